/*
 * Reads a comment from JSON: its id, its author as a nested User, its text and its image urls.
 * getJsonMap writes the same keys back. Every field is optional and stays null when its key is
 * absent or JSON null.
 */
package com.mirivex.generatedAPI.api.model;

import com.zaldanor.android.core.definition.APIModelBase;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A comment on an item, with its author and attached image urls.
 */
public class Comment extends APIModelBase<Comment> implements Serializable {

    protected Long commentId;
    protected User user;
    protected String content;
    protected List<String> images;

    public Comment(JSONObject json) throws Exception {
        // getLong reads the id; an absent or null key leaves commentId null.
        this.commentId = json.has("comment_id") && !json.isNull("comment_id") ? json.getLong("comment_id") : null;
        // The author goes through objectOf, so [] from the server becomes a User built from an
        // empty object.
        this.user = json.has("user") && !json.isNull("user") ? new User(objectOf(json.get("user"))) : null;
        this.content = json.has("content") && !json.isNull("content") ? json.getString("content") : null;
        if (json.has("images") && !json.isNull("images")) {
            JSONArray _a = json.getJSONArray("images");
            // The list exists only when images was sent, so a null list means absent and an empty
            // list means sent empty.
            this.images = new ArrayList<>();
            for (int i = 0; i < _a.length(); i++) {
                this.images.add(_a.getString(i));
            }
        }
    }

    public Comment() {
    }


    public Long getCommentId() {
        return commentId;
    }

    public User getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Non-null fields only are written, and user is nested through its own getJsonMap. For
     * example, a comment parsed from {"comment_id":5} maps back to a one-entry map.
     */
    @Override
    public Map getJsonMap() {
        Map<String, Object> map = new HashMap<>();
        if (this.commentId != null) {
            map.put("comment_id", this.commentId);
        }
        if (this.user != null) {
            map.put("user", this.user.getJsonMap());
        }
        if (this.content != null) {
            map.put("content", this.content);
        }
        if (this.images != null) {
            map.put("images", this.images);
        }
        return map;
    }

    /** An empty array stands for an empty object on the wire. */
    private static JSONObject objectOf(Object o) {
        // A non-object value other than an empty array throws ClassCastException.
        return o instanceof JSONArray && ((JSONArray) o).length() == 0 ? new JSONObject() : (JSONObject) o;
    }
}
