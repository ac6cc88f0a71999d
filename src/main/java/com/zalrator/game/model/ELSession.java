/*
 * Each buildJson replaces json with a fresh empty object, which drops whatever parseJson stored;
 * getShortName gives "session".
 */
package com.zalrator.game.model;

import com.zalrator.game.interfaces.JsonParseInterface;

import org.json.JSONObject;

/**
 * A session of the channel; nothing fills it yet, so it builds an empty object.
 */
public class ELSession extends JsonParseInterface {

    @Override
    public JSONObject buildJson() {
        json = new JSONObject();
        return json;
    }

    @Override
    public void parseJson(JSONObject json) {
        this.json = json;
    }

    @Override
    public String getShortName() {
        return "session";
    }
}
