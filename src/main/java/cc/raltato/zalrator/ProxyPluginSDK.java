/*
 * Connects the host framework (AkSDK, AkSDKConfig, PlatformConfig, AKHttpUtil) to the channel SDK
 * reached through ELManager, covering startup, login, payment, role reporting, lifecycle
 * forwarding and exit. onCreate (or initChannelSDK) captures the activity and reads
 * cpGid/cpPaykey, then a one-time permission check calls ELManager init with mListener. mListener
 * turns channel results into host result codes: onLogin sends uid/token to loginVerifyToken, which
 * authenticates through AKHttpUtil and stores the user ids. localpay asks the server for an order
 * and either calls SdkPay, which remembers the order in mParam for onPay's statistics, or opens a
 * channel-selection screen. Most calls do nothing while mActivity is null, so onCreate or
 * initChannelSDK must run first.
 */
package cc.raltato.zalrator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cc.sylerel.framework.AkSDKConfig;
import cc.sylerel.framework.bean.AkPayParam;
import cc.sylerel.framework.bean.AkRoleParam;
import cc.sylerel.framework.plugin.AKStatistics;
import cc.sylerel.framework.recharge.AkPayChannelList;
import cc.sylerel.framework.recharge.AkRechargeSelectActivity;
import cc.sylerel.framework.util.AKHttpUtil;
import cc.sylerel.framework.util.AKLogUtil;
import cc.sylerel.framework.util.PlatformConfig;
import cc.sylerel.framework.util.StringUtil;
import cc.sylerel.openapi.AkSDK;
import cc.sylerel.publicclass.dkm.event.DkmUpdataEventCls;

import com.zalrator.game.ELManager;
import com.zalrator.game.listener.SDKListener;
import com.zalrator.game.model.CallbackInfo;
import com.zalrator.game.model.ELPayInfo;
import com.zalrator.game.model.RoleInfos;
import com.zalrator.game.model.SdkInitInfo;
import com.zalrator.game.utils.CheckPermissionCallback;
import com.zalrator.game.utils.CheckSdkPermissionNew;
import com.zalrator.game.utils.LogUtil;

import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProxyPluginSDK {
	private static ProxyPluginSDK instance = null;
	/**
	 * Set by onCreate and initChannelSDK; login, logout, the lifecycle forwarders and
	 * onBackPressed skip their work while it is null, and exitGame clears it.
	 */
	private Activity mActivity = null;
	/**
	 * mUid and mAccount are copied from AkSDKConfig after token verification succeeds and are sent
	 * back in the logout result (code 7).
	 */
	private String mUid = "";
	/**
	 * Set to the channel uid in onLogin, then replaced by cp_user_id from the verification
	 * response.
	 */
	private String cpUid = "";// 可以为渠道ID
	private String mAccount = "";
	private String cpGid = "";// gameID;
	private String cpPaykey = "";

	/**
	 * 方法名：ProxyPluginSDK 作用：构造方法，私有防止多次实例化，所有的方法通过getInstance()方法调用
	 */
	private ProxyPluginSDK() {

	}

	/**
	 * Lazily creates the single instance on first call; its fields then last for the life of the
	 * process.
	 */
	public static ProxyPluginSDK getInstance() {
		if (instance == null) {
			instance = new ProxyPluginSDK();
		}

		return instance;
	}

	/**
	 * applicationOnCreate：初始化SDK一些参数
	 * 
	 * @return void
	 * @param context
	 */
	public void applicationOnCreate(Context context) {
		initSDK(context);
	}

	/**
	 * 方法名：initChannelSDK 作用：初始化渠道SDK，读取渠道配置参数
	 */
	public void initChannelSDK() {
		// Does the same setup as onCreate but without the permission check, so either call can
		// supply the activity that the other methods need.
		mActivity = AkSDK.getInstance().getActivity();
		AKLogUtil.e("result", "init start");
		cpGid = PlatformConfig.getInstance().getData("cpGid", "");
		cpPaykey = PlatformConfig.getInstance().getData("cpPaykey", "");

	}

	/**
	 * 方法名：dkmInitSuccess 作用：平台init回调成功处理 注意：处理回调得参数和处理逻辑
	 */
	private void dkmInitSuccess() {
		AKLogUtil.d("elanginit init success");
		// The init flag is set before the callback fires, so code reacting to result 1 already
		// sees the SDK as initialized.
		AkSDKConfig.getInstance().setIsInit(true);

		// 初始化完成，可以开始登录
		JSONObject msg = new JSONObject();
		try {
			msg.put("game_id", AkSDKConfig.AK_GAMEID);
			msg.put("partner_id", AkSDKConfig.AK_PARTNERID);
			msg.put("channel_id", AkSDKConfig.AK_CHANNEL_ID);
			// A missing AK_GAME_PKG entry is sent as an empty string.
			msg.put("game_pkg", PlatformConfig.getInstance().getData("AK_GAME_PKG", ""));

			AKLogUtil.e(
					"initmsg",
					"init game_id:" + msg.getString("game_id") + ",init partner_id:" + msg.getString("partner_id")
							+ ",init channel_id" + msg.getString("channel_id") + ",init game_pkg"
							+ msg.getString("game_pkg"));

			// Result code 1 reports init success with the ids; if building the JSON throws, the
			// stack trace is printed and no result is sent.
			AkSDK.getInstance().getResultCallback().onResult(1, msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 
	 * 方法名：loginVerifyToken 作用：登录鉴权 对已生成ak登录token
	 * 
	 * @param params
	 */
	public void loginVerifyToken(SortedMap<String, String> params) {
		// 对渠道返回的token进行鉴权
		AKHttpUtil.authLogin(params, new AKHttpUtil.SuccessCallback() {

			@Override
			public void onSuccess(JSONObject data) {
				// 鉴权成功后可以写你们自己的操作
				AKLogUtil.e("loginVerifyToken", "onSuccess data: " + data);
				// User id and account come from AkSDKConfig static fields, not from the response
				// data.
				mUid = AkSDKConfig.sUid;
				// optString gives an empty string when cp_user_id is absent.
				cpUid = data.optString("cp_user_id");
				mAccount = AkSDKConfig.sAccount;
				AkSDKConfig.getInstance().setIsLogin(true);
			}

			@Override
			public void onFaile(String msg) {
				AKLogUtil.e("loginVerifyToken", "onFaile msg: " + msg);
				JSONObject error = new JSONObject();
				try {
					error.put("msg", "登录失败");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Code 4 is the same login-failure code that onLogin sends for a non-zero channel
				// code.
				AkSDK.getInstance().getResultCallback().onResult(4, error);
			}
		});
	}

	/**
	 * 
	 * 方法名：login 作用：调用渠道SDK登录
	 */
	@SuppressWarnings("deprecation")
	public void login() {
		// 开始登陆
		AKLogUtil.d("开始登陆:" + cpGid);
		// Without an activity, login does nothing at all, and the open_user_win_success event is
		// not tracked either.
		if (mActivity != null) {
			ELManager.getInstace().login();
			AKLogUtil.d("开始登陆cpGid:" + cpGid);
			DkmUpdataEventCls.trackEvent("open_user_win_success", null);
		}
	}

	/**
	 * 
	 * 方法名：logout 作用：调用渠道SDK登出
	 */
	public void logout() {
		// 执行登出
		if (mActivity != null) {
			ELManager.getInstace().logout();
		}
	}

	/**
	 * 方法名：localpay 作用：向服务端下单，并按返回的payType选择支付方式；未登录时先登录
	 */
	public void localpay(AkPayParam param) {
		// The user counts as not logged in when sUid is null or sToken is empty; only login is
		// started, and the payment is not retried afterwards, so the caller must call localpay
		// again.
		if (AkSDKConfig.sUid == null || TextUtils.isEmpty(AkSDKConfig.sToken)) {
			login();
		} else {
			// 请求SDK的parentorderid
			AKHttpUtil.SdkParentOrderId(null, param, new AKHttpUtil.SuccessCallback() {
				@Override
				public void onSuccess(JSONObject data) {
					AKLogUtil.d("下单返回=" + data.toString());
					// When the keys are absent, these defaults send the order straight to SdkPay
					// with an empty order id.
					int payType = 1;
					String orderId = "";
					try {
						if (data.has("orderId")) {
							orderId = data.getString("orderId");
						}
						param.setOrderID(orderId);
						if (data.has("payType")) {
							payType = data.getInt("payType");
						}
						// Payment routing: payType 1 and unknown values go to the channel SDK, 2
						// opens the selection screen, and 3 does nothing with no result callback;
						// e.g. {"orderId":"A1","payType":2,"payChannel":["x","y"]} sets order A1
						// and shows channels [x, y].
						switch (payType) {
						case 1:
							SdkPay(param);
							break;
						case 2:
							AKLogUtil.d(data.toString());
							JSONArray payChannels;
							if (data.has("payChannel")) {
								payChannels = data.getJSONArray("payChannel");
							} else {
								payChannels = new JSONArray();
							}
							ArrayList<String> serverPayList = new ArrayList<String>();
							for (int i = 0; i < payChannels.length(); i++) {
								// Each payChannel element is cast to String, so the server must
								// send a plain string list.
								serverPayList.add(i, (String) payChannels.get(i));
							}

							AkPayChannelList.setServerPayList(serverPayList);

							Intent intent = new Intent(mActivity, AkRechargeSelectActivity.class);
							// The pay parameters are handed over through a static setter before
							// the activity starts, so the screen can read them on creation.
							AkRechargeSelectActivity.setAkPayParam(param);
							mActivity.startActivity(intent);
							break;
						case 3:
							break;
						default:
							SdkPay(param);
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFaile(String msg) {
					// Code 11 for a failed order request is the same code used when the channel
					// payment fails.
					AkSDK.getInstance().getResultCallback().onResult(11, StringUtil.toJSON("{msg:'支付失败'}"));
				}
			});
		}
	}

	// 进行第三方SDK支付
	public void SdkPay(AkPayParam p) {
		// Kept so onPay can report statistics for this order; a second payment before the callback
		// replaces it.
		mParam = p;
		ELPayInfo info = new ELPayInfo();
		info.setServer_id(p.getServerId());
		// The server order id is sent both as cp_orderid and as extra.
		info.setCp_orderid(p.getOrderID());
		info.setAmount(p.getPrice());
		info.setRole_id(p.getRoleId());
		info.setRole_name(p.getRoleName());
		info.setServer_name(p.getServerName());
		info.setRole_balance("");
		// The numeric level is turned into a string by concatenation.
		info.setRole_level(p.getRoleLevel() + "");
		info.setVip_level(p.getVip());
		info.setParty_name("");
		// Coin, goods count, balance and party name are fixed values, the same for every payment.
		info.setCoin(0);
		info.setGoods_id(p.getProductId());
		info.setGoods_name(p.getProductName());
		info.setGoods_num("1");
		info.setGoods_desc(p.getProductDesc());
		info.setExtra(p.getOrderID());
		ELManager.getInstace().pay(info);
	}

	/**
	 * 
	 * 方法名：createRole 作用：创建角色时上报角色信息
	 */
	public void createRole() {
		if (AkSDKConfig.onCreateRoleInfo != null) {
			// Nothing is reported when the config holds no role info for this event; the type
			// codes follow setUserInfo's 0/1/2 scheme.
			setUserInfo(AkSDKConfig.onCreateRoleInfo, 0);
		}
	}

	// 最近一次发起支付的参数，支付回调时用于上报
	private AkPayParam mParam = null;

	/**
	 * 方法名：enterGame 作用：进入游戏时上报角色信息
	 */
	public void enterGame() {
		if (AkSDKConfig.onEnterRoleInfo != null) {
			setUserInfo(AkSDKConfig.onEnterRoleInfo, 1);
		}
	}

	/**
	 * 方法名：roleUpLevel 作用：角色升级时上报角色信息
	 */
	public void roleUpLevel() {
		if (AkSDKConfig.onLevelUpRoleInfo != null) {
			setUserInfo(AkSDKConfig.onLevelUpRoleInfo, 2);
		}
	}

	// type：0创建角色，1进入游戏，2升级
	public void setUserInfo(AkRoleParam p, int type) {
		// Only the role id, level, server, name, creation time and level time come from p; the
		// party, friend list, gender and profession fields below are fixed literals, the same for
		// every role.
		RoleInfos info = new RoleInfos();
		info.setType(type);
		info.setRole_id(p.getRoleId());
		info.setRole_level(p.getRoleLevel() + "");
		info.setServer_id(p.getServerId());
		info.setRole_name(p.getRoleName());
		info.setServer_name(p.getServerName());
		info.setRole_time(p.getRoleCreateTime());
		info.setRole_balance("");
		info.setParty_name("无帮派");
		info.setFriendlist("没有");
		info.setParty_id("9527");
		info.setParty_roleid("绝情");
		info.setParty_rolename("无情");
		info.setRole_gender("男");
		info.setProfession("战士");
		info.setChl_uid("");
		info.setRoleUpLevelTime(p.getRoleLevelTime());
		ELManager.getInstace().sdkRoleInfo(info);
	}

	/**
	 * 方法名：onCreate 作用：生命周期接口，读取配置并检查权限
	 */
	public void onCreate(Bundle savedInstanceState) {
		// The same setup as initChannelSDK, followed by the permission check that leads to channel
		// init.
		mActivity = AkSDK.getInstance().getActivity();
		cpGid = PlatformConfig.getInstance().getData("cpGid", "");
		cpPaykey = PlatformConfig.getInstance().getData("cpPaykey", "");
		AKLogUtil.d("onCreate：" + mActivity);
		initPermission();
	}

	/**
	 * Stays null until the first initPermission; the non-null guard means later onCreate calls
	 * neither check permissions again nor re-init the channel SDK.
	 */
	CheckSdkPermissionNew checkSdkPermissionNew = null;

	// 权限检查结束后初始化渠道SDK
	private void initPermission() {
		if (checkSdkPermissionNew == null) {
			checkSdkPermissionNew = new CheckSdkPermissionNew(mActivity, false, new CheckPermissionCallback() {
				@Override
				public void callback(boolean hasAllPermissions) {
					// Init runs whatever hasAllPermissions reports.
					SdkInitInfo msdkInitInfo = new SdkInitInfo();
					// Debug mode is always on.
					msdkInitInfo.setDebugModle(true);
					msdkInitInfo.setmCtx(mActivity);
					ELManager.getInstace().init(msdkInitInfo, mListener);
				}
			});
			checkSdkPermissionNew.checkPermission();
		}
	}
	
	/**
	 * Receives channel SDK results and maps them to host result codes: 1/2 init, 4 login failure,
	 * 9/11 pay, 7 logout.
	 */
	SDKListener mListener = new SDKListener() {
		/**************以下为饿狼SDK回调****************/
		@Override
		public void onInit(int code) {
			/**
			 * SDK初始化接口成功
			 */
			if (code == 0) {
				dkmInitSuccess();
			} else {
				/**
				 * SDK初始化接口失败
				 */
				AKLogUtil.d("elanginit init failure");
				// Any non-zero init code reports code 2.
				AkSDK.getInstance().getResultCallback().onResult(2, StringUtil.toJSON("初始化失败"));
			}
		}

		@Override
		public void onLogin(Object msg, int code) {
			/**
			 * 成功的返回码
			 */
			if (code == 0) {
				// On success msg must be a CallbackInfo; the cast's exception is caught below and
				// only printed.
				CallbackInfo callbackInfo = (CallbackInfo) msg;
				// 获取回调参数
				LogUtil.log("callbackInfo==>>" + callbackInfo.toString());
				try {
					cpUid = callbackInfo.uid;

					// TreeMap keeps the parameters sorted by key (cp_token before cp_uid), the
					// order AKHttpUtil receives them in.
					SortedMap<String, String> sortedParams = new TreeMap<String, String>();
					sortedParams.put("cp_uid", callbackInfo.uid);
					sortedParams.put("cp_token", callbackInfo.token);
					AKLogUtil.e("饿狼  loginSuccess");
					loginVerifyToken(sortedParams);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				JSONObject error = new JSONObject();
				try {
					error.put("msg", "登录失败");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				AkSDK.getInstance().getResultCallback().onResult(4, error);
			}

		}

		@Override
		public void onPay(int code) {
			// 回调值 0 表示支付成功，其他值表示支付失败
			if (code == 0) {
				AKLogUtil.d("SDKPlatfrom", "Payment paymentResult : " + code);
				// mParam is null if SdkPay never ran in this process; statistics are then skipped,
				// but success is still reported.
				if (mParam != null) {
					// 平台的充值钱
					AKStatistics.getInstance().setPayment(mParam.getOrderID(), "elangsdk", "CNY", mParam.getPrice());
					// 数数上报
					AKStatistics.getInstance().setGamePayment(AkSDKConfig.onEnterRoleInfo, mParam,
							mParam.getOrderID(), "elangsdk", "CNY", mParam.getPrice(), 0.0F, mParam.getProductName(), 1);
				}
				AkSDK.getInstance().getResultCallback().onResult(9, StringUtil.toJSON("{msg:'支付成功'}"));
				// The pay_success event is tracked only on code 0.
				DkmUpdataEventCls.trackEvent("pay_success", null);
			} else {
				// 只要不是0，都是支付失败
				AkSDK.getInstance().getResultCallback().onResult(11, StringUtil.toJSON("{msg:'支付失败'}"));
			}
		}

		@Override
		public void onLogout(int code) {
			/**
			 * 退出登录的回调
			 */
			if (code == 0) {
				JSONObject msg = new JSONObject();
				try {
					msg.put("uid", mUid);
					msg.put("account", mAccount);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Code 7 carries the uid and account from the last successful verification; a
				// non-zero logout code sends nothing.
				AkSDK.getInstance().getResultCallback().onResult(7, msg);
			}

		}

		@Override
		public void onExit(int code) {
			/**
			 * 退出游戏的回调
			 */
			LogUtil.log("exitcode:" + code);
			if (code == 0) {
				// Only a code of 0 destroys the SDK and kills the process; any other code leaves
				// the game running.
				ELManager.getInstace().sdkDestroy();
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		}
	};
	
	/**
	 * 方法名：onStart 作用：生成界面、生命周期接口支持
	 */
	public void onStart() {

		if (mActivity != null) {
			// Lifecycle events reach the channel SDK only once an activity has been captured.
			ELManager.getInstace().onStart(mActivity);
		}

	}

	/**
	 * 方法名：onRestart 作用：生成界面、生命周期接口支持
	 */
	public void onRestart() {

		if (mActivity != null) {
			ELManager.getInstace().onReStart(mActivity);
		}
	}

	/**
	 * 方法名：onPause 作用：生成界面、生命周期接口支持
	 */
	public void onPause() {

		if (mActivity != null) {
			ELManager.getInstace().onPause(mActivity);
		}
	}

	/**
	 * 方法名：onResume 作用：生成界面、生命周期接口支持
	 */
	public void onResume() {
		if (mActivity != null) {
			ELManager.getInstace().onResume(mActivity);
		}
	}

	/**
	 * 方法名：onStop 作用：生成界面、生命周期接口支持
	 */
	public void onStop() {

		if (mActivity != null) {
			ELManager.getInstace().onStop(mActivity);
		}
	}

	/**
	 * 方法名：onNewIntent 作用：生成界面、生命周期接口支持
	 */
	public void onNewIntent(Intent intent) {

	}

	/**
	 * 方法名：onActivityResult 作用：生成界面、生命周期接口支持
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	/**
	 * 方法名：onWindowFocusChanged 作用：生成界面、生命周期接口支持
	 */
	public void onWindowFocusChanged(boolean hasFocus) {

	}

	/**
	 * 方法名：onDestroy 作用：生成界面、生命周期接口支持
	 */
	public void onDestroy() {

		if (mActivity != null) {
			ELManager.getInstace().sdkDestroy();
		}
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults) {
	}

	/**
	 * 方法名：onBackPressed 作用：返回键时调用渠道SDK的退出接口
	 * 
	 * @return boolean
	 */
	public boolean onBackPressed() {
		AKLogUtil.d("OnBackPressed.");
		AkSDK.getInstance().getActivity();
		if (mActivity != null) {
			ELManager.getInstace().sdkExit();
		}
		// Returns true in every case, even when mActivity is null and no exit dialog is requested.
		return true;
	}

	/**
	 * 方法名：exitGame 作用：关闭界面并结束进程
	 */
	private void exitGame() {
		// Finishes the activity and clears the field before killing the process.
		if (mActivity != null) {
			mActivity.finish();
			mActivity = null;
		}
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}

	public void init() {
		// 初始化在 onCreate 的权限检查之后进行
	}

	/**
	 * 方法名：initSDK 作用：Application 创建时调用，当前无需处理
	 * 
	 * @param context
	 */

	private void initSDK(Context context) {
	}

}
