/*
 * Reads identifiers and figures straight from the Android framework on each call, caching nothing.
 * getDeviceId falls back from the Android id to a UUID built from the build's fields, so it never
 * returns an empty string. The IMEI read catches the SecurityException thrown without permission.
 */
package com.zalrator.game.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

/**
 * Device identifiers and figures. Identifiers that Android refuses to the app come back "".
 */
public class DeviceUtils {

    /**
     * The device id: the Android id, or the pseudo id when there is none.
     */
    public static String getDeviceId(Context ctx) {
        String id = getPhoneId(ctx);
        // Example: with no Android id, getPhoneId gives "" and the result is the build UUID, which
        // every device of that build shares.
        return id.equals("") ? getUniquePsuedoID() : id;
    }

    public static String getPhoneType() {
        return Build.MODEL;
    }

    public static String getSystemNum() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The Android id (Settings.Secure.ANDROID_ID), "" when there is none.
     */
    @SuppressLint("HardwareIds")
    public static String getPhoneId(Context ctx) {
        String id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    @SuppressWarnings("deprecation")
    public static String getIMEI(Context ctx) {
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * A UUID made from the build's fields: the same on every device of one build, no permission
     * needed.
     */
    public static String getUniquePsuedoID() {
        String build = Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL
                + Build.PRODUCT;
        // nameUUIDFromBytes makes a version 3, MD5-based UUID, so the same concatenated fields
        // always give the same 36-character text.
        return UUID.nameUUIDFromBytes(build.getBytes()).toString();
    }

    /**
     * Available memory in bytes, as digits.
     */
    public static String getAvailMemory(Context ctx) {
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        // availMem is a long byte count; for example, 1.5 GiB gives "1610612736".
        return String.valueOf(info.availMem);
    }
}
