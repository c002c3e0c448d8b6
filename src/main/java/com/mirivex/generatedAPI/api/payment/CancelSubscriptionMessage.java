/*
 * Describes an authenticated POST call to the cancel-subscription endpoint and carries both the
 * request and the response. The constructor or setters supply `email` and an optional `reason`,
 * and `getParams` turns them into request parameters. `updateWithJson` then fills `success` and
 * `message` from the JSON reply and stamps `_response_at`. `equals` compares both halves, while
 * `requestEquals` compares only the request fields.
 */
package com.mirivex.generatedAPI.api.payment;

import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CancelSubscriptionMessage extends APIBase implements APIDefinition, Serializable {

    protected Boolean success;
    protected String message;
    protected String email;
    protected String reason;
    


    /**
     * The reply is declared non-binary in `binaryResponse`, so this path always throws.
     */
    public void updateWithBinary(byte[] data) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    /**
     * Both `success` and `message` are required. A missing key throws before `_response_at` is
     * set, so that timestamp marks only a fully parsed reply.
     */
    public void updateWithJson(JSONObject json) throws Exception {
        
        if (!json.has("success")) {
            throw new ParameterCheckFailException("success is missing in api CancelSubscription");
        }
        
        this.success = parseBoolean(json, "success");
        
        if (!json.has("message")) {
            throw new ParameterCheckFailException("message is missing in api CancelSubscription");
        }
        
        this.message = json.getString("message");
        this._response_at = new Date();
    }

    /**
     * Neither argument is checked here. A null `email` is rejected only when `getParams` runs.
     */
    public CancelSubscriptionMessage(String email, String reason) {
        
        this.email = email;
        
        this.reason = reason;
        
    }

    /**
     * Throws `ParameterCheckFailException` with the endpoint path when `email` is null. `reason`
     * is added only when non-null, so a null reason sends no `reason` key at all.
     */
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        
        if (this.email == null) {
            throw new ParameterCheckFailException("email is null in " + getApi());
        }
        params.put("email", email);        
        if (this.reason != null) {
            params.put("reason", reason);
        }
        return params;
    }

    public Map<String, File> getFiles() {
        Map<String, File> files = new HashMap<>();
        
        return files;
    }

    public String api() {
        return getApi();
    }

    /**
     * POST is the only method listed.
     */
    public String[] methods() {
        return new String[] {
                "post"
        };
    }
    
    public Boolean isSuccess() {
        return this.success;
    }
    
    public String getMessage() {
        return this.message;
    }
    
    public void setEmail(String email) {
        this.email = email;
    }
    
    public void setReason(String reason) {
        this.reason = reason;
    }
    
    public boolean forceHttps() {
        return false;
    }

    public boolean binaryResponse() {
        return false;
    }

    /**
     * Both `needAuth` and `mustAuth` return true.
     */
    public boolean needAuth() {
        return true;
    }

    public boolean mustAuth() {
        return true;
    }

   /**
    * Null-safe comparison of the request fields `email` and `reason` and the response fields
    * `success` and `message`. Two messages with the same request but different replies are unequal
    * here.
    */
   public boolean equals(Object o) {
       if (o == null) {
           return false;
       }
       if (!(o instanceof CancelSubscriptionMessage)) {
           return false;
       }
       CancelSubscriptionMessage message = (CancelSubscriptionMessage) o;

       if (this.email == null && message.email != null) {
           return false;
       }
       if (this.email != null && !this.email.equals(message.email)) {
           return false;
       }
       if (this.reason == null && message.reason != null) {
           return false;
       }
       if (this.reason != null && !this.reason.equals(message.reason)) {
           return false;
       }
       if (this.success == null && message.success != null) {
           return false;
       }
       if (this.success != null && !this.success.equals(message.success)) {
           return false;
       }
       if (this.message == null && message.message != null) {
           return false;
       }
       if (this.message != null && !this.message.equals(message.message)) {
           return false;
       }
       return true;
   }

   /**
    * Ignores the response fields, so a sent request and a new unsent one with the same `email` and
    * `reason` match.
    */
   public boolean requestEquals(Object o) {
       if (o == null) {
           return false;
       }
       if (!(o instanceof CancelSubscriptionMessage)) {
           return false;
       }
       CancelSubscriptionMessage message = (CancelSubscriptionMessage) o;

       if (this.email == null && message.email != null) {
           return false;
       }
       if (this.email != null && !this.email.equals(message.email)) {
           return false;
       }
       if (this.reason == null && message.reason != null) {
           return false;
       }
       if (this.reason != null && !this.reason.equals(message.reason)) {
           return false;
       }
       return true;
   }
    /**
     * A static method, so the path is available without an instance. `api()` and the error text in
     * `getParams` both use it.
     */
    public static String getApi(){
        return "v2_4/payment/cancel_subscription";
    }
    
}
