/*
 * ELManager.sdkRoleInfo copies a RoleInfos into it field by field and passes it, with the
 * platform, to submitGameRoleInfo. buildJson writes a new object on each call. type is an int and
 * is always present, while null strings are left out, so type 0 with only role_id "r1" set builds
 * {"type":0,"role_id":"r1"}. parseJson keeps the given object without filling the fields.
 */
package com.zalrator.game.model;

import com.zalrator.game.interfaces.JsonParseInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A role report as sent to the channel server, each field under its own name.
 */
public class ELGameRoleInfo extends JsonParseInterface {
    /**
     * Same codes as RoleInfos.type; 0 unless set.
     */
    public int type;
    public String role_id;
    public String role_level;
    public String server_id;
    public String role_name;
    public String server_name;
    public String role_time;
    public String role_balance;
    public String party_name;
    public String friendlist;
    public String party_id;
    public String party_roleid;
    public String party_rolename;
    public String role_gender;
    public String profession;
    public String chl_uid;
    /**
     * The only camel-case field, and its key keeps that spelling, so the server sees
     * "roleUpLevelTime" beside the snake_case keys.
     */
    public String roleUpLevelTime;

    @Override
    public JSONObject buildJson() {
        try {
            json = new JSONObject();
            put("type", type);
            put("role_id", role_id);
            put("role_level", role_level);
            put("server_id", server_id);
            put("role_name", role_name);
            put("server_name", server_name);
            put("role_time", role_time);
            put("role_balance", role_balance);
            put("party_name", party_name);
            put("friendlist", friendlist);
            put("party_id", party_id);
            put("party_roleid", party_roleid);
            put("party_rolename", party_rolename);
            put("role_gender", role_gender);
            put("profession", profession);
            put("chl_uid", chl_uid);
            put("roleUpLevelTime", roleUpLevelTime);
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
        return "role";
    }
}
