/*
 * Holds the game's context, listener and an ELPlatform built at init, and turns each game call
 * into a GetDataImpl request: init asks for platform info, login sends the device id in Args, pay
 * copies ELPayInfo into ChargeData and sdkRoleInfo copies RoleInfos into ELGameRoleInfo. The
 * server's answers reach the listener later through ELSdkManager. init has to come first, since
 * every other call uses mCtx, mListener or mPlatform. logout and sdkExit answer the listener
 * directly, with no request.
 */
package com.zalrator.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import cc.raltato.zalrator.R;

import com.zalrator.game.constants.Constants;
import com.zalrator.game.frame.GetDataImpl;
import com.zalrator.game.listener.SDKListener;
import com.zalrator.game.model.Args;
import com.zalrator.game.model.ChargeData;
import com.zalrator.game.model.ELGameRoleInfo;
import com.zalrator.game.model.ELPayInfo;
import com.zalrator.game.model.ELPlatform;
import com.zalrator.game.model.RoleInfos;
import com.zalrator.game.model.SdkInitInfo;
import com.zalrator.game.utils.DeviceUtils;
import com.zalrator.game.utils.LogUtil;
import com.zalrator.game.utils.Utils;

/**
 * The channel SDK's entry point. init keeps the game's activity, the listener and the platform;
 * ELSdkManager reads them back when the server answers.
 */
public class ELManager {
	/**
	 * Created on the first getInstace call and then shared, so ELSdkManager reads the same
	 * context, listener and platform that init stored.
	 */
	private static ELManager instance;
	/**
	 * Null until init; it serves for meta-data, for GetDataImpl and as the exit dialog's context.
	 */
	private Context mCtx;
	private SDKListener mListener;
	private ELPlatform mPlatform;

	public static ELManager getInstace() {
		if (instance == null) {
			instance = new ELManager();
		}
		return instance;
	}

	public Context getContext() {
		return mCtx;
	}

	public SDKListener getListener() {
		return mListener;
	}

	public ELPlatform getPlatform() {
		return mPlatform;
	}

	/**
	 * The answer comes to listener.onInit.
	 */
	public void init(SdkInitInfo info, SDKListener listener) {
		mCtx = info.getmCtx();
		mListener = listener;
		// Set before any request goes out, so the debug flag, which Constants also returns as its
		// log flag, holds from the first call.
		Constants.getInstance().setDebug(info.isDebugModle());
		// A new ELPlatform on each init, so a second init replaces the platform that ELSdkManager
		// publishes later.
		mPlatform = new ELPlatform();
		mPlatform.gameid = Utils.getMeTaData(mCtx, "el_game_id");
		mPlatform.platformId = Utils.getMeTaData(mCtx, "chl_game_id");
		// Copied into Constants so that getSchlgameId answers without going through ELManager.
		Constants.getInstance().setSchlgameId(mPlatform.platformId);
		GetDataImpl.getIntance(mCtx).getPlatformInfofromSdkServe(mPlatform);
	}

	/**
	 * Signs in with the device's account (its device id); the answer comes to listener.onLogin.
	 */
	public void login() {
		Args args = new Args();
		args.account = DeviceUtils.getDeviceId(mCtx);
		GetDataImpl.getIntance(mCtx).submitArgs2Server(args);
	}

	public void logout() {
		// With the stored login cleared, a later pay sends a null chl_uid until the next login
		// succeeds.
		GetDataImpl.mCallbackInfo = null;
		mListener.onLogout(0);
	}

	/**
	 * Places the order, then checks it is paid; the answer comes to listener.onPay.
	 */
	public void pay(ELPayInfo info) {
		ChargeData data = new ChargeData();
		data.serverId = info.getServer_id();
		data.serverName = info.getServer_name();
		data.roleId = info.getRole_id();
		data.roleName = info.getRole_name();
		data.role_balance = info.getRole_balance();
		data.role_level = info.getRole_level();
		data.vip_level = info.getVip_level();
		data.party_name = info.getParty_name();
		// Null when no login answer has been stored, or after logout.
		data.chl_uid = GetDataImpl.mCallbackInfo == null ? null : GetDataImpl.mCallbackInfo.uid;
		// The int price becomes text, so 6 gives "6".
		data.amount = String.valueOf(info.getAmount());
		data.coin = info.getCoin();
		data.goods_id = info.getGoods_id();
		data.goods_name = info.getGoods_name();
		data.goods_num = info.getGoods_num();
		data.goods_desc = info.getGoods_desc();
		data.cpOrderId = info.getCp_orderid();
		data.extra = info.getExtra();
		// Only the order is requested here; ELSdkManager follows the order's answer with the pay
		// check.
		GetDataImpl.getIntance(mCtx).getOrderIdfromSdkServe(mPlatform, data);
	}

	public void sdkRoleInfo(RoleInfos info) {
		ELGameRoleInfo role = new ELGameRoleInfo();
		role.type = info.getType();
		role.role_id = info.getRole_id();
		role.role_level = info.getRole_level();
		role.server_id = info.getServer_id();
		role.role_name = info.getRole_name();
		role.server_name = info.getServer_name();
		role.role_time = info.getRole_time();
		role.role_balance = info.getRole_balance();
		role.party_name = info.getParty_name();
		role.friendlist = info.getFriendlist();
		role.party_id = info.getParty_id();
		role.party_roleid = info.getParty_roleid();
		role.party_rolename = info.getParty_rolename();
		role.role_gender = info.getRole_gender();
		role.profession = info.getProfession();
		// chl_uid comes from the caller's RoleInfos, not from the stored login as it does in pay.
		role.chl_uid = info.getChl_uid();
		role.roleUpLevelTime = info.getRoleUpLevelTime();
		GetDataImpl.getIntance(mCtx).submitGameRoleInfo(role, mPlatform);
	}

	/**
	 * Asks the player on the game's activity whether to quit: confirm gives onExit(0), cancel
	 * onExit(1).
	 */
	public void sdkExit() {
		// Shown on mCtx and not cancelable, so back presses and outside touches leave it open and
		// the player has to pick one of the two buttons.
		new AlertDialog.Builder(mCtx)
				.setTitle(R.string.el_exit_title)
				.setMessage(R.string.el_exit_message)
				.setCancelable(false)
				.setPositiveButton(R.string.el_exit_confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mListener.onExit(0);
					}
				})
				.setNegativeButton(R.string.el_exit_cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mListener.onExit(1);
					}
				})
				.show();
	}

	public void sdkDestroy() {
		// Only GetDataImpl is released; the context, listener and platform stay set.
		GetDataImpl.getIntance(mCtx).recyle();
	}

	public void onStart(Activity activity) {
		// The lifecycle calls only log.
		LogUtil.log("onStart " + activity);
	}

	public void onReStart(Activity activity) {
		LogUtil.log("onReStart " + activity);
	}

	public void onPause(Activity activity) {
		LogUtil.log("onPause " + activity);
	}

	public void onResume(Activity activity) {
		LogUtil.log("onResume " + activity);
	}

	public void onStop(Activity activity) {
		LogUtil.log("onStop " + activity);
	}
}
