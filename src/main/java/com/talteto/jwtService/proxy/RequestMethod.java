/*
 * HTTP verbs selectable in @RestUrl; RestJwtProxy dispatches only GET, POST, PUT and DELETE.
 */
package com.talteto.jwtService.proxy;

/**
 * http请求方法
 */
public enum RequestMethod {
    GET,
    HEAD,
    POST,
    PUT,
    PATCH,
    /**
     * 删除单一资源数据
     */
    DELETE,
    OPTIONS,
    TRACE
}
