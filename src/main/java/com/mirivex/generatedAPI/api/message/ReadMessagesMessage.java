/*
 * Sends a parameterless post request to mark notices read, and ignores the reply body except for
 * the timestamp.
 */
package com.mirivex.generatedAPI.api.message;

import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * Marks all the user's notices read.
 */
@SuppressWarnings("unused")
public class ReadMessagesMessage extends APIBase implements APIDefinition, Serializable {



    public ReadMessagesMessage() {

    }

    /**
     * Nothing is read from the reply, so any well-formed JSON object counts as success.
     */
    @Override
    public void updateWithJson(JSONObject json) throws Exception {

        _response_at = new Date();
    }

    /**
     * The body is always an empty map.
     */
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();

        return map;
    }


    @Override
    public String api() {
        return getApi();
    }

    public static String getApi() {
        return "v2_4/message/read_messages";
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }
}
