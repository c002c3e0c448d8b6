/*
 * Describes a POST that sends the device's push token and its device type. The constructor takes
 * both, getParams checks and maps them, and updateWithJson ignores the reply body.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * Registers the device's push token.
 */
@SuppressWarnings("unused")
public class UpdateDeviceTokenMessage extends APIBase implements APIDefinition, Serializable {

    protected String deviceToken;
    protected DeviceType deviceType;

    public UpdateDeviceTokenMessage(String deviceToken, DeviceType deviceType) {
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {

        // Nothing is read from the reply; the only effect of parsing it is recording when it
        // arrived.
        _response_at = new Date();
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        // The checks run in order, so with both values null the error names deviceToken.
        if (deviceToken == null) {
            throw new ParameterCheckFailException("deviceToken is null in " + getApi());
        }
        map.put("device_token", deviceToken);
        if (deviceType == null) {
            throw new ParameterCheckFailException("deviceType is null in " + getApi());
        }
        // The device type goes out as its enum value field.
        map.put("device_type", deviceType.value);
        return map;
    }


    @Override
    public String api() {
        return getApi();
    }

    public static String getApi() {
        return "v2_4/user/update_device_token";
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }
}
