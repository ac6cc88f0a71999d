// Stand-in for the game engine's main activity (cocos2d-x AppActivity): plain, called members only.
package org.cocos2dx.lua;

import android.app.Activity;
import android.util.Log;

public class AppActivity extends Activity {

    /** Where the engine would call the Lua function with this handle: logs the handle and the JSON. */
    public static void ExecLuaCallBackWithOutRelease(int handle, String json) {
        Log.i("AppActivity", handle + " " + json);
    }
}
