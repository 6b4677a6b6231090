/*
 * Declares primary teaching institution lookups that return Strings: find by id over GET, and a
 * parameterless findAll bound to POST.
 */
package com.talteto.jwtService.service;

import com.talteto.jwtService.anno.RestUrl;
import com.talteto.jwtService.proxy.RequestMethod;

@RestUrl("/jwt/primaryTeachingInstitution")
public interface JWTPrimaryTeachingInstitutionService {

    @RestUrl(value = "/find/{id}", method = RequestMethod.GET)
    String find(Long id) throws Exception;

    @RestUrl(value = "/findAll", method = RequestMethod.POST)
    String findAll() throws Exception;
}
