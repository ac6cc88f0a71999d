/*
 * Two static reads of the device's network state through system services, each turning an absent
 * service, network or address into null or "" rather than failing.
 */
package com.zalrator.game.http.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class NetworkImpl {

    /**
     * The active network's type name, e.g. WIFI or MOBILE; null when there is none.
     */
    @SuppressWarnings("deprecation")
    public static String getNetworkTypeName(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, and that leads to the null
        // result.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info == null ? null : info.getTypeName();
    }

    /**
     * The Wi-Fi MAC address as Android reports it, "" when there is none.
     */
    @SuppressWarnings("deprecation")
    public static String getPhoneMac(Context ctx) {
        // The Wi-Fi service is taken from the application context; a null manager and null
        // connection info both lead to "".
        WifiManager wm = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        String mac = info == null ? null : info.getMacAddress();
        return mac == null ? "" : mac;
    }
}
