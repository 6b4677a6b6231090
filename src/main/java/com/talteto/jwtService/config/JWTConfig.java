/*
 * Registers a RestJwtProxy handler as a Spring bean; the factory beans build their own handlers
 * through newProxy.
 */
package com.talteto.jwtService.config;

import com.talteto.jwtService.proxy.RestJwtProxy;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class JWTConfig{

    @Bean
    RestJwtProxy restJwtProxy() {
        return new RestJwtProxy();
    }
}
