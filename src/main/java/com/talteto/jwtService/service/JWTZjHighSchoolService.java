/*
 * Declares a single parameterless GET findAll, which returns the result as a String and declares
 * Exception.
 */
package com.talteto.jwtService.service;

import com.talteto.jwtService.anno.RestUrl;
import com.talteto.jwtService.proxy.RequestMethod;

@RestUrl("/jwt/zjHighSchool")
public interface JWTZjHighSchoolService {

    @RestUrl(value = "/findAll", method = RequestMethod.GET)
    String findAll() throws Exception;
}
