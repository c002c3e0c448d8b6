/*
 * Describes one authenticated POST call to the get_app_config endpoint and holds the server's
 * reply. A caller builds it with a timezone and two optional identifiers. getParams turns these
 * into the request map, while api, methods, mustAuth, needAuth, forceHttps and binaryResponse
 * describe how the call is made. updateWithJson takes the JSON reply, checks the required keys,
 * fills the response fields and stamps the reply time; the binary path always throws. Getters
 * expose the parsed values, equals compares request and response fields, and requestEquals
 * compares only the three request fields.
 */
package com.mirivex.generatedAPI.api.config;

import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import com.mirivex.generatedAPI.api.model.ABTest;
import com.mirivex.generatedAPI.api.model.AuthorizationReminder;
import com.mirivex.generatedAPI.api.model.LeftTimesTypeDaily;
import com.mirivex.generatedAPI.api.model.LimitTimesType;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Request fields are the three set by the constructor and setters. Every other field is written
 * only by updateWithJson and stays null until a reply has been parsed.
 */
public class GetAppConfigMessage extends APIBase implements APIDefinition, Serializable  {

    /**
     * Sent as the required timezone parameter. getParams throws when it is null, so a message
     * built with a null timezone fails when the request map is built, not at construction.
     */
    protected String timezone;
    /**
     * Response fields start here. Boxed types let null mean either that nothing has been parsed
     * yet or, for optional keys, that the last reply left the key out.
     */
    protected Boolean enableCypher;
    protected Boolean enableInitVipPage;
    protected Boolean enableInitDataPolicy;
    protected Boolean enableSensor;
    protected Integer appVersionType;
    protected String androidUrl;
    protected List<AuthorizationReminder> authorizationReminders;
    protected String shareAppUrl;
    protected String agreementUrl;
    protected Integer flowerSize;
    protected String vipUseAgreementUrl;
    protected String vipAutoRenewAgreementUrl;
    protected String privacyPolicyUrl;
    protected String dataManagentUrl;
    protected LimitTimesType limitTimesType;
    protected LeftTimesTypeDaily leftTimesTypeDaily;
    protected Integer isRechargeable;
    protected Integer isCheck;
    protected Integer identifyTimesToRate;
    protected Integer averageIdentifyTimesToRate;
    protected Boolean enableInitGiveVipGiftPage;
    protected Integer identifyBaseTimesToBuyVip;
    protected List<ABTest> abTests;
    protected Boolean autoSample;
    protected List<Integer> tabList;
    protected Integer privacyPolicyVersion;
    protected Boolean enablePrivacyPolicyPopup;

    /**
     * Optional request identifiers. When one is null it is simply left out of the parameter map
     * instead of causing an error.
     */
    protected String appsflyerId;
    protected String advertisingId;

    @Override
    public void updateWithBinary(byte[] response) throws Exception {
        // Replies to this call are JSON only, matching binaryResponse returning false, so feeding
        // it bytes fails with ParameterCheckFailException.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    /**
     * Fields are filled in the order of the keys below, with no rollback. If a required key is
     * missing or a value has the wrong type, the exception leaves earlier fields holding the new
     * reply and later fields holding what the previous reply set. Optional keys are reset to null
     * when absent, so a second parse never keeps a stale value.
     */
    @Override
    public void updateWithJson(JSONObject response) throws Exception {
        //parse enable_cypher
        if(!response.has("enable_cypher")) {throw new ParameterCheckFailException("enableCypher is missing in api GetAppConfig");}
        // has only checks that the key exists, and parseBoolean from the base class does the
        // conversion. Because this check comes first, a reply without enable_cypher fails before
        // any field is changed.
        enableCypher = parseBoolean(response,"enable_cypher");
        //parse enable_init_vip_page
        if(!response.has("enable_init_vip_page")) {throw new ParameterCheckFailException("enableInitVipPage is missing in api GetAppConfig");}
        enableInitVipPage = parseBoolean(response,"enable_init_vip_page");
        //parse enable_init_data_policy
        if(!response.has("enable_init_data_policy")) {throw new ParameterCheckFailException("enableInitDataPolicy is missing in api GetAppConfig");}
        enableInitDataPolicy = parseBoolean(response,"enable_init_data_policy");
        //parse enable_sensor
        if(!response.has("enable_sensor")) {throw new ParameterCheckFailException("enableSensor is missing in api GetAppConfig");}
        enableSensor = parseBoolean(response,"enable_sensor");
        //parse app_version_type
        if(!response.has("app_version_type")) {throw new ParameterCheckFailException("appVersionType is missing in api GetAppConfig");}
        // org.json getInt throws a JSONException when the value cannot be read as a number. A
        // present but malformed app_version_type therefore also aborts the parse here.
        appVersionType = response.getInt("app_version_type");
        //parse android_url
        if(response.has("android_url"))
            androidUrl = response.getString("android_url");
        else
            androidUrl = null;
        //parse authorization_reminders
        if(response.has("authorization_reminders")) {
            // getJSONArray throws if authorization_reminders is present but is not an array. The
            // list is then rebuilt as a new object rather than appended to.
            JSONArray tmpArray = response.getJSONArray("authorization_reminders");
            authorizationReminders = new ArrayList<AuthorizationReminder>();

            for(int i = 0; i < tmpArray.length(); i++) {
                // Each element must be a JSONObject for the cast below. An empty array is swapped
                // for an empty object; any other non-object element, such as a non-empty array or
                // a string, makes the cast throw ClassCastException. Example: [ {...}, [] ] yields
                // two reminders, the second built from {}.
                Object obj = tmpArray.get(i);
                //当field 不存在时， JSONObject 结果为空时 返回为空数组，下面修改一下
                if(obj instanceof JSONArray && ((JSONArray)obj).length() == 0) {
                    obj = new JSONObject();
                }
                AuthorizationReminder tmpObj = new AuthorizationReminder((JSONObject)obj);
                authorizationReminders.add(tmpObj);
            }
        } else {
            // An absent key gives null, not an empty list. Callers can therefore tell a reply with
            // no reminders key apart from one that sent an empty array.
            authorizationReminders = null;
        }
        //parse share_app_url
        if(!response.has("share_app_url")) {throw new ParameterCheckFailException("shareAppUrl is missing in api GetAppConfig");}
        // Required strings: each missing key throws, and the message names the Java field rather
        // than the JSON key.
        shareAppUrl = response.getString("share_app_url");
        //parse agreement_url
        if(!response.has("agreement_url")) {throw new ParameterCheckFailException("agreementUrl is missing in api GetAppConfig");}
        agreementUrl = response.getString("agreement_url");
        //parse flower_size
        if(!response.has("flower_size")) {throw new ParameterCheckFailException("flowerSize is missing in api GetAppConfig");}
        flowerSize = response.getInt("flower_size");
        //parse vip_use_agreement_url
        if(!response.has("vip_use_agreement_url")) {throw new ParameterCheckFailException("vipUseAgreementUrl is missing in api GetAppConfig");}
        vipUseAgreementUrl = response.getString("vip_use_agreement_url");
        //parse vip_auto_renew_agreement_url
        if(!response.has("vip_auto_renew_agreement_url")) {throw new ParameterCheckFailException("vipAutoRenewAgreementUrl is missing in api GetAppConfig");}
        vipAutoRenewAgreementUrl = response.getString("vip_auto_renew_agreement_url");
        //parse privacy_policy_url
        if(!response.has("privacy_policy_url")) {throw new ParameterCheckFailException("privacyPolicyUrl is missing in api GetAppConfig");}
        privacyPolicyUrl = response.getString("privacy_policy_url");
        //parse data_managent_url
        if(!response.has("data_managent_url")) {throw new ParameterCheckFailException("dataManagentUrl is missing in api GetAppConfig");}
        dataManagentUrl = response.getString("data_managent_url");
        //parse limit_times_type
        if(!response.has("limit_times_type")) {throw new ParameterCheckFailException("limitTimesType is missing in api GetAppConfig");}
        //当field 不存在时， JSONObject 结果为空时 返回为空数组，下面修改一下
        Object tmpProperty = response.get("limit_times_type");
        // This is the same substitution used for list elements. A reply of [] for limit_times_type
        // becomes an empty JSONObject, so the model is built with no data instead of the cast
        // failing; a non-empty array still throws.
        if(tmpProperty instanceof JSONArray && ((JSONArray)tmpProperty).length() == 0) {
            tmpProperty = new JSONObject();
        }
        limitTimesType = new LimitTimesType((JSONObject)tmpProperty);
        //parse left_times_type_daily
        if(!response.has("left_times_type_daily")) {throw new ParameterCheckFailException("leftTimesTypeDaily is missing in api GetAppConfig");}
        //当field 不存在时， JSONObject 结果为空时 返回为空数组，下面修改一下
        Object tmpProperty6 = response.get("left_times_type_daily");
        if(tmpProperty6 instanceof JSONArray && ((JSONArray)tmpProperty6).length() == 0) {
            tmpProperty6 = new JSONObject();
        }
        // Built the same way as limitTimesType. Both are required, so their absence throws before
        // the integer fields below are read.
        leftTimesTypeDaily = new LeftTimesTypeDaily((JSONObject)tmpProperty6);
        //parse is_rechargeable
        if(!response.has("is_rechargeable")) {throw new ParameterCheckFailException("isRechargeable is missing in api GetAppConfig");}
        // Integer flags are read with getInt and kept as plain numbers such as 0 or 1; their
        // meaning is not interpreted in this class.
        isRechargeable = response.getInt("is_rechargeable");
        //parse is_check
        if(!response.has("is_check")) {throw new ParameterCheckFailException("isCheck is missing in api GetAppConfig");}
        isCheck = response.getInt("is_check");
        //parse identify_times_to_rate
        if(response.has("identify_times_to_rate"))
            identifyTimesToRate = response.getInt("identify_times_to_rate");
        else
            identifyTimesToRate = null;
        //parse average_identify_times_to_rate
        if(response.has("average_identify_times_to_rate"))
            averageIdentifyTimesToRate = response.getInt("average_identify_times_to_rate");
        else
            averageIdentifyTimesToRate = null;
        //parse enable_init_give_vip_gift_page
        if(response.has("enable_init_give_vip_gift_page"))
            enableInitGiveVipGiftPage = parseBoolean(response,"enable_init_give_vip_gift_page");
        else
            enableInitGiveVipGiftPage = null;
        //parse identify_base_times_to_buy_vip
        if(response.has("identify_base_times_to_buy_vip"))
            identifyBaseTimesToBuyVip = response.getInt("identify_base_times_to_buy_vip");
        else
            identifyBaseTimesToBuyVip = null;
        //parse ab_tests
        if(!response.has("ab_tests")) {throw new ParameterCheckFailException("abTests is missing in api GetAppConfig");}
        // Unlike authorization_reminders, ab_tests is required. It is always replaced by a new
        // list, which is empty when the reply sends [].
        JSONArray tmpArray = response.getJSONArray("ab_tests");
        abTests = new ArrayList<ABTest>();
        // Elements get the same empty-array-to-empty-object substitution as the reminders above.
        // Any other non-object element throws ClassCastException partway through, leaving abTests
        // holding the entries added so far.
        for(int i = 0; i < tmpArray.length(); i++) {
            Object obj = tmpArray.get(i);
            //当field 不存在时， JSONObject 结果为空时 返回为空数组，下面修改一下
            if(obj instanceof JSONArray && ((JSONArray)obj).length() == 0) {
                obj = new JSONObject();
            }
            ABTest tmpObj = new ABTest((JSONObject)obj);
            abTests.add(tmpObj);
        }
        //parse auto_sample
        if(response.has("auto_sample"))
            autoSample = parseBoolean(response,"auto_sample");
        else
            autoSample = null;
        //parse tab_list
        if(response.has("tab_list")) {
            // tab_list holds plain numbers, read with getInt per element, so [1, 3] gives a list
            // of 1 and 3. A non-numeric element throws and leaves tabList as the partial list
            // already built.
            JSONArray tmpArray4 = response.getJSONArray("tab_list");
            tabList = new ArrayList<Integer>();

            for(int i = 0; i < tmpArray4.length(); i++) {
                Integer tmpObj = tmpArray4.getInt(i);
                tabList.add(tmpObj);
            }
        } else {
            tabList = null;
        }
        //parse privacy_policy_version
        if(response.has("privacy_policy_version"))
            privacyPolicyVersion = response.getInt("privacy_policy_version");
        else
            privacyPolicyVersion = null;
        //parse enable_privacy_policy_popup
        if(response.has("enable_privacy_policy_popup"))
            enablePrivacyPolicyPopup = parseBoolean(response,"enable_privacy_policy_popup");
        else
            enablePrivacyPolicyPopup = null;
        // Set last, so the inherited reply time is only updated when the whole reply parsed
        // without error.
        _response_at = new Date();
    }

    /**
     * No argument is checked here; the timezone check happens in getParams. Response fields stay
     * null until updateWithJson runs.
     */
    public GetAppConfigMessage(String timezone, String appsflyerId, String advertisingId) {
        this.timezone = timezone;
        this.appsflyerId = appsflyerId;
        this.advertisingId = advertisingId;
    }
    /**
     * Builds a fresh map on each call, so changes made through the setters show up in the next
     * request. Example: with timezone set, appsflyerId null and advertisingId set, the map holds
     * only the keys timezone and advertising_id.
     */
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        if(timezone != null) {
            params.put("timezone", timezone);
        } else {
            // getParams declares no checked exceptions, so this ParameterCheckFailException must
            // be unchecked and reaches the caller without a throws clause.
            throw new ParameterCheckFailException("timezone is null in " + getApi());
        }

        // Absent identifiers are left out rather than sent as null. The server therefore sees the
        // key only when a value exists.
        if(appsflyerId != null) {
            params.put("appsflyer_id", appsflyerId);
        }

        if(advertisingId != null) {
            params.put("advertising_id", advertisingId);
        }

        return params;
    }

    @Override
    public Map<String, File> getFiles() {

        // This call uploads no files, and a new empty map is returned each time.
        return new HashMap<String, File>();
    }

    @Override
    public boolean forceHttps() {
        return false;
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
    public String api() {
        // Delegates to the static getApi so the path string lives in one place and can be read
        // without an instance.
        return GetAppConfigMessage.getApi();
    }

    @Override
    public String[] methods() {
        // POST is the only method offered for this endpoint.
        return new String[]{"post"};
    }

    /**
     * Response getters return the stored field directly. Each is null before updateWithJson has
     * run, and optional ones are also null when the last reply left the key out.
     */
    public Boolean isEnableCypher() {
        return enableCypher;
    }

    public Boolean isEnableInitVipPage() {
        return enableInitVipPage;
    }

    public Boolean isEnableInitDataPolicy() {
        return enableInitDataPolicy;
    }

    public Boolean isEnableSensor() {
        return enableSensor;
    }

    public Integer getAppVersionType() {
        return appVersionType;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    /**
     * Returns the list held by this message itself, not a copy. A caller that changes it also
     * changes what equals compares.
     */
    public List<AuthorizationReminder> getAuthorizationReminders() {
        return authorizationReminders;
    }

    public String getShareAppUrl() {
        return shareAppUrl;
    }

    /** 
    用户协议的网页链接
    */
    public String getAgreementUrl() {
        return agreementUrl;
    }

    public Integer getFlowerSize() {
        return flowerSize;
    }

    public String getVipUseAgreementUrl() {
        return vipUseAgreementUrl;
    }

    public String getVipAutoRenewAgreementUrl() {
        return vipAutoRenewAgreementUrl;
    }

    /** 
    隐私政策的网页链接
    */
    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public String getDataManagentUrl() {
        return dataManagentUrl;
    }

    /**
     * Non-null after any successful parse, since limit_times_type is required.
     */
    public LimitTimesType getLimitTimesType() {
        return limitTimesType;
    }

    public LeftTimesTypeDaily getLeftTimesTypeDaily() {
        return leftTimesTypeDaily;
    }

    /** 
    服务器配置，是否允许VIP充值
    */
    public Integer getIsRechargeable() {
        return isRechargeable;
    }

    /** 
    是否需要审核
    */
    public Integer getIsCheck() {
        return isCheck;
    }

    public Integer getIdentifyTimesToRate() {
        return identifyTimesToRate;
    }

    public Integer getAverageIdentifyTimesToRate() {
        return averageIdentifyTimesToRate;
    }

    public Boolean isEnableInitGiveVipGiftPage() {
        return enableInitGiveVipGiftPage;
    }

    public Integer getIdentifyBaseTimesToBuyVip() {
        return identifyBaseTimesToBuyVip;
    }

    /**
     * Non-null after any successful parse, though possibly empty.
     */
    public List<ABTest> getAbTests() {
        return abTests;
    }

    public Boolean isAutoSample() {
        return autoSample;
    }

    public List<Integer> getTabList() {
        return tabList;
    }

    /** 
    返回隐私政策的版本
    */
    public Integer getPrivacyPolicyVersion() {
        return privacyPolicyVersion;
    }

    /** 
    判断是否弹出重新同意隐私政策弹窗
    */
    public Boolean isEnablePrivacyPolicyPopup() {
        return enablePrivacyPolicyPopup;
    }

    /**
     * Setters change only request fields and leave parsed response fields in place. equals may
     * then compare a new request paired with an old reply.
     */
    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setAppsflyerId(String appsflyerId) {
        this.appsflyerId = appsflyerId;
    }

    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    /**
     * Compares request fields and every parsed response field one by one with null-aware checks:
     * two nulls match, but a null against a value does not. Lists and model objects are compared
     * through their own equals.
     */
    @Override
    public boolean equals(Object other) {

        if(other == null) {
            return false;
        }

        if(!(other instanceof GetAppConfigMessage)) {
            return false;
        }

        GetAppConfigMessage otherObj = (GetAppConfigMessage) other;
        if(timezone == null && otherObj.timezone != null) {
            return false;
        }
        if(timezone != null && !timezone.equals(otherObj.timezone)) {
            return false;
        }

        if(appsflyerId == null && otherObj.appsflyerId != null) {
            return false;
        }
        if(appsflyerId != null && !appsflyerId.equals(otherObj.appsflyerId)) {
            return false;
        }

        if(advertisingId == null && otherObj.advertisingId != null) {
            return false;
        }
        if(advertisingId != null && !advertisingId.equals(otherObj.advertisingId)) {
            return false;
        }

        if(enableCypher == null && otherObj.enableCypher != null) {
            return false;
        }
        if(enableCypher != null && !enableCypher.equals(otherObj.enableCypher)) {
            return false;
        }

        if(enableInitVipPage == null && otherObj.enableInitVipPage != null) {
            return false;
        }
        if(enableInitVipPage != null && !enableInitVipPage.equals(otherObj.enableInitVipPage)) {
            return false;
        }

        if(enableInitDataPolicy == null && otherObj.enableInitDataPolicy != null) {
            return false;
        }
        if(enableInitDataPolicy != null && !enableInitDataPolicy.equals(otherObj.enableInitDataPolicy)) {
            return false;
        }

        if(enableSensor == null && otherObj.enableSensor != null) {
            return false;
        }
        if(enableSensor != null && !enableSensor.equals(otherObj.enableSensor)) {
            return false;
        }

        if(appVersionType == null && otherObj.appVersionType != null) {
            return false;
        }
        if(appVersionType != null && !appVersionType.equals(otherObj.appVersionType)) {
            return false;
        }

        if(androidUrl == null && otherObj.androidUrl != null) {
            return false;
        }
        if(androidUrl != null && !androidUrl.equals(otherObj.androidUrl)) {
            return false;
        }

        // List.equals compares size and elements in order, so the same reminders in another order
        // do not match. Element comparison relies on AuthorizationReminder.equals.
        if(authorizationReminders == null && otherObj.authorizationReminders != null) {
            return false;
        }
        if(authorizationReminders != null && !authorizationReminders.equals(otherObj.authorizationReminders)) {
            return false;
        }

        if(shareAppUrl == null && otherObj.shareAppUrl != null) {
            return false;
        }
        if(shareAppUrl != null && !shareAppUrl.equals(otherObj.shareAppUrl)) {
            return false;
        }

        if(agreementUrl == null && otherObj.agreementUrl != null) {
            return false;
        }
        if(agreementUrl != null && !agreementUrl.equals(otherObj.agreementUrl)) {
            return false;
        }

        if(flowerSize == null && otherObj.flowerSize != null) {
            return false;
        }
        if(flowerSize != null && !flowerSize.equals(otherObj.flowerSize)) {
            return false;
        }

        if(vipUseAgreementUrl == null && otherObj.vipUseAgreementUrl != null) {
            return false;
        }
        if(vipUseAgreementUrl != null && !vipUseAgreementUrl.equals(otherObj.vipUseAgreementUrl)) {
            return false;
        }

        if(vipAutoRenewAgreementUrl == null && otherObj.vipAutoRenewAgreementUrl != null) {
            return false;
        }
        if(vipAutoRenewAgreementUrl != null && !vipAutoRenewAgreementUrl.equals(otherObj.vipAutoRenewAgreementUrl)) {
            return false;
        }

        if(privacyPolicyUrl == null && otherObj.privacyPolicyUrl != null) {
            return false;
        }
        if(privacyPolicyUrl != null && !privacyPolicyUrl.equals(otherObj.privacyPolicyUrl)) {
            return false;
        }

        if(dataManagentUrl == null && otherObj.dataManagentUrl != null) {
            return false;
        }
        if(dataManagentUrl != null && !dataManagentUrl.equals(otherObj.dataManagentUrl)) {
            return false;
        }

        // Delegates to LimitTimesType.equals, whose rules are defined in that class.
        if(limitTimesType == null && otherObj.limitTimesType != null) {
            return false;
        }
        if(limitTimesType != null && !limitTimesType.equals(otherObj.limitTimesType)) {
            return false;
        }

        if(leftTimesTypeDaily == null && otherObj.leftTimesTypeDaily != null) {
            return false;
        }
        if(leftTimesTypeDaily != null && !leftTimesTypeDaily.equals(otherObj.leftTimesTypeDaily)) {
            return false;
        }

        if(isRechargeable == null && otherObj.isRechargeable != null) {
            return false;
        }
        if(isRechargeable != null && !isRechargeable.equals(otherObj.isRechargeable)) {
            return false;
        }

        if(isCheck == null && otherObj.isCheck != null) {
            return false;
        }
        if(isCheck != null && !isCheck.equals(otherObj.isCheck)) {
            return false;
        }

        if(identifyTimesToRate == null && otherObj.identifyTimesToRate != null) {
            return false;
        }
        if(identifyTimesToRate != null && !identifyTimesToRate.equals(otherObj.identifyTimesToRate)) {
            return false;
        }

        if(averageIdentifyTimesToRate == null && otherObj.averageIdentifyTimesToRate != null) {
            return false;
        }
        if(averageIdentifyTimesToRate != null && !averageIdentifyTimesToRate.equals(otherObj.averageIdentifyTimesToRate)) {
            return false;
        }

        if(enableInitGiveVipGiftPage == null && otherObj.enableInitGiveVipGiftPage != null) {
            return false;
        }
        if(enableInitGiveVipGiftPage != null && !enableInitGiveVipGiftPage.equals(otherObj.enableInitGiveVipGiftPage)) {
            return false;
        }

        if(identifyBaseTimesToBuyVip == null && otherObj.identifyBaseTimesToBuyVip != null) {
            return false;
        }
        if(identifyBaseTimesToBuyVip != null && !identifyBaseTimesToBuyVip.equals(otherObj.identifyBaseTimesToBuyVip)) {
            return false;
        }

        if(abTests == null && otherObj.abTests != null) {
            return false;
        }
        if(abTests != null && !abTests.equals(otherObj.abTests)) {
            return false;
        }

        if(autoSample == null && otherObj.autoSample != null) {
            return false;
        }
        if(autoSample != null && !autoSample.equals(otherObj.autoSample)) {
            return false;
        }

        if(tabList == null && otherObj.tabList != null) {
            return false;
        }
        if(tabList != null && !tabList.equals(otherObj.tabList)) {
            return false;
        }

        if(privacyPolicyVersion == null && otherObj.privacyPolicyVersion != null) {
            return false;
        }
        if(privacyPolicyVersion != null && !privacyPolicyVersion.equals(otherObj.privacyPolicyVersion)) {
            return false;
        }

        if(enablePrivacyPolicyPopup == null && otherObj.enablePrivacyPolicyPopup != null) {
            return false;
        }
        if(enablePrivacyPolicyPopup != null && !enablePrivacyPolicyPopup.equals(otherObj.enablePrivacyPolicyPopup)) {
            return false;
        }

        // Reached only when all request and response fields matched.
        return true;
    }

    /**
     * Looks only at the three values sent to the server, so two messages that would send the same
     * request match even if they hold different replies. Example: with the same timezone and
     * identifiers, one parsed message and one unparsed message give true here but false from
     * equals.
     */
    @Override
    public boolean requestEquals(Object other) {

        if(other == null) {
            return false;
        }

        if(!(other instanceof GetAppConfigMessage)) {
            return false;
        }

        GetAppConfigMessage otherObj = (GetAppConfigMessage) other;
        if(timezone == null && otherObj.timezone != null) {
            return false;
        }
        if(timezone != null && !timezone.equals(otherObj.timezone)) {
            return false;
        }

        if(appsflyerId == null && otherObj.appsflyerId != null) {
            return false;
        }
        if(appsflyerId != null && !appsflyerId.equals(otherObj.appsflyerId)) {
            return false;
        }

        if(advertisingId == null && otherObj.advertisingId != null) {
            return false;
        }
        if(advertisingId != null && !advertisingId.equals(otherObj.advertisingId)) {
            return false;
        }

        return true;
    }

    /**
     * Static so the path can be read without building a message; api() returns the same string.
     */
    public static String getApi() {
        return "v2_4/config/get_app_config";
    }

    @Override
    public boolean binaryResponse() {
        // Matches updateWithBinary, which rejects bytes, so replies must go through
        // updateWithJson.
        return false;
    }

}
