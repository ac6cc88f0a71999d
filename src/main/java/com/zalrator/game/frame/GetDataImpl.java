/*
 * Turns game SDK calls into server requests and holds the session state they share. The request
 * methods flatten a model's buildJson output into a String-keyed HashMap, convert it with
 * getParams into AjaxParams, and pass it to an Api call along with the hosting Activity and an
 * integer request code. getIntance must run first, with an Activity context, because every Api
 * call casts mCtx to Activity; recyle drops the singleton so the next getIntance builds a fresh
 * one. The static fields curPlatformInfo, mCallbackInfo and mDeviceProperties are read by getUrl,
 * which builds a signed parameter string from device and session values.
 */
package com.zalrator.game.frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Toast;

import cn.shumaguo.net.http.AjaxParams;

import com.zalrator.game.constants.Constants;
import com.zalrator.game.http.network.NetworkImpl;
import com.zalrator.game.model.Args;
import com.zalrator.game.model.CallbackInfo;
import com.zalrator.game.model.ChargeData;
import com.zalrator.game.model.DeviceProperties;
import com.zalrator.game.model.ELGameRoleInfo;
import com.zalrator.game.model.ELPlatform;
import com.zalrator.game.model.ELSession;
import com.zalrator.game.model.ExceptionLog;
import com.zalrator.game.model.PayResult;
import com.zalrator.game.request.Api;
import com.zalrator.game.utils.ContextUtil;
import com.zalrator.game.utils.DeviceUtils;
import com.zalrator.game.utils.JsonMapHelper;
import com.zalrator.game.utils.LogUtil;
import com.zalrator.game.utils.MD5Utils;
import com.zalrator.game.utils.SDKLog;
import com.zalrator.game.utils.SdUtils;
import com.zalrator.game.utils.SharedPreferencesUtils;
import com.zalrator.game.utils.Utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.sf.json.JSONObject;

public class GetDataImpl  implements IGetDataImpl{
	/**
	 * Request codes passed as the last argument of each Api call to tag which request a response
	 * belongs to; getSignInfofromSever passes the literal 3 instead of a named constant.
	 */
	private static final int  SDK_INIT=1;  //init
	private static final int  SDK_LOGIN=2; //logincheck
	private static final int  SDK_UPDATE_ROLE=4; //sumbitrolleinfo
	private static final int  SDK_PAY=5;  //getorder
	private static final int  SDK_CHARGE=6; //pay check
	private Context mCtx;
	/**
	 * Not assigned in this class; getUrl only checks whether it is null to decide how to compute
	 * the time field.
	 */
	public static  ELPlatform curPlatformInfo;
	/**
	 * Singleton slot, set by getIntance and cleared by recyle.
	 */
	private static GetDataImpl instance;
	/**
	 * Rebuilt by every constructor run, so after recyle and a new getIntance it reflects the new
	 * context.
	 */
	public static DeviceProperties mDeviceProperties;
	private static SQLiteDatabase mDb;
	private static String CLASS_NAME = GetDataImpl.class.getSimpleName();
	private Constants constants;
	// 回调信息
	public static CallbackInfo mCallbackInfo;
	public static ELSession mELSession = null;
	// 当前sessionId
	public static String curSessionId = null;
	/**
	 * Private, so instances come only from getIntance; ContextUtil is initialised with the same
	 * context before device properties are read.
	 */
	private GetDataImpl(Context ctx) {
		this.mCtx = ctx;
		ContextUtil.init(ctx);
		mDeviceProperties = new DeviceProperties(ctx);
		constants=Constants.getInstance();
	
		
	}

	// 单例模式获取Instance
	public static GetDataImpl getIntance(Context ctx) {
		// Later calls ignore their ctx argument and return the existing instance, so the first
		// context is kept until recyle clears it.
		if (instance == null) {
			instance = new GetDataImpl(ctx);
		}
		return instance;

	}

	/**
	 * 设置平台版本
	 * @param platfromVersion
	 */
		public void setPlatFromVersion(String platfromVersion) {
			SDKLog.d("platfromVersion=="+platfromVersion);
			// The version string is stored as the device properties' area, so it is carried in any
			// later buildJson output of mDeviceProperties.
			mDeviceProperties.setArea(platfromVersion);
		}
	
	/**
	 * 初始化时候,向服务器发起初始化请求
	 * @param platformInfo
	 */
	@Override
	@SuppressLint("WrongConstant")
	public void getPlatformInfofromSdkServe(ELPlatform platformInfo) {
		SDKLog.p("是否测试服务器  Debug ", constants.isDebug()+"");
		SDKLog.p("是否为Log模式 ",constants.isLogFlag()+"");
		//提示没有关log输出
		if(	constants.isLogFlag()){
			Toast.makeText(mCtx, "尚未关闭Log,请勿上线", 1000).show();
		}
		// The returned map is not passed on; the init request below carries no parameters built
		// here.
		getPlatformInfoAndDevicesPropertiesMap(platformInfo);
		// Throws ClassCastException if mCtx is not an Activity; the same holds for every other Api
		// call in this class.
		Api.create().inti((Activity)mCtx, SDK_INIT);
	}
	
	
	/**
	 * 把参数Map转换成请求参数
	 * @param map
	 */
	private AjaxParams getParams(HashMap<String, Object> map) {
		// Keys and values are stringified by concatenation, so a null value is sent as the text
		// "null"; for example {orderid=12} becomes param orderid="12".
		AjaxParams param =new AjaxParams();
		Iterator<Map.Entry<String, Object>> iter = map.entrySet().iterator();
		System.out.println("=================================================================");
		while (iter.hasNext()) {
		    Map.Entry<String, Object> entry = iter.next();
		    Object key = entry.getKey();
		    Object val =entry.getValue();
		    
		    LogUtil.log( key+" : "+val +"   ");
		    param.put(key+"", val+"");
			}
		System.out.println("=================================================================");
			
		
		return param;
	}
		@Override
	public void getOrderIdfromSdkServe(ELPlatform platformInfo, ChargeData callerData) {
		// Only the charge data's own fields go into the request; the platformInfo argument is not
		// used.
		HashMap<String, Object> map = getPlatformInfoAndDevicesPropertiesandChargeDataMap(callerData);
		LogUtil.log("getOrderIdfromSdkServe"+map);
		Api.create().getOrderInfo((Activity)mCtx, getParams(map), SDK_PAY);
	}
	
	@Override
	public void saveChargeData2Sever(String orderId) {
		// A null or empty order id returns without sending anything.
		if(orderId==null||orderId.equals("")){
			return;
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("orderid", orderId);
		Api.create().submitChargeResult((Activity)mCtx, getParams(params), SDK_CHARGE);
	}
	
	
	private JSONObject  getDevicesPropertiesAndPayResult(PayResult payResult){
		JSONObject retJsonObject = new JSONObject();
		if (payResult!= null) {
			// Each model is nested under its short name, next to the device properties under
			// theirs, rather than flattened.
			retJsonObject.put(payResult.getShortName(), payResult.buildJson());
		}
		retJsonObject.put(mDeviceProperties.getShortName(), mDeviceProperties.buildJson());
		return retJsonObject;
	}
	private HashMap<String,Object>  getDevicesPropertiesAndPayResultMap(PayResult payResult){
		HashMap<String, Object> map = new HashMap<String, Object>();
		if (payResult!= null) {
			// Top-level fields of the pay result JSON are merged flat into the map; with a null
			// result the map is empty.
			map.putAll(JsonMapHelper.parseJSONObject(payResult.buildJson()));
		}
		return map;
	}
	
	private JSONObject getPlatformInfoAndDevicesPropertiesandChargeData(
			ELPlatform platformInfo, ChargeData callerData) {
		JSONObject retJsonObject = new JSONObject();
		if (platformInfo != null) {
			retJsonObject.put(platformInfo.getShortName(),
					platformInfo.buildJson());
		}
		if (callerData!= null) {
			retJsonObject.put(callerData.getShortName(), callerData.buildJson());
		}
		retJsonObject.put(mDeviceProperties.getShortName(),
				mDeviceProperties.buildJson());
		return retJsonObject;
	}
	
	
	private HashMap<String, Object> getPlatformInfoAndDevicesPropertiesandChargeDataMap(
			ChargeData callerData) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		if (callerData != null) {
			map.putAll( JsonMapHelper.parseJSONObject( callerData.buildJson()));
		}
		return map;
	}

	/**
	 * 获取ELPlatfrom和设备属性信息
	 * @param platformInfo
	 * @return
	 */
	private  JSONObject getPlatformInfoAndDevicesPropertiesJson(ELPlatform platformInfo){
		JSONObject retJsonObject = new JSONObject();
		if (platformInfo!= null) {
			retJsonObject.put(platformInfo.getShortName(), platformInfo.buildJson());
		}
		
		
		retJsonObject.put(mDeviceProperties.getShortName(), mDeviceProperties.buildJson());
		return retJsonObject;
	}
	
	/**
	 * 获取设备属性信息,platformInfo为空时返回空Map
	 * @param platformInfo
	 * @return
	 */
	
	
	private HashMap<String, Object> getPlatformInfoAndDevicesPropertiesMap(
			ELPlatform platformInfo) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		// Despite the name, the map receives only device property fields, and only when
		// platformInfo is non-null; platform fields are never added.
		if (platformInfo != null) {
			try {
				
				// If parsing throws, the exception is swallowed (printed only in log mode) and the
				// map is returned empty.
				map.putAll(JsonMapHelper.parseJSONObject(mDeviceProperties
						.buildJson()));
			} catch (Exception e) {
				if(Constants.getInstance().isLogFlag())
				e.printStackTrace();
			}
		}
		
		
		return map;
	}

	
	/**
	 * 获取ELPlatfrom、session和设备属性信息
	 * @param platformInfo
	 * @return
	 */
	private JSONObject getPlatformInfoAndSessionAndDevicesPropertiesJson(ELPlatform platformInfo,ELSession elSession){
		JSONObject retJsonObject = new JSONObject();
		if (platformInfo!= null) {
			retJsonObject.put(platformInfo.getShortName(), platformInfo.buildJson());
		}
		if (platformInfo!= null) {
			retJsonObject.put(elSession.getShortName(), elSession.buildJson());
		}
		retJsonObject.put(mDeviceProperties.getShortName(), mDeviceProperties.buildJson());
		return retJsonObject;
	}
	
	/**
	 * 获取ELPlatfrom信息
	 * @param platformInfo
	 * @return
	 */
	private HashMap<String, Object> getPlatformInfoAndSessionAndDevicesPropertiesJsonMap(ELPlatform platformInfo){
		HashMap<String, Object> map = new HashMap<String, Object>();
		if (platformInfo!= null) {
		// Only the platform's own fields are added; no session or device data is included.
		map.putAll(JsonMapHelper.parseJSONObject(platformInfo.buildJson()));
		}
		
		return map;
	}

	/**
	 * 获取exceptionlog和设备属性信息
	 * @param exceptionLog
	 * @return
	 */
	private JSONObject getExceptionandDevicesPropertiesJson(
			ExceptionLog exceptionLog) {
		JSONObject retJsonObject = new JSONObject();
		if (exceptionLog != null) {
			retJsonObject.put(exceptionLog.getShortName(), exceptionLog.buildJson());
		}
		retJsonObject.put(mDeviceProperties.getShortName(), mDeviceProperties.buildJson());
		return retJsonObject;
	}

	/**
	 * 获取游戏角色信息、PlatformInfo和设备属性信息
	 * @param gameRoleInfo
	 * @return
	 */

	private  JSONObject getGameRoleInfoAndDevicesPropertiesJsonandplatformInfo(ELGameRoleInfo gameRoleInfo,ELPlatform platformInfo){
		JSONObject retJsonObject = new JSONObject();
		if (gameRoleInfo!= null) {
			retJsonObject.put(gameRoleInfo.getShortName(), gameRoleInfo.buildJson());
		}
		if (platformInfo!= null) {
			retJsonObject.put(platformInfo.getShortName(), platformInfo.buildJson());
		}
		retJsonObject.put(mDeviceProperties.getShortName(), mDeviceProperties.buildJson());
		return retJsonObject;
	}
	/**
	 * 获取游戏角色信息
	 * @param gameRoleInfo
	 * @return
	 */

	private  HashMap<String,Object> getGameRoleInfoAndDevicesPropertiesJsonandplatformInfoMap(ELGameRoleInfo gameRoleInfo,ELPlatform platformInfo){
		HashMap<String,Object> map = new HashMap<String,Object> ();
		if (gameRoleInfo!= null) {
			// Only the role's fields are flattened in; the platformInfo argument is ignored.
			map.putAll(JsonMapHelper.parseJSONObject(gameRoleInfo.buildJson()));
		}

		return map;
	}
	/**
	 * 函数功能 args、PlatformInfo和设备信息
	 * @param args
	 * @return
	 */

	private  JSONObject getArgsAndDevicesPropertiesJsonandPlatformInfo(Args args,ELPlatform platformInfo){
		JSONObject retJsonObject = new JSONObject();
		if (args!= null) {
			retJsonObject.put(args.getShortName(), args.buildJson());
		}
		if (platformInfo!= null) {
			retJsonObject.put(platformInfo.getShortName(), platformInfo.buildJson());
		}
		retJsonObject.put(mDeviceProperties.getShortName(), mDeviceProperties.buildJson());
		return retJsonObject;
	}
	/**
	 * 函数功能 args信息
	 * @param args
	 * @return
	 */

	private HashMap<String,Object>  getArgsAndDevicesPropertiesJsonandPlatformInfoMap(Args args){
		HashMap<String,Object> map =new HashMap<String,Object>();
		if (args!= null) {
		    // The args fields are merged flat; with null args the map is empty and the check
		    // request is sent with no parameters.
		    map.putAll(JsonMapHelper.parseJSONObject(args.buildJson())); 
		    }
		LogUtil.log("submitArgs2Server"+args);
		return map;
	}
	/**
	 * SharedPreference存取exceptionlog信息
	 * @param exceptionLog
	 */
	public void saveExceptionAndDevicesPropertiesToXML(ExceptionLog exceptionLog) {
		String jsontoxml= getExceptionandDevicesPropertiesJson(exceptionLog).toString();
		// Stored in the "exception" preferences under the single key "exception_MSG", so each call
		// overwrites the previous entry.
		SharedPreferencesUtils.setString(mCtx, "exception","exception_MSG", jsontoxml);
	}

	/**
	 * 获得devices信息，但是没有useinfo,gameinfo
	 * @return
	 */
	private JSONObject getDevicesPropertiesJson(){
		JSONObject retJsonObject = new JSONObject();
		retJsonObject.put(mDeviceProperties.getShortName(), mDeviceProperties.buildJson());
		return retJsonObject;
	}
	
	/**
	 * 获得SignInfo
	 * @param platformInfo
	 */
	@Override
	public void getSignInfofromSever(ELPlatform platformInfo) {
		// Copies five fields into a fresh ELPlatform, so any other state on the caller's object is
		// left out of the request.
		ELPlatform mELPlatform = new ELPlatform();
		mELPlatform.gameid = platformInfo.gameid;
		mELPlatform.platformId=platformInfo.platformId;
		mELPlatform.platformUserId =platformInfo.platformUserId;
		mELPlatform.platformUsername = platformInfo.platformUsername;
		// A null or empty ext is replaced by the literal "ext"; for example ext "" is sent as
		// ext=ext.
		if (platformInfo.ext == null || platformInfo.ext.equals("")) {
			mELPlatform.ext = "ext";
		} else {
			mELPlatform.ext = platformInfo.ext;
		}
		HashMap<String, Object> map = getPlatformInfoAndSessionAndDevicesPropertiesJsonMap(mELPlatform);
		getParams(map);
		Api.create().getSignInfo((Activity)mCtx, getParams(map), 3);
	}

	
	/**
	 * 游戏销毁,释放资源
	 */
	@Override
	public void recyle() {
		// Releases the shared context and constants, then nulls the singleton; static fields such
		// as mCallbackInfo and curPlatformInfo are not reset here.
		ContextUtil.getInstance().destory();
		constants.destory();
		instance = null;
	}
	
	/**
	 * 获取exceptionlog和设备属性信息
	 * @param exceptionLog
	 * @return
	 */
	private JSONObject getExceptionLogAndDevicesPropertiesJson(ExceptionLog exceptionLog){
		JSONObject retJsonObject = new JSONObject();
		if (exceptionLog!= null) {
			retJsonObject.put(exceptionLog.getShortName(), exceptionLog.buildJson());
		}
		retJsonObject.put(mDeviceProperties.getShortName(), mDeviceProperties.buildJson());
		return retJsonObject;
	}

	@Override
	public void sendException2Server(ExceptionLog exceptionlog) {
	}
	
	@Override
	public void sendException2Server(String exceptionJson){
		if(exceptionJson==null)
			return;
	}
	
	
	
	/**
	 * 提交游戏角色信息给服务器
	 * @param roleInfo 游戏角色信息
	 */
	@Override
	public void submitGameRoleInfo(ELGameRoleInfo roleInfo,ELPlatform platformInfo) {
		// A blank ELPlatform is passed in place of the caller's platformInfo; the map helper uses
		// only roleInfo.
		ELPlatform info = new ELPlatform();
		HashMap<String, Object> map = getGameRoleInfoAndDevicesPropertiesJsonandplatformInfoMap(roleInfo,info);
		LogUtil.log("submitGameRoleInfo"+map.toString());
		Api.create().submitRoleInfo((Activity)mCtx, getParams(map), SDK_UPDATE_ROLE);
	}
	
	
	/**
	 * 提交账号参数给服务器校验token
	 * @param args
	 */
	@Override
	public void submitArgs2Server(Args args) {
		HashMap<String, Object> map = getArgsAndDevicesPropertiesJsonandPlatformInfoMap(args);
		// Sent with code 2, the login token check.
		Api.create().checkToken((Activity)mCtx, getParams(map), SDK_LOGIN);

	}
	
	/**
	 * 获取session和设备属性信息
	 * @return
	 */
	private JSONObject getSessionAndDevicesPropertiesJson() {
		JSONObject retJsonObject = new JSONObject();
		if (mELSession!= null) {
			retJsonObject.put(mELSession.getShortName(), mELSession.buildJson());
		}
		retJsonObject.put(mDeviceProperties.getShortName(), mDeviceProperties.buildJson());
		return retJsonObject;
	}

	/**
	 * Holds the repeat_time value last read from preferences by getUrl.
	 */
	private long serviceTime;
	/**
	 * 组装URL
	* "gameid":"游戏ID
	* "plat":"渠道
	* "time":"时间戳
	* "chl":"游戏渠道ID
	* "pvc":"SDK版本号
	* "pvn":"SDK版本名
	* "model":"手机型号
	* "uid":"用户ID
	* "schl":"平台ID
	* "os":"操作系统
	* "net":"网络类型
	* "dph":"屏幕高
	* "dpw":"屏幕宽
	* "ram":"可用内存
	* "store":"存储大小
	* "token":"服务器返回token
	* "uuid":"deviceid
	* "imei":"imei
	* "oaid":"oaid
	* "aid":"aid
	 */
	@SuppressLint("NewApi")
	public String getUrl() {
		// Screen size is read from the default display each time getUrl is called.
		WindowManager wm = (WindowManager) mCtx.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		int w_screen = 0;
		int h_screen = 0;

		// Orders the sides so width is always the shorter side, whatever the orientation; a
		// 1920x1080 landscape screen gives dpw=1080 and dph=1920.
		if(dm.widthPixels>dm.heightPixels){		
			w_screen= dm.heightPixels;
			h_screen = dm.widthPixels;
		}else{
			w_screen= dm.widthPixels;
			h_screen= dm.heightPixels;
		}
		// Seconds, not milliseconds.
		long timestamp = System.currentTimeMillis()/ 1000;
		String imei = DeviceUtils.getIMEI(mCtx);
		String oaid = DeviceUtils.getUniquePsuedoID();
		String aid = DeviceUtils.getPhoneId(mCtx);
		String schl = Constants.getSchlgameId();
		// A uuid saved in the "token_refersh_time" preferences is preferred; an empty stored value
		// falls back to the device id.
		String uuid = SharedPreferencesUtils.getString(mCtx,"token_refersh_time","uuid");
		if(uuid.equals("")||uuid==null){
			uuid = DeviceUtils.getDeviceId(mCtx);
		}else{
			uuid = SharedPreferencesUtils.getString(mCtx,"token_refersh_time","uuid");
		}
		
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("gameid",Utils.getMeTaData(mCtx,"el_game_id")+"");
		map.put("plat", "1");
		serviceTime= SharedPreferencesUtils.getLong(mCtx,"token_refersh_time","repeat_time");
		// With curPlatformInfo set, the stored offset is subtracted (timestamp 1000, repeat_time
		// 30 gives 970); otherwise the raw seconds are sent as a string.
		map.put("time", curPlatformInfo==null?timestamp+"":(timestamp - serviceTime));
			map.put("chl",Utils.getMeTaData(mCtx,"chl_game_id")+"");
			map.put("pvc",DeviceProperties.sdkCode);
			map.put("pvn", DeviceProperties.sdkVersion);
			map.put("model",DeviceUtils.getPhoneType());
			// Without callback info, uid and token are sent as empty strings.
			map.put("uid", mCallbackInfo==null? "":mCallbackInfo.uid);
			// Defaults to "1" when no schl game id is configured.
			map.put("schl",schl==null? "1":schl);
			map.put("os","Android"+DeviceUtils.getSystemNum());
			map.put("net", NetworkImpl.getNetworkTypeName(mCtx));
			map.put("dph",h_screen);
			map.put("dpw",w_screen);
			map.put("ram",DeviceUtils.getAvailMemory(mCtx));
			// getTotalSize is called twice; a null result becomes an empty string.
			map.put("store",SdUtils.getTotalSize(mCtx,null) ==null? "":SdUtils.getTotalSize(mCtx,null));
			map.put("token",mCallbackInfo==null? "":mCallbackInfo.token);
			map.put("uuid", uuid);
			
			// Each of the three optional ids is added only when non-empty, so an absent id is left
			// out of the signed set entirely rather than sent blank.
			if(imei!=null&&!imei.equals(""))
			map.put("imei",imei);
				
			if(oaid!=null&&!oaid.equals(""))
			map.put("oaid",oaid);
			if(aid!=null&&!aid.equals(""))
			map.put("aid",aid);
				
				
			
		
		
		
		// getSortParams derives a string from the finished map, and getEncodeParams receives both
		// the map and that string to build the returned result, so every entry must be in the map
		// before this step to be covered.
		String md5string = MD5Utils.getSortParams(mCtx, map);
		return MD5Utils.getEncodeParams(mCtx,map,md5string);
	

	}
	
	
}
