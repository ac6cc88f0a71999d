/*
 * ELManager.init creates it and sets only gameid and platformId. The other three fields stay null
 * there, and buildJson leaves null fields out, so the object built then holds only the two ids.
 * ELManager keeps this same instance, and ELSdkManager publishes it as GetDataImpl.curPlatformInfo
 * once init succeeds.
 */
package com.zalrator.game.model;

import com.zalrator.game.interfaces.JsonParseInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game and channel ids (meta-data el_game_id and chl_game_id) and the platform account.
 */
public class ELPlatform extends JsonParseInterface {
    public String gameid;
    public String platformId;
    public String platformUserId;
    public String platformUsername;
    public String ext;

    @Override
    public JSONObject buildJson() {
        try {
            json = new JSONObject();
            put("gameid", gameid);
            put("platformId", platformId);
            put("platformUserId", platformUserId);
            put("platformUsername", platformUsername);
            put("ext", ext);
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
        return "platform";
    }
}
