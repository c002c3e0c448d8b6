package com.zaldanor.android.core.definition;

import org.json.JSONObject;

import java.io.File;
import java.util.Map;

/**
 * The contract of every message sent to the app's server: api() is a path relative to the host,
 * getParams()/getFiles() are the request, updateWithJson() reads the reply's response object.
 */
public interface APIDefinition {
    String api();

    String[] methods();

    Map<String, Object> getParams();

    Map<String, File> getFiles();

    boolean needAuth();

    boolean mustAuth();

    boolean forceHttps();

    boolean binaryResponse();

    void updateWithJson(JSONObject json) throws Exception;

    void updateWithBinary(byte[] binary) throws Exception;

    boolean requestEquals(Object obj);
}
