/*
 * Two switches map each answer, by request type, onto the listener that is fetched from ELManager
 * at call time. A successful init publishes ELManager's platform as GetDataImpl.curPlatformInfo,
 * and a successful login stores a CallbackInfo in GetDataImpl.mCallbackInfo. A successful order
 * chains into the pay check, so a payment reaches onPay only at type 6 or on a failure. Type 4
 * only logs, and any other type is ignored.
 */
package com.zalrator.game.frame;

import com.zalrator.game.ELManager;
import com.zalrator.game.listener.SDKListener;
import com.zalrator.game.model.CallbackInfo;
import com.zalrator.game.response.Response;
import com.zalrator.game.utils.LogUtil;

/**
 * Turns the channel server's answers into SDKListener calls. The type is the request's:
 * 1 init, 2 login, 4 role, 5 order, 6 pay check.
 */
public class ELSdkManager {
	private static final int SUCCESS = 0;
	private static final int FAILURE = 1;
	private static ELSdkManager instance;

	public static ELSdkManager getInstace() {
		if (instance == null) {
			instance = new ELSdkManager();
		}
		return instance;
	}

	/**
	 * A successful answer (code 1).
	 */
	public void loadData(int type, Response data) {
		SDKListener listener = ELManager.getInstace().getListener();
		switch (type) {
		case 1:
			GetDataImpl.curPlatformInfo = ELManager.getInstace().getPlatform();
			listener.onInit(SUCCESS);
			break;
		case 2:
			CallbackInfo callbackInfo = new CallbackInfo();
			callbackInfo.uid = data.getData().get("uid").getAsString();
			callbackInfo.token = data.getData().get("token").getAsString();
			// Stored before onLogin, so a pay started from the listener already finds the uid that
			// ELManager.pay puts in chl_uid.
			GetDataImpl.mCallbackInfo = callbackInfo;
			listener.onLogin(callbackInfo, SUCCESS);
			break;
		case 4:
			LogUtil.log("role info submitted");
			break;
		case 5:
			// The order is placed; checking it is paid gives the result.
			String orderId = data.getData().get("orderid").getAsString();
			GetDataImpl.getIntance(ELManager.getInstace().getContext()).saveChargeData2Sever(orderId);
			break;
		case 6:
			listener.onPay(SUCCESS);
			break;
		}
	}

	/**
	 * A refused answer, or a failed request (code -1).
	 */
	public void loadEmptyData(int type, Response data) {
		SDKListener listener = ELManager.getInstace().getListener();
		switch (type) {
		case 1:
			listener.onInit(FAILURE);
			break;
		case 2:
			listener.onLogin(null, FAILURE);
			break;
		case 4:
			LogUtil.log("role info refused: " + data.getMessage());
			break;
		// A failed order and a failed pay check both reach the game as onPay(1).
		case 5:
		case 6:
			listener.onPay(FAILURE);
			break;
		}
	}

	public void loadData2(int type, Response data) {
		// The 2 variants forward unchanged, so both kinds of callback end in the same switches.
		loadData(type, data);
	}

	public void loadEmptyData2(int type, Response data) {
		loadEmptyData(type, data);
	}
}
