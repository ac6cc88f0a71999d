// Stand-in for the host framework's notch-screen helper (DkmUserNotchScreen): plain, called members only.
package util;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

public class DkmUserNotchScreen {

    private static DkmUserNotchScreen instance = null;

    private DkmUserNotchScreen() {
    }

    public static DkmUserNotchScreen getInstance() {
        if (instance == null) {
            instance = new DkmUserNotchScreen();
        }
        return instance;
    }

    /** On API 28+ lets the window lay out into the display cutout along the short edges. */
    public void setUseNotchScreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }
    }
}
