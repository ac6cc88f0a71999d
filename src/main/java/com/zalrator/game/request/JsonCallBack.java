/*
 * Receives an HTTP result through AjaxCallBack, trims the body to its outer braces, reads it into
 * a Response and hands it to ELSdkManager along with the type given at construction. onSuccess and
 * onFailure both end in doForResult, which does nothing unless the constructor received an
 * Activity. With a result class c, code 1 goes to loadData and any other code to loadEmptyData,
 * and the local-minus-server time offset is saved through ZalraTorManager. Without c the body is
 * read as a plain Response and routed to loadData2 or loadEmptyData2. Failures skip parsing and go
 * through the default branch.
 */
package com.zalrator.game.request;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import cn.shumaguo.net.http.AjaxCallBack;

import com.zalrator.game.frame.ELSdkManager;
import com.zalrator.game.frame.ZalraTorManager;
import com.zalrator.game.response.Response;
import com.zalrator.game.utils.LogUtil;

@SuppressLint("HandlerLeak")
public class JsonCallBack<T> extends AjaxCallBack<T> {
    /**
     * Target class for the parsed JSON; the result is cast to Response, so it must yield a
     * Response.
     */
    private Class<?> c;
    private Activity activity;
    private int type;
    private String key;
    private int httpTimeOut;
    private final int SUCCESS = 1;
    private final int ERROR =-1;

    /**
     * Leaves activity null, so doForResult ignores every result from this instance.
     */
    public JsonCallBack() {
    }
    /**
     * The Context is cast to Activity, so any other kind of Context throws ClassCastException
     * here.
     */
    public JsonCallBack(Context activity) {
        this.activity = (Activity) activity;
    }

    public JsonCallBack(Context activity, Class<?> c) {
        this.c = c;
        this.activity = (Activity) activity;
    }

    public JsonCallBack(Context activity, Class<?> c, int type) {
        this.c = c;
        this.type = type;
        this.activity = (Activity) activity;
    }

    @Override
    public void onSuccess(T t) {
        super.onSuccess(t);
         LogUtil.log("-------onSuccessData--->t:"+t.toString());
         doForResult(SUCCESS,dealWithString(t),null);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onFailure(Throwable t, String strMsg) {
        super.onFailure(t, strMsg);
             LogUtil.log("-------onFailureData--->t:"+t.toString());
        doForResult(ERROR,null,strMsg);
    }

    @Override
    public void onLoading(long count, long current) {
        super.onLoading(count, current);
    }

    /**
     * Keeps the text from the first { through the last }, so abc{"code":1}xyz becomes {"code":1},
     * then passes it through TextUtil.string2Json; text lacking either brace is returned
     * unchanged.
     */
    private String dealWithString(T t) {
        String info = t.toString();
        System.out.println("json-->>"+info);
        if (info != null && info.contains("{")
                && info.contains("}")) {
            info = info.substring(info.indexOf("{"), info.lastIndexOf("}") + 1);
            info = TextUtil.string2Json(info);
        }
        return info;
    }

    @SuppressWarnings({"unused", "unchecked"})
    public void doForResult(int status, String json, String msg) {
        if (this.activity != null) {
            switch (status) {
                case SUCCESS: {
                    LogUtil.log("-------JSONResult----3----");
                    if (this.c != null) {
                        // A null parse result skips everything below, so the manager hears nothing
                        // about that response.
                        Response data = (Response) JsonUtil.read2Object(json, this.c);
                        if (data != null) {
                            // Local epoch seconds minus data.getTime(): local 1000 and server 990
                            // store 10. It is saved whatever the response code.
                            long localTime =  System.currentTimeMillis() / 1000;
                            long serverTime = data.getTime();
                            ZalraTorManager.saveRefreshTokenTime(localTime -serverTime);
                        }
                        if (data != null) {
                            if (data.getCode() == 1) {
                                LogUtil.log("-------SuccessResult----5----");
                            }
                        }
                        if (data != null) {
                            if (data.getCode() == 1) {
                                // Exceptions from loadData are printed and swallowed, while
                                // loadEmptyData below is called without a guard.
                                try {
                                    ELSdkManager.getInstace().loadData(type, data);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ELSdkManager.getInstace().loadEmptyData(type, data);

                            }
                        }
                    } else {
                        LogUtil.log("-------JSONResult----6----");
                        // Without a result class no time offset is saved, and results go to
                        // loadData2 or loadEmptyData2 instead.
                        Response data = JsonUtil.read2Object(json, Response.class);
                        if (data != null) {
                            if (data.getCode() == 1) {
                                LogUtil.log("-------JSONResult----7----");
                            }
                        }
                        LogUtil.log("-------JSONResult----8----");
                        if (data != null) {
                            if (data.getCode() == 1) {
                                try {
                                    ELSdkManager.getInstace().loadData2(type, data);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ELSdkManager.getInstace().loadEmptyData2(type, data);
                            }
                        }
                    }


                }
                break;
                // Reached for ERROR and any other status besides SUCCESS; the json argument is not
                // used.
                default: {
             LogUtil.log("-------SuccessResult----2----");
                    if (this.activity != null) {

                        // On failure, a fresh Response gets code -1 and the failure's message before
                        // being passed to loadEmptyData.
                        Response data = new Response();

                        if (data.getCode() != 1) {
                            data.setCode(-1);
                            data.setMessage(msg);
                            ELSdkManager.getInstace().loadEmptyData(type, data);
                        }
                    }
                }
                break;
            }
        }
    }
}
