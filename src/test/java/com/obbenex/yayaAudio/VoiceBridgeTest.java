/*
 * Calls YaYaSdkManager's static entry points the way the Lua side does. It reads the answers from
 * AppActivity's log, where each Lua callback appears as its handle, a space and JSON. Each setUp
 * takes a new block of six handles, initialises the manager and writes a short audio file for the
 * upload, play and recognize tests.
 */
package com.obbenex.yayaAudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import cc.raltato.zalrator.Host;

import java.io.File;
import java.nio.file.Files;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** YaYaSdkManager as the game's Lua calls it, read through what reaches AppActivity's Lua callbacks. */
@RunWith(RobolectricTestRunner.class)
public class VoiceBridgeTest {
	/** Lua handles: h+1 record stop, h+2 upload, h+3 play percent, h+4 play end, h+5 recognize, h+6 login. */
	private static int next = 0;
	private int h;
	private AppActivity activity;
	private File audio;

	@Before
	public void setUp() throws Exception {
		// Each setUp moves next on by 10; for example, h = 10 gives handles 11 to 16, and the next
		// test's h = 20 gives 21 to 26.
		h = next += 10;
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		YaYaSdkManager.setActivity(activity);
		assertTrue(YaYaSdkManager.init(activity.getCacheDir().getPath(), false, "1.0.0", h + 1, h + 2, h + 3, h + 4, h + 5, h + 6));
		audio = new File(activity.getCacheDir(), "clip.amr");
		Files.write(audio.toPath(), new byte[] {'#', '!', 'A', 'M', 'R', '\n', 0x7C});
	}

	@Test
	public void initNeedsActivityAndCallsNeedInit() {
		// Clearing _context and _isInited undoes setUp, so init fails for want of an activity.
		Host.setStatic(YaYaSdkManager.class, "_context", null);
		Host.setStatic(YaYaSdkManager.class, "_isInited", false);
		assertThrows(RuntimeException.class, () -> YaYaSdkManager.init("", false, "1", 1, 2, 3, 4, 5, 6));
		YaYaSdkManager.setActivity(activity);
		// With an activity but no init, setRecordConfig still throws, so init must come before the
		// other calls.
		assertThrows(RuntimeException.class, () -> YaYaSdkManager.setRecordConfig(60, false, 1));
	}

	@Test
	public void loginBinding() throws Exception {
		assertTrue(YaYaSdkManager.loginBinding("100001", "hero", ""));
		assertEquals(0, lua(h + 6).getInt("resultCode"));
	}

	@Test
	public void recordThenStop() throws Exception {
		assertTrue(YaYaSdkManager.setRecordConfig(60, false, 1));
		assertTrue(YaYaSdkManager.beginAudioRecord());
		// A real three-second wait, so the reported time is 3 whole seconds.
		SystemClock.sleep(3000);
		assertTrue(YaYaSdkManager.stopAudioRecord());
		JSONObject json = lua(h + 1);
		assertEquals(3, json.getInt("time"));
		assertTrue(new File(json.getString("localUrl")).isFile());
		assertEquals("tempExt", json.getString("ext"));
	}

	@Test
	public void upload() throws Exception {
		assertTrue(YaYaSdkManager.uploadFile(audio.getPath(), "e"));
		JSONObject json = lua(h + 2);
		assertEquals(0, json.getInt("result"));
		assertFalse(json.getString("fileId").isEmpty());
		assertFalse(json.getString("netUrl").isEmpty());
	}

	@Test
	public void play() throws Exception {
		YaYaSdkManager.uploadFile(audio.getPath(), "e");
		// Play takes the netUrl the upload returned, so it needs the upload first.
		assertTrue(YaYaSdkManager.playAudio(lua(h + 2).getString("netUrl"), "e"));
		assertEquals(0, lua(h + 4).getInt("result"));
		// Play end (h+4) brings result 0, and the last percent (h+3) reaches 100.
		assertEquals(100, lua(h + 3).getInt("percent"));
	}

	@Test
	public void recognize() throws Exception {
		YaYaSdkManager.uploadFile(audio.getPath(), "e");
		String url = lua(h + 2).getString("netUrl");
		assertTrue(YaYaSdkManager.startAudioRecognizeUrl(url, "e"));
		JSONObject json = lua(h + 5);
		assertEquals(0, json.getInt("errId"));
		// Recognition echoes back the URL it was given.
		assertEquals(url, json.getString("url"));
	}

	/** Waits for a Lua callback with this handle; gives the last one's JSON. */
	private static JSONObject lua(int handle) throws Exception {
		String prefix = handle + " ";
		// A one-element array lets the lambda store a value the enclosing method reads afterwards.
		String[] last = new String[1];
		Host.waitFor(() -> {
			// The whole log is rescanned on each poll and the last match kept, so a handle called
			// several times gives its newest JSON.
			for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppActivity")) {
				if (item.msg.startsWith(prefix)) {
					last[0] = item.msg.substring(prefix.length());
				}
			}
			return last[0] != null;
		});
		return new JSONObject(last[0]);
	}
}
