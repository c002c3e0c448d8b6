/*
 * Describes a POST that turns showing the user's items on the map on or off. getParams sends the
 * flag, and updateWithJson keeps nothing from the reply but its arrival time.
 */
package com.mirivex.generatedAPI.api.user;

import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * Whether the user's items may be shown on the map.
 */
@SuppressWarnings("unused")
public class UpdateMapAuthMessage extends APIBase implements APIDefinition, Serializable {

    protected Boolean allowed;

    public UpdateMapAuthMessage(Boolean allowed) {
        this.allowed = allowed;
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {

        _response_at = new Date();
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        // A null flag throws ParameterCheckFailException here rather than in the constructor,
        // which accepts null.
        if (allowed == null) {
            throw new ParameterCheckFailException("allowed is null in " + getApi());
        }
        // true is sent as 1 and false as 0.
        map.put("allowed", allowed ? 1 : 0);
        return map;
    }


    @Override
    public String api() {
        return getApi();
    }

    public static String getApi() {
        return "v2_4/user/update_map_auth";
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }
}
