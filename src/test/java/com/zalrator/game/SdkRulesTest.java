/*
 * Each test starts a ChannelServer and a Host, then runs the plug-in's onCreate through to result
 * 1 so GetDataImpl has a finished setup. The tests call GetDataImpl, JsonCallBack, JsonCallBack2,
 * DeviceProperties and TextUtil directly. They check the query built, the time offset saved in
 * file token_refersh_time under key repeat_time, and the result code each answer turns into.
 */
package com.zalrator.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import cc.raltato.zalrator.Host;
import cc.raltato.zalrator.plugin.ProxyUserPlugin;

import com.zalrator.game.frame.ELSdkManager;
import com.zalrator.game.frame.GetDataImpl;
import com.zalrator.game.model.DeviceProperties;
import com.zalrator.game.request.JsonCallBack;
import com.zalrator.game.request.JsonCallBack2;
import com.zalrator.game.request.TextUtil;
import com.zalrator.game.response.Response;
import com.zalrator.game.utils.MD5Utils;
import com.zalrator.game.utils.SharedPreferencesUtils;
import com.zalrator.server.ChannelServer;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules the jobs rest on: the signed query, the server time offset, the answers' branches. */
@RunWith(RobolectricTestRunner.class)
public class SdkRulesTest {
	private ChannelServer server;
	private Host host;

	@Before
	public void setUp() {
		server = ChannelServer.start(RuntimeEnvironment.getApplication());
		host = Host.start();
		new ProxyUserPlugin(host.activity).onCreate(null);
		host.await(1);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private Map<String, String> query() throws Exception {
		// A TreeMap keeps the keys sorted, the order the test rebuilds the signed text in.
		Map<String, String> params = new TreeMap<String, String>();
		// Splitting each pair at its first = only keeps any = inside a value, and decoding undoes
		// the URL encoding.
		for (String pair : GetDataImpl.getIntance(host.activity).getUrl().split("&")) {
			String[] kv = pair.split("=", 2);
			params.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
		}
		return params;
	}

	private long savedOffset() {
		return SharedPreferencesUtils.getLong(host.activity, "token_refersh_time", "repeat_time");
	}

	@Test
	public void theQueryIsSignedOverSortedKeysWithTheAppkeyLastAndLeavesEmptyIdsOut() throws Exception {
		Map<String, String> params = query();
		String sign = params.remove("sign");
		StringBuilder signed = new StringBuilder();
		for (Map.Entry<String, String> e : params.entrySet()) {
			// Rebuilds the sorted key=value pairs joined by &, without sign; substring(1) drops
			// the leading &.
			signed.append('&').append(e.getKey()).append('=').append(e.getValue());
		}
		assertEquals(MD5Utils.stringToMD5(signed.substring(1) + "&appkey=k7Eq2jMb5Rh7Qy0J"), sign);
		// imei is left out, yet uid, empty before login, is still sent as an empty value.
		assertFalse(params.containsKey("imei"));
		assertEquals("", params.get("uid"));
		assertEquals("1001", params.get("gameid"));
	}

	@Test
	public void theServerTimeOffsetIsSavedAndTakenOffTheQueryTime() throws Exception {
		long now = System.currentTimeMillis() / 1000;
		// A typed answer whose server time is 100 s behind the phone saves an offset of 100. The
		// next query's time is then the phone's time minus 100.
		new JsonCallBack<String>(host.activity, Response.class, 4).onSuccess("{\"code\":1,\"time\":" + (now - 100) + "}");
		// The delta of 2 allows for a second passing between clock reads.
		assertEquals(100, savedOffset(), 2);
		assertEquals(now - 100, Long.parseLong(query().get("time")), 2);
	}

	@Test
	public void jsonCallBackTurnsTypedAnswersAndFailuresIntoInitResults() {
		// Text wrapped around the object still parses, giving a second code 1 after setUp's.
		new JsonCallBack<String>(host.activity, Response.class, 1).onSuccess("cb({\"code\":1,\"data\":{}})");
		assertEquals(2, Collections.frequency(host.codes, 1));
		// Code 0 becomes init failure 2, and a transport failure gives a second 2.
		new JsonCallBack<String>(host.activity, Response.class, 1).onSuccess("{\"code\":0,\"message\":\"no\"}");
		assertEquals(1, Collections.frequency(host.codes, 2));
		new JsonCallBack<String>(host.activity, Response.class, 1).onFailure(new IOException("down"), "down");
		assertEquals(2, Collections.frequency(host.codes, 2));
	}

	@Test
	public void aFailedRequestHandsItsMessageOn() {
		final List<String> messages = new ArrayList<String>();
		// A subclass placed in ELSdkManager's instance field captures the Response each failure
		// hands to loadEmptyData. finally puts null back so later tests get their own instance.
		Host.setStatic(ELSdkManager.class, "instance", new ELSdkManager() {
			@Override
			public void loadEmptyData(int type, Response data) {
				messages.add(data.getMessage());
			}
		});
		try {
			new JsonCallBack<String>(host.activity, Response.class, 4).onFailure(new IOException("down"), "down");
			new JsonCallBack2<String>(host.activity, Response.class, 4).onFailure(new IOException("x"), "refused");
		} finally {
			Host.setStatic(ELSdkManager.class, "instance", null);
		}
		// Each callback passes on its message argument, not the exception's text: "down" and then
		// "refused", not "x".
		assertEquals(Arrays.asList("down", "refused"), messages);
	}

	@Test
	public void theDeviceSnapshotKeepsThePhoneModel() throws Exception {
		JSONObject json = new DeviceProperties(host.activity).buildJson();
		assertEquals(Build.MODEL, json.getString("model"));
	}

	@Test
	public void anUntypedAnswerSavesNoTimeOffset() {
		long before = savedOffset();
		// Built without a response class, the callback leaves the saved offset untouched, even
		// with time 1.
		new JsonCallBack<String>(host.activity).onSuccess("{\"code\":1,\"time\":1}");
		assertEquals(before, savedOffset());
	}

	@Test
	public void jsonCallBack2ShowsARefusalsMsgAndFailsTheLogin() {
		long now = System.currentTimeMillis() / 1000;
		new JsonCallBack2<String>(host.activity, Response.class, 2)
				.onSuccess("{\"code\":0,\"message\":\"no\",\"msg\":\"账号被封\",\"time\":" + (now - 50) + "}");
		// The toast shows the answer's msg field, not message. The offset is still saved as 50,
		// and login failure 4 follows.
		assertEquals("账号被封", ShadowToast.getTextOfLatestToast());
		assertEquals(50, savedOffset(), 2);
		assertEquals(1, Collections.frequency(host.codes, 4));
		new JsonCallBack2<String>(host.activity, Response.class, 2).onFailure(new IOException("down"), "down");
		assertEquals(2, Collections.frequency(host.codes, 4));
	}

	@Test
	public void string2JsonEscapesBreaksInsideStringsOnly() {
		assertEquals("{\"a\":\"x\\ny\\tz\"}", TextUtil.string2Json("{\"a\":\"x\ny\tz\"}"));
		// The break after { lies outside any string and stays raw. The escaped quote keeps the
		// scanner inside the string, so the later break is escaped.
		assertEquals("{\n\"a\":\"q\\\"\\n\"}", TextUtil.string2Json("{\n\"a\":\"q\\\"\n\"}"));
		assertEquals("plain text", TextUtil.string2Json("plain text"));
	}
}
