/*
 * Single-method callback that performs a request and returns its typed result.
 */
package com.talteto.jwtService.proxy;

/**
 *  这是具体请求该如何处理
 */
public interface HttpClientCallback<T> {
    T doRequestMethod() throws Exception;
}
