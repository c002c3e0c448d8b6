/*
 * Describes an authenticated POST call carrying two optional string ids, appsflyerId and
 * advertisingId, set by the constructor or the setters. getParams copies only the non-null ones
 * into the request map, so neither is required and no parameter check can fail there.
 * updateWithJson ignores the reply body and just records the response time, while updateWithBinary
 * always throws because binaryResponse() is false.
 */
package com.mirivex.generatedAPI.api.config;

import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 更新appsflyerId, advertisingId
 */
public class UpdateAdvertisingIdMessage extends APIBase implements APIDefinition, Serializable {

    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        this._response_at = new Date();
    }

    /**
     * Either argument may be null; nulls are simply left out by getParams.
     */
    public UpdateAdvertisingIdMessage(String appsflyerId, String advertisingId) {
        this.appsflyerId = appsflyerId;
        this.advertisingId = advertisingId;
    }

    /**
     * For example, ("x", null) yields {appsflyer_id=x}, and (null, null) yields an empty map
     * rather than an error.
     */
    @Override
    public Map<String, Object> getParams() {
        Map <String, Object>  map = new HashMap <String, Object> ();
        if(appsflyerId != null) {
            map.put("appsflyer_id",appsflyerId);
        }
        if(advertisingId != null) {
            map.put("advertising_id",advertisingId);
        }
        return map;
    }

    /**
     * No uploads: a new empty map is returned on each call.
     */
    @Override
    public Map<String, File> getFiles() {
        Map <String, File> map = new HashMap <String, File> ();
        return map;
    }

    @Override
    public String api() {
        return getApi();
    }

    @Override
    public boolean mustAuth() {
        return true;
    }

    @Override
    public boolean needAuth() {
        return true;
    }

    @Override
    public boolean binaryResponse() {
        return false;
    }

    public void setAppsflyerId(String appsflyerId) {
        this.appsflyerId = appsflyerId;
    }

    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }


    @Override
    public boolean forceHttps() {
        return false;
    }

    /**
     * A new one-element array is built on each call, so a caller editing it cannot affect later
     * calls.
     */
    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    /**
     * Both fields must match under the same rule, equal when both are null or when String.equals
     * agrees. So ("x", null) equals ("x", null) but not ("x", "y").
     */
    @Override
    public boolean equals( Object o ){
        if( o == null ){
            return false;
        }
        if( !( o instanceof UpdateAdvertisingIdMessage ) ){
            return false;
        }
        UpdateAdvertisingIdMessage message = (UpdateAdvertisingIdMessage) o;
        if(this.appsflyerId == null && message.appsflyerId != null){
            return false;
        }
        if(this.appsflyerId != null && !this.appsflyerId.equals(message.appsflyerId)){
            return false;
        }
        if(this.advertisingId == null && message.advertisingId != null){
            return false;
        }
        if(this.advertisingId != null && !this.advertisingId.equals(message.advertisingId)){
            return false;
        }
        return true;
    }

    /**
     * Same field-by-field comparison as equals; a setter call between comparisons can flip the
     * outcome.
     */
    @Override
    public boolean requestEquals( Object o ){
        if( o == null ){
            return false;
        }
        if( !( o instanceof UpdateAdvertisingIdMessage ) ){
            return false;
        }
        UpdateAdvertisingIdMessage message = (UpdateAdvertisingIdMessage) o;
        if(this.appsflyerId == null && message.appsflyerId != null){
            return false;
        }
        if(this.appsflyerId != null && !this.appsflyerId.equals(message.appsflyerId)){
            return false;
        }
        if(this.advertisingId == null && message.advertisingId != null){
            return false;
        }
        if(this.advertisingId != null && !this.advertisingId.equals(message.advertisingId)){
            return false;
        }
        return true;
    }

    /**
     * appsflyerId
     **/
    protected String appsflyerId;
    /**
     * 广告Id
     **/
    protected String advertisingId;

    /**
     * Static, so the endpoint path is available without an instance; api() returns the same
     * string.
     */
    public static String getApi() {
        return "v2_4/config/update_advertising_id";
    }

}
