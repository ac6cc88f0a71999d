// Stand-in for the host framework's event statistics (DkmUpdataEventCls): plain, logs the event.
package cc.sylerel.publicclass.dkm.event;

import android.util.Log;

import org.json.JSONObject;

public class DkmUpdataEventCls {

    public static void trackEvent(String eventName, JSONObject params) {
        Log.d("DkmUpdataEventCls", "trackEvent " + eventName + " " + params);
    }
}
