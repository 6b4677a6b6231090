/*
 * Declares three parameterless GET queries on school years, each returning a String and declaring
 * Exception; because none takes input, findAllUsed and current select their results through their
 * paths alone.
 */
package com.talteto.jwtService.service;

import com.talteto.jwtService.anno.RestUrl;
import com.talteto.jwtService.proxy.RequestMethod;

@RestUrl("/jwt/schoolYear")
public interface JWTSchoolYearService {

    @RestUrl(value = "/findAll", method = RequestMethod.GET)
    String findAll() throws Exception;

    @RestUrl(value = "/findAllUsed", method = RequestMethod.GET)
    String findAllUsed() throws Exception;

    @RestUrl(value = "/current", method = RequestMethod.GET)
    String current() throws Exception;

}
