/*
 * Declares primary administration lookups that return Strings: find by id over GET, and findAll
 * over POST even though it takes no parameters.
 */
package com.talteto.jwtService.service;

import com.talteto.jwtService.anno.RestUrl;
import com.talteto.jwtService.proxy.RequestMethod;

@RestUrl("/jwt/primaryAdministration")
public interface JWTPrimaryAdministrationService {

    @RestUrl(value = "/find/{id}", method = RequestMethod.GET)
    String find(Long id) throws Exception;

    @RestUrl(value = "/findAll", method = RequestMethod.POST)
    String findAll() throws Exception;
}
