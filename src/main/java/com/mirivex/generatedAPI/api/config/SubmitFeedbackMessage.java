/*
 * Describes one authenticated POST call that reports a feedback entry by its numeric id. The
 * constructor or setFeedbackId stores the id, and getParams turns it into the single feedback_id
 * parameter. updateWithJson only records when a reply arrived. A null id is accepted until
 * getParams runs, which then throws ParameterCheckFailException quoting the path from the static
 * getApi.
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
 * 提交问题反馈
 */
public class SubmitFeedbackMessage extends APIBase implements APIDefinition, Serializable {

    /**
     * Always throws ParameterCheckFailException, in line with binaryResponse() returning false.
     */
    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    /**
     * The reply body is not read; the only effect is stamping the inherited _response_at with the
     * current time.
     */
    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        this._response_at = new Date();
    }

    /**
     * No null check here; a null id is only rejected later, by getParams.
     */
    public SubmitFeedbackMessage(Long feedbackId) {
        this.feedbackId = feedbackId;
    }

    /**
     * Builds a fresh map on each call. For example, 42L yields {feedback_id=42}, while a null id
     * throws with the endpoint path in the message.
     */
    @Override
    public Map<String, Object> getParams() {
        Map <String, Object>  map = new HashMap <String, Object> ();
        if(feedbackId == null) {
            throw new ParameterCheckFailException("feedbackId is null in " + getApi());
        }
        map.put("feedback_id",feedbackId);
        return map;
    }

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

    public void setFeedbackId(Long feedbackId) {
        this.feedbackId = feedbackId;
    }


    @Override
    public boolean forceHttps() {
        return false;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    /**
     * Instances match when both ids are null or both are equal Longs. The first test rejects a
     * null id against a set one, and Long.equals returns false when this id is set but the other's
     * is null.
     */
    @Override
    public boolean equals( Object o ){
        if( o == null ){
            return false;
        }
        if( !( o instanceof SubmitFeedbackMessage ) ){
            return false;
        }
        SubmitFeedbackMessage message = (SubmitFeedbackMessage) o;
        if(this.feedbackId == null && message.feedbackId != null){
            return false;
        }
        if(this.feedbackId != null && !this.feedbackId.equals(message.feedbackId)){
            return false;
        }
        return true;
    }

    /**
     * Applies exactly the same id comparison as equals.
     */
    @Override
    public boolean requestEquals( Object o ){
        if( o == null ){
            return false;
        }
        if( !( o instanceof SubmitFeedbackMessage ) ){
            return false;
        }
        SubmitFeedbackMessage message = (SubmitFeedbackMessage) o;
        if(this.feedbackId == null && message.feedbackId != null){
            return false;
        }
        if(this.feedbackId != null && !this.feedbackId.equals(message.feedbackId)){
            return false;
        }
        return true;
    }

    /**
     * Sole request value; a later setFeedbackId call changes what both getParams and equals see.
     */
    protected Long feedbackId;

    public static String getApi() {
        return "v2_4/config/submit_feedback";
    }

}
