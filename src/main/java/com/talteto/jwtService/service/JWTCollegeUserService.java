/*
 * Declares college-user lookups through annotations only, each returning a String. The lookups by
 * sn and by college id use GET with a placeholder, while findAll is bound to POST even though it
 * takes no parameters.
 */
package com.talteto.jwtService.service;

import com.talteto.jwtService.anno.RestUrl;
import com.talteto.jwtService.proxy.RequestMethod;

@RestUrl("/jwt/collegeUser")
public interface JWTCollegeUserService {

    @RestUrl(value = "/findBySn/{sn}", method = RequestMethod.GET)
    String find(String sn) throws Exception;

    @RestUrl(value = "/findAll", method = RequestMethod.POST)
    String findAll() throws Exception;

    @RestUrl(value = "/findByCollege/{id}", method = RequestMethod.GET)
    String findByCollege(Long id) throws Exception;

}
