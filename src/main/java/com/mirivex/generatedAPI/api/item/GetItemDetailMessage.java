/*
 * Describes an authenticated POST call that fetches one Item by its id, with an optional auth key
 * and a required plant-care flag. Request fields come from the constructor or setters and are
 * checked, renamed and encoded only in getParams. updateWithJson turns the item object in the
 * reply, or an empty array standing in for it, into an Item and stamps the response time. equals
 * compares the three request fields plus the parsed item, and requestEquals compares only the
 * request fields.
 */
package com.mirivex.generatedAPI.api.item;

import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import com.mirivex.generatedAPI.api.model.Item;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class GetItemDetailMessage extends APIBase implements APIDefinition, Serializable {

    //response
    protected Item item;

    @Override
    public void updateWithBinary(byte[] binary) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        if (!json.has("item")) {
            throw new ParameterCheckFailException("item is missing in api GetItemDetail");
        }
        // The value is read as Object because an empty JSON array is accepted in place of an
        // object. It is replaced by an empty JSONObject before the cast, while any other
        // non-object value fails the cast with a ClassCastException.
        Object _json_item = json.get("item");
        if (_json_item instanceof JSONArray && (((JSONArray) _json_item).length()) == 0) {
            _json_item = new JSONObject();
        }
        item = new Item((JSONObject) _json_item);
        // The timestamp is written only after the Item is built, so any failure above leaves the
        // previous item and timestamp in place.
        _response_at = new Date();
    }

    //request(GET/POST/...)
    public GetItemDetailMessage(
            Long itemId,
            String authKey,
            Boolean isPlantCare) {
        this.itemId = itemId;
        this.authKey = authKey;
        this.isPlantCare = isPlantCare;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        // Checks run in the order itemId, then isPlantCare, so the first null required field is
        // the one named in the exception.
        if (itemId == null) {
            throw new ParameterCheckFailException("itemId is null in " + getApi());
        }
        map.put("item_id", itemId);

        // authKey is optional: when it is null the auth_key key is left out rather than sent
        // empty.
        if (authKey != null) {
            map.put("auth_key", authKey);
        }

        if (isPlantCare == null) {
            throw new ParameterCheckFailException("isPlantCare is null in " + getApi());
        }
        // The Boolean is sent as an integer flag: true becomes 1 and false becomes 0. For itemId
        // 42, no authKey and isPlantCare true, the map holds item_id 42 and is_plant_care 1.
        map.put("is_plant_care", isPlantCare ? 1 : 0);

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

    public Item getItem() {
        return item;
    }

    protected Long itemId;
    protected String authKey;
    protected Boolean isPlantCare;

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public void setIsPlantCare(Boolean isPlantCare) {
        this.isPlantCare = isPlantCare;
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

        if (!(obj instanceof GetItemDetailMessage)) {
            return false;
        }

        GetItemDetailMessage message = (GetItemDetailMessage) obj;

        // comparing itemId

        if ((itemId == null) && (message.itemId != null)) {
            return false;
        }
        if ((itemId != null) && !itemId.equals(message.itemId)) {
            return false;
        }

        // comparing authKey

        if ((authKey == null) && (message.authKey != null)) {
            return false;
        }
        if ((authKey != null) && !authKey.equals(message.authKey)) {
            return false;
        }

        // comparing isPlantCare

        if ((isPlantCare == null) && (message.isPlantCare != null)) {
            return false;
        }
        if ((isPlantCare != null) && !isPlantCare.equals(message.isPlantCare)) {
            return false;
        }

        // comparing item

        if ((item == null) && (message.item != null)) {
            return false;
        }
        if ((item != null) && !item.equals(message.item)) {
            return false;
        }

        return true;
    }

    @Override
    public boolean requestEquals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof GetItemDetailMessage)) {
            return false;
        }

        GetItemDetailMessage message = (GetItemDetailMessage) obj;

        // comparing itemId

        if ((itemId == null) && (message.itemId != null)) {
            return false;
        }
        if ((itemId != null) && !itemId.equals(message.itemId)) {
            return false;
        }

        // comparing authKey

        if ((authKey == null) && (message.authKey != null)) {
            return false;
        }
        if ((authKey != null) && !authKey.equals(message.authKey)) {
            return false;
        }

        // comparing isPlantCare

        if ((isPlantCare == null) && (message.isPlantCare != null)) {
            return false;
        }
        if ((isPlantCare != null) && !isPlantCare.equals(message.isPlantCare)) {
            return false;
        }

        return true;
    }

    public static String getApi() {
        return "v2_4/item/get_item_detail";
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
