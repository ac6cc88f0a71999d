/*
 * Drives ProxyUserPlugin and ProxyPluginSDK as a host game would, against a ChannelServer started
 * before each test and stopped after. The tests assert on the result codes that reach Host. The
 * helpers stack: init waits for code 1, login adds a login and waits for code 3 and for
 * AkSDKConfig.sUid, and refuseFromNowOn makes the server reject every request. Codes seen here: 1
 * and 2 for init, 3 and 4 for login, 7 for logout, 9 for a paid order and 11 for an unpaid one.
 */
package cc.raltato.zalrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import cc.raltato.zalrator.plugin.ProxyUserPlugin;
import cc.sylerel.framework.AkSDKConfig;
import cc.sylerel.framework.bean.AkPayParam;
import cc.sylerel.framework.bean.AkRoleParam;
import cc.sylerel.framework.recharge.AkPayChannelList;
import cc.sylerel.framework.recharge.AkRechargeSelectActivity;
import cc.sylerel.framework.util.PlatformConfig;

import com.zalrator.game.frame.GetDataImpl;
import com.zalrator.server.ChannelServer;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The plug-in's jobs as the host calls them, against the channel server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PluginJobsTest {
	private ChannelServer server;
	private Host host;
	private ProxyUserPlugin plugin;

	@Before
	public void setUp() {
		server = ChannelServer.start(RuntimeEnvironment.getApplication());
		host = Host.start();
		plugin = new ProxyUserPlugin(host.activity);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private void init() {
		plugin.onCreate(null);
		// Waiting for code 1 first means initChannelSDK starts after a finished server init.
		host.await(1);
		plugin.initChannelSDK();
	}

	private void login() {
		init();
		plugin.login();
		host.await(3);
		// Result 3 alone does not show that sUid is set, so the helper waits for that too.
		Host.waitFor(() -> AkSDKConfig.sUid != null);
	}

	/** The server from here on signs with another key, so it refuses every request. */
	private void refuseFromNowOn() {
		server.stop();
		// The new server takes the same port, so requests still reach it, but its other key makes
		// every sign check fail, as the later toast's sign error shows.
		server = new ChannelServer(18765, "another key").start();
	}

	private static AkPayParam payParam() {
		AkPayParam pay = new AkPayParam();
		pay.setPrice(6);
		pay.setProductId("gem60");
		pay.setProductName("60 gems");
		return pay;
	}

	@Test
	public void initGivesResult1WithTheIds() throws Exception {
		plugin.onCreate(null);
		JSONObject ids = host.await(1);
		assertEquals("1001", ids.getString("game_id"));
		assertEquals("21", ids.getString("partner_id"));
		assertEquals("2001", ids.getString("channel_id"));
		assertEquals("cc.raltato.zalrator", ids.getString("game_pkg"));
	}

	@Test
	public void initRefusedGivesResult2() throws Exception {
		refuseFromNowOn();
		plugin.onCreate(null);
		// Code 2 carries the fixed init failure text in msg, and code 1 must never follow.
		assertEquals("初始化失败", host.await(2).getString("msg"));
		assertFalse(host.codes.contains(1));
	}

	@Test
	public void loginEndsLoggedInWithTheServersUid() throws Exception {
		init();
		plugin.login();
		JSONObject login = host.await(3);
		// The login JSON repeats the uid and token that GetDataImpl stored, so the host and the
		// plug-in agree.
		assertEquals(GetDataImpl.mCallbackInfo.uid, login.getString("uid"));
		assertEquals(GetDataImpl.mCallbackInfo.token, login.getString("token"));
		Host.waitFor(() -> AkSDKConfig.sUid != null);
		assertEquals("100001", AkSDKConfig.sUid);
	}

	@Test
	public void loginRefusedGivesResult4AndShowsTheServersMessage() throws Exception {
		init();
		refuseFromNowOn();
		plugin.login();
		assertEquals("登录失败", host.await(4).getString("msg"));
		// The toast shows the server's own message, while code 4's msg holds the plug-in's fixed
		// failure text.
		assertEquals("sign error", ShadowToast.getTextOfLatestToast());
		assertNull(AkSDKConfig.sUid);
	}

	@Test
	public void payGives11WhenUnpaidAnd9OnceTheOrderIsPaid() throws Exception {
		login();
		// Code 11 reports an order placed but not yet paid. Marking it paid on the server and
		// having GetDataImpl report it again produces code 9.
		ProxyPluginSDK.getInstance().localpay(payParam());
		host.await(11);
		String orderId = server.lastOrderId();
		assertTrue(server.markPaid(orderId));
		GetDataImpl.getIntance(host.activity).saveChargeData2Sever(orderId);
		assertEquals("支付成功", host.await(9).getString("msg"));
	}

	@Test
	public void payBeforeLoginLogsInAndPlacesNoOrder() {
		init();
		ProxyPluginSDK.getInstance().localpay(payParam());
		// Paying without a login brings up the login (code 3) instead, and the server records no
		// order.
		host.await(3);
		assertNull(server.lastOrderId());
	}

	@Test
	public void payType2OpensTheChannelChoiceWithTheServersList() {
		login();
		// payType 2 sends payment to the channel choice screen. The finally restores 1 so the
		// setting cannot leak into later tests, even if localpay throws.
		PlatformConfig.getInstance().setData("payType", "2");
		try {
			ProxyPluginSDK.getInstance().localpay(payParam());
		} finally {
			PlatformConfig.getInstance().setData("payType", "1");
		}
		Intent started = shadowOf(host.activity).getNextStartedActivity();
		assertEquals(AkRechargeSelectActivity.class.getName(), started.getComponent().getClassName());
		// The channel list is the server's, kept in its order: alipay, then wechat.
		assertEquals(Arrays.asList("alipay", "wechat"), AkPayChannelList.getServerPayList());
		assertNull(server.lastOrderId());
	}

	@Test
	public void roleReportsReachTheServerWithTheirType() {
		AkRoleParam role = new AkRoleParam();
		role.setRoleId("r1");
		role.setRoleLevel(7);
		// The role calls read their data from these static fields, so the fields are set before
		// init and the calls.
		AkSDKConfig.onCreateRoleInfo = role;
		AkSDKConfig.onLevelUpRoleInfo = role;
		init();
		plugin.createRole();
		plugin.roleUpLevel();
		// Reports arrive asynchronously, so the test waits for both before indexing the list.
		Host.waitFor(() -> server.roles().size() == 2);
		Map<String, String> created = server.roles().get(0);
		Map<String, String> levelled = server.roles().get(1);
		// The server receives type 0 for creation and 2 for a level-up, with every value as a
		// string.
		assertEquals("0", created.get("type"));
		assertEquals("2", levelled.get("type"));
		assertEquals("r1", levelled.get("role_id"));
		assertEquals("7", levelled.get("role_level"));
	}

	@Test
	public void logoutGives7WithUidAndAccount() throws Exception {
		login();
		plugin.logout();
		JSONObject out = host.await(7);
		assertEquals("100001", out.getString("uid"));
		assertEquals("100001", out.getString("account"));
		// Logout also clears the stored callback info.
		assertNull(GetDataImpl.mCallbackInfo);
	}

	@Test
	public void exitCancelledGoesOnAndConfirmedEndsTheProcess() {
		init();
		// Clearing first makes wasKilled reflect only this test.
		ShadowProcess.clearKilledProcesses();
		// true means the plug-in took the back press itself and showed its exit dialog.
		assertTrue(plugin.onBackPressed());
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling runs anything the negative button posted before the test checks that the process
		// is still alive.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));

		plugin.onBackPressed();
		dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The kill may be posted rather than immediate, so the positive path is polled.
		Host.waitFor(() -> ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void onDestroyRecyclesTheSdk() throws Exception {
		init();
		GetDataImpl before = GetDataImpl.getIntance(host.activity);
		plugin.onDestroy();
		// Comparing references shows that onDestroy dropped the old instance, so getIntance built
		// a new one.
		assertTrue(before != GetDataImpl.getIntance(host.activity));
	}
}
