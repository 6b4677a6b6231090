/*
 * Declares one GET lookup of a school user by sn, which returns a String.
 */
package com.talteto.jwtService.service;

import com.talteto.jwtService.anno.RestUrl;
import com.talteto.jwtService.proxy.RequestMethod;

@RestUrl("/jwt/schoolUser")
public interface JWTSchoolUserService {

    @RestUrl(value = "/findBySn/{sn}", method = RequestMethod.GET)
    String find(String sn) throws Exception;

}
