/*
 * Turns an AjaxCallBack result into a Response and hands it to ELSdkManager, to loadData2 when its
 * code is 1 and to loadEmptyData2 otherwise, always with the type given at construction. onSuccess
 * trims the body with dealWithString before doForResult reads it, while onFailure skips parsing
 * and goes through the default branch. Nothing is done unless the constructor received an
 * Activity. With a result class c, a response whose code is not 1 and whose message is not empty
 * also has its msg shown as a short toast, and the local-minus-server time offset is saved through
 * ZalraTorManager.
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
import com.zalrator.game.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("HandlerLeak")
public class JsonCallBack2<T> extends AjaxCallBack<T>{

    private Class<?> c;

    private Activity activity;

    private int type;

    private String key;

    private final int SUCCESS = 1;

    /**
     * Static, so every instance shares the last toast text; it is written and read only in the
     * non-1 branch of doForResult.
     */
    private static String  logMsg ;


    private final int ERROR =-1;

    public JsonCallBack2() {

    }
    /**
     * The Context is cast to Activity, so any other kind of Context throws ClassCastException
     * here.
     */
    public JsonCallBack2(Context activity) {
        this.activity = (Activity) activity;
    }

    public JsonCallBack2(Context activity, Class<?> c) {
        this.c = c;
        this.activity = (Activity) activity;
    }

    public JsonCallBack2(Context activity, Class<?> c, int type) {
        this.c = c;
        this.type = type;
        this.activity = (Activity) activity;
    }

    @Override
    public void onSuccess(T t) {
        super.onSuccess(t);
        LogUtil.log("-------onSuccessData---->json:"+t.toString());
        doForResult(SUCCESS,dealWithString(t),null);
    }

    @Override
    public void onFailure(Throwable t, String strMsg) {
        super.onFailure(t, strMsg);
        LogUtil.log("-------onFailureData--------"+strMsg.toString());
        doForResult(ERROR,null,strMsg);
    }

    /**
     * Trims to the span from the first { through the last }, then applies TextUtil.string2Json;
     * text lacking either brace is returned unchanged.
     */
    private String dealWithString(T t) {
        String info = t.toString();
        if (info != null && info.contains("{")
                && info.contains("}")) {
            info = info.substring(info.indexOf("{"), info.lastIndexOf("}") + 1);
            info = TextUtil.string2Json(info);
        }
        return info;
    }

    public void doForResult(int status, String json, String msg) {
        // Logged before the Activity check, so it appears even when the result is then ignored.
        LogUtil.log("-------JSONResult--------"+status);
        if (this.activity != null) {
            switch (status) {
                case SUCCESS: {
                    LogUtil.log("-------JSONResult----3----");
                    if (this.c != null) {
                        LogUtil.log("-------JSONResult----4----"+json);
                        Response data = (Response) JsonUtil.read2Object(json, this.c);
                        if (data != null) {
                            if (data.getCode() == 1) {
                                LogUtil.log("-------JSONResult----5----");
                            }
                        }
                        if (data != null) {
                            if (data.getCode() == 1) {
                                try {
                                    ELSdkManager.getInstace().loadData2(type, data);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Because "".equals(null) is false, a null message also enters
                                // this block.
                                if (!"".equals(data.getMessage())) {
                                    try {
                                        // The raw json is parsed again with org.json to read its
                                        // msg key, which may differ from data.getMessage(). A
                                        // JSONException skips the offset and the toast but not
                                        // loadEmptyData2 below.
                                        JSONObject jsonObject = new JSONObject(json);
                                        logMsg= jsonObject.optString("msg");

                                        // Local epoch seconds minus data.getTime(): 1000 and 990
                                        // store 10. On this path it is saved only for codes other
                                        // than 1.
                                        long localTime =  System.currentTimeMillis() / 1000;
                                        long serviceTime = data.getTime();
                                        ZalraTorManager.saveRefreshTokenTime(localTime-serviceTime);
                                        LogUtil.log("time =="+data.getTime());

                                        ToastUtil.showShort(activity, logMsg);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Runs for every code other than 1, whether the message block ran,
                                // was skipped or threw.
                                ELSdkManager.getInstace().loadEmptyData2(type, data);
                            }
                        }
                    } else {
                        LogUtil.log("-------JSONResult----6----");
                        // Without a result class no toast is shown and no offset is saved.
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
                // Reached for ERROR and any other status besides SUCCESS; json is not used.
                default:{
                    LogUtil.log("-------SuccessResult----2----");
                    if (this.activity != null) {
                        Response data = new Response();

                        // On failure, a fresh Response gets code -1 and the failure's message before
                        // being passed to loadEmptyData2.
                        if (data.getCode() != 1) {
                            data.setCode(-1);
                            data.setMessage(msg);
                            ELSdkManager.getInstace().loadEmptyData2(type, data);
                        }
                    }
                }
                break;
            }
        }

    }
}
