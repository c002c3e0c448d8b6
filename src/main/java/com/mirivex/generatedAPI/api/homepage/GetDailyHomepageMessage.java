/*
 * Describes one authenticated POST call that takes no request parameters and whose JSON reply
 * holds a single homepage object. The caller reads the endpoint path through api() and builds
 * empty parameter and file maps. The parsed reply is then handed to updateWithJson, which fills
 * the homepage field that getHomepage returns. Binary replies are rejected outright, so only the
 * JSON path fills the response.
 */
package com.mirivex.generatedAPI.api.homepage;

import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import com.mirivex.generatedAPI.api.model.Homepage;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class GetDailyHomepageMessage extends APIBase implements APIDefinition, Serializable {

    //response
    protected Homepage homepage;

    @Override
    public void updateWithBinary(byte[] binary) throws Exception {
        // Always throws; binaryResponse returns false, so only updateWithJson ever fills this
        // message.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        if (!json.has("homepage")) {
            throw new ParameterCheckFailException("homepage is missing in api GetDailyHomepage");
        }
        // The value is read as Object because an empty JSON array is accepted in place of an
        // object. It is swapped for an empty JSONObject so the cast below succeeds, while any
        // other non-object value, such as a non-empty array, still fails the cast with a
        // ClassCastException.
        Object _json_homepage = json.get("homepage");
        if (_json_homepage instanceof JSONArray && (((JSONArray) _json_homepage).length()) ==
                0) {
            _json_homepage = new JSONObject();
        }
        homepage = new Homepage((JSONObject) _json_homepage);
        // The timestamp is written only after the Homepage is built, so a failure above leaves the
        // earlier timestamp in place.
        _response_at = new Date();
    }

    //request(GET/POST/...)
    public GetDailyHomepageMessage() {
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        return map;
    }

    @Override
    public Map<String, File> getFiles() {
        Map<String, File> map = new HashMap<>();
        return map;
    }

    @Override
    public String api() {
        return getApi();
    }

    public Homepage getHomepage() {
        return homepage;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof GetDailyHomepageMessage)) {
            return false;
        }

        GetDailyHomepageMessage message = (GetDailyHomepageMessage) obj;

        // comparing homepage

        if ((homepage == null) && (message.homepage != null)) {
            return false;
        }
        if ((homepage != null) && !homepage.equals(message.homepage)) {
            return false;
        }

        return true;
    }

    @Override
    public boolean requestEquals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof GetDailyHomepageMessage)) {
            return false;
        }

        GetDailyHomepageMessage message = (GetDailyHomepageMessage) obj;

        return true;
    }

    public static String getApi() {
        return "v2_4/homepage/get_daily_homepage";
    }

    @Override
    public boolean needAuth() {
        return true;
    }

    @Override
    public boolean mustAuth() {
        return true;
    }

    @Override
    public boolean forceHttps() {
        return false;
    }

    @Override
    public boolean binaryResponse() {
        return false;
    }

}
