/*
 * The json field is shared by the helpers and the subclass methods. buildJson must assign a new
 * JSONObject before it calls put, and getString and getInt need buildJson or parseJson to have set
 * the field first. getShortName gives each model's tag.
 */
package com.zalrator.game.interfaces;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the models sent to the channel server: buildJson fills json, parseJson reads it.
 */
public abstract class JsonParseInterface {
    protected JSONObject json;

    /**
     * A null value leaves the key out.
     */
    protected void put(String key, Object value) throws JSONException {
        json.put(key, value);
    }

    /**
     * null when the key is absent or null, so an unset field stays null.
     */
    protected String getString(String key) {
        // optString alone would give "" for a missing key; the isNull check returns null instead,
        // and treats a JSON null the same way.
        return json.isNull(key) ? null : json.optString(key);
    }

    protected int getInt(String key, int defaultValue) {
        // optInt also converts numeric text, so "7" gives 7; anything else gives defaultValue.
        return json.optInt(key, defaultValue);
    }

    public abstract JSONObject buildJson();

    public abstract void parseJson(JSONObject json);

    public abstract String getShortName();
}
