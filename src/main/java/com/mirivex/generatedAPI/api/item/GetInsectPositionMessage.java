/*
 * Describes an authenticated POST call that uploads one file under the form name insect and reads
 * back a uid string and a list of numeric positions. The request carries no plain parameters, only
 * the file from getFiles, which the constructor or setInsect supplies. updateWithJson requires
 * both uid and position in the reply, fills them in that order, and stamps the response time last.
 * equals compares the file together with the parsed uid and positions, and requestEquals compares
 * the file alone.
 */
package com.mirivex.generatedAPI.api.item;

import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;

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
public class GetInsectPositionMessage extends APIBase implements APIDefinition, Serializable {

    //response
    protected String uid;
    protected List<Double> position;

    @Override
    public void updateWithBinary(byte[] binary) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        if (!json.has("uid")) {
            throw new ParameterCheckFailException("uid is missing in api GetInsectPosition");
        }
        // uid is assigned before position is checked. A reply with uid but no position therefore
        // leaves the new uid in place when the exception is thrown, and the timestamp stays
        // unchanged.
        uid = json.getString("uid");
        if (!json.has("position")) {
            throw new ParameterCheckFailException("position is missing in api GetInsectPosition");
        }
        JSONArray _json_position = json.getJSONArray("position");
        // A fresh list is built, so an empty position array gives an empty list. Each element is
        // read as a double and boxed; for example, [12.5, 40] becomes [12.5, 40.0].
        position = new ArrayList<>();
        for (int _json_position_index = 0;
             _json_position_index < _json_position.length();
             _json_position_index ++) {
            Double _position_value;
            _position_value = (double) _json_position.getDouble(_json_position_index);
            position.add(_position_value);
        }
        _response_at = new Date();
    }

    //request(GET/POST/...)
    public GetInsectPositionMessage(
            File insect) {
        this.insect = insect;
    }

    @Override
    public Map<String, Object> getParams() {
        // No plain parameters are sent; the only input is the file from getFiles.
        Map<String, Object> map = new HashMap<>();
        return map;
    }

    @Override
    public Map<String, File> getFiles() {
        Map<String, File> map = new HashMap<>();
        // The entry is added without a null check, so a null insect yields a map holding a null
        // value under the key insect.
        map.put("insect",insect);
        return map;
    }

    @Override
    public String api() {
        return getApi();
    }

    public String getUid() {
        return uid;
    }

    public List<Double> getPosition() {
        return position;
    }

    protected File insect;

    public void setInsect(File insect) {
        this.insect = insect;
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

        if (!(obj instanceof GetInsectPositionMessage)) {
            return false;
        }

        GetInsectPositionMessage message = (GetInsectPositionMessage) obj;

        // comparing insect

        if ((insect == null) && (message.insect != null)) {
            return false;
        }
        // File.equals compares abstract path names, not file contents. Two messages pointing at
        // the same path therefore compare equal even if the file changed between them.
        if ((insect != null) && !insect.equals(message.insect)) {
            return false;
        }

        // comparing uid

        if ((uid == null) && (message.uid != null)) {
            return false;
        }
        if ((uid != null) && !uid.equals(message.uid)) {
            return false;
        }

        // comparing position

        if ((position == null) && (message.position != null)) {
            return false;
        }
        if ((position != null) && !position.equals(message.position)) {
            return false;
        }

        return true;
    }

    @Override
    public boolean requestEquals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof GetInsectPositionMessage)) {
            return false;
        }

        GetInsectPositionMessage message = (GetInsectPositionMessage) obj;

        // comparing insect

        if ((insect == null) && (message.insect != null)) {
            return false;
        }
        if ((insect != null) && !insect.equals(message.insect)) {
            return false;
        }

        return true;
    }

    public static String getApi() {
        return "v2_2/item/get_insect_position";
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
