/*
 * Declares a single GET findAll for nations, which returns a String and declares Exception.
 */
package com.talteto.jwtService.service;

import com.talteto.jwtService.anno.RestUrl;
import com.talteto.jwtService.proxy.RequestMethod;

@RestUrl("/jwt/nation")
public interface JWTNationService {

    @RestUrl(value = "/findAll", method = RequestMethod.GET)
    public String findAll() throws Exception;
}
