/*
 * Holds the name of an A/B test and the integer variable the server assigned, read from JSON.
 */
package com.mirivex.generatedAPI.api.model;

import com.zaldanor.android.core.definition.APIModelBase;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * An A/B test and the variable this user got.
 */
public class ABTest extends APIModelBase<ABTest> implements Serializable {

    protected String name;
    protected Integer variable;

    public ABTest(JSONObject json) throws Exception {
        name = json.optString("name", null);
        // An absent key or a JSON null gives a null variable. A missing name likewise stays null.
        variable = json.has("variable") && !json.isNull("variable") ? json.getInt("variable") : null;
    }

    public ABTest() {
    }

    @Override
    public Map getJsonMap() {
        Map<String, Object> map = new HashMap<>();
        return map;
    }

    public String getName() {
        return name;
    }

    public Integer getVariable() {
        return variable;
    }
}
