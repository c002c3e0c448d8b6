/*
 * Builds the post request that takes a commenter's suggested name for an item. It sends the item,
 * the commenting user and the name, plus an optional identify type. The reply body is ignored
 * apart from stamping _response_at.
 */
package com.mirivex.generatedAPI.api.comment;

import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * Takes the name a commenter suggested as the item's name.
 */
@SuppressWarnings("unused")
public class CheckCommentFlowerNameSuggestionMessage extends APIBase implements APIDefinition, Serializable {

    protected Long itemId;
    protected Long commentUserId;
    protected String flowerName;
    protected Integer identifyType;

    public CheckCommentFlowerNameSuggestionMessage(Long itemId, Long commentUserId, String flowerName, Integer identifyType) {
        this.itemId = itemId;
        this.commentUserId = commentUserId;
        this.flowerName = flowerName;
        this.identifyType = identifyType;
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {

        _response_at = new Date();
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        // itemId, commentUserId and flowerName are required and checked in that order, so the
        // first null one is the one named in the exception. For example, with commentUserId and
        // flowerName both null, the message names commentUserId.
        if (itemId == null) {
            throw new ParameterCheckFailException("itemId is null in " + getApi());
        }
        map.put("item_id", itemId);
        if (commentUserId == null) {
            throw new ParameterCheckFailException("commentUserId is null in " + getApi());
        }
        map.put("comment_user_id", commentUserId);
        if (flowerName == null) {
            throw new ParameterCheckFailException("flowerName is null in " + getApi());
        }
        map.put("flower_name", flowerName);
        // identifyType is optional; when null, identify_type is left out of the body.
        if (identifyType != null) {
            map.put("identify_type", identifyType);
        }
        return map;
    }


    @Override
    public String api() {
        return getApi();
    }

    public static String getApi() {
        return "v2_4/comment/check_comment_flower_name_suggestion";
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }
}
