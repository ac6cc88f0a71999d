/*
 * The model that IGetDataImpl.sendException2Server takes; buildJson always gives a new empty
 * object and drops what parseJson stored.
 */
package com.zalrator.game.model;

import com.zalrator.game.interfaces.JsonParseInterface;

import org.json.JSONObject;

/**
 * An exception report; nothing fills it yet, so it builds an empty object.
 */
public class ExceptionLog extends JsonParseInterface {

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
        return "exception";
    }
}
