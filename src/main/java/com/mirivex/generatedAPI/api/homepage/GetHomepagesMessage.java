/*
 * Describes an authenticated POST call that sends a required page number and gets back a JSON list
 * of homepages. The page comes from the constructor or setPage, and getParams checks it only when
 * the request is built, so a null page fails there rather than at construction. updateWithJson
 * rebuilds the homepages list from scratch on each reply, turning each array element into a
 * Homepage. equals covers both the page and the parsed list, while requestEquals looks at the page
 * alone.
 */
package com.mirivex.generatedAPI.api.homepage;

import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import com.mirivex.generatedAPI.api.model.Homepage;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class GetHomepagesMessage extends APIBase implements APIDefinition, Serializable {

    //response
    protected List<Homepage> homepages;

    @Override
    public void updateWithBinary(byte[] binary) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        if (!json.has("homepages")) {
            throw new ParameterCheckFailException("homepages is missing in api GetHomepages");
        }
        // getJSONArray throws a JSONException if homepages is present but not an array. A fresh
        // list replaces any previous one, so repeated replies never accumulate.
        JSONArray _json_homepages = json.getJSONArray("homepages");
        homepages = new ArrayList<>();
        for (int _json_homepages_index = 0;
             _json_homepages_index < _json_homepages.length();
             _json_homepages_index ++) {
            // An element that is an empty JSON array is treated as an empty object so the cast to
            // JSONObject succeeds. For example, a reply of [{...}, []] yields two Homepage
            // entries, the second built from an empty object.
            Object _json_homepages_item = _json_homepages.get(_json_homepages_index);
            if (_json_homepages_item instanceof JSONArray && (((JSONArray) _json_homepages_item)
                    .length()) ==
                    0) {
                _json_homepages_item = new JSONObject();
            }
            Homepage _homepage = new Homepage((JSONObject) _json_homepages_item);
            homepages.add(_homepage);
        }
        _response_at = new Date();
    }

    //request(GET/POST/...)
    public GetHomepagesMessage(
            Integer page) {
        this.page = page;
    }

    @Override
    public Map<String, Object> getParams() {
        // A new map is built on each call, so a later setPage is picked up the next time the
        // request is built.
        Map<String, Object> map = new HashMap<>();
        if (page == null) {
            // The null check runs here rather than in the constructor, so a message made with a
            // null page can still be given one through setPage before it is sent.
            throw new ParameterCheckFailException("page is null in " + getApi());
        }
        map.put("page", page);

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

    public List<Homepage> getHomepages() {
        return homepages;
    }

    protected Integer page;

    public void setPage(Integer page) {
        this.page = page;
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

        if (!(obj instanceof GetHomepagesMessage)) {
            return false;
        }

        GetHomepagesMessage message = (GetHomepagesMessage) obj;

        // comparing page

        if ((page == null) && (message.page != null)) {
            return false;
        }
        if ((page != null) && !page.equals(message.page)) {
            return false;
        }

        // comparing homepages

        if ((homepages == null) && (message.homepages != null)) {
            return false;
        }
        if ((homepages != null) && !homepages.equals(message.homepages)) {
            return false;
        }

        return true;
    }

    @Override
    public boolean requestEquals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof GetHomepagesMessage)) {
            return false;
        }

        GetHomepagesMessage message = (GetHomepagesMessage) obj;

        // comparing page

        if ((page == null) && (message.page != null)) {
            return false;
        }
        if ((page != null) && !page.equals(message.page)) {
            return false;
        }

        return true;
    }

    public static String getApi() {
        return "v2_4/homepage/get_homepages";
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
