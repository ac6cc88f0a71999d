/*
 * Adapts the host framework's IUserPlugin callbacks to the ProxyPluginSDK singleton. Constructing
 * the plugin runs the singleton's init. Each account, role and Activity-lifecycle callback then
 * passes its arguments unchanged to the singleton method of the same name. Callbacks with an empty
 * body do nothing: the float window, update checks, customer service, configuration change,
 * attachBaseContext and instance-state save and restore.
 */
package cc.raltato.zalrator.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import cc.sylerel.framework.plugin.IUserPlugin;
import cc.sylerel.framework.util.AKLogUtil;
import cc.raltato.zalrator.ProxyPluginSDK;

public class ProxyUserPlugin extends IUserPlugin
{

    /**
     * The Activity argument is not stored, so construction only runs the singleton's init, ahead
     * of any forwarded call on this instance.
     */
    public ProxyUserPlugin(Activity activity)
    {
        ProxyPluginSDK.getInstance().init();
    }

    //控制浮窗显示
    @Override
    public void showFloat(){}

    //控制浮窗消失
    @Override
    public void closeFloat(){}

    @Override
    public void ClickEnterGameButton()
    {}

    @Override
    public void openCustomerserviceCenter(){

    }
    @Override
    public void applicationOnCreate(Context context)
    {
        // Forwards the Application context at process start, apart from the Activity-side init
        // that the constructor runs.
        ProxyPluginSDK.getInstance().applicationOnCreate(context);
    }

    @Override
    public void attachBaseContext(Context context)
    {
    }

    @Override
    public void CheckUpdateFinish(){}

    @Override
    public void CheckUpdateStart(){}

    @Override
    public void initChannelSDK()
    {
        // Channel SDK setup is left to the singleton, and this layer adds no ordering check around
        // it.
        ProxyPluginSDK.getInstance().initChannelSDK();
    }

    @Override
    public void login()
    {
        ProxyPluginSDK.getInstance().login();
    }

    @Override
    public void logout()
    {
        ProxyPluginSDK.getInstance().logout();
    }

    @Override
    public void createRole()
    {
        ProxyPluginSDK.getInstance().createRole();
    }

    @Override
    public void enterGame()
    {
        ProxyPluginSDK.getInstance().enterGame();
    }

    @Override
    public void roleUpLevel()
    {
        ProxyPluginSDK.getInstance().roleUpLevel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        ProxyPluginSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        ProxyPluginSDK.getInstance().onCreate(savedInstanceState);
    }

    @Override
    public void onStart()
    {
        ProxyPluginSDK.getInstance().onStart();
    }

    @Override
    public void onPause()
    {
        ProxyPluginSDK.getInstance().onPause();
    }

    @Override
    public void onResume()
    {
        ProxyPluginSDK.getInstance().onResume();
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        ProxyPluginSDK.getInstance().onNewIntent(intent);
    }

    @Override
    public void onStop()
    {
        ProxyPluginSDK.getInstance().onStop();
    }

    @Override
    public void onDestroy()
    {
        ProxyPluginSDK.getInstance().onDestroy();
    }

    @Override
    public void onRestart()
    {
        ProxyPluginSDK.getInstance().onRestart();
    }

    @Override
    public boolean onBackPressed()
    {
        // Returns the singleton's answer unchanged, so the singleton alone decides how a back
        // press is handled.
        return ProxyPluginSDK.getInstance().onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState)
    {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        ProxyPluginSDK.getInstance().onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ProxyPluginSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Logs at error level after forwarding, once for every permission result.
        AKLogUtil.e("test:onRequestPermissionsResult!!!ProxyUserPlugin");
    }

}
