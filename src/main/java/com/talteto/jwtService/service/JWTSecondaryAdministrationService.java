/*
 * Declares secondary administration lookups over GET that return Strings: one by its own id, one
 * by a primary administration id, and a parameterless findAll.
 */
package com.talteto.jwtService.service;

import com.talteto.jwtService.anno.RestUrl;
import com.talteto.jwtService.proxy.RequestMethod;

@RestUrl("/jwt/secondaryAdministration")
public interface JWTSecondaryAdministrationService {

    @RestUrl(value = "/find/{id}", method = RequestMethod.GET)
    String find(Long id) throws Exception;

    @RestUrl(value = "/findByPrimaryAdministration/{id}", method = RequestMethod.GET)
    String findByPrimaryAdministration(Long id) throws Exception;

    @RestUrl(value = "/findAll", method = RequestMethod.GET)
    String findAll() throws Exception;
}
