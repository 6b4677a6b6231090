/*
 * Holds a success flag, a message and an untyped payload behind plain getters and setters with no
 * checks; until set, they read false, null and null.
 */
package com.talteto.jwtService.dto;

import java.io.Serializable;

/**
 * 服务端返回的统一结果
 */
public class CommonResult implements Serializable {
    private boolean status;
    private String message;
    private Object data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
