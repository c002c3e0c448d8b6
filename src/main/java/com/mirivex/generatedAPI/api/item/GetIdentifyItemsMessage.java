/*
 * Describes an authenticated POST call that sends a page number and an IdentifyPageCategory and
 * parses the JSON reply into a list of Item objects. Both request fields are required but are
 * checked only when getParams builds the map, so they can be set after construction through the
 * setters. updateWithJson rebuilds the items list from the items array and records the response
 * time once every element has been turned into an Item. equals spans request and response fields,
 * and requestEquals spans the request fields only.
 */
package com.mirivex.generatedAPI.api.item;

import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import com.mirivex.generatedAPI.api.enums.IdentifyPageCategory;
import com.mirivex.generatedAPI.api.model.Item;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class GetIdentifyItemsMessage extends APIBase implements APIDefinition, Serializable {

    //response
    protected List<Item> items;

    @Override
    public void updateWithBinary(byte[] binary) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        if (!json.has("items")) {
            throw new ParameterCheckFailException("items is missing in api GetIdentifyItems");
        }
        // getJSONArray fails with a JSONException when items is not an array. The list is replaced
        // before the loop, so a failure partway leaves a partly filled list.
        JSONArray _json_items = json.getJSONArray("items");
        items = new ArrayList<>();
        for (int _json_items_index = 0;
             _json_items_index < _json_items.length();
             _json_items_index ++) {
            Object _json_items_item = _json_items.get(_json_items_index);
            // An element that is an empty JSON array is swapped for an empty JSONObject so the
            // cast below succeeds. Non-empty arrays and other non-object values still fail the
            // cast.
            if (_json_items_item instanceof JSONArray && (((JSONArray) _json_items_item)
                    .length()) ==
                    0) {
                _json_items_item = new JSONObject();
            }
            Item _item = new Item((JSONObject) _json_items_item);
            items.add(_item);
        }
        _response_at = new Date();
    }

    //request(GET/POST/...)
    public GetIdentifyItemsMessage(
            Integer page,
            IdentifyPageCategory category) {
        // Both values are stored unchecked, so null is allowed here and is caught later in
        // getParams.
        this.page = page;
        this.category = category;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        // page is checked before category, so when both are null the exception names page.
        if (page == null) {
            throw new ParameterCheckFailException("page is null in " + getApi());
        }
        map.put("page", page);

        if (category == null) {
            throw new ParameterCheckFailException("category is null in " + getApi());
        }
        // The category is sent as its value field rather than as the object itself, so the wire
        // carries whatever value that category holds.
        map.put("category", category.value);

        return map;
    }

    @Override
    public Map<String, File> getFiles() {
        Map<String, File> map = new HashMap<>();
        return map;
    }

    @Override
    public String api() {
        return getApi();
    }

    public List<Item> getItems() {
        return items;
    }

    protected Integer page;
    protected IdentifyPageCategory category;

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setCategory(IdentifyPageCategory category) {
        this.category = category;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof GetIdentifyItemsMessage)) {
            return false;
        }

        GetIdentifyItemsMessage message = (GetIdentifyItemsMessage) obj;

        // comparing page

        if ((page == null) && (message.page != null)) {
            return false;
        }
        if ((page != null) && !page.equals(message.page)) {
            return false;
        }

        // comparing category

        if ((category == null) && (message.category != null)) {
            return false;
        }
        if ((category != null) && !category.equals(message.category)) {
            return false;
        }

        // comparing items

        if ((items == null) && (message.items != null)) {
            return false;
        }
        if ((items != null) && !items.equals(message.items)) {
            return false;
        }

        return true;
    }

    @Override
    public boolean requestEquals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof GetIdentifyItemsMessage)) {
            return false;
        }

        GetIdentifyItemsMessage message = (GetIdentifyItemsMessage) obj;

        // comparing page

        if ((page == null) && (message.page != null)) {
            return false;
        }
        if ((page != null) && !page.equals(message.page)) {
            return false;
        }

        // comparing category

        if ((category == null) && (message.category != null)) {
            return false;
        }
        if ((category != null) && !category.equals(message.category)) {
            return false;
        }

        return true;
    }

    public static String getApi() {
        return "v2_4/item/get_identify_items";
    }

    @Override
    public boolean needAuth() {
        return true;
    }

    @Override
    public boolean mustAuth() {
        return true;
    }

    @Override
    public boolean forceHttps() {
        return false;
    }

    @Override
    public boolean binaryResponse() {
        return false;
    }

}
