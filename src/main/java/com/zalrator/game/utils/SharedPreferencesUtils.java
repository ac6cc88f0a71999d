/*
 * Each call opens the named file in private mode and reads or writes one key. Writes go through
 * apply, which updates the in-memory values at once and writes to disk later without reporting
 * failure.
 */
package com.zalrator.game.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values in private preference files, each call naming its file and key.
 */
public class SharedPreferencesUtils {

    /**
     * Calls with the same name reach the same preferences object, so a read right after a write
     * sees the new value.
     */
    private static SharedPreferences get(Context ctx, String file) {
        return ctx.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void setString(Context ctx, String file, String key, String value) {
        get(ctx, file).edit().putString(key, value).apply();
    }

    /**
     * "" when absent.
     */
    public static String getString(Context ctx, String file, String key) {
        return get(ctx, file).getString(key, "");
    }

    public static void setLong(Context ctx, String file, String key, long value) {
        get(ctx, file).edit().putLong(key, value).apply();
    }

    /**
     * 0 when absent.
     */
    public static long getLong(Context ctx, String file, String key) {
        return get(ctx, file).getLong(key, 0);
    }
}
