/*
 * Declares one GET findAll for politic statuses, which returns the result as a String.
 */
package com.talteto.jwtService.service;

import com.talteto.jwtService.anno.RestUrl;
import com.talteto.jwtService.proxy.RequestMethod;

@RestUrl("/jwt/politicStatus")
public interface JWTPoliticStatusService {

    @RestUrl(value = "/findAll", method = RequestMethod.GET)
    String findAll() throws Exception;

}
