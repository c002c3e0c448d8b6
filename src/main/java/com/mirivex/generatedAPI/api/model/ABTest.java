package com.mirivex.generatedAPI.api.model;

import com.zaldanor.android.core.definition.APIModelBase;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * An A/B test and the variable this user got. The app reads none of its fields.
 */
public class ABTest extends APIModelBase<ABTest> implements Serializable {

    public ABTest(JSONObject json) throws Exception {
    }

    public ABTest() {
    }

    @Override
    public Map getJsonMap() {
        Map<String, Object> map = new HashMap<>();
        return map;
    }
}
