// Stand-in for the host framework's string helper (StringUtil): plain, called members only.
package cc.sylerel.framework.util;

import org.json.JSONException;
import org.json.JSONObject;

public class StringUtil {

    /** JSON object text (also the lenient form {msg:'...'}) becomes that object; other text becomes {"msg": text}. */
    public static JSONObject toJSON(String text) {
        if (text != null && text.trim().startsWith("{")) {
            try {
                return new JSONObject(text.trim());
            } catch (JSONException e) {
                // not JSON after all: wrapped below
            }
        }
        JSONObject json = new JSONObject();
        try {
            json.put("msg", text == null ? "" : text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
