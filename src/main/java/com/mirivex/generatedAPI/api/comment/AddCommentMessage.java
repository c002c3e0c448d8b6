/*
 * Builds the request that posts a comment on an item and reads back the comment the server
 * created. The constructor fills the fields. getParams turns them into the post body. After the
 * call, updateWithJson stores the returned comment for getComment and stamps _response_at. api()
 * gives the path and methods() gives the single verb, post.
 */
package com.mirivex.generatedAPI.api.comment;

import com.mirivex.generatedAPI.api.model.Comment;
import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Adds a comment (text and image urls) to an item, optionally in reply to another comment.
 */
@SuppressWarnings("unused")
public class AddCommentMessage extends APIBase implements APIDefinition, Serializable {

    protected Long toUserId;
    protected Long itemId;
    protected Long toCommentId;
    protected List<String> imageUrls;
    protected String content;
    protected Comment comment;

    public AddCommentMessage(Long toUserId, Long itemId, Long toCommentId, List<String> imageUrls, String content) {
        this.toUserId = toUserId;
        this.itemId = itemId;
        this.toCommentId = toCommentId;
        this.imageUrls = imageUrls;
        this.content = content;
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // Only a missing key fails the parse. A key present with a JSON null passes and leaves
        // comment null.
        if (!json.has("comment")) {
            throw new ParameterCheckFailException("comment is missing in api AddComment");
        }
        Object _json_comment = json.opt("comment");
        // The server may send [] in place of {}. An empty array therefore becomes an empty object,
        // which yields a Comment whose fields are all null.
        if (_json_comment instanceof JSONArray && ((JSONArray) _json_comment).length() == 0) {
            _json_comment = new JSONObject();
        }
        // Any other non-object value, such as a string, sets comment to null rather than throwing.
        comment = _json_comment instanceof JSONObject ? new Comment((JSONObject) _json_comment) : null;
        _response_at = new Date();
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        // Optional keys are sent only when non-null, so a null toUserId, toCommentId, imageUrls or
        // content leaves its key out of the body entirely.
        if (toUserId != null) {
            map.put("to_user_id", toUserId);
        }
        if (itemId == null) {
            // itemId is the one required value. The throw discards the map, including a to_user_id
            // already put.
            throw new ParameterCheckFailException("itemId is null in " + getApi());
        }
        map.put("item_id", itemId);
        if (toCommentId != null) {
            map.put("to_comment_id", toCommentId);
        }
        if (imageUrls != null) {
            map.put("image_urls", imageUrls);
        }
        if (content != null) {
            map.put("content", content);
        }
        return map;
    }

    public Comment getComment() {
        return comment;
    }

    @Override
    public String api() {
        return getApi();
    }

    public static String getApi() {
        return "v2_4/comment/add_comment";
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }
}
