/*
 * Parses one leaderboard row from JSON and writes it back as a map with the same keys, omitting
 * null fields. No key is required, so any JSON object parses and missing keys leave fields null.
 * The nested user goes through objectOf, and is_mine travels as 1 or 0 when sent back.
 */
package com.mirivex.generatedAPI.api.model;

import com.zaldanor.android.core.definition.APIModelBase;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A row of a leaderboard.
 */
public class RankItem extends APIModelBase<RankItem> implements Serializable {

    protected Integer rankIndex;
    protected User user;
    protected Integer count;
    protected Boolean isMine;

    public RankItem(JSONObject json) throws Exception {
        this.rankIndex = json.has("rank_index") && !json.isNull("rank_index") ? json.getInt("rank_index") : null;
        // An empty array in place of the user object gives a User with all fields null; a
        // non-empty array throws ClassCastException.
        this.user = json.has("user") && !json.isNull("user") ? new User(objectOf(json.get("user"))) : null;
        this.count = json.has("count") && !json.isNull("count") ? json.getInt("count") : null;
        this.isMine = json.has("is_mine") && !json.isNull("is_mine") ? parseBoolean(json, "is_mine") : null;
    }

    public RankItem() {
    }


    public Integer getRankIndex() {
        return rankIndex;
    }

    public User getUser() {
        return user;
    }

    public Integer getCount() {
        return count;
    }

    public Boolean getIsMine() {
        return isMine;
    }
    /**
     * Gives the same result as getIsMine, null included.
     */
    public Boolean isIsMine() {
        return getIsMine();
    }

    @Override
    public Map getJsonMap() {
        Map<String, Object> map = new HashMap<>();
        if (this.rankIndex != null) {
            map.put("rank_index", this.rankIndex);
        }
        if (this.user != null) {
            // The user is nested as its own map, not flattened into this one.
            map.put("user", this.user.getJsonMap());
        }
        if (this.count != null) {
            map.put("count", this.count);
        }
        if (this.isMine != null) {
            map.put("is_mine", this.isMine ? 1 : 0);
        }
        return map;
    }

    /** An empty array stands for an empty object on the wire. */
    private static JSONObject objectOf(Object o) {
        return o instanceof JSONArray && ((JSONArray) o).length() == 0 ? new JSONObject() : (JSONObject) o;
    }
}
