/*
 * Parses one shared photo record from JSON, building nested User, ItemSuggestion and Comment
 * models as it goes, and turns it back into a map with the same keys through getJsonMap. Nested
 * objects pass through objectOf first, so an empty JSON array in an object slot becomes an empty
 * model instead of a ClassCastException. Like state, like count and the two lists have setters
 * that raise data-binding property changes; the other fields are fixed after parsing. Upload time
 * travels as whole Unix seconds and is kept as a Date in milliseconds.
 */
package com.mirivex.generatedAPI.api.model;

import com.mirivex.generatedAPI.BR;
import com.zaldanor.android.core.definition.APIModelBase;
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
 * A shared photo of the community and the map: its owner, pictures, place, likes, name suggestions and comments.
 */
public class Item extends APIModelBase<Item> implements Serializable {

    protected Long itemId;
    protected User owner;
    protected String name;
    protected String thumbnail;
    protected String picUrl;
    protected Date uploadDate;
    protected String location;
    protected Double latitude;
    protected Double longitude;
    protected Boolean collected;
    protected Integer collectCount;
    protected List<ItemSuggestion> itemSuggestions;
    protected List<Comment> comments;

    public Item(JSONObject json) throws Exception {
        // Only item_id is checked for presence; every other key may be missing. A present item_id
        // set to JSON null passes and leaves itemId null.
        if (!json.has("item_id")) {
            throw new ParameterCheckFailException("itemId is missing in model Item");
        }
        this.itemId = json.has("item_id") && !json.isNull("item_id") ? json.getLong("item_id") : null;
        // owner is an object on the wire. If it arrives as [], the owner becomes a User with every
        // field null rather than the whole item failing to parse.
        this.owner = json.has("owner") && !json.isNull("owner") ? new User(objectOf(json.get("owner"))) : null;
        this.name = json.has("name") && !json.isNull("name") ? json.getString("name") : null;
        this.thumbnail = json.has("thumbnail") && !json.isNull("thumbnail") ? json.getString("thumbnail") : null;
        this.picUrl = json.has("pic_url") && !json.isNull("pic_url") ? json.getString("pic_url") : null;
        // Seconds are scaled to milliseconds: "upload_date": 1700000000 gives new
        // Date(1700000000000).
        this.uploadDate = json.has("upload_date") && !json.isNull("upload_date") ? new Date(json.getLong("upload_date") * 1000) : null;
        this.location = json.has("location") && !json.isNull("location") ? json.getString("location") : null;
        this.latitude = json.has("latitude") && !json.isNull("latitude") ? json.getDouble("latitude") : null;
        this.longitude = json.has("longitude") && !json.isNull("longitude") ? json.getDouble("longitude") : null;
        this.collected = json.has("collected") && !json.isNull("collected") ? parseBoolean(json, "collected") : null;
        this.collectCount = json.has("collect_count") && !json.isNull("collect_count") ? json.getInt("collect_count") : null;
        // An absent or null list leaves the field null, while an empty array gives an empty list.
        // getJsonMap keeps that difference by writing the key only in the second case.
        if (json.has("item_suggestions") && !json.isNull("item_suggestions")) {
            JSONArray _a = json.getJSONArray("item_suggestions");
            this.itemSuggestions = new ArrayList<>();
            for (int i = 0; i < _a.length(); i++) {
                // Elements are added in array order. Any element that is neither an object nor an
                // empty array makes the whole constructor throw, so no partial Item is returned.
                this.itemSuggestions.add(new ItemSuggestion(objectOf(_a.get(i))));
            }
        }
        if (json.has("comments") && !json.isNull("comments")) {
            JSONArray _a = json.getJSONArray("comments");
            this.comments = new ArrayList<>();
            for (int i = 0; i < _a.length(); i++) {
                this.comments.add(new Comment(objectOf(_a.get(i))));
            }
        }
    }

    public Item() {
    }


    public Long getItemId() {
        return itemId;
    }

    public User getOwner() {
        return owner;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public Date getUploadDate() {
        return uploadDate;
    }

    public String getLocation() {
        return location;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Boolean getCollected() {
        return collected;
    }
    public Boolean isCollected() {
        return getCollected();
    }
    public void setCollected(Boolean collected) {
        this.collected = collected;
        notifyPropertyChanged(BR.collected);
    }

    public Integer getCollectCount() {
        return collectCount;
    }
    public void setCollectCount(Integer collectCount) {
        this.collectCount = collectCount;
        notifyPropertyChanged(BR.collectCount);
    }

    /**
     * Returns the list held by the item itself, so changes made through it reach the item without
     * any property change being raised; setItemSuggestions is the path that notifies.
     */
    public List<ItemSuggestion> getItemSuggestions() {
        return itemSuggestions;
    }
    public void setItemSuggestions(List<ItemSuggestion> itemSuggestions) {
        this.itemSuggestions = itemSuggestions;
        notifyPropertyChanged(BR.itemSuggestions);
    }

    public List<Comment> getComments() {
        return comments;
    }
    public void setComments(List<Comment> comments) {
        this.comments = comments;
        notifyPropertyChanged(BR.comments);
    }

    @Override
    public Map getJsonMap() {
        Map<String, Object> map = new HashMap<>();
        if (this.itemId != null) {
            map.put("item_id", this.itemId);
        }
        if (this.owner != null) {
            map.put("owner", this.owner.getJsonMap());
        }
        if (this.name != null) {
            map.put("name", this.name);
        }
        if (this.thumbnail != null) {
            map.put("thumbnail", this.thumbnail);
        }
        if (this.picUrl != null) {
            map.put("pic_url", this.picUrl);
        }
        if (this.uploadDate != null) {
            // Integer division drops the milliseconds: a Date of 1700000000999 ms goes out as
            // 1700000000.
            map.put("upload_date", this.uploadDate.getTime() / 1000);
        }
        if (this.location != null) {
            map.put("location", this.location);
        }
        if (this.latitude != null) {
            map.put("latitude", this.latitude);
        }
        if (this.longitude != null) {
            map.put("longitude", this.longitude);
        }
        if (this.collected != null) {
            map.put("collected", this.collected ? 1 : 0);
        }
        if (this.collectCount != null) {
            map.put("collect_count", this.collectCount);
        }
        if (this.itemSuggestions != null) {
            map.put("item_suggestions", modelsToMaps(this.itemSuggestions));
        }
        if (this.comments != null) {
            map.put("comments", modelsToMaps(this.comments));
        }
        return map;
    }

    /** An empty array stands for an empty object on the wire. */
    private static JSONObject objectOf(Object o) {
        // A non-empty array or any other non-object value reaches the cast and throws
        // ClassCastException, which the constructor passes on. JSON null never gets here, because
        // callers check isNull first.
        return o instanceof JSONArray && ((JSONArray) o).length() == 0 ? new JSONObject() : (JSONObject) o;
    }
}
