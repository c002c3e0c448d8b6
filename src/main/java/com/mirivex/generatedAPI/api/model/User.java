/*
 * Parses a public user record from JSON, with the VIP details as a nested UserVipInfo, and writes
 * it back as a map with the same keys, leaving out null fields. No key is required, so an empty
 * object yields a User whose every field is null. This is what Item, Message and RankItem get when
 * their user slot arrives as an empty array.
 */
package com.mirivex.generatedAPI.api.model;

import com.zaldanor.android.core.definition.APIModelBase;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A user as other users see it: nickname, avatar and VIP badge.
 */
public class User extends APIModelBase<User> implements Serializable {

    protected Long userId;
    protected String nickname;
    protected String headImgUrl;
    protected UserVipInfo vipInfo;

    public User(JSONObject json) throws Exception {
        this.userId = json.has("user_id") && !json.isNull("user_id") ? json.getLong("user_id") : null;
        this.nickname = json.has("nickname") && !json.isNull("nickname") ? json.getString("nickname") : null;
        this.headImgUrl = json.has("head_img_url") && !json.isNull("head_img_url") ? json.getString("head_img_url") : null;
        // vip_info may also arrive as []. objectOf turns that into an empty object before
        // UserVipInfo parses it.
        this.vipInfo = json.has("vip_info") && !json.isNull("vip_info") ? new UserVipInfo(objectOf(json.get("vip_info"))) : null;
    }

    public User() {
    }


    public Long getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public UserVipInfo getVipInfo() {
        return vipInfo;
    }

    @Override
    public Map getJsonMap() {
        Map<String, Object> map = new HashMap<>();
        if (this.userId != null) {
            map.put("user_id", this.userId);
        }
        if (this.nickname != null) {
            map.put("nickname", this.nickname);
        }
        if (this.headImgUrl != null) {
            map.put("head_img_url", this.headImgUrl);
        }
        if (this.vipInfo != null) {
            // vipInfo is nested as its own map under vip_info.
            map.put("vip_info", this.vipInfo.getJsonMap());
        }
        return map;
    }

    /** An empty array stands for an empty object on the wire. */
    private static JSONObject objectOf(Object o) {
        return o instanceof JSONArray && ((JSONArray) o).length() == 0 ? new JSONObject() : (JSONObject) o;
    }
}
