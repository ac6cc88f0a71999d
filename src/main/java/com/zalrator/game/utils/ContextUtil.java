/*
 * Keeps the application context in one static slot. Each init replaces the instance, and
 * getInstance gives null before init or after destory.
 */
package com.zalrator.game.utils;

import android.content.Context;

/**
 * Holds the application context from GetDataImpl's construction until its recyle().
 */
public class ContextUtil {
    private static ContextUtil instance;
    private Context context;

    public static void init(Context ctx) {
        instance = new ContextUtil();
        // Keeping the application context, not the passed activity, means the slot holds no
        // activity past its lifetime.
        instance.context = ctx.getApplicationContext();
    }

    public static ContextUtil getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void destory() {
        instance = null;
    }
}
