/*
 * Reads a wire value as a Boolean for the parsers of APIBase and APIModelBase. Any text other than
 * true, false, 1 or 0 throws JSONException.
 */
package com.zaldanor.android.core.definition;

import org.json.JSONException;
import org.json.JSONObject;

/** Wire conversions shared by APIBase and APIModelBase. */
final class JsonValues {
    private JsonValues() {
    }

    static Boolean toBoolean(Object value) throws JSONException {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // intValue truncates first, so 0.5 reads as false and 2 reads as true.
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        String text = value.toString();
        if (text.equalsIgnoreCase("true") || text.equals("1")) {
            return true;
        }
        if (text.equalsIgnoreCase("false") || text.equals("0")) {
            return false;
        }
        throw new JSONException("not a boolean: " + text);
    }
}
