/*
 * Describes a POST request to "v2_4/item/update_item_high_quality_image" built from an item id, a
 * picture URL and a list of ItemImageType values. getParams requires all three and sends the image
 * types as their integer value fields. updateWithJson stores the optional "image_url" string from
 * the response and stamps the response time. equals also compares that returned URL, while
 * requestEquals compares only the three request inputs.
 */
package com.mirivex.generatedAPI.api.item;

import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import com.mirivex.generatedAPI.api.enums.ItemImageType;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UpdateItemHighQualityImageMessage extends APIBase implements APIDefinition, Serializable {
    /**
     * item id
     */
    protected Long itemId;
    /**
     * 照片url
     */
    protected String picUrl;
    /**
     * 照片类型
     */
    protected List<ItemImageType> imageTypes;
    /**
     * 高质量照片url
     */
    protected String imageUrl;

    public void updateWithBinary(byte[] binary) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    /**
     * A missing "image_url" sets imageUrl back to null instead of failing, so a message reused for
     * a second call does not keep the URL from an earlier response.
     */
    public void updateWithJson(JSONObject json) throws Exception {
        if (json.has("image_url")) {
            this.imageUrl = json.getString("image_url");
        } else {
            this.imageUrl = null;
        }

        this._response_at = new Date();
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The list reference is stored as given. Later changes the caller makes to that list therefore
     * show up in getParams and in the equality checks.
     */
    public UpdateItemHighQualityImageMessage(Long itemId, String picUrl, List<ItemImageType> imageTypes) {
        this.itemId = itemId;
        this.picUrl = picUrl;
        this.imageTypes = imageTypes;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setImageTypes(List<ItemImageType> imageTypes) {
        this.imageTypes = imageTypes;
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UpdateItemHighQualityImageMessage)) {
            return false;
        }
        UpdateItemHighQualityImageMessage that = (UpdateItemHighQualityImageMessage) obj;
        if (this.itemId == null && that.itemId != null) {
            return false;
        }
        if (this.itemId != null && !this.itemId.equals(that.itemId)) {
            return false;
        }
        if (this.picUrl == null && that.picUrl != null) {
            return false;
        }
        if (this.picUrl != null && !this.picUrl.equals(that.picUrl)) {
            return false;
        }
        if (this.imageTypes == null && that.imageTypes != null) {
            return false;
        }
        // List equality depends on order, so image types [A, B] and [B, A] make two messages
        // unequal.
        if (this.imageTypes != null && !this.imageTypes.equals(that.imageTypes)) {
            return false;
        }
        if (this.imageUrl == null && that.imageUrl != null) {
            return false;
        }
        if (this.imageUrl != null && !this.imageUrl.equals(that.imageUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Leaves out imageUrl, so a message that has a response still matches a fresh one with the
     * same item id, picture URL and image types.
     */
    public boolean requestEquals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UpdateItemHighQualityImageMessage)) {
            return false;
        }
        UpdateItemHighQualityImageMessage that = (UpdateItemHighQualityImageMessage) obj;
        if (this.itemId == null && that.itemId != null) {
            return false;
        }
        if (this.itemId != null && !this.itemId.equals(that.itemId)) {
            return false;
        }
        if (this.picUrl == null && that.picUrl != null) {
            return false;
        }
        if (this.picUrl != null && !this.picUrl.equals(that.picUrl)) {
            return false;
        }
        if (this.imageTypes == null && that.imageTypes != null) {
            return false;
        }
        if (this.imageTypes != null && !this.imageTypes.equals(that.imageTypes)) {
            return false;
        }
        return true;
    }

    public static String getApi() {
        return "v2_4/item/update_item_high_quality_image";
    }

    public String api() {
        return getApi();
    }

    public String[] methods() {
        return new String[]{"post"};
    }

    public boolean binaryResponse() {
        return false;
    }

    public boolean mustAuth() {
        return true;
    }

    public boolean needAuth() {
        return true;
    }

    public boolean forceHttps() {
        return false;
    }

    /**
     * All three request values are required. They are checked in the order itemId, picUrl,
     * imageTypes, and the exception names the first null one, e.g. "picUrl is null in
     * v2_4/item/update_item_high_quality_image".
     */
    public Map<String, Object> getParams() {
        Map<String, Object> _fields = new HashMap<String, Object>();
        if (this.itemId != null) {
            _fields.put("item_id", this.itemId);
        } else {
            throw new ParameterCheckFailException("itemId is null in " + api());
        }
        if (this.picUrl != null) {
            _fields.put("pic_url", this.picUrl);
        } else {
            throw new ParameterCheckFailException("picUrl is null in " + api());
        }
        // An empty list passes the null check and is sent as an empty list. Each enum is replaced
        // by its value field in the same order, so two types become a list of two integers. A null
        // element inside the list throws NullPointerException at imageType.value.
        if (this.imageTypes != null) {
            List<Integer> _imageTypes = new ArrayList<Integer>();
            for (ItemImageType imageType : this.imageTypes) {
                _imageTypes.add(imageType.value);
            }
            _fields.put("image_types", _imageTypes);
        } else {
            throw new ParameterCheckFailException("imageTypes is null in " + api());
        }
        return _fields;
    }

    /**
     * This request uploads no files; an empty map is returned on each call.
     */
    public Map<String, File> getFiles() {
        Map<String, File> _fields = new HashMap<String, File>();
        return _fields;
    }
}
