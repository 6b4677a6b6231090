/*
 * Declares one GET lookup of a user by sn under its own base path, which returns a String.
 */
package com.talteto.jwtService.service;

import com.talteto.jwtService.anno.RestUrl;
import com.talteto.jwtService.proxy.RequestMethod;

@RestUrl("/jwt/user")
public interface JWTUserService {

    @RestUrl(value = "/find/{sn}", method = RequestMethod.GET)
    String find(String sn) throws Exception;
}
