// Stand-in for the host framework's statistics service (AKStatistics): plain, logs what it is given.
package cc.sylerel.framework.plugin;

import cc.sylerel.framework.bean.AkPayParam;
import cc.sylerel.framework.bean.AkRoleParam;
import cc.sylerel.framework.util.AKLogUtil;

public class AKStatistics {

    private static final String TAG = "AKStatistics";
    private static AKStatistics instance = null;

    private AKStatistics() {
    }

    public static AKStatistics getInstance() {
        if (instance == null) {
            instance = new AKStatistics();
        }
        return instance;
    }

    public void setPayment(String orderId, String channel, String currency, int price) {
        AKLogUtil.d(TAG, "setPayment orderId=" + orderId + " channel=" + channel + " currency=" + currency
                + " price=" + price);
    }

    public void setGamePayment(AkRoleParam role, AkPayParam param, String orderId, String channel, String currency,
            int price, float virtualCurrency, String productName, int count) {
        AKLogUtil.d(TAG, "setGamePayment roleId=" + (role == null ? "" : role.getRoleId()) + " orderId=" + orderId
                + " channel=" + channel + " currency=" + currency + " price=" + price + " virtualCurrency="
                + virtualCurrency + " productName=" + productName + " count=" + count);
    }
}
