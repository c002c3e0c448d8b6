/*
 * Requests an upload token with an empty body and keeps the token from the reply for
 * getUploadToken.
 */
package com.mirivex.generatedAPI.api.config;

import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * Upload credentials; the uploader reads them with its own token model.
 */
@SuppressWarnings("unused")
public class GetAwsCredentialMessage extends APIBase implements APIDefinition, Serializable {

    protected String uploadToken;

    public GetAwsCredentialMessage() {

    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // A missing key or a JSON null leaves uploadToken null instead of failing the parse, so
        // callers must check for null.
        uploadToken = json.has("upload_token") && !json.isNull("upload_token") ? json.getString("upload_token") : null;
        _response_at = new Date();
    }

    @Override
    public Map<String, Object> getParams() {
        // The request carries no parameters.
        Map<String, Object> map = new HashMap<>();

        return map;
    }

    public String getUploadToken() {
        return uploadToken;
    }

    @Override
    public String api() {
        return getApi();
    }

    public static String getApi() {
        return "v2_4/config/get_aws_credential";
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }
}
