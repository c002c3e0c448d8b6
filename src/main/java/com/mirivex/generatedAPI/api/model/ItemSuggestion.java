/*
 * Holds one suggested name and its vote count, parsed from a JSON object and written back with the
 * same keys. Neither key is required: a missing or null key leaves its field null, and getJsonMap
 * then omits it. Item builds one of these for each element of its item_suggestions array.
 */
package com.mirivex.generatedAPI.api.model;

import com.zaldanor.android.core.definition.APIModelBase;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * A name suggested for an item and how many users agree with it.
 */
public class ItemSuggestion extends APIModelBase<ItemSuggestion> implements Serializable {

    protected String flowerName;
    protected Integer num;

    public ItemSuggestion(JSONObject json) throws Exception {
        this.flowerName = json.has("flower_name") && !json.isNull("flower_name") ? json.getString("flower_name") : null;
        this.num = json.has("num") && !json.isNull("num") ? json.getInt("num") : null;
    }

    public ItemSuggestion() {
    }


    public String getFlowerName() {
        return flowerName;
    }

    public Integer getNum() {
        return num;
    }

    @Override
    public Map getJsonMap() {
        Map<String, Object> map = new HashMap<>();
        if (this.flowerName != null) {
            map.put("flower_name", this.flowerName);
        }
        if (this.num != null) {
            map.put("num", this.num);
        }
        return map;
    }
}
