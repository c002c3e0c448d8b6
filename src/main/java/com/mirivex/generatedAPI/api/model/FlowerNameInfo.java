package com.mirivex.generatedAPI.api.model;

import com.zaldanor.android.core.definition.APIModelBase;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * A candidate name of a recognised flower. The app reads none of its fields.
 */
public class FlowerNameInfo extends APIModelBase<FlowerNameInfo> implements Serializable {

    public FlowerNameInfo(JSONObject json) throws Exception {
    }

    public FlowerNameInfo() {
    }

    @Override
    public Map getJsonMap() {
        Map<String, Object> map = new HashMap<>();
        return map;
    }
}
