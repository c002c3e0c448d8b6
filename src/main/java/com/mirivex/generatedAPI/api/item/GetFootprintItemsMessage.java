/*
 * Describes an authenticated POST call that asks for one user's footprint items, sending the user
 * id, a required index and an optional size. The JSON reply is parsed into a list of Item objects.
 * Request fields come from the constructor or setters and are checked and mapped to wire keys only
 * in getParams. updateWithJson replaces the items list on each reply and stamps the response time
 * last. equals compares all request fields plus the parsed items, while requestEquals compares
 * only the three request fields.
 */
package com.mirivex.generatedAPI.api.item;

import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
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
public class GetFootprintItemsMessage extends APIBase implements APIDefinition, Serializable {

    //response
    protected List<Item> items;

    @Override
    public void updateWithBinary(byte[] binary) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        if (!json.has("items")) {
            throw new ParameterCheckFailException("items is missing in api GetFootprintItems");
        }
        // A fresh list is created each time, so an empty items array yields an empty list rather
        // than null, and an earlier reply's items are dropped.
        JSONArray _json_items = json.getJSONArray("items");
        items = new ArrayList<>();
        for (int _json_items_index = 0;
             _json_items_index < _json_items.length();
             _json_items_index ++) {
            Object _json_items_item = _json_items.get(_json_items_index);
            // An empty JSON array element stands in for an empty object and is replaced before the
            // cast. Any other non-object element fails the cast with a ClassCastException and
            // stops parsing, leaving items partly filled and the timestamp unchanged.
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
    public GetFootprintItemsMessage(
            Integer userId,
            Integer index,
            Integer size) {
        this.userId = userId;
        this.index = index;
        this.size = size;
    }

    @Override
    public Map<String, Object> getParams() {
        // Fields are checked in order, so if both userId and index are null the exception names
        // userId.
        Map<String, Object> map = new HashMap<>();
        if (userId == null) {
            throw new ParameterCheckFailException("userId is null in " + getApi());
        }
        // The Java name userId goes out under the wire key user_id, while index and size keep
        // their own names.
        map.put("user_id", userId);

        if (index == null) {
            throw new ParameterCheckFailException("index is null in " + getApi());
        }
        map.put("index", index);

        // size is optional: when it is null the key is left out of the map entirely rather than
        // sent as null. For userId 7, index 0 and size null, the map holds just user_id and index.
        if (size != null) {
            map.put("size", size);
        }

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

    protected Integer userId;
    protected Integer index;
    protected Integer size;

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setSize(Integer size) {
        this.size = size;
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

        if (!(obj instanceof GetFootprintItemsMessage)) {
            return false;
        }

        GetFootprintItemsMessage message = (GetFootprintItemsMessage) obj;

        // comparing userId

        if ((userId == null) && (message.userId != null)) {
            return false;
        }
        if ((userId != null) && !userId.equals(message.userId)) {
            return false;
        }

        // comparing index

        if ((index == null) && (message.index != null)) {
            return false;
        }
        if ((index != null) && !index.equals(message.index)) {
            return false;
        }

        // comparing size

        if ((size == null) && (message.size != null)) {
            return false;
        }
        if ((size != null) && !size.equals(message.size)) {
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

        if (!(obj instanceof GetFootprintItemsMessage)) {
            return false;
        }

        GetFootprintItemsMessage message = (GetFootprintItemsMessage) obj;

        // comparing userId

        if ((userId == null) && (message.userId != null)) {
            return false;
        }
        if ((userId != null) && !userId.equals(message.userId)) {
            return false;
        }

        // comparing index

        if ((index == null) && (message.index != null)) {
            return false;
        }
        if ((index != null) && !index.equals(message.index)) {
            return false;
        }

        // comparing size

        if ((size == null) && (message.size != null)) {
            return false;
        }
        if ((size != null) && !size.equals(message.size)) {
            return false;
        }

        return true;
    }

    public static String getApi() {
        return "v2_4/item/get_footprint_items";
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
