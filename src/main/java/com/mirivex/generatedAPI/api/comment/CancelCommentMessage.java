/*
 * Builds the post request that withdraws one comment, identified by commentId.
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
 * Withdraws one of the user's comments.
 */
@SuppressWarnings("unused")
public class CancelCommentMessage extends APIBase implements APIDefinition, Serializable {

    protected Long commentId;

    public CancelCommentMessage(Long commentId) {
        this.commentId = commentId;
    }

    /**
     * The reply body is not read; a successful parse only records the response time.
     */
    @Override
    public void updateWithJson(JSONObject json) throws Exception {

        _response_at = new Date();
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        // A null commentId throws before any request body exists, so callers must supply it.
        if (commentId == null) {
            throw new ParameterCheckFailException("commentId is null in " + getApi());
        }
        map.put("comment_id", commentId);
        return map;
    }


    @Override
    public String api() {
        return getApi();
    }

    public static String getApi() {
        return "v2_4/comment/cancel_comment";
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }
}
