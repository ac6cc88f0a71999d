/*
 * Writes debug logs under its own tag, behind the same Constants log flag checked on each call. p
 * writes a name and value as "name: value".
 */
package com.zalrator.game.utils;

import android.util.Log;

import com.zalrator.game.constants.Constants;

public class SDKLog {
    private static final String TAG = "ZalraTorSDK";

    public static void d(String msg) {
        if (Constants.getInstance().isLogFlag()) {
            Log.d(TAG, msg);
        }
    }

    /**
     * Logs one named value.
     */
    public static void p(String name, String value) {
        d(name + ": " + value);
    }
}
