// Stand-in for the host framework's resource lookup (ResourcesUtil): plain, called members only.
package cc.sylerel.framework.util;

import android.content.Context;

public class ResourcesUtil {

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }
}
