/*
 * Describes one authenticated POST to the path returned by getApi(), which uploads a flower photo
 * plus location and shooting data, and holds the parsed reply. Callers fill the eleven request
 * fields through the constructor or the setters. getParams() turns them into form values and
 * rejects missing required ones, and getFiles() supplies the photo. updateWithJson() later fills
 * the seven response fields that the getters expose. equals() compares both groups of fields,
 * while requestEquals() compares only the request group.
 */
package com.mirivex.generatedAPI.api.item;

import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.api.enums.PhotoFrom;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *
 * 存为花证/草证接口
 */
public class UploadFlowerToSaveMessage extends APIBase implements APIDefinition, Serializable {
	//response
	protected com.mirivex.generatedAPI.api.model.Item item;
	/**
	 * Required in the reply: after a successful parse this is a new list, which is empty when the
	 * JSON array is empty.
	 */
	protected java.util.List<com.mirivex.generatedAPI.api.model.FlowerNameInfo> flowerNameInfos;
	/**
	 * Optional in the reply: null means the "feedbacks" key was absent, while an empty list means
	 * it was present as an empty array.
	 */
	protected java.util.List<com.mirivex.generatedAPI.api.model.UserFeedback> feedbacks;
	/**
	 * Null when "engine_version" is absent.
	 */
	protected String engineVersion;
	/**
	 * Required reply field; plantValue and isHealthy below are optional and stay null when their
	 * keys are absent.
	 */
	protected Boolean hasFace;
	protected Double plantValue;
	protected Boolean isHealthy;

	/**
	 * Declares a JSON reply; updateWithBinary below throws whatever bytes it is given.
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
	 * Reads keys in a fixed order, and each missing required key ("item", "flower_name_infos",
	 * "has_face") throws ParameterCheckFailException at once. Fields assigned before a throw keep
	 * their new values: if "has_face" is missing, item and flowerNameInfos are already replaced.
	 * Optional keys are set to null rather than left unchanged, so a second parse clears values
	 * that the first one set.
	 */
	public void updateWithJson(JSONObject result) throws Exception {
		
		if (!result.has("item")) throw new ParameterCheckFailException("item is missing in api " + "UploadFlowerToSave");
		Object item_obj = result.get("item");
		// An empty JSON array is treated as an empty object, so "item": [] builds an Item from {}.
		// Any other non-object value fails the cast with ClassCastException.
		if (item_obj instanceof JSONArray && ((JSONArray)item_obj).length() == 0) item_obj = new JSONObject();
		this.item = new com.mirivex.generatedAPI.api.model.Item((JSONObject) item_obj);
		
		if (!result.has("flower_name_infos")) throw new ParameterCheckFailException("flowerNameInfos is missing in api " + "UploadFlowerToSave");
		// org.json throws JSONException here if the value is not an array.
		JSONArray jsonArray_flowerNameInfos = result.getJSONArray("flower_name_infos");
		this.flowerNameInfos = new java.util.ArrayList<>();
		for (int i = 0 ; i < jsonArray_flowerNameInfos.length(); i++) {
			Object fake_com_mirivex_generatedAPI_api_model_FlowerNameInfo = jsonArray_flowerNameInfos.get(i);
			// Each element gets the same substitution, so [[], {...}] yields two FlowerNameInfo
			// objects, the first built from {}.
			if ((fake_com_mirivex_generatedAPI_api_model_FlowerNameInfo instanceof JSONArray) && ((JSONArray)fake_com_mirivex_generatedAPI_api_model_FlowerNameInfo).length() == 0) fake_com_mirivex_generatedAPI_api_model_FlowerNameInfo = new JSONObject();
			com.mirivex.generatedAPI.api.model.FlowerNameInfo flowerNameInfos_element = new com.mirivex.generatedAPI.api.model.FlowerNameInfo((JSONObject) fake_com_mirivex_generatedAPI_api_model_FlowerNameInfo);
			flowerNameInfos.add(flowerNameInfos_element);
		}
		
		// A null result here differs from the empty list that "feedbacks": [] produces.
		if (!result.has("feedbacks")) {
			this.feedbacks = null; 
		} else {
			JSONArray jsonArray_feedbacks = result.getJSONArray("feedbacks");
			this.feedbacks = new java.util.ArrayList<>();
			for (int i = 0 ; i < jsonArray_feedbacks.length(); i++) {
				Object fake_com_mirivex_generatedAPI_api_model_UserFeedback = jsonArray_feedbacks.get(i);
				if ((fake_com_mirivex_generatedAPI_api_model_UserFeedback instanceof JSONArray) && ((JSONArray)fake_com_mirivex_generatedAPI_api_model_UserFeedback).length() == 0) fake_com_mirivex_generatedAPI_api_model_UserFeedback = new JSONObject();
				com.mirivex.generatedAPI.api.model.UserFeedback feedbacks_element = new com.mirivex.generatedAPI.api.model.UserFeedback((JSONObject) fake_com_mirivex_generatedAPI_api_model_UserFeedback);
				feedbacks.add(feedbacks_element);
			}
		}
		
		if (!result.has("engine_version")) {
			this.engineVersion = null; 
		} else {
			this.engineVersion = result.getString("engine_version");
		}
		
		if (!result.has("has_face")) throw new ParameterCheckFailException("hasFace is missing in api " + "UploadFlowerToSave");
		this.hasFace = parseBoolean(result, "has_face");
		
		if (!result.has("plant_value")) {
			this.plantValue = null; 
		} else {
			// org.json converts a numeric value, or a numeric string, to double; other values
			// throw JSONException.
			this.plantValue = result.getDouble("plant_value");
		}
		
		if (!result.has("is_healthy")) {
			this.isHealthy = null; 
		} else {
			this.isHealthy = parseBoolean(result, "is_healthy");
		}
		
		// The timestamp is set only when every required key was present and every element parsed.
		_response_at = new java.util.Date();
	}

	//parameters
	/**
	 * 设备类型
	 */
	protected DeviceType deviceType;
	/**
	 * 当前app版本号
	 */
	protected String version;
	/**
	 * 上传时经度
	 */
	protected Double longitude;
	/**
	 * 上传时纬度
	 */
	protected Double latitude;
	/**
	 * 拍摄时经度
	 */
	protected Double shootLongitude;
	/**
	 * 拍摄时纬度
	 */
	protected Double shootLatitude;
	/**
	 * 要上传到云端的花的照片
	 */
	protected java.io.File flower;
	/**
	 * 拍摄日期(若提供)
	 */
	protected Long shootDate;
	/**
	 * 照片来源
	 */
	protected PhotoFrom photoFrom;
	/**
	 * 是否重新识别
	 */
	protected Boolean reShoot;
	/**
	 * 是否使用wifi网络
	 */
	protected Boolean wifi;

	/**
	 * Stores all eleven values as given without checking them; null checks happen later in
	 * getParams().
	 */
	public UploadFlowerToSaveMessage(DeviceType deviceType, String version, Double longitude, Double latitude, Double shootLongitude, Double shootLatitude, java.io.File flower, Long shootDate, PhotoFrom photoFrom, Boolean reShoot, Boolean wifi) {
		this.deviceType = deviceType;
		this.version = version;
		this.longitude = longitude;
		this.latitude = latitude;
		this.shootLongitude = shootLongitude;
		this.shootLatitude = shootLatitude;
		this.flower = flower;
		this.shootDate = shootDate;
		this.photoFrom = photoFrom;
		this.reShoot = reShoot;
		this.wifi = wifi;
	}

	/**
	 * Builds the form values under snake_case keys and throws on the first null required field, in
	 * the order below. Enums are sent as their value field, and Booleans as 1 or 0: reShoot =
	 * true, wifi = null gives "re_shoot" → 1 and no "wifi" key. The photo is not included here but
	 * is supplied by getFiles().
	 */
	public Map<String, Object> getParams() {
		Map<String, Object> result = new HashMap<>();
	
		if (deviceType == null) throw new ParameterCheckFailException("deviceType is null in " + getApi());
		result.put("device_type", deviceType.value);
	
		if (version == null) throw new ParameterCheckFailException("version is null in " + getApi());
		result.put("version", version);
	
		if (longitude == null) throw new ParameterCheckFailException("longitude is null in " + getApi());
		result.put("longitude", longitude);
	
		if (latitude == null) throw new ParameterCheckFailException("latitude is null in " + getApi());
		result.put("latitude", latitude);
	
		if (shootLongitude == null) throw new ParameterCheckFailException("shootLongitude is null in " + getApi());
		result.put("shoot_longitude", shootLongitude);
	
		if (shootLatitude == null) throw new ParameterCheckFailException("shootLatitude is null in " + getApi());
		result.put("shoot_latitude", shootLatitude);
	
		// shootDate, reShoot and wifi are the only optional parameters; when null their keys are
		// left out instead of being sent.
		if (shootDate != null)
			result.put("shoot_date", shootDate);
	
		if (photoFrom == null) throw new ParameterCheckFailException("photoFrom is null in " + getApi());
		result.put("photo_from", photoFrom.value);
	
		if (reShoot != null)
			result.put("re_shoot", reShoot.booleanValue() ? 1 : 0);
	
		if (wifi != null)
			result.put("wifi", wifi.booleanValue() ? 1 : 0);
	
		return result;
	}

	/**
	 * The photo always goes under the part name "flower" with no null check, so a null flower puts
	 * a null value in the map.
	 */
	@Override
	public Map<String, File> getFiles() {
		Map<String, File> files = new HashMap<>();
		files.put("flower", flower);
		return files;
	}

	/**
	 * Both auth flags are true and forceHttps is false for this endpoint.
	 */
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

	/**
	 * Returns a new single-element array on each call, so callers cannot alter a shared copy.
	 */
	@Override
	public String[] methods() {
		String[] methods = {"post"};
		return methods;
	}

	/**
	 * Two null fields count as equal, and a null never equals a non-null. Because the response
	 * fields are included, two messages with the same request differ once only one of them has
	 * parsed a reply. Doubles are compared with Double.equals, so 0.0 and -0.0 differ.
	 */
	@Override
	public boolean equals(Object other){
	    if(other == null)
		return false;
	    if(!(other instanceof UploadFlowerToSaveMessage))
		return false;
	    UploadFlowerToSaveMessage o = (UploadFlowerToSaveMessage) other;
	    if(this.deviceType == null && o.deviceType != null)
		return false;
	    if(this.deviceType != null && !this.deviceType.equals(o.deviceType))
		return false;
	    if(this.version == null && o.version != null)
		return false;
	    if(this.version != null && !this.version.equals(o.version))
		return false;
	    if(this.longitude == null && o.longitude != null)
		return false;
	    if(this.longitude != null && !this.longitude.equals(o.longitude))
		return false;
	    if(this.latitude == null && o.latitude != null)
		return false;
	    if(this.latitude != null && !this.latitude.equals(o.latitude))
		return false;
	    if(this.shootLongitude == null && o.shootLongitude != null)
		return false;
	    if(this.shootLongitude != null && !this.shootLongitude.equals(o.shootLongitude))
		return false;
	    if(this.shootLatitude == null && o.shootLatitude != null)
		return false;
	    if(this.shootLatitude != null && !this.shootLatitude.equals(o.shootLatitude))
		return false;
	    if(this.flower == null && o.flower != null)
		return false;
	    // File.equals compares path names, not file contents.
	    if(this.flower != null && !this.flower.equals(o.flower))
		return false;
	    if(this.shootDate == null && o.shootDate != null)
		return false;
	    if(this.shootDate != null && !this.shootDate.equals(o.shootDate))
		return false;
	    if(this.photoFrom == null && o.photoFrom != null)
		return false;
	    if(this.photoFrom != null && !this.photoFrom.equals(o.photoFrom))
		return false;
	    if(this.reShoot == null && o.reShoot != null)
		return false;
	    if(this.reShoot != null && !this.reShoot.equals(o.reShoot))
		return false;
	    if(this.wifi == null && o.wifi != null)
		return false;
	    if(this.wifi != null && !this.wifi.equals(o.wifi))
		return false;
	    if(this.item == null && o.item != null)
		return false;
	    if(this.item != null && !this.item.equals(o.item))
		return false;
	    if(this.flowerNameInfos == null && o.flowerNameInfos != null)
		return false;
	    // List.equals compares element by element in order, so the same infos in a different order
	    // are unequal.
	    if(this.flowerNameInfos != null && !this.flowerNameInfos.equals(o.flowerNameInfos))
		return false;
	    if(this.feedbacks == null && o.feedbacks != null)
		return false;
	    if(this.feedbacks != null && !this.feedbacks.equals(o.feedbacks))
		return false;
	    if(this.engineVersion == null && o.engineVersion != null)
		return false;
	    if(this.engineVersion != null && !this.engineVersion.equals(o.engineVersion))
		return false;
	    if(this.hasFace== null && o.hasFace!= null)
		return false;
	    if(this.hasFace!= null && !this.hasFace.equals(o.hasFace))
		return false;
	    if(this.plantValue== null && o.plantValue!= null)
		return false;
	    if(this.plantValue!= null && !this.plantValue.equals(o.plantValue))
		return false;
	    if(this.isHealthy== null && o.isHealthy!= null)
		return false;
	    if(this.isHealthy!= null && !this.isHealthy.equals(o.isHealthy))
		return false;
	    return true;
	    }
	/**
	 * Same null-aware checks as equals(), but over the eleven request fields only, so a sent
	 * message matches a fresh one with identical inputs.
	 */
	@Override
	public boolean requestEquals(Object other){
	    if(other == null)
		return false;
	    if(!(other instanceof UploadFlowerToSaveMessage))
		return false;
	    UploadFlowerToSaveMessage o = (UploadFlowerToSaveMessage) other;
	    if(this.deviceType == null && o.deviceType != null)
		return false;
	    if(this.deviceType != null && !this.deviceType.equals(o.deviceType))
		return false;
	    if(this.version == null && o.version != null)
		return false;
	    if(this.version != null && !this.version.equals(o.version))
		return false;
	    if(this.longitude == null && o.longitude != null)
		return false;
	    if(this.longitude != null && !this.longitude.equals(o.longitude))
		return false;
	    if(this.latitude == null && o.latitude != null)
		return false;
	    if(this.latitude != null && !this.latitude.equals(o.latitude))
		return false;
	    if(this.shootLongitude == null && o.shootLongitude != null)
		return false;
	    if(this.shootLongitude != null && !this.shootLongitude.equals(o.shootLongitude))
		return false;
	    if(this.shootLatitude == null && o.shootLatitude != null)
		return false;
	    if(this.shootLatitude != null && !this.shootLatitude.equals(o.shootLatitude))
		return false;
	    if(this.flower == null && o.flower != null)
		return false;
	    if(this.flower != null && !this.flower.equals(o.flower))
		return false;
	    if(this.shootDate == null && o.shootDate != null)
		return false;
	    if(this.shootDate != null && !this.shootDate.equals(o.shootDate))
		return false;
	    if(this.photoFrom == null && o.photoFrom != null)
		return false;
	    if(this.photoFrom != null && !this.photoFrom.equals(o.photoFrom))
		return false;
	    if(this.reShoot == null && o.reShoot != null)
		return false;
	    if(this.reShoot != null && !this.reShoot.equals(o.reShoot))
		return false;
	    if(this.wifi == null && o.wifi != null)
		return false;
	    if(this.wifi != null && !this.wifi.equals(o.wifi))
		return false;
	    return true;
	    	}
	/**
	 * Static, so the path is available without an instance; api() returns the same string.
	 */
	public static String getApi() {
		return "v2_4/item/upload_flower_to_save";
	}
	public String api() {
		return this.getApi();
	}


	/**
	 * Each getter returns null until updateWithJson() succeeds, and the list getters return the
	 * stored list itself.
	 */
	public com.mirivex.generatedAPI.api.model.Item getItem() {
		return item;
	}

	public java.util.List<com.mirivex.generatedAPI.api.model.FlowerNameInfo> getFlowerNameInfos() {
		return flowerNameInfos;
	}

	public java.util.List<com.mirivex.generatedAPI.api.model.UserFeedback> getFeedbacks() {
		return feedbacks;
	}

	public String getEngineVersion() {
		return engineVersion;
	}

	public Boolean isHasFace() {
		return hasFace;
	}

	public Double getPlantValue() {
		return plantValue;
	}

	public Boolean isIsHealthy() {
		return isHealthy;
	}

	/**
	 * Setters overwrite without validation; a required field set to null is rejected only when
	 * getParams() runs.
	 */
	public void setDeviceType(DeviceType deviceType) {this.deviceType = deviceType;}

	public void setVersion(String version) {this.version = version;}

	public void setLongitude(Double longitude) {this.longitude = longitude;}

	public void setLatitude(Double latitude) {this.latitude = latitude;}

	public void setShootLongitude(Double shootLongitude) {this.shootLongitude = shootLongitude;}

	public void setShootLatitude(Double shootLatitude) {this.shootLatitude = shootLatitude;}

	public void setFlower(java.io.File flower) {this.flower = flower;}

	public void setShootDate(Long shootDate) {this.shootDate = shootDate;}

	public void setPhotoFrom(PhotoFrom photoFrom) {this.photoFrom = photoFrom;}

	public void setReShoot(Boolean reShoot) {this.reShoot = reShoot;}

	public void setWifi(Boolean wifi) {this.wifi = wifi;}


}
