/*
 * ELSdkManager calls it for init, login and pay answers; ELManager calls it directly for logout,
 * always with 0, and for the two exit-dialog buttons.
 */
package com.zalrator.game.listener;

/**
 * The game's side of the channel SDK. Every code is 0 for success and non-zero otherwise.
 */
public interface SDKListener {
    void onInit(int code);

    /**
     * msg is the CallbackInfo of the signed-in account on success, null otherwise.
     */
    void onLogin(Object msg, int code);

    void onPay(int code);

    void onLogout(int code);

    void onExit(int code);
}
