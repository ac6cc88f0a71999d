// Stand-in for the host framework's entry point (AkSDK): plain, called members only.
package cc.sylerel.openapi;

import android.app.Activity;

import cc.sylerel.framework.AkSDKConfig;
import cc.sylerel.framework.util.PlatformConfig;

import org.json.JSONObject;

public class AkSDK {

    /** Receives every result code the plug-in reports to the game. */
    public interface ResultCallback {
        void onResult(int code, JSONObject data);
    }

    private static AkSDK instance = null;
    private Activity mActivity = null;
    private ResultCallback mResultCallback = null;

    private AkSDK() {
    }

    public static AkSDK getInstance() {
        if (instance == null) {
            instance = new AkSDK();
        }
        return instance;
    }

    /** The game's single call: keeps the activity and the callback, and reads the ids from PlatformConfig. */
    public void init(Activity activity, ResultCallback callback) {
        mActivity = activity;
        mResultCallback = callback;
        AkSDKConfig.AK_GAMEID = PlatformConfig.getInstance().getData("AK_GAMEID", "");
        AkSDKConfig.AK_PARTNERID = PlatformConfig.getInstance().getData("AK_PARTNERID", "");
        AkSDKConfig.AK_CHANNEL_ID = PlatformConfig.getInstance().getData("AK_CHANNEL_ID", "");
    }

    public Activity getActivity() {
        return mActivity;
    }

    public ResultCallback getResultCallback() {
        return mResultCallback;
    }
}
