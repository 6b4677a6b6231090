/*
 * Spring factory bean that supplies a REST client for JWTSecondaryTeachingInstitutionService by
 * wrapping the interface in a RestJwtProxy dynamic proxy; because isSingleton returns true, Spring
 * reuses the first object getObject returns.
 */
package com.talteto.jwtService.factoryBean;

import com.talteto.jwtService.proxy.RestJwtProxy;
import com.talteto.jwtService.service.JWTSecondaryTeachingInstitutionService;

import org.springframework.beans.factory.FactoryBean;
import org.springframework.stereotype.Component;

@Component
public class JWTSecondaryTeachingInstitutionServiceBean implements FactoryBean<JWTSecondaryTeachingInstitutionService> {
    @Override
    public JWTSecondaryTeachingInstitutionService getObject() throws Exception {
        return RestJwtProxy.newProxy(JWTSecondaryTeachingInstitutionService.class);
    }

    @Override
    public Class<?> getObjectType() {
        // Builds a separate proxy only to report its generated class to Spring.
        return RestJwtProxy.newProxy(JWTSecondaryTeachingInstitutionService.class).getClass();
    }

    @Override
    public boolean isSingleton() {
        return true;
    }
}
