/*
 * Holds the role, server, goods and order details of one charge and converts them to and from
 * org.json objects through the put, getString and getInt helpers inherited from
 * JsonParseInterface, which work on the shared json field. buildJson writes snake_case keys such
 * as role_id and cp_orderid, while parseJson reads camelCase keys such as roleId and cpOrderId
 * over a different set of fields. sign is the only key both use, so parseJson does not read back
 * what buildJson wrote.
 */
package com.zalrator.game.model;

import com.zalrator.game.interfaces.JsonParseInterface;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ChargeData extends JsonParseInterface implements Serializable {
    public String roleId;

    public String roleName;

    public String serverId;

    public String serverName;

    /**
     * Read by parseJson from money with a default of 0; buildJson does not write it.
     */
    public int money;

    public int paymentId;

    public String callBackInfo;

    public String syncGameUrl;

    //易宝使用的
    public String yeepayAccount;
    //易宝使用的
    public String yeepayPwd;

    public String chl_uid; //渠道玩家ID
    // 角色等级
    public String role_level;
    // 角色余额
    public String role_balance;
    // 角色VIP等级
    public String vip_level;
    // 帮派
    public String party_name;

    /**
     * Sent by buildJson as amount, as a string, alongside the integer coin; parseJson reads
     * neither of them.
     */
    public String amount;

    public int coin;

    public String goods_id;
    public String goods_name;
    public String goods_num;
    public String goods_desc;

    public String extra; //透传参数
    public String sign; //签名

    public String operatorType;

    public int isfmm;

    public String spCode;

    public String cmdUp;

    public String attr;

    public String cpOrderId; //cp订单号

    @Override
    public JSONObject buildJson() {
        try {
            // A fresh object replaces the shared json field on each call, so the returned object
            // holds only the entries put below.
            json = new JSONObject();
            put("role_id", roleId);
            put("role_name", roleName);
            put("server_id", serverId);
            put("server_name", serverName);
            put("role_balance", role_balance);
            put("role_level", role_level);

            put("vip_level", vip_level);
            put("party_name", party_name);
            put("chl_uid", chl_uid);
            put("amount", amount);
            put("coin", coin);
            put("goods_id", goods_id);
            put("goods_name", goods_name);
            put("goods_num", goods_num);
            put("goods_desc", goods_desc);
            put("cp_orderid", cpOrderId);
            put("extra", extra);
            put("sign", sign);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when a put throws JSONException, after the trace is printed; callers then
        // get null rather than a partly filled object.
        return null;
    }

    @Override
    public void parseJson(JSONObject json) {
        // A null argument returns before anything is assigned, so the fields and the shared json
        // keep their earlier values.
        if (json == null) {
            return;
        }
        // Assigned before the reads below, which take only a key.
        this.json = json;
        this.roleId = getString("roleId");
        this.roleName = getString("roleName");
        this.serverId = getString("serverId");
        // money, paymentId and isfmm pass 0 as the default to getInt.
        this.money = getInt("money", 0);
        this.paymentId = getInt("paymentId", 0);
        this.callBackInfo = getString("callBackInfo");
        this.syncGameUrl = getString("syncGameUrl");

        this.operatorType = getString("operatorType");
        this.isfmm = getInt("isfmm", 0);

        this.spCode = getString("spCode");
        this.cmdUp = getString("cmdUp");
        this.attr = getString("attr");
        // Read from cpOrderId here but written as cp_orderid by buildJson.
        this.cpOrderId = getString("cpOrderId");
        this.sign = getString("sign");
    }

    @Override
    public String getShortName() {
        return "g";
    }

    @Override
    public String toString() {
        // Lists every field, including yeepayAccount and others that neither buildJson nor
        // parseJson touch.
        return "ChargeData{" +
                "roleId='" + roleId + '\'' +
                ", roleName='" + roleName + '\'' +
                ", serverId='" + serverId + '\'' +
                ", serverName='" + serverName + '\'' +
                ", money=" + money +
                ", paymentId=" + paymentId +
                ", callBackInfo='" + callBackInfo + '\'' +
                ", syncGameUrl='" + syncGameUrl + '\'' +
                ", yeepayAccount='" + yeepayAccount + '\'' +
                ", yeepayPwd='" + yeepayPwd + '\'' +
                ", chl_uid='" + chl_uid + '\'' +
                ", role_balance='" + role_balance + '\'' +
                ", role_level='" + role_level + '\'' +
                ", vip_level='" + vip_level + '\'' +
                ", party_name='" + party_name + '\'' +
                ", amount=" + amount +
                ", coin=" + coin +
                ", goods_id='" + goods_id + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", goods_num='" + goods_num + '\'' +
                ", goods_desc='" + goods_desc + '\'' +
                ", extra='" + extra + '\'' +
                ", sign='" + sign + '\'' +
                ", operatorType='" + operatorType + '\'' +
                ", isfmm=" + isfmm +
                ", spCode='" + spCode + '\'' +
                ", cmdUp='" + cmdUp + '\'' +
                ", attr='" + attr + '\'' +
                ", cpOrderId='" + cpOrderId + '\'' +
                '}';
    }

}
