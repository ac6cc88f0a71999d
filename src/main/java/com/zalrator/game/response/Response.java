/*
 * Holds one server answer. Code and message can be set; time and data can only be read once
 * filled.
 */
package com.zalrator.game.response;

import com.google.gson.JsonObject;

/**
 * An answer of the channel server: code 1 is success, time is the server's epoch seconds.
 */
public class Response {
    private int code;
    private String message;
    private long time;
    /**
     * Kept as a Gson tree, so the caller reads its fields by name instead of through a typed
     * class.
     */
    private JsonObject data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getTime() {
        return time;
    }

    public JsonObject getData() {
        return data;
    }
}
