// Stand-in for the host framework's shared state (AkSDKConfig): plain, called members only.
package cc.sylerel.framework;

import cc.sylerel.framework.bean.AkRoleParam;

public class AkSDKConfig {

    public static String AK_GAMEID = "";
    public static String AK_PARTNERID = "";
    public static String AK_CHANNEL_ID = "";

    public static String sUid = null;
    public static String sAccount = null;
    public static String sToken = null;

    /** Set by the host before createRole / enterGame / roleUpLevel. */
    public static AkRoleParam onCreateRoleInfo = null;
    public static AkRoleParam onEnterRoleInfo = null;
    public static AkRoleParam onLevelUpRoleInfo = null;

    private static AkSDKConfig instance = null;
    private boolean isInit = false;
    private boolean isLogin = false;

    private AkSDKConfig() {
    }

    public static AkSDKConfig getInstance() {
        if (instance == null) {
            instance = new AkSDKConfig();
        }
        return instance;
    }

    public void setIsInit(boolean isInit) {
        this.isInit = isInit;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
