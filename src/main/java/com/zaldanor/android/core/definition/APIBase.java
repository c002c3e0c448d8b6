package com.zaldanor.android.core.definition;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the messages: the time the reply arrived, the wire reading of booleans, and the answers
 * most messages give (authenticated, no files, JSON reply); a message overrides what differs.
 */
public abstract class APIBase {

    protected Date _response_at;

    public Date getResponseAt() {
        return _response_at;
    }

    /**
     * Booleans travel as true/false, 1/0 or their text; JSON null gives null.
     */
    protected Boolean parseBoolean(JSONObject json, String key) throws JSONException {
        return JsonValues.toBoolean(json.get(key));
    }

    public Map<String, File> getFiles() {
        return new HashMap<>();
    }

    public boolean needAuth() {
        return true;
    }

    public boolean mustAuth() {
        return true;
    }

    public boolean forceHttps() {
        return false;
    }

    public boolean binaryResponse() {
        return false;
    }

    public void updateWithBinary(byte[] binary) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    public boolean requestEquals(Object obj) {
        return equals(obj);
    }
}
