/*
 * Repairs JSON text whose string values hold raw control characters. It walks the text once and
 * tracks two flags: whether the cursor is inside a quoted string, and whether the previous
 * character was a backslash.
 */
package com.zalrator.game.request;

public class TextUtil {

    /**
     * Escapes raw line breaks and tabs inside JSON string values, so the text parses; everything
     * else is left as it is.
     */
    public static String string2Json(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        boolean inString = false;
        boolean escaped = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!inString) {
                // Outside a string only a double quote changes state, so raw breaks between tokens
                // stay as they are.
                inString = c == '"';
                sb.append(c);
            } else if (escaped) {
                // The escaped flag lets the next character, such as an escaped quote, pass through
                // without ending the string.
                escaped = false;
                sb.append(c);
            } else if (c == '\\') {
                escaped = true;
                sb.append(c);
            } else if (c == '"') {
                inString = false;
                sb.append(c);
            } else if (c == '\n') {
                sb.append("\\n");
            } else if (c == '\r') {
                sb.append("\\r");
            } else if (c == '\t') {
                sb.append("\\t");
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
