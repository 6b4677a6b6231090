/*
 * Declares secondary teaching institution lookups that all use GET and return Strings. Besides the
 * id-based lookups, it offers three parameterless listings.
 */
package com.talteto.jwtService.service;

import com.talteto.jwtService.anno.RestUrl;
import com.talteto.jwtService.proxy.RequestMethod;

@RestUrl("/jwt/secondaryTeachingInstitution")
public interface JWTSecondaryTeachingInstitutionService {

    @RestUrl(value = "/find/{id}", method = RequestMethod.GET)
    String find(Long id) throws Exception;

    /**
     * findByPage takes only an id and is bound to the lookup by primary teaching institution, with
     * no paging input.
     */
    @RestUrl(value = "/findByPrimaryTeachingInstitution/{id}", method = RequestMethod.GET)
    String findByPage(Long id) throws Exception;

    @RestUrl(value = "/findAll", method = RequestMethod.GET)
    String findAll() throws Exception;

    @RestUrl(value = "/findAllMainMajor", method = RequestMethod.GET)
    String findAllMainMajor() throws Exception;

    @RestUrl(value = "/findAllMainAndAcrossMajor", method = RequestMethod.GET)
    String findAllMainAndAcrossMajor() throws Exception;
}
