/*
 * Gathers device, screen, network and package facts once, in the constructor, from Android system
 * services, Utils and NetworkImpl, and keeps them in public fields. buildJson sends only part of
 * them: the model, the IMEI under the key uuid, the screen size, the network type, deviceParams
 * and an os string. parseJson changes nothing, so data only flows outward from this object.
 * sdkVersion and sdkCode are mutable statics shared by every instance.
 */
package com.zalrator.game.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.zalrator.game.http.network.NetworkImpl;
import com.zalrator.game.interfaces.JsonParseInterface;
import com.zalrator.game.utils.SDKLog;
import com.zalrator.game.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceProperties extends JsonParseInterface {
	public static  String sdkVersion = "3.1.0";
	//归属地 通过setArea设置
	public String area;

	public String imei;

	public String uuid;

	public String douId;

	public String currentUUID;
	public String currentDouId;

	public String packageName;
	public String gameVersionName;
	public String gameVersionNo;
	// 纬度
	public double latitude;
	// 经度
	public double longitude;

	public int densityDpi;

	public int displayScreenWidth;

	public int displayScreenHeight;
	//网络类型
	public String networkInfo;
	public String sysVersion;
	public String phoneModel;
	public String phoneMac = "";
	public  String vaid;
	public String oaid;
	public String aaid;

	//唯一标识
	public String deviceParams;
	
	public  final static String sdkType="0";
	
	public static String sdkCode="310";
	
	 @SuppressLint("MissingPermission")
		public DeviceProperties(Context ctx) {
			sysVersion = String.valueOf(Build.VERSION.SDK_INT);//系统版本
			phoneModel = Build.MODEL;//型号
	        this.imei = Utils.getIMEI(ctx);
	        
	        String imsi = Utils.getIMSI(ctx);
	        // With no IMSI the IMEI becomes uuid; otherwise the IMSI is capped at 50 characters,
	        // so a 60-character value keeps its first 50.
	        if(imsi == null || "".equals(imsi)){
	        	 uuid = imei;
	        }else{
	        	if(imsi.length()>50){//超出长度50时进行截取
					uuid = imsi.substring(0, 50);
				}else{
					uuid = imsi;
				}
	        }
			// From Android 10 (API 29) on, currentUUID is an empty string and the subscriber ID is
			// not read.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
				currentUUID = "";
			} else{
				TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
				currentUUID = tm.getSubscriberId();
			}
	        Log.d("ZalraTorGame", "SDK版本  -->"+sdkVersion);
			WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            densityDpi = displayMetrics.densityDpi;
            Log.d("ZalraTorGame", "orientation----->"+ctx.getResources().getConfiguration().orientation);
            Log.d("ZalraTorGame", "orientation_portrait----->"+ Configuration.ORIENTATION_PORTRAIT);
            // The shorter side is stored as width and the longer as height, so the result does not
            // depend on orientation: a 1920x1080 landscape display gives width 1080 and height
            // 1920.
            if (displayMetrics.widthPixels > displayMetrics.heightPixels) {
                displayScreenWidth = displayMetrics.heightPixels;
                displayScreenHeight = displayMetrics.widthPixels;
            } else {
                displayScreenWidth = displayMetrics.widthPixels;
                displayScreenHeight = displayMetrics.heightPixels;
            }

			packageName = ctx.getPackageName();
			Log.d("ZalraTorGame", "应用程序包名-->"+packageName);
			PackageManager pm = ctx.getPackageManager();
			try {
				 PackageInfo packageInfo = pm.getPackageInfo(ctx.getPackageName(), 0);
			         gameVersionName = packageInfo.versionName;
			         gameVersionNo = String.valueOf(packageInfo.versionCode);
					// douId and currentDouId come from the same lookup with the same key, so they
					// start equal; if the package lookup above throws, all four values set in this
					// block stay null.
					douId= String.valueOf(Utils.getIntNoXMeTaData(ctx, "XXWAN_GAME_ID"));
					currentDouId= String.valueOf(Utils.getIntNoXMeTaData(ctx, "XXWAN_GAME_ID"));
					System.out.println(douId);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			//获取手机mac地址
			phoneMac = NetworkImpl.getPhoneMac(ctx);

			//获取网络类型
			networkInfo = NetworkImpl.getNetworkTypeName(ctx);
			// A null type name becomes unknown, so the net entry built later is not null unless
			// the field is reassigned.
			if(networkInfo == null){
				networkInfo = "unknown";
			}
			// Must run after imei is assigned, because the hashed text starts with it.
			deviceParams= getDeviceParams(ctx);
				SDKLog.p("sdkVersion", sdkVersion);
				SDKLog.p("phoneModel", phoneModel);
				SDKLog.p("uuid", uuid);
				SDKLog.p("phoneMac", phoneMac);
				SDKLog.p("sysVersion", sysVersion);
				SDKLog.p("networkInfo", networkInfo);
	    }
	    
	public void setArea(String area) {
		// Null or empty falls back to 1.2.0, unlike the 1.0.0 that buildJson uses when area is
		// still unset.
		if(area==null || "".equals(area)){
			this.area = "1.2.0";
		}else{
			this.area = area;
		}
	}

	/**
	 * Joins the IMEI with the current Wi-Fi connection's MAC address, when the Wi-Fi service and
	 * its connection info are available, and returns the Utils.md5Encode result; a null imei is
	 * appended as the text null.
	 */
	private String getDeviceParams(Context context) {

		StringBuilder sb = new StringBuilder();
		sb.append(imei);

		WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		
		WifiInfo info=null;
		
		if (wm!=null) {
			info = wm.getConnectionInfo();
		}

		if (info != null) {
			String m = info.getMacAddress();
			if (m != null) {
				sb.append(m);
			}
		}
		
		return Utils.md5Encode(sb.toString());
	}

	@Override
	public JSONObject buildJson() {
		// area is defaulted here but only logged, never added to the JSON.
		if(area == null || "".equals(area)){
			area = "1.0.0";
		}
		try {
			json =  new JSONObject();
			put("model", phoneModel);
			// The uuid key carries imei, not the uuid field.
			put("uuid", imei);
			put("dpw", displayScreenWidth);
			put("dph",displayScreenHeight);
			put("net", networkInfo);
			put("deviceParams",deviceParams);
			// sysVersion holds the SDK level, so API 29 gives Android29.
			put("os", "Android"+sysVersion);
				SDKLog.p("area", area);

			System.out.println("json--->>>"+json.toString());
			return json;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void parseJson(JSONObject json) {
		
	}

	@Override
	public String getShortName() {
		return "properties";
	}

	@Override
	public String toString() {
		return "DeviceProperties [sdkVersion=" + sdkVersion + ", phoneModel=" + phoneModel + ", uuid=" + uuid
				+ ", imei=" + imei + ", gameVersionName " + gameVersionName + ", gameVersionNo=" + gameVersionNo
				+ ", densityDpi=" + densityDpi + ", displayScreenWidth=" + displayScreenWidth
				+ ", displayScreenHeight=" + displayScreenHeight + ", latitude=" + latitude + ", longitude=" + longitude
				+ ", area=" + area + ", networkInfo=" + networkInfo + ", douId="+douId+", packageName="+packageName+", deviceParams="+deviceParams+""
				+ ", currentUUID="+currentUUID+", currentDouId="+currentDouId
				+", sdkType="+sdkType+", sysVersion=" + sysVersion+"phoneMac=" +phoneMac + "]";
	}
	
	
}
