package cc.raltato.zalrator.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import cc.sylerel.framework.plugin.IUserPlugin;
import cc.sylerel.framework.util.AKLogUtil;
import cc.raltato.zalrator.ProxyPluginSDK;

/**
 * Adapter that hands each IUserPlugin hook to the ProxyPluginSDK singleton. Hooks with empty
 * bodies are not passed on at all.
 */
public class ProxyUserPlugin extends IUserPlugin
{

    public ProxyUserPlugin(Activity paramActivity)
    {
        // Runs before any other hook on this object can forward to the singleton.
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
    public void applicationOnCreate(Context paramContext)
    {
        // Application-level start-up goes through its own call, separate from the init call in the
        // constructor.
        ProxyPluginSDK.getInstance().applicationOnCreate(paramContext);
    }

    @Override
    public void attachBaseContext(Context paramContext)
    {
    }

    @Override
    public void CheckUpdateFinish(){}

    @Override
    public void CheckUpdateStart(){}

    @Override
    public void initChannelSDK()
    {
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
    public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
    {
        // Request and result codes pass through untouched, so the SDK has to match them itself.
        ProxyPluginSDK.getInstance().onActivityResult(paramInt1, paramInt2, paramIntent);
    }

    @Override
    public void onConfigurationChanged(Configuration paramConfiguration)
    {
    }

    @Override
    public void onCreate(Bundle paramBundle)
    {
        ProxyPluginSDK.getInstance().onCreate(paramBundle);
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
    public void onNewIntent(Intent paramIntent)
    {
        ProxyPluginSDK.getInstance().onNewIntent(paramIntent);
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
        // The SDK's answer is returned unchanged to the caller.
        return ProxyPluginSDK.getInstance().onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle paramBundle)
    {
    }

    @Override
    public void onRestoreInstanceState(Bundle paramBundle)
    {
    }

    @Override
    public void onWindowFocusChanged(boolean paramBoolean)
    {
        ProxyPluginSDK.getInstance().onWindowFocusChanged(paramBoolean);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ProxyPluginSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Logged only after forwarding, so it does not appear if the forward throws.
        AKLogUtil.e("test:onRequestPermissionsResult!!!ProxyUserPlugin");
    }

}
