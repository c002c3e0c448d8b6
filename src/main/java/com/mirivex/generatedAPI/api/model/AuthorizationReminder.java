package com.mirivex.generatedAPI.api.model;

import com.zaldanor.android.core.definition.APIModelBase;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * When to remind the user of a permission. The app reads none of its fields.
 */
public class AuthorizationReminder extends APIModelBase<AuthorizationReminder> implements Serializable {

    public AuthorizationReminder(JSONObject json) throws Exception {
    }

    public AuthorizationReminder() {
    }

    @Override
    public Map getJsonMap() {
        Map<String, Object> map = new HashMap<>();
        return map;
    }
}
