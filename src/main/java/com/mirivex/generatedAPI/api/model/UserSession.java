/*
 * Holds the signed-in user's id and access token, either parsed from JSON or built directly with
 * the two-argument constructor, and written back as a map with the same keys. Parsing demands both
 * keys and stops with ParameterCheckFailException at the first one missing, so user_id is checked
 * before access_token.
 */
package com.mirivex.generatedAPI.api.model;

import com.zaldanor.android.core.definition.APIModelBase;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * Who the app is signed in as; both connectors send it with every request.
 */
public class UserSession extends APIModelBase<UserSession> implements Serializable {

    protected Long userId;
    protected String accessToken;

    public UserSession(JSONObject json) throws Exception {
        // The check is on presence only: "user_id": null passes and leaves userId null.
        if (!json.has("user_id")) {
            throw new ParameterCheckFailException("userId is missing in model UserSession");
        }
        this.userId = json.has("user_id") && !json.isNull("user_id") ? json.getLong("user_id") : null;
        if (!json.has("access_token")) {
            throw new ParameterCheckFailException("accessToken is missing in model UserSession");
        }
        this.accessToken = json.has("access_token") && !json.isNull("access_token") ? json.getString("access_token") : null;
    }

    public UserSession() {
    }

    /**
     * Assigns both values as given with no checks, so either may be null, and getJsonMap then
     * omits that key.
     */
    public UserSession(Long userId, String accessToken) {
        this.userId = userId;
        this.accessToken = accessToken;
    }


    public Long getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public Map getJsonMap() {
        Map<String, Object> map = new HashMap<>();
        if (this.userId != null) {
            map.put("user_id", this.userId);
        }
        if (this.accessToken != null) {
            map.put("access_token", this.accessToken);
        }
        return map;
    }
}
