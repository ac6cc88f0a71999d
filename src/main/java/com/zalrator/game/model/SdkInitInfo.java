/*
 * ELManager.init reads both values once: mCtx becomes the SDK's context for meta-data, requests
 * and the exit dialog, and debugModle goes to Constants.setDebug.
 */
package com.zalrator.game.model;

import android.content.Context;

/**
 * What ELManager.init needs: the game's activity and whether the SDK runs in debug mode.
 */
public class SdkInitInfo {
    private boolean debugModle;
    private Context mCtx;

    public boolean isDebugModle() {
        return debugModle;
    }

    public void setDebugModle(boolean debugModle) {
        this.debugModle = debugModle;
    }

    public Context getmCtx() {
        return mCtx;
    }

    public void setmCtx(Context mCtx) {
        this.mCtx = mCtx;
    }
}
