package com.obvalia.zhinengjianli.Bean;

/**
 * Envelope of every backend reply, parsed with fastjson from
 * {"succeed":1,"code":0,"message":"..","token":"..","data":..}. succeed 1 is success and 1000 a
 * forced logout; a non-empty token replaces the stored one. data is kept as JSON text: fastjson
 * turns a nested object or array into its text.
 */
public class ResponseBean {
    private int succeed;
    private int code;
    private String message;
    private String token;
    private String data;

    public int getSucceed() {
        return this.succeed;
    }

    public void setSucceed(int succeed) {
        this.succeed = succeed;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
