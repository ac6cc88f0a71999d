/*
 * Copies one level of an org.json object into a new HashMap; nested objects and arrays stay as
 * their org.json values.
 */
package com.zalrator.game.utils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

public class JsonMapHelper {

    /**
     * The object's top-level keys and values.
     */
    public static HashMap<String, Object> parseJSONObject(JSONObject json) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // opt gives the stored value for a listed key, so a JSON null arrives as
            // JSONObject.NULL, not Java null.
            map.put(key, json.opt(key));
        }
        return map;
    }
}
