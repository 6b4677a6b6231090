/*
 * Declares grade lookups as an annotated interface whose methods all use GET and return Strings.
 */
package com.talteto.jwtService.service;

import com.talteto.jwtService.anno.RestUrl;
import com.talteto.jwtService.proxy.RequestMethod;

@RestUrl("/jwt/grade")
public interface JWTGradeService {

    @RestUrl(value = "/find/{id}", method = RequestMethod.GET)
    String find(Long id) throws Exception;

    /**
     * findByPage takes a single id and is bound to the per-secondary-teaching-institution path, so
     * it carries no paging input of its own.
     */
    @RestUrl(value = "/findBySecondaryTeachingInstitution/{id}", method = RequestMethod.GET)
    String findByPage(Long id) throws Exception;

    @RestUrl(value = "/findGradesByPrimaryTeachingInstitution/{id}", method = RequestMethod.GET)
    String findGradesByPrimaryTeachingInstitution(Long id) throws Exception;

    @RestUrl(value = "/findAll", method = RequestMethod.GET)
    String findAll() throws Exception;
}
