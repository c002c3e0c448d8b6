/*
 * Describes one like-toggle request. The constructor fixes what is liked, getParams builds the
 * POST parameters, and updateWithJson reads the reply into isCollected and stamps _response_at.
 * The request path and the single allowed method come from api() and methods(). isCollected stays
 * null until a reply has been parsed.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.api.enums.CollectType;
import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * Likes a wallpaper or an item, or takes the like back; the reply says whether it is now liked.
 */
@SuppressWarnings("unused")
public class CollectMessage extends APIBase implements APIDefinition, Serializable {

    protected CollectType type;
    protected String parameterId;
    protected Boolean isCollected;

    public CollectMessage(CollectType type, String parameterId) {
        this.type = type;
        this.parameterId = parameterId;
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // A reply without is_collected is rejected; one with "is_collected": null passes and sets
        // isCollected to null.
        if (!json.has("is_collected")) {
            throw new ParameterCheckFailException("isCollected is missing in api Collect");
        }
        isCollected = json.has("is_collected") && !json.isNull("is_collected") ? parseBoolean(json, "is_collected") : null;
        _response_at = new Date();
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        // Both parameters are checked here, when the parameters are built, not in the constructor.
        // A null type or id throws ParameterCheckFailException naming the path.
        if (type == null) {
            throw new ParameterCheckFailException("type is null in " + getApi());
        }
        // The enum is sent as its value field, not its name.
        map.put("type", type.value);
        if (parameterId == null) {
            throw new ParameterCheckFailException("parameterId is null in " + getApi());
        }
        map.put("parameter_id", parameterId);
        return map;
    }

    public Boolean getIsCollected() {
        return isCollected;
    }

    public Boolean isIsCollected() {
        return isCollected;
    }

    @Override
    public String api() {
        return getApi();
    }

    public static String getApi() {
        return "v2_4/user/collect";
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }
}
