/*
 * Requests to the channel server, with their callers: getPlatformInfofromSdkServe comes from
 * ELManager.init, submitArgs2Server from login and getOrderIdfromSdkServe from pay.
 * saveChargeData2Sever comes from ELSdkManager once an order answer gives its orderid,
 * submitGameRoleInfo from sdkRoleInfo and recyle from sdkDestroy.
 */
package com.zalrator.game.frame;

import com.zalrator.game.model.Args;
import com.zalrator.game.model.ChargeData;
import com.zalrator.game.model.ELGameRoleInfo;
import com.zalrator.game.model.ELPlatform;
import com.zalrator.game.model.ExceptionLog;

/**
 * The requests the SDK makes to the channel server.
 */
public interface IGetDataImpl {
	void getPlatformInfofromSdkServe(ELPlatform platformInfo);

	void getOrderIdfromSdkServe(ELPlatform platformInfo, ChargeData callerData);

	void saveChargeData2Sever(String orderId);

	void getSignInfofromSever(ELPlatform platformInfo);

	void recyle();

	void sendException2Server(ExceptionLog exceptionlog);

	void sendException2Server(String exceptionJson);

	void submitGameRoleInfo(ELGameRoleInfo roleInfo, ELPlatform platformInfo);

	void submitArgs2Server(Args args);
}
