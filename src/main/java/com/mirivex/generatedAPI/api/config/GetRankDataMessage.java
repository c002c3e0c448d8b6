/*
 * Requests the entries of one leaderboard, chosen by rankType. It parses the items array of the
 * reply into RankItem objects for getItems.
 */
package com.mirivex.generatedAPI.api.config;

import com.mirivex.generatedAPI.api.enums.RankType;
import com.mirivex.generatedAPI.api.model.RankItem;
import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One leaderboard.
 */
@SuppressWarnings("unused")
public class GetRankDataMessage extends APIBase implements APIDefinition, Serializable {

    protected RankType rankType;
    protected List<RankItem> items;

    public GetRankDataMessage(RankType rankType) {
        this.rankType = rankType;
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // A missing items key fails the parse. A null or non-array value instead gives an empty
        // list, because optJSONArray then returns null and the loop guard stops at once.
        if (!json.has("items")) {
            throw new ParameterCheckFailException("items is missing in api GetRankData");
        }
        JSONArray _json_items = json.optJSONArray("items");
        items = new ArrayList<>();
        for (int i = 0; _json_items != null && i < _json_items.length(); i++) {
            Object _item = _json_items.get(i);
            // An empty array element becomes an empty object. Any other non-object element throws
            // ClassCastException at the cast, and _response_at is not set.
            if (_item instanceof JSONArray && ((JSONArray) _item).length() == 0) {
                _item = new JSONObject();
            }
            items.add(new RankItem((JSONObject) _item));
        }
        _response_at = new Date();
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        if (rankType == null) {
            throw new ParameterCheckFailException("rankType is null in " + getApi());
        }
        // The enum's int value is sent, not its name.
        map.put("rank_type", rankType.value);
        return map;
    }

    public List<RankItem> getItems() {
        return items;
    }

    @Override
    public String api() {
        return getApi();
    }

    public static String getApi() {
        return "v2_4/config/get_rank_data";
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }
}
