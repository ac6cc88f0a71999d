/*
 * Builds request signatures and query strings: getSortParams joins the map's entries in sorted key
 * order with an app key read from metadata and hashes the result through stringToMD5, while
 * getEncodeParams joins the same entries with a given sign. getEncodeParams also writes
 * URL-encoded device fields into the caller's map.
 */
package com.zalrator.game.utils;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * MD5加密
 */
public class MD5Utils {

    /**
     * 原生API加密
     */
    public static String stringToMD5(String str) {
        byte[] digest = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("md5");
            // Hashes the UTF-8 bytes of the text; a null str throws here instead of returning
            // null.
            digest = md5.digest(str.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            //异常处理：通常不会出现
            e.printStackTrace();
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }

        StringBuilder hexString = new StringBuilder(2 * digest.length);
        // 将所有的数字变为16进制
        for (byte aDigest : digest) {
            // Masking turns negative bytes positive, and one-digit values get a leading zero, so
            // 0x0A becomes "0a" and -1 becomes "ff", giving 32 lowercase hex characters.
            if ((aDigest & 0xff) < 0x10)
                hexString.append("0");
            hexString.append(Integer.toHexString(0xFF & aDigest));
        }
        return hexString.toString();
    }

    public static String getSortParams(Context context, HashMap<String, Object> params) {
        Collection<String> keyset = params.keySet();
        List<String> list = new ArrayList<String>(keyset);
        // 对key键值按字典升序排序
        Collections.sort(list);
        System.out.println("------------------");
        StringBuffer sb_base = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            // Values are joined by string concatenation, so a null value appears as "null".
            sb_base.append("&" + list.get(i) + "=" + params.get(list.get(i)));
        }

        String appkey=   "" + Utils.getMeTaData(context,"el_game_appkey");
        String Md5Url = sb_base.toString() + "&appkey=" +appkey;
        // Drops the leading "&"; with {b=2, a=1} and appkey K the hashed text is
        // "a=1&b=2&appkey=K".
        String substring = Md5Url.substring(1);
        LogUtil.log("reString---->>>>" + substring);
        return stringToMD5(substring);
    }

    public static String getEncodeParams(Context context, HashMap<String, Object> params, String sign) {
        Collection<String> keyset = params.keySet();
        // 只包含加入设备参数之前已有的键
        List<String> list = new ArrayList<String>(keyset);

        String uuid = DeviceUtils.getDeviceId(context);
        String model = DeviceUtils.getPhoneType();
        String os = "Android" + DeviceUtils.getSystemNum();
        String aid = DeviceUtils.getPhoneId(context);

        String Encodeuuid = ToURLEncoded(uuid);
        String Encodemodel = ToURLEncoded(model);
        String Encodeos = ToURLEncoded(os);
        String Encodeaid = ToURLEncoded(aid);


        // These puts change the caller's map, so the four keys stay in it after the call.
        params.put("uuid", Encodeuuid);
        params.put("model", Encodemodel);
        params.put("os", Encodeos);
        params.put("aid", Encodeaid);

        StringBuffer sb_base = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            sb_base.append("&" + list.get(i) + "=" + params.get(list.get(i)));
        }

        sb_base.append("&sign=" + sign);

        // Removes the leading "&"; the sign is always appended, so the string is never empty here.
        String substring = sb_base.substring(1);
        LogUtil.log("URLString2" + substring);
        return substring;
    }

    public static String ToURLEncoded(String value) {
        // Null and empty input both give ""; other values use form encoding, so a space becomes
        // "+".
        if (value == null || value.equals("")) {
            return "";
        }

        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
}
