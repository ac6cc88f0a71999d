// Stand-in for the host framework's sign-in and order services (AKHttpUtil): plain, answers computed from what it is given.
package cc.sylerel.framework.util;

import android.content.Context;
import android.text.TextUtils;

import cc.sylerel.framework.AkSDKConfig;
import cc.sylerel.framework.bean.AkPayParam;
import cc.sylerel.openapi.AkSDK;

import java.util.SortedMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AKHttpUtil {

    public interface SuccessCallback {
        void onSuccess(JSONObject data);

        void onFaile(String msg);
    }

    private static int sOrderCounter = 0;

    /**
     * With cp_uid and cp_token both present: keeps uid, account (= cp_uid) and token in AkSDKConfig,
     * reports code 3 {uid, account, token} to the game, then onSuccess({"cp_user_id": cp_uid}).
     * Otherwise onFaile.
     */
    public static void authLogin(SortedMap<String, String> params, SuccessCallback callback) {
        String uid = params == null ? null : params.get("cp_uid");
        String token = params == null ? null : params.get("cp_token");
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(token)) {
            callback.onFaile("cp_uid or cp_token missing");
            return;
        }
        AkSDKConfig.sUid = uid;
        AkSDKConfig.sAccount = uid;
        AkSDKConfig.sToken = token;
        try {
            JSONObject result = new JSONObject();
            result.put("uid", uid);
            result.put("account", uid);
            result.put("token", token);
            AkSDK.getInstance().getResultCallback().onResult(3, result);

            JSONObject data = new JSONObject();
            data.put("cp_user_id", uid);
            callback.onSuccess(data);
        } catch (JSONException e) {
            callback.onFaile(e.getMessage());
        }
    }

    /**
     * Answers synchronously with a new order id, payType (PlatformConfig "payType", 1 when unset) and
     * payChannel (PlatformConfig "payChannel", comma-separated) as a JSONArray.
     */
    public static void SdkParentOrderId(Context context, AkPayParam param, SuccessCallback callback) {
        String orderId;
        synchronized (AKHttpUtil.class) {
            sOrderCounter++;
            orderId = "AK" + System.currentTimeMillis() + sOrderCounter;
        }
        int payType = 1;
        try {
            payType = Integer.parseInt(PlatformConfig.getInstance().getData("payType", "1").trim());
        } catch (NumberFormatException e) {
            payType = 1;
        }
        JSONArray payChannel = new JSONArray();
        String channels = PlatformConfig.getInstance().getData("payChannel", "");
        for (String name : channels.split(",")) {
            if (name.trim().length() > 0) {
                payChannel.put(name.trim());
            }
        }
        try {
            JSONObject data = new JSONObject();
            data.put("orderId", orderId);
            data.put("payType", payType);
            data.put("payChannel", payChannel);
            callback.onSuccess(data);
        } catch (JSONException e) {
            callback.onFaile(e.getMessage());
        }
    }
}
