/*
 * Declares a single GET findAll for provinces, which returns the result as a String.
 */
package com.talteto.jwtService.service;

import com.talteto.jwtService.anno.RestUrl;
import com.talteto.jwtService.proxy.RequestMethod;

@RestUrl("/jwt/province")
public interface JWTProvinceService {

    @RestUrl(value = "/findAll", method = RequestMethod.GET)
    public String findAll() throws Exception;
}
