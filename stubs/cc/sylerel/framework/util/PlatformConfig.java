// Stand-in for the host framework's platform settings (PlatformConfig): plain, reads assets/platform_config.properties.
package cc.sylerel.framework.util;

import android.app.Activity;

import cc.sylerel.openapi.AkSDK;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

public class PlatformConfig {

    private static final String FILE_NAME = "platform_config.properties";
    private static PlatformConfig instance = null;
    private Properties mProperties = new Properties();
    private boolean mLoaded = false;

    private PlatformConfig() {
    }

    public static PlatformConfig getInstance() {
        if (instance == null) {
            instance = new PlatformConfig();
        }
        return instance;
    }

    public String getData(String key, String defaultValue) {
        load();
        return mProperties.getProperty(key, defaultValue);
    }

    /** For the tests: overrides one setting (kept over the file's value). */
    public void setData(String key, String value) {
        load();
        mProperties.setProperty(key, value);
    }

    // Reads the file once, as soon as AkSDK has an activity; values set before that are kept.
    private void load() {
        if (mLoaded) {
            return;
        }
        Activity activity = AkSDK.getInstance().getActivity();
        if (activity == null) {
            return;
        }
        mLoaded = true;
        Properties fromFile = new Properties();
        InputStream is = null;
        try {
            is = activity.getAssets().open(FILE_NAME);
            fromFile.load(new InputStreamReader(is, "UTF-8"));
        } catch (Exception e) {
            AKLogUtil.e("PlatformConfig", "cannot read " + FILE_NAME + ": " + e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignored) {
                }
            }
        }
        fromFile.putAll(mProperties);
        mProperties = fromFile;
    }
}
