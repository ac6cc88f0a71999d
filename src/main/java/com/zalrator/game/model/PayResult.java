/*
 * Carries the outcome of a payment: buildJson sends only orderid, parseJson just stores the given
 * object in the shared json field, and the other fields are touched by neither method.
 */
package com.zalrator.game.model;

import com.zalrator.game.interfaces.JsonParseInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class PayResult extends JsonParseInterface {
    public int paymentId;
    public String orderid;
    public int status;
    public String orderDescr;

    public String Sdkorderid;

    @Override
    public JSONObject buildJson() {
        try {
            json = new JSONObject();
            put("orderid", orderid);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void parseJson(JSONObject json) {
        // Nothing is copied out of the object, so paymentId, status and the rest keep their
        // current values.
        this.json = json;
    }

    @Override
    public String getShortName() {
        return "chargeresult";
    }

    @Override
    public String toString() {
        return "PayResult{" +
                "paymentId=" + paymentId +
                ", orderid='" + orderid + '\'' +
                ", status=" + status +

                ", orderDescr='" + orderDescr + '\'' +
                ", Sdkorderid='" + Sdkorderid + '\'' +
                '}';
    }


}
