/*
 * Writes debug logs under a fixed tag. They appear only while the Constants singleton's log flag
 * is set, and the flag is checked on every call.
 */
package com.zalrator.game.utils;

import android.util.Log;

import com.zalrator.game.constants.Constants;

public class LogUtil {
    private static final String TAG = "ZalraTorGame";

    public static void log(String msg) {
        if (Constants.getInstance().isLogFlag()) {
            Log.d(TAG, msg);
        }
    }
}
