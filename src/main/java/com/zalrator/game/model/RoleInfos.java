/*
 * The game's role report. Only ELManager.sdkRoleInfo reads it, copying every field into an
 * ELGameRoleInfo field of the same name, with no checks or conversions. Only type is a number;
 * levels, times, balances and ids are all text.
 */
package com.zalrator.game.model;

/**
 * A role report from the game; type is 0 create, 1 enter game, 2 level up.
 */
public class RoleInfos {
    /**
     * A primitive that starts at 0, so a report whose type is never set goes out as a create.
     */
    private int type;
    private String role_id;
    /**
     * Text, so a level of 1 is given as "1".
     */
    private String role_level;
    private String server_id;
    private String role_name;
    private String server_name;
    /**
     * Passed on as given; nothing here reads its format.
     */
    private String role_time;
    private String role_balance;
    private String party_name;
    /**
     * A single string; any list format is the caller's choice.
     */
    private String friendlist;
    private String party_id;
    private String party_roleid;
    private String party_rolename;
    private String role_gender;
    private String profession;
    /**
     * The role report takes its account from here; ELManager does not fill it from the stored
     * login, so the report carries an account only if the caller sets it.
     */
    private String chl_uid;
    /**
     * Sent under the key "roleUpLevelTime", the spelling that ELGameRoleInfo.buildJson writes.
     */
    private String roleUpLevelTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getRole_level() {
        return role_level;
    }

    public void setRole_level(String role_level) {
        this.role_level = role_level;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public String getRole_time() {
        return role_time;
    }

    public void setRole_time(String role_time) {
        this.role_time = role_time;
    }

    public String getRole_balance() {
        return role_balance;
    }

    public void setRole_balance(String role_balance) {
        this.role_balance = role_balance;
    }

    public String getParty_name() {
        return party_name;
    }

    public void setParty_name(String party_name) {
        this.party_name = party_name;
    }

    public String getFriendlist() {
        return friendlist;
    }

    public void setFriendlist(String friendlist) {
        this.friendlist = friendlist;
    }

    public String getParty_id() {
        return party_id;
    }

    public void setParty_id(String party_id) {
        this.party_id = party_id;
    }

    public String getParty_roleid() {
        return party_roleid;
    }

    public void setParty_roleid(String party_roleid) {
        this.party_roleid = party_roleid;
    }

    public String getParty_rolename() {
        return party_rolename;
    }

    public void setParty_rolename(String party_rolename) {
        this.party_rolename = party_rolename;
    }

    public String getRole_gender() {
        return role_gender;
    }

    public void setRole_gender(String role_gender) {
        this.role_gender = role_gender;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getChl_uid() {
        return chl_uid;
    }

    public void setChl_uid(String chl_uid) {
        this.chl_uid = chl_uid;
    }

    public String getRoleUpLevelTime() {
        return roleUpLevelTime;
    }

    public void setRoleUpLevelTime(String roleUpLevelTime) {
        this.roleUpLevelTime = roleUpLevelTime;
    }
}
