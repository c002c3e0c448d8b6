package com.mirivex.generatedAPI.api.model;

import com.zaldanor.android.core.definition.APIModelBase;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * The recognition limit of free users. The app reads none of its fields.
 */
public class LimitTimesType extends APIModelBase<LimitTimesType> implements Serializable {

    public LimitTimesType(JSONObject json) throws Exception {
    }

    public LimitTimesType() {
    }

    @Override
    public Map getJsonMap() {
        Map<String, Object> map = new HashMap<>();
        return map;
    }
}
