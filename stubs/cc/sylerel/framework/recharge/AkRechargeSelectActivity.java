// Stand-in for the host framework's pay channel choice screen (AkRechargeSelectActivity): plain, lists the server's channel names.
package cc.sylerel.framework.recharge;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cc.raltato.zalrator.R;
import cc.sylerel.framework.bean.AkPayParam;

import java.util.ArrayList;

public class AkRechargeSelectActivity extends Activity {

    private static AkPayParam sAkPayParam = null;

    public static void setAkPayParam(AkPayParam param) {
        sAkPayParam = param;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.el_pay_channel_title);
        ArrayList<String> channels = AkPayChannelList.getServerPayList();
        if (channels == null) {
            channels = new ArrayList<String>();
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, channels));
        setContentView(listView);
    }
}
