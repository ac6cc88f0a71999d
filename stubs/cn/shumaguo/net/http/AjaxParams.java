// Replacement for the HTTP client library's request parameters (cn.shumaguo.net.http): small, working.
package cn.shumaguo.net.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/** Form parameters of a POST, sent as an application/x-www-form-urlencoded body in UTF-8. */
public class AjaxParams {
    private final Map<String, String> params = new LinkedHashMap<String, String>();

    /** Adds or replaces a parameter; a null key is ignored, a null value is sent empty. */
    public void put(String key, String value) {
        if (key != null) {
            params.put(key, value == null ? "" : value);
        }
    }

    /** The form-encoded body: key=value pairs joined with '&', both URL-encoded in UTF-8. */
    public String getParamString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(encode(e.getKey())).append('=').append(encode(e.getValue()));
        }
        return sb.toString();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e); // UTF-8 is always there
        }
    }
}
