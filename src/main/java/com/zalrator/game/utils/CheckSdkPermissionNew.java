/*
 * Keeps the activity and callback given at construction. checkPermission then tests each listed
 * permission against this process and calls the callback exactly once, on the calling thread.
 */
package com.zalrator.game.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Process;

/**
 * Checks the runtime permissions that the manifest declares and reports once whether all are
 * granted. Nothing is requested from the player, so the ask flag is not used.
 */
public class CheckSdkPermissionNew {
    /**
     * Only these two are checked; adding one here makes it part of the all-granted result.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO
    };
    private Activity activity;
    private CheckPermissionCallback callback;

    public CheckSdkPermissionNew(Activity activity, boolean ask, CheckPermissionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void checkPermission() {
        boolean hasAll = true;
        for (String permission : PERMISSIONS) {
            // checkPermission with our own pid and uid is checkSelfPermission, also below API 23.
            if (activity.checkPermission(permission, Process.myPid(), Process.myUid())
                    != PackageManager.PERMISSION_GRANTED) {
                // There is no early exit, so the loop still checks the rest, but one refusal is
                // enough to make the result false.
                hasAll = false;
            }
        }
        callback.callback(hasAll);
    }
}
