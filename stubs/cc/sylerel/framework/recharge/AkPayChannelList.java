// Stand-in for the host framework's list of pay channels sent by the server (AkPayChannelList): plain, called members only.
package cc.sylerel.framework.recharge;

import java.util.ArrayList;

public class AkPayChannelList {

    private static ArrayList<String> sServerPayList = new ArrayList<String>();

    public static void setServerPayList(ArrayList<String> list) {
        sServerPayList = list;
    }

    public static ArrayList<String> getServerPayList() {
        return sServerPayList;
    }
}
