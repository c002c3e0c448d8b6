/*
 * Builds the post request that names an item as a species, recording where the result came from.
 * The reply body is ignored apart from the timestamp.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.enums.ResultFrom;
import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * Names an item as a species.
 */
@SuppressWarnings("unused")
public class IdentifyFlowerMessage extends APIBase implements APIDefinition, Serializable {

    protected Long itemId;
    protected String flowerName;
    protected String uid;
    protected ResultFrom resultFrom;

    public IdentifyFlowerMessage(Long itemId, String flowerName, String uid, ResultFrom resultFrom) {
        this.itemId = itemId;
        this.flowerName = flowerName;
        this.uid = uid;
        this.resultFrom = resultFrom;
    }

    /**
     * No field is read from the reply; only _response_at changes.
     */
    @Override
    public void updateWithJson(JSONObject json) throws Exception {

        _response_at = new Date();
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        if (itemId == null) {
            throw new ParameterCheckFailException("itemId is null in " + getApi());
        }
        map.put("item_id", itemId);
        // flowerName and uid are optional and omitted when null, so a request may carry neither.
        if (flowerName != null) {
            map.put("flower_name", flowerName);
        }
        if (uid != null) {
            map.put("uid", uid);
        }
        // resultFrom is required. It is checked after the optional keys, so a null still throws
        // before any map is returned.
        if (resultFrom == null) {
            throw new ParameterCheckFailException("resultFrom is null in " + getApi());
        }
        // The enum's int value goes into the body, not its name.
        map.put("result_from", resultFrom.value);
        return map;
    }


    @Override
    public String api() {
        return getApi();
    }

    public static String getApi() {
        return "v2_4/item/identify_flower";
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }
}
