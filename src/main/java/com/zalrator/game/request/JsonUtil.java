/*
 * Maps JSON text onto a given class with one shared Gson instance, swallowing parse errors so that
 * callers test for null instead of catching.
 */
package com.zalrator.game.request;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class JsonUtil {
    private static final Gson GSON = new Gson();

    /**
     * The JSON text as an object of the class, null when it does not parse.
     */
    public static <T> T read2Object(String json, Class<T> c) {
        try {
            return GSON.fromJson(json, c);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
