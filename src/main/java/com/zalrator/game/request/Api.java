/*
 * create gives a new Api on each call. Each request method names its path and wraps the caller's
 * type in a callback; login alone uses JsonCallBack2, the rest use JsonCallBack. All of them go
 * through post, which builds the URL from meta-data and GetDataImpl on every call.
 */
package com.zalrator.game.request;

import android.app.Activity;

import cn.shumaguo.net.http.AjaxCallBack;
import cn.shumaguo.net.http.AjaxParams;
import cn.shumaguo.net.http.FinalHttp;

import com.zalrator.game.constants.Constants;
import com.zalrator.game.frame.GetDataImpl;
import com.zalrator.game.response.Response;

/**
 * The channel server's requests. Each posts its params to the base URL plus its path, with
 * GetDataImpl's signed query, and hands the answer to ELSdkManager under the request's type.
 */
public class Api {

    public static Api create() {
        return new Api();
    }

    public void inti(Activity activity, int type) {
        // init sends empty params, so only the signed query carries data.
        post(activity, "init", new AjaxParams(), new JsonCallBack<String>(activity, Response.class, type));
    }

    public void checkToken(Activity activity, AjaxParams params, int type) {
        post(activity, "login", params, new JsonCallBack2<String>(activity, Response.class, type));
    }

    public void submitRoleInfo(Activity activity, AjaxParams params, int type) {
        post(activity, "role", params, new JsonCallBack<String>(activity, Response.class, type));
    }

    public void getOrderInfo(Activity activity, AjaxParams params, int type) {
        post(activity, "order", params, new JsonCallBack<String>(activity, Response.class, type));
    }

    public void submitChargeResult(Activity activity, AjaxParams params, int type) {
        post(activity, "pay_check", params, new JsonCallBack<String>(activity, Response.class, type));
    }

    public void getSignInfo(Activity activity, AjaxParams params, int type) {
        post(activity, "sign", params, new JsonCallBack<String>(activity, Response.class, type));
    }

    private void post(Activity activity, String path, AjaxParams params, AjaxCallBack<String> callBack) {
        // The base URL ends with "/", so a base of ".../v1/" and the path "order" give
        // ".../v1/order?" followed by GetDataImpl.getUrl, which is built afresh for every request.
        String url = Constants.getBaseUrl(activity) + path + "?" + GetDataImpl.getIntance(activity).getUrl();
        // A new FinalHttp is made for each post.
        new FinalHttp().post(url, params, callBack);
    }
}
