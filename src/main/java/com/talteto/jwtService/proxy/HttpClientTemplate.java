/*
 * Sends one JSON HTTP request through a fresh Spring RestTemplate, attaching the cached access
 * token, and parses a successful body into a json-lib JSONObject.
 */
package com.talteto.jwtService.proxy;

import net.sf.json.JSONObject;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

/**
 * http请求模板类
 */

public class HttpClientTemplate {

    /**
     * 发送请求
     *
     * @param httpMethod
     * @param url
     * @return
     */
    public static JSONObject sendRequest(HttpMethod httpMethod, String url, JSONObject json) throws Exception {

        //没有请求地址报错
        if (url == null) {
            throw new RuntimeException("请求地址不能为NULL");
        }

        RestTemplate restTemplate = new RestTemplate();
        HttpHeaders headers = new HttpHeaders();
        MediaType type = MediaType.parseMediaType("application/json; charset=UTF-8");
        headers.setContentType(type);
        headers.add("Accept", MediaType.APPLICATION_JSON.toString());
        // The token is read from RestJwtProxy's shared map, which retryHandler refreshes before
        // each proxied call; the raw token string is sent with no scheme prefix.
        headers.add("Authorization", (String) RestJwtProxy.TOKEN_MAP.get("access_token"));
        JSONObject response = null;
        HttpEntity<String> formEntity = null;
        // GET and DELETE pass null and send headers only; POST and PUT send the serialized JSON
        // body.
        if (json != null) {
            formEntity = new HttpEntity<String>(json.toString(), headers);
        }else{
            formEntity = new HttpEntity<String>(headers);
        }
        ResponseEntity<String> responseEntity = restTemplate.exchange(url, httpMethod, formEntity, String.class);
        // A non-2xx status that gets this far leaves response null, and the caller receives that
        // null unchanged.
        if (responseEntity.getStatusCode().is2xxSuccessful()) {
            String result = responseEntity.getBody();
            response = JSONObject.fromObject(result);
        }
        return response;
    }
}
