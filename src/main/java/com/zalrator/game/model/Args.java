/*
 * ELManager.login fills account from DeviceUtils.getDeviceId and hands the object to
 * submitArgs2Server. Each buildJson starts a new object, so a null account gives {}, and the
 * method returns null only when put throws. parseJson keeps the object without updating account.
 */
package com.zalrator.game.model;

import com.zalrator.game.interfaces.JsonParseInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login arguments: the account is the device id.
 */
public class Args extends JsonParseInterface {
    public String account;

    @Override
    public JSONObject buildJson() {
        try {
            json = new JSONObject();
            put("account", account);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void parseJson(JSONObject json) {
        this.json = json;
    }

    @Override
    public String getShortName() {
        return "args";
    }

    @Override
    public String toString() {
        return "Args{account='" + account + "'}";
    }
}
