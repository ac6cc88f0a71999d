/*
 * Reads the app's own manifest meta-data and a few device values, passing device work to
 * DeviceUtils and MD5Utils. Both meta-data readers fetch the bundle afresh through PackageManager.
 * A missing bundle or key gives null or 0 rather than an exception.
 */
package com.zalrator.game.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;

public class Utils {

    private static Bundle getMetaData(Context ctx) {
        try {
            return ctx.getPackageManager()
                    .getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The manifest meta-data value as text (aapt keeps digits as an int), null when absent.
     */
    @SuppressWarnings("deprecation")
    public static String getMeTaData(Context ctx, String key) {
        Bundle metaData = getMetaData(ctx);
        // get returns whatever type was stored; for example, an Integer 1001 becomes the text
        // "1001" through String.valueOf.
        Object value = metaData == null ? null : metaData.get(key);
        return value == null ? null : String.valueOf(value);
    }

    /**
     * The manifest meta-data value of a plain number, 0 when absent.
     */
    public static int getIntNoXMeTaData(Context ctx, String key) {
        Bundle metaData = getMetaData(ctx);
        // getInt gives 0 both for a missing key and for a value stored as another type, such as a
        // string.
        return metaData == null ? 0 : metaData.getInt(key);
    }

    public static String getIMEI(Context ctx) {
        return DeviceUtils.getIMEI(ctx);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMSI(Context ctx) {
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // As with the IMEI, a refused permission ends in the catch below and a null id becomes
            // "", so callers always get a string.
            String imsi = tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String md5Encode(String text) {
        return MD5Utils.stringToMD5(text);
    }
}
