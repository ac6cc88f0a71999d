/*
 * Process-wide settings kept in one lazily made instance: the debug flag, which isLogFlag also
 * returns, and the channel's platform id. The base URL is instead read from meta-data on every
 * call. destory drops the instance, so the next getInstance builds a fresh one with debug false
 * and a null id.
 */
package com.zalrator.game.constants;

import android.content.Context;

import com.zalrator.game.utils.Utils;

/**
 * Settings of the running SDK, set by ELManager.init and dropped by destory().
 */
public class Constants {
    private static Constants instance;
    private boolean debug;
    private String schlgameId;

    public static Constants getInstance() {
        if (instance == null) {
            instance = new Constants();
        }
        return instance;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * Logging follows the debug flag.
     */
    public boolean isLogFlag() {
        return debug;
    }

    public void destory() {
        instance = null;
    }

    /**
     * The channel's platform id (meta-data chl_game_id), null before init.
     */
    public static String getSchlgameId() {
        // Goes through getInstance, so after destory it gives null until setSchlgameId runs again.
        return getInstance().schlgameId;
    }

    public void setSchlgameId(String schlgameId) {
        this.schlgameId = schlgameId;
    }

    /**
     * The channel server's base URL, ending with "/" (meta-data el_server_url).
     */
    public static String getBaseUrl(Context ctx) {
        return Utils.getMeTaData(ctx, "el_server_url");
    }
}
