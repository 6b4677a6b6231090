/*
 * Declares product lookups that return Strings, both over GET: one by an id placeholder and one
 * parameterless list.
 */
package com.talteto.jwtService.service;

import com.talteto.jwtService.anno.RestUrl;
import com.talteto.jwtService.proxy.RequestMethod;

@RestUrl("/jwt/product")
public interface JWTProductService {

    @RestUrl(value = "/find/{id}", method = RequestMethod.GET)
    String find(Long id) throws Exception;

    @RestUrl(value = "/list", method = RequestMethod.GET)
    String list() throws Exception;
}
