/*
 * Requests one page of items near a point and parses the reply's items array into Item objects for
 * getItems. Unlike most requests here, every parameter is required. getParams rejects the first
 * null among longitude, latitude, distance, scaleLevel and page, in that order. The response
 * parsing matches the other item list requests.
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
 * One page of the items shared within a distance (metres) of a place.
 */
@SuppressWarnings("unused")
public class GetNearbyItemsMessage extends APIBase implements APIDefinition, Serializable {

    protected Double longitude;
    protected Double latitude;
    protected Double distance;
    protected Integer scaleLevel;
    protected Integer page;
    protected List<Item> items;

    /**
     * No value is checked here; nulls surface only when getParams builds the body.
     */
    public GetNearbyItemsMessage(Double longitude, Double latitude, Double distance, Integer scaleLevel, Integer page) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.distance = distance;
        this.scaleLevel = scaleLevel;
        this.page = page;
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // A missing items key fails the parse. A null or non-array value yields an empty list,
        // because the loop guard stops when optJSONArray returns null.
        if (!json.has("items")) {
            throw new ParameterCheckFailException("items is missing in api GetNearbyItems");
        }
        JSONArray _json_items = json.optJSONArray("items");
        items = new ArrayList<>();
        for (int i = 0; _json_items != null && i < _json_items.length(); i++) {
            Object _item = _json_items.get(i);
            // An empty array element stands in for an empty object. Any other non-object element
            // makes the cast throw ClassCastException.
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
        // The checks run in body order, so the first null found is the one reported. For example,
        // with latitude and page both null, the exception names latitude.
        if (longitude == null) {
            throw new ParameterCheckFailException("longitude is null in " + getApi());
        }
        map.put("longitude", longitude);
        if (latitude == null) {
            throw new ParameterCheckFailException("latitude is null in " + getApi());
        }
        map.put("latitude", latitude);
        if (distance == null) {
            throw new ParameterCheckFailException("distance is null in " + getApi());
        }
        map.put("distance", distance);
        if (scaleLevel == null) {
            throw new ParameterCheckFailException("scaleLevel is null in " + getApi());
        }
        // The camel-case field is sent under the snake-case key scale_level.
        map.put("scale_level", scaleLevel);
        if (page == null) {
            throw new ParameterCheckFailException("page is null in " + getApi());
        }
        map.put("page", page);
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
        return "v2_4/item/get_nearby_items";
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }
}
