/*
 * Parses one notice from JSON, including its type as a NoticeType, its creation time and the user
 * it came from, and turns it back into a map with the same keys. notice_id is the only key that
 * must be present. Every field is fixed after parsing, since there are no setters, so the read
 * flag cannot change through this class. The nested from_user goes through objectOf, and
 * timestamps travel as Unix seconds.
 */
package com.mirivex.generatedAPI.api.model;

import com.mirivex.generatedAPI.api.enums.NoticeType;
import com.zaldanor.android.core.definition.APIModelBase;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A notice shown in the notices list.
 */
public class Message extends APIModelBase<Message> implements Serializable {

    protected Long noticeId;
    protected NoticeType type;
    protected String title;
    protected String content;
    protected String thumbnail;
    protected Date createTime;
    protected Boolean isRead;
    protected User fromUser;

    public Message(JSONObject json) throws Exception {
        // A present notice_id set to JSON null passes this check and leaves noticeId null.
        if (!json.has("notice_id")) {
            throw new ParameterCheckFailException("noticeId is missing in model Message");
        }
        this.noticeId = json.has("notice_id") && !json.isNull("notice_id") ? json.getLong("notice_id") : null;
        // The integer is mapped through NoticeType.fromValue; getJsonMap sends the enum's value
        // field back under the same key.
        this.type = json.has("type") && !json.isNull("type") ? NoticeType.fromValue(json.getInt("type")) : null;
        this.title = json.has("title") && !json.isNull("title") ? json.getString("title") : null;
        this.content = json.has("content") && !json.isNull("content") ? json.getString("content") : null;
        this.thumbnail = json.has("thumbnail") && !json.isNull("thumbnail") ? json.getString("thumbnail") : null;
        // create_time is in seconds: 1700000000 becomes a Date at 1700000000000 ms.
        this.createTime = json.has("create_time") && !json.isNull("create_time") ? new Date(json.getLong("create_time") * 1000) : null;
        this.isRead = json.has("is_read") && !json.isNull("is_read") ? parseBoolean(json, "is_read") : null;
        // A from_user given as [] yields a User with all fields null; a non-empty array throws
        // from objectOf.
        this.fromUser = json.has("from_user") && !json.isNull("from_user") ? new User(objectOf(json.get("from_user"))) : null;
    }

    public Message() {
    }


    public Long getNoticeId() {
        return noticeId;
    }

    public NoticeType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Boolean getIsRead() {
        return isRead;
    }
    /**
     * Gives the same result as getIsRead, null included.
     */
    public Boolean isIsRead() {
        return getIsRead();
    }

    public User getFromUser() {
        return fromUser;
    }

    @Override
    public Map getJsonMap() {
        Map<String, Object> map = new HashMap<>();
        if (this.noticeId != null) {
            map.put("notice_id", this.noticeId);
        }
        if (this.type != null) {
            map.put("type", this.type.value);
        }
        if (this.title != null) {
            map.put("title", this.title);
        }
        if (this.content != null) {
            map.put("content", this.content);
        }
        if (this.thumbnail != null) {
            map.put("thumbnail", this.thumbnail);
        }
        if (this.createTime != null) {
            // Dividing by 1000 truncates, so milliseconds are lost, but a time parsed from whole
            // seconds comes back unchanged.
            map.put("create_time", this.createTime.getTime() / 1000);
        }
        if (this.isRead != null) {
            // The read flag is written as 1 or 0.
            map.put("is_read", this.isRead ? 1 : 0);
        }
        if (this.fromUser != null) {
            map.put("from_user", this.fromUser.getJsonMap());
        }
        return map;
    }

    /** An empty array stands for an empty object on the wire. */
    private static JSONObject objectOf(Object o) {
        return o instanceof JSONArray && ((JSONArray) o).length() == 0 ? new JSONObject() : (JSONObject) o;
    }
}
