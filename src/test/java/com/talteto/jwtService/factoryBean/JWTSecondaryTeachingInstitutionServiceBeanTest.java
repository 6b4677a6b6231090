package com.talteto.jwtService.factoryBean;

import com.talteto.jwtService.proxy.RestJwtProxyTest;
import com.talteto.jwtService.service.JWTSecondaryTeachingInstitutionService;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * The host application's wiring: a context scanning the library hands out a working service.
 */
public class JWTSecondaryTeachingInstitutionServiceBeanTest {

    @Test
    public void scannedContextGivesAServiceThatReachesTheServer() throws Exception {
        // Calling this again does no harm if RestJwtProxyTest already started the stub in this
        // JVM, because startStub starts the server only once.
        RestJwtProxyTest.startStub();
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.talteto.jwtService")) {
            String answer = context.getBean(JWTSecondaryTeachingInstitutionService.class).find(7L);
            RestJwtProxyTest.assertCall(answer, "GET", "/jwt/secondaryTeachingInstitution/find/7");
        }
    }
}
