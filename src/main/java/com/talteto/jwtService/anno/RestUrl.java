package com.talteto.jwtService.anno;

import com.talteto.jwtService.proxy.RequestMethod;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 配置远程接口调用的地址
    注释可以用在方法前，也可以用在类前。
    实际调用地址为：类注解值 + 方法注解值
        比如：
        RestUrl(value = "/master")
        interface A
        {
            //实际调用 : /master/baseinfo
            @RestUrl(value = "/baseinfo")
            getInfo();
        }
 *
 */
@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RestUrl {
    String value() default "";
    RequestMethod method() default RequestMethod.GET;
}
