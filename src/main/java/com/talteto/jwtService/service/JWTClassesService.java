/*
 * Declares a class lookup and counting API as an interface with no method bodies, described only
 * through @RestUrl annotations. The type-level value gives a shared base path, and each method's
 * annotation gives a sub-path and an HTTP method. Every method returns a String and declares
 * Exception. The lookup by a single id uses GET with an {id} placeholder, while filtered queries
 * and counts use POST and take their inputs as a Map.
 */
package com.talteto.jwtService.service;

import com.talteto.jwtService.anno.RestUrl;
import com.talteto.jwtService.proxy.RequestMethod;

import java.util.Map;

@RestUrl("/jwt/classes")
public interface JWTClassesService {

    @RestUrl(value = "/find/{id}", method = RequestMethod.GET)
    String find(Long id) throws Exception;

    @RestUrl(value = "/countNumByClassAndZJ", method = RequestMethod.POST)
    String countNumByClassAndZJ(Map<String, Object> params) throws Exception;

    @RestUrl(value = "/findAll", method = RequestMethod.GET)
    String findAll() throws Exception;

    @RestUrl(value = "/findByGradeAndSecondaryTeachingInstitution", method = RequestMethod.POST)
    String findByGrdeAndSecondaryTeachingInstitution(Map<String, Object> params) throws Exception;

    @RestUrl(value = "/findBySecondaryTeachingInstitutionId", method = RequestMethod.POST)
    String findBySecondaryTeachingInstitutionId(Map<String, Object> params) throws Exception;

    @RestUrl(value = "/findByPrimaryAndGrade", method = RequestMethod.POST)
    String findByPrimaryAndGrade(Map<String, Object> params) throws Exception;

    @RestUrl(value = "/findByPrimaryAndGradeIds", method = RequestMethod.POST)
    String findByPrimaryAndGradeIds(Map<String, Object> params) throws Exception;

    @RestUrl(value = "/countNumByClass", method = RequestMethod.POST)
    String countNumByClass(Map<String, Object> params) throws Exception;
}
