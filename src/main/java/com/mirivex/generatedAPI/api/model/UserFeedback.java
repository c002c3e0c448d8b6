package com.mirivex.generatedAPI.api.model;

import com.zaldanor.android.core.definition.APIModelBase;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * A user's feedback on a recognition result. The app reads none of its fields.
 */
public class UserFeedback extends APIModelBase<UserFeedback> implements Serializable {

    public UserFeedback(JSONObject json) throws Exception {
    }

    @Override
    public Map getJsonMap() {
        Map<String, Object> map = new HashMap<>();
        return map;
    }
}
