/*
 * Describes a POST request to "v2_4/item/submit_item_suggestion" and holds both its request values
 * and its parsed response. The caller supplies item id, flower name, identify type and
 * effectiveness through the constructor or setters. getParams checks these and turns them into the
 * wire parameter map. After the call, updateWithJson reads the "item_suggestion" object into an
 * ItemSuggestion and records when the response arrived. equals compares request and response
 * fields together, while requestEquals compares only the four request fields.
 */
package com.mirivex.generatedAPI.api.item;

import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import com.mirivex.generatedAPI.api.model.ItemSuggestion;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubmitItemSuggestionMessage extends APIBase implements APIDefinition, Serializable {
    /**
     * 识别的item id
     */
    protected Long itemId;
    /**
     * 识别到的花名
     */
    protected String flowerName;
    /**
     * 识别的类型
     */
    protected Integer identifyType;
    /**
     * 建议是否有效, true表示有效, false表示无效
     */
    protected Boolean isEffective;
    /**
     * 识别的item信息
     */
    protected ItemSuggestion itemSuggestion;

    /**
     * Always throws, in line with binaryResponse() returning false, so the response can only be
     * taken in through updateWithJson.
     */
    public void updateWithBinary(byte[] binary) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    public void updateWithJson(JSONObject json) throws Exception {
        // A missing "item_suggestion" key fails the whole parse, and both itemSuggestion and
        // _response_at keep whatever values they had before.
        if (json.has("item_suggestion")) {
            Object value = json.get("item_suggestion");
            // An empty JSON array is treated as an empty object, so "item_suggestion": [] yields
            // an ItemSuggestion built from {}. A non-empty array, or any other non-object value,
            // fails the cast below with ClassCastException.
            if (value instanceof JSONArray && ((JSONArray) value).length() == 0) {
                value = new JSONObject();
            }
            this.itemSuggestion = new ItemSuggestion((JSONObject) value);
        } else {
            throw new ParameterCheckFailException("itemSuggestion is missing in api SubmitItemSuggestion");
        }

        // Reached only when parsing succeeded, so the timestamp marks a response that was actually
        // applied.
        this._response_at = new Date();
    }

    public ItemSuggestion getItemSuggestion() {
        return itemSuggestion;
    }

    /**
     * Fills only the request fields; itemSuggestion stays null until updateWithJson succeeds.
     */
    public SubmitItemSuggestionMessage(Long itemId, String flowerName, Integer identifyType, Boolean isEffective) {
        this.itemId = itemId;
        this.flowerName = flowerName;
        this.identifyType = identifyType;
        this.isEffective = isEffective;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setFlowerName(String flowerName) {
        this.flowerName = flowerName;
    }

    public void setIdentifyType(Integer identifyType) {
        this.identifyType = identifyType;
    }

    public void setIsEffective(Boolean isEffective) {
        this.isEffective = isEffective;
    }

    /**
     * Two fields count as equal when both are null or when equals() on this side returns true. The
     * same pattern is repeated for every field, including the response field itemSuggestion.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof SubmitItemSuggestionMessage)) {
            return false;
        }
        SubmitItemSuggestionMessage that = (SubmitItemSuggestionMessage) obj;
        if (this.itemId == null && that.itemId != null) {
            return false;
        }
        if (this.itemId != null && !this.itemId.equals(that.itemId)) {
            return false;
        }
        if (this.flowerName == null && that.flowerName != null) {
            return false;
        }
        if (this.flowerName != null && !this.flowerName.equals(that.flowerName)) {
            return false;
        }
        if (this.identifyType == null && that.identifyType != null) {
            return false;
        }
        if (this.identifyType != null && !this.identifyType.equals(that.identifyType)) {
            return false;
        }
        if (this.isEffective == null && that.isEffective != null) {
            return false;
        }
        if (this.isEffective != null && !this.isEffective.equals(that.isEffective)) {
            return false;
        }
        if (this.itemSuggestion == null && that.itemSuggestion != null) {
            return false;
        }
        if (this.itemSuggestion != null && !this.itemSuggestion.equals(that.itemSuggestion)) {
            return false;
        }
        return true;
    }

    /**
     * Same checks as equals but skips itemSuggestion, so two messages with identical inputs match
     * whether or not either has received a response yet.
     */
    public boolean requestEquals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof SubmitItemSuggestionMessage)) {
            return false;
        }
        SubmitItemSuggestionMessage that = (SubmitItemSuggestionMessage) obj;
        if (this.itemId == null && that.itemId != null) {
            return false;
        }
        if (this.itemId != null && !this.itemId.equals(that.itemId)) {
            return false;
        }
        if (this.flowerName == null && that.flowerName != null) {
            return false;
        }
        if (this.flowerName != null && !this.flowerName.equals(that.flowerName)) {
            return false;
        }
        if (this.identifyType == null && that.identifyType != null) {
            return false;
        }
        if (this.identifyType != null && !this.identifyType.equals(that.identifyType)) {
            return false;
        }
        if (this.isEffective == null && that.isEffective != null) {
            return false;
        }
        if (this.isEffective != null && !this.isEffective.equals(that.isEffective)) {
            return false;
        }
        return true;
    }

    public static String getApi() {
        return "v2_4/item/submit_item_suggestion";
    }

    public String api() {
        return getApi();
    }

    public String[] methods() {
        return new String[]{"post"};
    }

    public boolean binaryResponse() {
        return false;
    }

    public boolean mustAuth() {
        return true;
    }

    public boolean needAuth() {
        return true;
    }

    public boolean forceHttps() {
        return false;
    }

    /**
     * Builds a new map on each call and throws before returning if a required value is null. For
     * example, itemId = null gives "itemId is null in v2_4/item/submit_item_suggestion". itemId is
     * checked before flowerName, so when both are null only itemId is named.
     */
    public Map<String, Object> getParams() {
        Map<String, Object> _fields = new HashMap<String, Object>();
        if (this.itemId != null) {
            _fields.put("item_id", this.itemId);
        } else {
            throw new ParameterCheckFailException("itemId is null in " + api());
        }
        if (this.flowerName != null) {
            _fields.put("flower_name", this.flowerName);
        } else {
            throw new ParameterCheckFailException("flowerName is null in " + api());
        }
        // identifyType is optional: when null the key is left out rather than sent empty.
        if (this.identifyType != null) {
            _fields.put("identify_type", this.identifyType);
        }
        if (this.isEffective != null) {
            // The Boolean is sent as an integer, so true becomes 1 and false becomes 0. When it is
            // null, "is_effective" is omitted.
            _fields.put("is_effective", (this.isEffective ? 1 : 0));
        }
        return _fields;
    }

    /**
     * This request uploads no files; an empty map is returned on each call.
     */
    public Map<String, File> getFiles() {
        Map<String, File> _fields = new HashMap<String, File>();
        return _fields;
    }
}
