/*
 * Declares instructor lookups as an annotated interface returning Strings. The four single-key
 * lookups use GET with an {sn} or {id} placeholder that matches their one parameter.
 */
package com.talteto.jwtService.service;

import com.talteto.jwtService.anno.RestUrl;
import com.talteto.jwtService.proxy.RequestMethod;

import java.util.Map;

@RestUrl("/jwt/instructor")
public interface JWTInstructorService {

    @RestUrl(value = "/findBySn/{sn}", method = RequestMethod.GET)
    String find(String sn) throws Exception;

    @RestUrl(value = "/findByCollege/{id}", method = RequestMethod.GET)
    String findByCollege(Long id) throws Exception;

    @RestUrl(value = "/findClassInstructorByStudent/{sn}", method = RequestMethod.GET)
    String findClassInstructorByStudent(String sn) throws Exception;

    @RestUrl(value = "/findlternativeClassInstructorByStudent/{sn}", method = RequestMethod.GET)
    String findlternativeClassInstructorByStudent(String sn) throws Exception;

    /**
     * This is the only filtered query here; it uses POST with a raw Map, so keys and values are
     * not type-checked at compile time.
     */
    @RestUrl(value = "/findByScreening", method = RequestMethod.POST)
    public String findByScreening(Map params) throws Exception;
}
