/*
 * Parses one wallpaper record from JSON into nullable fields and turns it back into a map for
 * sending. Only the like state and the like count can change after parsing. Their setters raise a
 * property change for the matching BR id, so data-bound views can follow a like made in the app.
 * getJsonMap writes only the fields that are not null.
 */
package com.mirivex.generatedAPI.api.model;

import com.mirivex.generatedAPI.BR;
import com.zaldanor.android.core.definition.APIModelBase;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * A wallpaper of the gallery and whether the user liked it.
 */
public class Homepage extends APIModelBase<Homepage> implements Serializable {

    protected Long homepageId;
    protected String picUrl;
    protected String smallPicUrl;
    protected String shareUrl;
    protected Boolean collected;
    protected Integer collectCount;

    public Homepage(JSONObject json) throws Exception {
        // The key must exist, or parsing stops with ParameterCheckFailException. A present key
        // holding JSON null still passes this check and leaves homepageId null on the next line.
        if (!json.has("homepage_id")) {
            throw new ParameterCheckFailException("homepageId is missing in model Homepage");
        }
        this.homepageId = json.has("homepage_id") && !json.isNull("homepage_id") ? json.getLong("homepage_id") : null;
        this.picUrl = json.has("pic_url") && !json.isNull("pic_url") ? json.getString("pic_url") : null;
        this.smallPicUrl = json.has("small_pic_url") && !json.isNull("small_pic_url") ? json.getString("small_pic_url") : null;
        this.shareUrl = json.has("share_url") && !json.isNull("share_url") ? json.getString("share_url") : null;
        this.collected = json.has("collected") && !json.isNull("collected") ? parseBoolean(json, "collected") : null;
        this.collectCount = json.has("collect_count") && !json.isNull("collect_count") ? json.getInt("collect_count") : null;
    }

    public Homepage() {
    }


    public Long getHomepageId() {
        return homepageId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getSmallPicUrl() {
        return smallPicUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public Boolean getCollected() {
        return collected;
    }
    /**
     * Returns the same value as getCollected, including null when the record had no usable flag.
     */
    public Boolean isCollected() {
        return getCollected();
    }
    public void setCollected(Boolean collected) {
        this.collected = collected;
        // The change is raised after the assignment, so listeners that read getCollected in
        // response see the new value.
        notifyPropertyChanged(BR.collected);
    }

    public Integer getCollectCount() {
        return collectCount;
    }
    public void setCollectCount(Integer collectCount) {
        this.collectCount = collectCount;
        notifyPropertyChanged(BR.collectCount);
    }

    @Override
    public Map getJsonMap() {
        Map<String, Object> map = new HashMap<>();
        if (this.homepageId != null) {
            map.put("homepage_id", this.homepageId);
        }
        if (this.picUrl != null) {
            map.put("pic_url", this.picUrl);
        }
        if (this.smallPicUrl != null) {
            map.put("small_pic_url", this.smallPicUrl);
        }
        if (this.shareUrl != null) {
            map.put("share_url", this.shareUrl);
        }
        if (this.collected != null) {
            // The flag goes out as 1 or 0, not as a JSON boolean, so a true collected is written
            // as "collected" -> 1.
            map.put("collected", this.collected ? 1 : 0);
        }
        if (this.collectCount != null) {
            map.put("collect_count", this.collectCount);
        }
        return map;
    }
}
