package com.mirivex.generatedAPI.api.model;

import com.zaldanor.android.core.definition.APIModelBase;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * Author and licence of a picture.
 */
public class CopyrightInfo extends APIModelBase<CopyrightInfo> implements Serializable {

    protected String signature;
    protected String authorUrl;
    protected String license;
    protected String certUrl;
    protected String detailUrl;

    /**
     * Each key is optional: an absent key or a JSON null leaves the field null instead of failing.
     */
    public CopyrightInfo(JSONObject json) throws Exception {
        this.signature = json.has("signature") && !json.isNull("signature") ? json.getString("signature") : null;
        this.authorUrl = json.has("author_url") && !json.isNull("author_url") ? json.getString("author_url") : null;
        this.license = json.has("license") && !json.isNull("license") ? json.getString("license") : null;
        this.certUrl = json.has("cert_url") && !json.isNull("cert_url") ? json.getString("cert_url") : null;
        this.detailUrl = json.has("detail_url") && !json.isNull("detail_url") ? json.getString("detail_url") : null;
    }

    public CopyrightInfo() {
    }


    public String getSignature() {
        return signature;
    }

    public String getAuthorUrl() {
        return authorUrl;
    }

    public String getLicense() {
        return license;
    }

    public String getCertUrl() {
        return certUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    /**
     * Only non-null fields are written, so the map mirrors what was parsed. For example, an object
     * read from {"license":"x"} maps back to just a license entry.
     */
    @Override
    public Map getJsonMap() {
        Map<String, Object> map = new HashMap<>();
        if (this.signature != null) {
            map.put("signature", this.signature);
        }
        if (this.authorUrl != null) {
            map.put("author_url", this.authorUrl);
        }
        if (this.license != null) {
            map.put("license", this.license);
        }
        if (this.certUrl != null) {
            map.put("cert_url", this.certUrl);
        }
        if (this.detailUrl != null) {
            map.put("detail_url", this.detailUrl);
        }
        return map;
    }
}
