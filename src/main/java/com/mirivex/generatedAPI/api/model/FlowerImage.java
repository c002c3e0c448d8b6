/*
 * Holds the two image addresses of a picture, read from a JSON object and written back as a map
 * with the same snake_case keys. A key that is absent or JSON null leaves its field null.
 * getJsonMap then leaves that key out, so a round trip keeps only the addresses that were present.
 */
package com.mirivex.generatedAPI.api.model;

import com.zaldanor.android.core.definition.APIModelBase;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * A picture inside CMS content.
 */
public class FlowerImage extends APIModelBase<FlowerImage> implements Serializable {

    protected String thumbnailUrl;
    protected String imageUrl;

    public FlowerImage(JSONObject json) throws Exception {
        this.thumbnailUrl = json.has("thumbnail_url") && !json.isNull("thumbnail_url") ? json.getString("thumbnail_url") : null;
        this.imageUrl = json.has("image_url") && !json.isNull("image_url") ? json.getString("image_url") : null;
    }

    public FlowerImage() {
    }


    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public Map getJsonMap() {
        Map<String, Object> map = new HashMap<>();
        if (this.thumbnailUrl != null) {
            map.put("thumbnail_url", this.thumbnailUrl);
        }
        if (this.imageUrl != null) {
            map.put("image_url", this.imageUrl);
        }
        return map;
    }
}
