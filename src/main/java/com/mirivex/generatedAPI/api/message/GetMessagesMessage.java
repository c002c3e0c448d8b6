/*
 * Requests one page of the user's notices and parses the reply's messages array into Message
 * objects for getMessages. Both request parameters are optional.
 */
package com.mirivex.generatedAPI.api.message;

import com.mirivex.generatedAPI.api.model.Message;
import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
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
 * One page of the user's notices, the dynamic ones or the others.
 */
@SuppressWarnings("unused")
public class GetMessagesMessage extends APIBase implements APIDefinition, Serializable {

    /**
     * dynamic is three-valued: true, false, or null to send no filter at all.
     */
    protected Boolean dynamic;
    protected Integer page;
    protected List<Message> messages;

    public GetMessagesMessage(Boolean dynamic, Integer page) {
        this.dynamic = dynamic;
        this.page = page;
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // Only an absent key fails. A null or non-array value gives an empty messages list.
        if (!json.has("messages")) {
            throw new ParameterCheckFailException("messages is missing in api GetMessages");
        }
        JSONArray _json_messages = json.optJSONArray("messages");
        messages = new ArrayList<>();
        for (int i = 0; _json_messages != null && i < _json_messages.length(); i++) {
            Object _item = _json_messages.get(i);
            // An empty array element is parsed as an empty object. Any other non-object element
            // throws ClassCastException at the cast.
            if (_item instanceof JSONArray && ((JSONArray) _item).length() == 0) {
                _item = new JSONObject();
            }
            messages.add(new Message((JSONObject) _item));
        }
        _response_at = new Date();
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        if (dynamic != null) {
            // The boolean is sent as an integer, so true becomes 1 and false becomes 0.
            map.put("dynamic", dynamic ? 1 : 0);
        }
        // A null page omits the key rather than sending a default.
        if (page != null) {
            map.put("page", page);
        }
        return map;
    }

    public List<Message> getMessages() {
        return messages;
    }

    @Override
    public String api() {
        return getApi();
    }

    public static String getApi() {
        return "v2_4/message/get_messages";
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }
}
