/*
 * Requests one page of items for the species identified by uid. It parses the items array of the
 * reply into Item objects for getItems. uid is required; page is sent only when set.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.model.Item;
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
 * One page of the community items recognised as one species.
 */
@SuppressWarnings("unused")
public class GetItemsByUidMessage extends APIBase implements APIDefinition, Serializable {

    protected String uid;
    protected Integer page;
    protected List<Item> items;

    public GetItemsByUidMessage(String uid, Integer page) {
        this.uid = uid;
        this.page = page;
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // Only an absent key throws. If items is null or not an array, optJSONArray returns null
        // and the list stays empty.
        if (!json.has("items")) {
            throw new ParameterCheckFailException("items is missing in api GetItemsByUid");
        }
        JSONArray _json_items = json.optJSONArray("items");
        items = new ArrayList<>();
        for (int i = 0; _json_items != null && i < _json_items.length(); i++) {
            Object _item = _json_items.get(i);
            // An empty array element is read as an empty object. Any other non-object element
            // throws ClassCastException at the cast, aborting the parse before _response_at is
            // set.
            if (_item instanceof JSONArray && ((JSONArray) _item).length() == 0) {
                _item = new JSONObject();
            }
            items.add(new Item((JSONObject) _item));
        }
        _response_at = new Date();
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        // A null uid throws ParameterCheckFailException naming the path; a null page just leaves
        // page out of the body.
        if (uid == null) {
            throw new ParameterCheckFailException("uid is null in " + getApi());
        }
        map.put("uid", uid);
        if (page != null) {
            map.put("page", page);
        }
        return map;
    }

    public List<Item> getItems() {
        return items;
    }

    @Override
    public String api() {
        return getApi();
    }

    public static String getApi() {
        return "v2_4/item/get_items_by_uid";
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }
}
