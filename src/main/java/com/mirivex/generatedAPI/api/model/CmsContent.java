/*
 * Parses one CMS content block from JSON, recursing into its child blocks, and can turn it back
 * into a map with getJsonMap. Each key is optional: an absent key or a JSON null leaves the field
 * null. Lists are created only when present, so a null list means absent and an empty list means
 * sent empty. source and sourceUrl are the only fields with setters, and both notify bound
 * observers.
 */
package com.mirivex.generatedAPI.api.model;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.api.enums.CmsContentType;
import com.zaldanor.android.core.definition.APIModelBase;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A block of a CMS article: text, an image, or a section of child blocks.
 */
public class CmsContent extends APIModelBase<CmsContent> implements Serializable {

    protected CmsContentType type;
    protected String displayTagName;
    protected List<String> value;
    protected FlowerImage image;
    protected List<CmsContent> childs;
    protected String confusionPlantInfo;
    protected String source;
    protected String sourceUrl;

    public CmsContent(JSONObject json) throws Exception {
        // An unknown type code makes CmsContentType.fromValue throw, which fails the whole block
        // and any parent that contains it.
        this.type = json.has("type") && !json.isNull("type") ? CmsContentType.fromValue(json.getInt("type")) : null;
        this.displayTagName = json.has("display_tag_name") && !json.isNull("display_tag_name") ? json.getString("display_tag_name") : null;
        if (json.has("value") && !json.isNull("value")) {
            JSONArray _a = json.getJSONArray("value");
            // The list is created only inside this branch, which keeps null (absent) distinct from
            // empty.
            this.value = new ArrayList<>();
            for (int i = 0; i < _a.length(); i++) {
                this.value.add(_a.getString(i));
            }
        }
        // objectOf lets the server send [] for an empty image. That gives a FlowerImage built from
        // an empty object.
        this.image = json.has("image") && !json.isNull("image") ? new FlowerImage(objectOf(json.get("image"))) : null;
        if (json.has("childs") && !json.isNull("childs")) {
            JSONArray _a = json.getJSONArray("childs");
            this.childs = new ArrayList<>();
            for (int i = 0; i < _a.length(); i++) {
                // Each child is parsed by this same constructor, so nesting depth follows the
                // JSON. One bad child fails its whole parent.
                this.childs.add(new CmsContent(objectOf(_a.get(i))));
            }
        }
        this.confusionPlantInfo = json.has("confusion_plant_info") && !json.isNull("confusion_plant_info") ? json.getString("confusion_plant_info") : null;
        this.source = json.has("source") && !json.isNull("source") ? json.getString("source") : null;
        this.sourceUrl = json.has("source_url") && !json.isNull("source_url") ? json.getString("source_url") : null;
    }

    public CmsContent() {
    }


    public CmsContentType getType() {
        return type;
    }

    public String getDisplayTagName() {
        return displayTagName;
    }

    public List<String> getValue() {
        return value;
    }

    public FlowerImage getImage() {
        return image;
    }

    public List<CmsContent> getChilds() {
        return childs;
    }

    public String getConfusionPlantInfo() {
        return confusionPlantInfo;
    }

    public String getSource() {
        return source;
    }
    /**
     * Setting a value also raises a change event under its BR id, so a bound view sees the new
     * source.
     */
    public void setSource(String source) {
        this.source = source;
        notifyPropertyChanged(BR.source);
    }

    public String getSourceUrl() {
        return sourceUrl;
    }
    /**
     * Raises a change event under BR.sourceUrl.
     */
    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
        notifyPropertyChanged(BR.sourceUrl);
    }

    /**
     * Writes back the constructor's keys, only for non-null fields. type is written as its int
     * code, image through its own getJsonMap, and childs through modelsToMaps. A block parsed from
     * {"type":1} therefore maps back to a single entry.
     */
    @Override
    public Map getJsonMap() {
        Map<String, Object> map = new HashMap<>();
        if (this.type != null) {
            map.put("type", this.type.value);
        }
        if (this.displayTagName != null) {
            map.put("display_tag_name", this.displayTagName);
        }
        if (this.value != null) {
            map.put("value", this.value);
        }
        if (this.image != null) {
            map.put("image", this.image.getJsonMap());
        }
        if (this.childs != null) {
            map.put("childs", modelsToMaps(this.childs));
        }
        if (this.confusionPlantInfo != null) {
            map.put("confusion_plant_info", this.confusionPlantInfo);
        }
        if (this.source != null) {
            map.put("source", this.source);
        }
        if (this.sourceUrl != null) {
            map.put("source_url", this.sourceUrl);
        }
        return map;
    }

    /** An empty array stands for an empty object on the wire. */
    private static JSONObject objectOf(Object o) {
        // Any value that is neither an object nor an empty array, such as a string, throws
        // ClassCastException.
        return o instanceof JSONArray && ((JSONArray) o).length() == 0 ? new JSONObject() : (JSONObject) o;
    }
}
