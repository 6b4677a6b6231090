/*
 * Fetches an institution by id through a bean taken from a Spring context that scans the library
 * package. Once that context is closed, it builds a student service proxy directly and calls find
 * and countNumGroupByGender with the same student sn.
 */
package com.talteto.jwtService.example;

import com.talteto.jwtService.proxy.RestJwtProxy;
import com.talteto.jwtService.service.JWTSecondaryTeachingInstitutionService;
import com.talteto.jwtService.service.JWTStudentService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Example of the host application's part: args are a secondary teaching institution id and a student sn.
 */
public class JwtServiceExample {

    public static void main(String[] args) throws Exception {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.talteto.jwtService")) {
            JWTSecondaryTeachingInstitutionService institutions = context.getBean(JWTSecondaryTeachingInstitutionService.class);
            // A non-numeric first argument makes Long.valueOf throw NumberFormatException, and a
            // missing one throws ArrayIndexOutOfBoundsException.
            System.out.println("secondaryTeachingInstitution.find: " + institutions.find(Long.valueOf(args[0])));
        }
        // Built by the static newProxy factory, so it needs no Spring context and works after the
        // context above is closed.
        JWTStudentService students = RestJwtProxy.newProxy(JWTStudentService.class);
        System.out.println("student.find: " + students.find(args[1]));
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sn", args[1]);
        System.out.println("student.countNumGroupByGender: " + students.countNumGroupByGender(params));
    }
}
