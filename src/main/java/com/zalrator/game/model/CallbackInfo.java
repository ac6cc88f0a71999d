/*
 * ELSdkManager fills it from a login answer's uid and token; ELManager.pay later sends the uid as
 * ChargeData.chl_uid.
 */
package com.zalrator.game.model;

/**
 * The signed-in account as the channel server gave it.
 */
public class CallbackInfo {
    public String uid;
    public String token;

    @Override
    public String toString() {
        return "CallbackInfo{uid='" + uid + "', token='" + token + "'}";
    }
}
