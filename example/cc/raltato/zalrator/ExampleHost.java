/*
 * Starts a local ChannelServer and runs SplashActivity, then drives a ProxyUserPlugin on Host's
 * activity through init, login, three role reports, the lifecycle calls, a payment, logout and
 * both answers to the exit dialog, and last calls YaYaSdkManager in the order the Lua does. Role
 * and pay data go in through AkSDKConfig's static fields and an AkPayParam. Results come back
 * through AkSDKConfig.sUid, the server's recorded roles, Robolectric shadows and the "AppActivity"
 * log that printLua reads. Each Host.waitFor condition is what the print after it relies on.
 */
package cc.raltato.zalrator;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import cc.raltato.zalrator.plugin.ProxyUserPlugin;
import cc.sylerel.framework.AkSDKConfig;
import cc.sylerel.framework.bean.AkPayParam;
import cc.sylerel.framework.bean.AkRoleParam;

import com.obbenex.yayaAudio.YaYaSdkManager;
import com.zalrator.server.ChannelServer;

import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

/**
 * The start: plays the host framework's and the game's Lua part, step by step, and prints what comes
 * back. Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {
	/**
	 * Index of the first "AppActivity" log entry not yet printed; it carries over between printLua
	 * calls, so each call sees only the callbacks that came after the last one.
	 */
	private int luaSeen = 0;

	@Test
	public void run() throws Exception {
		// Started before anything else and stopped in the finally block, so it is stopped even
		// when a step throws.
		ChannelServer server = ChannelServer.start(RuntimeEnvironment.getApplication());
		try {
			SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
			// Advances the main looper by 2500 ms so the splash's timed work runs; the print below
			// expects the splash to have started an activity by then, since next would otherwise
			// be null.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
			Intent next = shadowOf(splash).getNextStartedActivity();
			System.out.println("splash: started " + next.getAction() + " in " + next.getPackage()
					+ ", splash finishing=" + splash.isFinishing());

			Host host = Host.start();
			AkRoleParam role = new AkRoleParam();
			role.setRoleId("r1");
			role.setRoleName("hero");
			role.setRoleLevel(1);
			role.setServerId("s1");
			role.setServerName("server one");
			role.setRoleCreateTime("1700000000");
			role.setRoleLevelTime("1700000100");
			// One object serves create, enter and level-up, so all three server reports carry the
			// same role and server names.
			AkSDKConfig.onCreateRoleInfo = role;
			AkSDKConfig.onEnterRoleInfo = role;
			AkSDKConfig.onLevelUpRoleInfo = role;

			ProxyUserPlugin plugin = new ProxyUserPlugin(host.activity);
			plugin.applicationOnCreate(host.activity.getApplication());
			System.out.println("init:");
			plugin.onCreate(null);
			host.await(1);
			plugin.initChannelSDK();
			System.out.println("login:");
			plugin.login();
			host.await(3);
			// The print below reads sUid, so the run holds until login has set it.
			Host.waitFor(() -> AkSDKConfig.sUid != null);
			System.out.println("logged in: uid " + AkSDKConfig.sUid);

			System.out.println("role reports:");
			plugin.createRole();
			plugin.enterGame();
			plugin.roleUpLevel();
			// The loop reads the server's role list only once it holds all three reports.
			Host.waitFor(() -> server.roles().size() == 3);
			for (java.util.Map<String, String> report : server.roles()) {
				System.out.println("server got role type " + report.get("type") + ": " + report.get("role_name")
						+ " on " + report.get("server_name"));
			}

			plugin.onStart();
			plugin.onResume();
			plugin.onPause();
			plugin.onStop();
			plugin.onRestart();

			System.out.println("pay (the billing stand-in answers unpaid):");
			AkPayParam pay = new AkPayParam();
			pay.setServerId("s1");
			pay.setServerName("server one");
			pay.setRoleId("r1");
			pay.setRoleName("hero");
			pay.setRoleLevel(1);
			pay.setVip("0");
			pay.setPrice(6);
			pay.setProductId("gem60");
			pay.setProductName("60 gems");
			pay.setProductDesc("a pouch of gems");
			ProxyPluginSDK.getInstance().localpay(pay);
			host.await(11);

			System.out.println("logout:");
			plugin.logout();
			host.await(7);

			System.out.println("back pressed:");
			plugin.onBackPressed();
			// The first dialog is cancelled with its negative button; the second onBackPressed
			// shows a new dialog, and its positive button is the path that ends the process.
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
			System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			System.out.println("cancelled: the game goes on");
			plugin.onBackPressed();
			((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			Host.waitFor(() -> ShadowProcess.wasKilled(android.os.Process.myPid()));
			System.out.println("confirmed: SDK destroyed, process ended (under Robolectric only recorded)");

			System.out.println("voice, as the Lua calls it:");
			YaYaSdkManager.setActivity(host.activity);
			YaYaSdkManager.init(host.activity.getCacheDir().getPath(), false, "1.0.0", 1, 2, 3, 4, 5, 6);
			YaYaSdkManager.loginBinding("100001", "hero", "");
			printLua(1);
			YaYaSdkManager.setRecordConfig(60, false, 1);
			YaYaSdkManager.beginAudioRecord();
			SystemClock.sleep(3000);
			YaYaSdkManager.stopAudioRecord();
			// The callback after stopAudioRecord carries localUrl, the recorded file that
			// uploadFile takes; the upload's callback carries netUrl, which playback and
			// recognition then use, so these steps must run in this order.
			String file = new JSONObject(printLua(1)).getString("localUrl");
			YaYaSdkManager.uploadFile(file, "ext");
			String url = new JSONObject(printLua(1)).getString("netUrl");
			YaYaSdkManager.playAudio(url, "ext");
			printLua(2);
			YaYaSdkManager.startAudioRecognizeUrl(url, "ext");
			printLua(1);
		} finally {
			server.stop();
		}
	}

	/** Prints the Lua callbacks that come, waiting for count new ones; gives the last one's JSON. */
	private String printLua(int count) {
		// Holds until the log has count entries beyond luaSeen: with luaSeen 2 and count 1 it
		// waits for 3 entries, and if 4 are there it prints entries 2 and 3, sets luaSeen to 4 and
		// returns entry 3's JSON.
		Host.waitFor(() -> ShadowLog.getLogsForTag("AppActivity").size() >= luaSeen + count);
		List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("AppActivity");
		String json = null;
		for (; luaSeen < items.size(); luaSeen++) {
			String msg = items.get(luaSeen).msg;
			System.out.println("lua callback " + msg);
			// The JSON is taken from just after the first space; with no space indexOf gives -1
			// and the whole message is kept.
			json = msg.substring(msg.indexOf(' ') + 1);
		}
		return json;
	}
}
