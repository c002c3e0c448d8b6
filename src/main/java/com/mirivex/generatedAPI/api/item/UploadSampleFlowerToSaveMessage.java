/*
 * Describes one authenticated POST to the path from getApi() that asks the server to save an image
 * from its sample library, so no file is uploaded. The two optional request values, clientVersion
 * and type, come from the constructor or setters, and getParams() sends only the non-null ones.
 * updateWithJson() parses the reply into item, flowerNameInfos, hasFace and plantValue, which the
 * getters expose. equals() covers request and response fields, and requestEquals() covers the
 * request fields only.
 */
package com.mirivex.generatedAPI.api.item;

import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import com.mirivex.generatedAPI.api.enums.SampleType;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *
 * 直接从样本库中返回一个图片存为花证/草证的接口
 */
public class UploadSampleFlowerToSaveMessage extends APIBase implements APIDefinition, Serializable {
	//response
	protected com.mirivex.generatedAPI.api.model.Item item;
	/**
	 * A new list after each successful parse, empty when the JSON array is empty.
	 */
	protected java.util.List<com.mirivex.generatedAPI.api.model.FlowerNameInfo> flowerNameInfos;
	protected Boolean hasFace;
	/**
	 * Null when "plant_value" is absent; hasFace is required.
	 */
	protected Double plantValue;

	/**
	 * JSON-only reply; updateWithBinary always throws.
	 */
	@Override
	public boolean binaryResponse() {
		return false;
	}

	@Override
	public void updateWithBinary(byte[] data) throws Exception {
		throw new ParameterCheckFailException("this message does not have binary response");
	}

	/**
	 * Missing "item", "flower_name_infos" or "has_face" throws at that point, and fields assigned
	 * earlier keep their new values.
	 */
	public void updateWithJson(JSONObject result) throws Exception {
		
		if (!result.has("item")) throw new ParameterCheckFailException("item is missing in api " + "UploadSampleFlowerToSave");
		Object item_obj = result.get("item");
		// "item": [] is turned into an empty object before the cast; any other non-object value
		// throws ClassCastException.
		if (item_obj instanceof JSONArray && ((JSONArray)item_obj).length() == 0) item_obj = new JSONObject();
		this.item = new com.mirivex.generatedAPI.api.model.Item((JSONObject) item_obj);
		
		if (!result.has("flower_name_infos")) throw new ParameterCheckFailException("flowerNameInfos is missing in api " + "UploadSampleFlowerToSave");
		JSONArray jsonArray_flowerNameInfos = result.getJSONArray("flower_name_infos");
		this.flowerNameInfos = new java.util.ArrayList<>();
		for (int i = 0 ; i < jsonArray_flowerNameInfos.length(); i++) {
			Object fake_com_mirivex_generatedAPI_api_model_FlowerNameInfo = jsonArray_flowerNameInfos.get(i);
			// Empty-array elements become Infos built from {}.
			if ((fake_com_mirivex_generatedAPI_api_model_FlowerNameInfo instanceof JSONArray) && ((JSONArray)fake_com_mirivex_generatedAPI_api_model_FlowerNameInfo).length() == 0) fake_com_mirivex_generatedAPI_api_model_FlowerNameInfo = new JSONObject();
			com.mirivex.generatedAPI.api.model.FlowerNameInfo flowerNameInfos_element = new com.mirivex.generatedAPI.api.model.FlowerNameInfo((JSONObject) fake_com_mirivex_generatedAPI_api_model_FlowerNameInfo);
			flowerNameInfos.add(flowerNameInfos_element);
		}
		
		if (!result.has("has_face")) throw new ParameterCheckFailException("hasFace is missing in api " + "UploadSampleFlowerToSave");
		this.hasFace = parseBoolean(result, "has_face");
		
		if (!result.has("plant_value")) {
			this.plantValue = null; 
		} else {
			this.plantValue = result.getDouble("plant_value");
		}
		
		// Reached only when every required key parsed.
		_response_at = new java.util.Date();
	}

	//parameters
	/**
	 * 客户端版本号
	 */
	protected String clientVersion;
	/**
	 * 样本库的图片类型
	 */
	protected SampleType type;

	public UploadSampleFlowerToSaveMessage(String clientVersion, SampleType type) {
		this.clientVersion = clientVersion;
		this.type = type;
	}

	/**
	 * Both parameters are optional: with clientVersion = null and type set, the map holds only
	 * "type" with type.value, and with both null the map is empty and no exception is thrown.
	 */
	public Map<String, Object> getParams() {
		Map<String, Object> result = new HashMap<>();
	
		if (clientVersion != null)
			result.put("client_version", clientVersion);
	
		if (type != null)
			result.put("type", type.value);
	
		return result;
	}

	/**
	 * Always an empty map, because the image comes from the server's library.
	 */
	@Override
	public Map<String, File> getFiles() {
		Map<String, File> files = new HashMap<>();
		return files;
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
	public boolean forceHttps() {
		return false;
	}

	@Override
	public String[] methods() {
		String[] methods = {"post"};
		return methods;
	}

	/**
	 * Compares the two request fields and the four response fields, with null equal only to null.
	 */
	@Override
	public boolean equals(Object other){
	    if(other == null)
		return false;
	    if(!(other instanceof UploadSampleFlowerToSaveMessage))
		return false;
	    UploadSampleFlowerToSaveMessage o = (UploadSampleFlowerToSaveMessage) other;
	    if(this.clientVersion == null && o.clientVersion != null)
		return false;
	    if(this.clientVersion != null && !this.clientVersion.equals(o.clientVersion))
		return false;
	    if(this.type == null && o.type != null)
		return false;
	    if(this.type != null && !this.type.equals(o.type))
		return false;
	    if(this.item == null && o.item != null)
		return false;
	    if(this.item != null && !this.item.equals(o.item))
		return false;
	    if(this.flowerNameInfos == null && o.flowerNameInfos != null)
		return false;
	    if(this.flowerNameInfos != null && !this.flowerNameInfos.equals(o.flowerNameInfos))
		return false;
	    if(this.hasFace== null && o.hasFace!= null)
		return false;
	    if(this.hasFace!= null && !this.hasFace.equals(o.hasFace))
		return false;
	    if(this.plantValue== null && o.plantValue!= null)
		return false;
	    if(this.plantValue!= null && !this.plantValue.equals(o.plantValue))
		return false;
	    return true;
	    }
	/**
	 * Ignores the response fields, so it matches on clientVersion and type alone.
	 */
	@Override
	public boolean requestEquals(Object other){
	    if(other == null)
		return false;
	    if(!(other instanceof UploadSampleFlowerToSaveMessage))
		return false;
	    UploadSampleFlowerToSaveMessage o = (UploadSampleFlowerToSaveMessage) other;
	    if(this.clientVersion == null && o.clientVersion != null)
		return false;
	    if(this.clientVersion != null && !this.clientVersion.equals(o.clientVersion))
		return false;
	    if(this.type == null && o.type != null)
		return false;
	    if(this.type != null && !this.type.equals(o.type))
		return false;
	    return true;
	    	}
	public static String getApi() {
		return "v2_4/item/upload_sample_flower_to_save";
	}
	public String api() {
		return this.getApi();
	}


	/**
	 * Returns null before a successful updateWithJson(); the list getter returns the stored list
	 * itself.
	 */
	public com.mirivex.generatedAPI.api.model.Item getItem() {
		return item;
	}

	public java.util.List<com.mirivex.generatedAPI.api.model.FlowerNameInfo> getFlowerNameInfos() {
		return flowerNameInfos;
	}

	public Boolean isHasFace() {
		return hasFace;
	}

	public Double getPlantValue() {
		return plantValue;
	}

	/**
	 * No checks are made here, and null values are simply omitted by getParams().
	 */
	public void setClientVersion(String clientVersion) {this.clientVersion = clientVersion;}

	public void setType(SampleType type) {this.type = type;}


}
