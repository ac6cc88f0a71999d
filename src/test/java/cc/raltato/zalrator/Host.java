/*
 * Each test builds a Host with start, which first clears the static state an earlier test may have
 * left. onResult records codes and JSON in two parallel lists, in arrival order. await and waitFor
 * poll those lists while idling Robolectric's paused main looper, so posted callbacks run on the
 * test thread.
 */
package cc.raltato.zalrator;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cc.sylerel.framework.AkSDKConfig;
import cc.sylerel.openapi.AkSDK;

import com.zalrator.game.frame.GetDataImpl;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONObject;
import org.robolectric.Robolectric;

/**
 * Plays the game's part for the tests and the example: starts the game's activity, hands it to AkSDK
 * with this result callback, and waits for answers by running the main looper.
 */
public class Host implements AkSDK.ResultCallback {
	/**
	 * codes and data grow together, so an index into one finds the matching JSON in the other.
	 */
	public final List<Integer> codes = new ArrayList<Integer>();
	private final List<JSONObject> data = new ArrayList<JSONObject>();
	public AppActivity activity;

	/** A fresh plug-in state, the game's activity, and AkSDK holding both. */
	public static Host start() {
		// These resets keep a singleton or login set by an earlier test from carrying into this
		// one.
		setStatic(ProxyPluginSDK.class, "instance", null);
		setStatic(GetDataImpl.class, "instance", null);
		GetDataImpl.mCallbackInfo = null;
		GetDataImpl.curPlatformInfo = null;
		AkSDKConfig.sUid = null;
		AkSDKConfig.sAccount = null;
		AkSDKConfig.sToken = null;
		Host host = new Host();
		host.activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		AkSDK.getInstance().init(host.activity, host);
		return host;
	}

	@Override
	public void onResult(int code, JSONObject json) {
		System.out.println("result " + code + " " + json);
		codes.add(code);
		data.add(json);
	}

	/** Waits for the result code and gives its JSON. */
	public JSONObject await(int code) {
		waitFor(() -> codes.contains(code));
		// lastIndexOf picks the most recent result with this code; for example, codes [1, 3, 1]
		// and code 1 give data index 2.
		return data.get(codes.lastIndexOf(code));
	}

	/** Runs the main looper until done, for ten seconds at most. */
	public static void waitFor(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			// idle runs the tasks already due on the main looper; the short sleep then gives
			// background threads, such as network calls, time to progress.
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	public static void setStatic(Class<?> type, String name, Object value) {
		try {
			Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			// A null target is how Field.set writes a static field.
			field.set(null, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
