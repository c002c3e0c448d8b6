/*
 * Accepts any JSON object and keeps nothing from it. getJsonMap always returns a new empty map, so
 * a round trip through this model drops every key.
 */
package com.mirivex.generatedAPI.api.model;

import com.zaldanor.android.core.definition.APIModelBase;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * The recognitions left today. The app reads none of its fields.
 */
public class LeftTimesTypeDaily extends APIModelBase<LeftTimesTypeDaily> implements Serializable {

    public LeftTimesTypeDaily(JSONObject json) throws Exception {
    }

    public LeftTimesTypeDaily() {
    }

    @Override
    public Map getJsonMap() {
        Map<String, Object> map = new HashMap<>();
        return map;
    }
}
