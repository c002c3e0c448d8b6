/*
 * Holds one sighting as a nullable latitude and longitude parsed from JSON, and writes back only
 * the coordinates that were present. Neither key is required, so an empty object parses into a
 * model whose two fields are null and whose getJsonMap returns an empty map.
 */
package com.mirivex.generatedAPI.api.model;

import com.zaldanor.android.core.definition.APIModelBase;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * A place where a species was seen.
 */
public class ItemDistribution extends APIModelBase<ItemDistribution> implements Serializable {

    protected Double latitude;
    protected Double longitude;

    public ItemDistribution(JSONObject json) throws Exception {
        // getDouble is used here, so a whole number such as 31 becomes 31.0.
        this.latitude = json.has("latitude") && !json.isNull("latitude") ? json.getDouble("latitude") : null;
        this.longitude = json.has("longitude") && !json.isNull("longitude") ? json.getDouble("longitude") : null;
    }

    public ItemDistribution() {
    }


    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    @Override
    public Map getJsonMap() {
        Map<String, Object> map = new HashMap<>();
        if (this.latitude != null) {
            map.put("latitude", this.latitude);
        }
        if (this.longitude != null) {
            map.put("longitude", this.longitude);
        }
        return map;
    }
}
