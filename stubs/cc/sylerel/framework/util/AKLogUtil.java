// Stand-in for the host framework's logger (AKLogUtil): plain, on android.util.Log.
package cc.sylerel.framework.util;

import android.util.Log;

public class AKLogUtil {

    private static final String TAG = "AKSDK";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
