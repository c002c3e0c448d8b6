/*
 * Holds one user's VIP subscription state, parsed from a JSON object and written back to a
 * JSON-ready map, and reports every change in two ways. The protected `set...Impl` methods assign
 * a field and notify data binding through its `BR` id. The public setters, the JSON constructor
 * and `updateFrom` also push this instance into `_subject`, which feeds the binders registered
 * through `registerUpdateBinder`. Custom `writeObject`/`readObject` serialize the fields in one
 * fixed order, and `clone`/`cloneTo` build field-by-field copies.
 */
package com.mirivex.generatedAPI.api.model;

import androidx.databinding.Bindable;

import com.zaldanor.android.core.definition.APIModelBase;
import com.zaldanor.android.core.definition.ModelUpdateBinder;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.api.enums.ManagerSubscriptionPageType;
import com.mirivex.generatedAPI.api.enums.PaymentProductType;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class UserVipInfo extends APIModelBase<UserVipInfo> implements Serializable, Cloneable {

    /**
     * Gets a value from `triggerSubscription`. A `BehaviorSubject` replays its latest value to new
     * subscribers, so a binder registered after an emission receives this model at once. It is
     * rebuilt in `readObject` because deserialization does not run this initializer.
     */
    BehaviorSubject<UserVipInfo> _subject = BehaviorSubject.create();
    
    protected DeviceType deviceType;
    protected PaymentProductType productType;
    protected Boolean isVip;
    protected Date endAt;
    protected Boolean autoRenewing;
    protected ManagerSubscriptionPageType managerSubscriptionPageType;

       
    /**
     * The keys `device_type`, `product_type`, `is_vip` and `end_at` are required: a missing one
     * throws `ParameterCheckFailException` before later keys are read. `auto_renewing` and
     * `manager_subscription_page_type` are optional and become null when absent.
     */
    public UserVipInfo(JSONObject json) throws Exception {
        if (!json.has("device_type")) {
            throw new ParameterCheckFailException("deviceType is missing in model UserVipInfo");
        }
        this.deviceType = json.has("device_type") ? DeviceType.fromValue(json.getInt("device_type")) : null;
          
        if (!json.has("product_type")) {
            throw new ParameterCheckFailException("productType is missing in model UserVipInfo");
        }
        this.productType = json.has("product_type") ? PaymentProductType.fromValue(json.getInt("product_type")) : null;
          
        if (!json.has("is_vip")) {
            throw new ParameterCheckFailException("isVip is missing in model UserVipInfo");
        }
        this.isVip = parseBoolean(json, "is_vip");
          
        if (!json.has("end_at")) {
            throw new ParameterCheckFailException("endAt is missing in model UserVipInfo");
        }
        // The JSON value is in seconds and `Date` takes milliseconds. For example, 90 becomes
        // 90000 ms.
        this.endAt = new Date(json.getLong("end_at") * 1000);
          
        if (json.has("auto_renewing")) {
            this.autoRenewing = parseBoolean(json, "auto_renewing");
        }
        else {
            this.autoRenewing = null;
        }
          
        if (json.has("manager_subscription_page_type")) {
            this.managerSubscriptionPageType = json.has("manager_subscription_page_type") ? ManagerSubscriptionPageType.fromValue(json.getInt("manager_subscription_page_type")) : null;
        }
        else {
            this.managerSubscriptionPageType = null;
        }
          
        // Runs only after every field is set, so subscribers see a complete model.
        this.triggerSubscription();
    }
    public UserVipInfo() {}


    /**
     * Each `onNext` from `_subject` is passed to `updateBinder.bind`. Completion and error signals
     * do nothing. The caller owns the returned `Subscription` and must unsubscribe it to stop
     * updates.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<UserVipInfo> updateBinder) {
        return _subject.subscribe(new Subscriber<UserVipInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UserVipInfo model) {
                updateBinder.bind(model);
            }

        });
    }
    
    /**
     * The subject replays only after a first emission. A model built with the no-argument
     * constructor emits nothing until a setter or `updateFrom` runs, so `invokeOnRegister` gives
     * an immediate bind in that case. If an emission has already happened, the replay and this
     * direct call both bind, so the binder runs twice.
     */
    public Subscription registerUpdateBinder(ModelUpdateBinder<UserVipInfo> updateBinder, boolean invokeOnRegister) {
        Subscription subscription = registerUpdateBinder(updateBinder);
        if (invokeOnRegister) {
            updateBinder.bind(this);
        }
        return subscription;
    }
    void triggerSubscription() {
        _subject.onNext(this);
    }
      
    @Bindable
    public DeviceType getDeviceType() {
        return deviceType;
    }
    
    @Bindable
    public PaymentProductType getProductType() {
        return productType;
    }
    
    @Bindable
    public Boolean getIsVip() {
        return isVip;
    }

    public Boolean isIsVip() {
        return getIsVip();
    }
    
    @Bindable
    public Date getEndAt() {
        return endAt;
    }
    
    @Bindable
    public Boolean getAutoRenewing() {
        return autoRenewing;
    }

    public Boolean isAutoRenewing() {
        return getAutoRenewing();
    }
    
    @Bindable
    public ManagerSubscriptionPageType getManagerSubscriptionPageType() {
        return managerSubscriptionPageType;
    }
    
      
    /**
     * The `Impl` setters notify data binding only and do not emit to `_subject`. This lets
     * `updateFrom` apply several fields before emitting once.
     */
    protected void setDeviceTypeImpl(DeviceType deviceType) {
        this.deviceType = deviceType;
        notifyPropertyChanged(BR.deviceType);
    }
      
    /**
     * Each public setter emits once per call, so setting three fields in a row sends three
     * updates.
     */
    public void setDeviceType(DeviceType deviceType) {
        setDeviceTypeImpl(deviceType);
        this.triggerSubscription();
    }    
    protected void setProductTypeImpl(PaymentProductType productType) {
        this.productType = productType;
        notifyPropertyChanged(BR.productType);
    }
      
    public void setProductType(PaymentProductType productType) {
        setProductTypeImpl(productType);
        this.triggerSubscription();
    }    
    protected void setIsVipImpl(Boolean isVip) {
        this.isVip = isVip;
        notifyPropertyChanged(BR.isVip);
    }
      
    public void setIsVip(Boolean isVip) {
        setIsVipImpl(isVip);
        this.triggerSubscription();
    }    
    protected void setEndAtImpl(Date endAt) {
        this.endAt = endAt;
        notifyPropertyChanged(BR.endAt);
    }
      
    public void setEndAt(Date endAt) {
        setEndAtImpl(endAt);
        this.triggerSubscription();
    }    
    protected void setAutoRenewingImpl(Boolean autoRenewing) {
        this.autoRenewing = autoRenewing;
        notifyPropertyChanged(BR.autoRenewing);
    }
      
    public void setAutoRenewing(Boolean autoRenewing) {
        setAutoRenewingImpl(autoRenewing);
        this.triggerSubscription();
    }    
    protected void setManagerSubscriptionPageTypeImpl(ManagerSubscriptionPageType managerSubscriptionPageType) {
        this.managerSubscriptionPageType = managerSubscriptionPageType;
        notifyPropertyChanged(BR.managerSubscriptionPageType);
    }
      
    public void setManagerSubscriptionPageType(ManagerSubscriptionPageType managerSubscriptionPageType) {
        setManagerSubscriptionPageTypeImpl(managerSubscriptionPageType);
        this.triggerSubscription();
    }

    /**
     * Enums are written as their `value`, booleans as 1 or 0, and `endAt` as whole seconds. For
     * example, 90500 ms becomes 90. A null field is left out unless `retainNullField` is true, in
     * which case its key maps to null.
     */
    public Map getJsonMap(boolean retainNullField){
        Map map = new HashMap();
            
        if (this.deviceType != null) {
            map.put("device_type", this.deviceType.value);
        }
        else if (retainNullField) {
            map.put("device_type", null);
        }
            
        if (this.productType != null) {
            map.put("product_type", this.productType.value);
        }
        else if (retainNullField) {
            map.put("product_type", null);
        }
            
        if (this.isVip != null) {
            map.put("is_vip", this.isVip ? 1 : 0);
        }
        else if (retainNullField) {
            map.put("is_vip", null);
        }
            
        if (this.endAt != null) {
            map.put("end_at", this.endAt.getTime() / 1000);
        }
        else if (retainNullField) {
            map.put("end_at", null);
        }
            
        if (this.autoRenewing != null) {
            map.put("auto_renewing", this.autoRenewing ? 1 : 0);
        }
        else if (retainNullField) {
            map.put("auto_renewing", null);
        }
        
        if (this.managerSubscriptionPageType != null) {
            map.put("manager_subscription_page_type", this.managerSubscriptionPageType.value);
        }
        else if (retainNullField) {
            map.put("manager_subscription_page_type", null);
        }
        return map;
    }
    @Override
    public Map getJsonMap(){
        return getJsonMap(false);
    }


    /**
     * Uses the no-argument `getJsonMap`, so null fields are dropped from every entry. An empty
     * list gives an empty list.
     */
    public static List<Map> getJsonArrayMap(List<UserVipInfo> list) {
        List<Map> mapList = new ArrayList<>();

        for (UserVipInfo model:list) {
            mapList.add(model.getJsonMap());
        }

        return mapList;
    }

    /**
     * Returns a new, empty map on each call.
     */
    public static Map<String, Class> getComponentTypes(){
        Map<String, Class> types = new HashMap<>();
        
        return types;
    }
    

   /**
    * Compares all six fields. Two nulls count as equal, and null versus non-null counts as
    * unequal. The first check in each pair handles this side being null. The second delegates to
    * the field's own `equals`, which returns false when the other side is null.
    */
   public boolean equals(Object o) {
       if (o == null) {
           return false;
       }
       if (!(o instanceof UserVipInfo)) {
           return false;
       }
       UserVipInfo model = (UserVipInfo) o;

       if (this.deviceType == null && model.deviceType != null) {
           return false;
       }

       if (this.deviceType != null && !this.deviceType.equals(model.deviceType)) {
           return false;
       }
       if (this.productType == null && model.productType != null) {
           return false;
       }

       if (this.productType != null && !this.productType.equals(model.productType)) {
           return false;
       }
       if (this.isVip == null && model.isVip != null) {
           return false;
       }

       if (this.isVip != null && !this.isVip.equals(model.isVip)) {
           return false;
       }
       if (this.endAt == null && model.endAt != null) {
           return false;
       }

       if (this.endAt != null && !this.endAt.equals(model.endAt)) {
           return false;
       }
       if (this.autoRenewing == null && model.autoRenewing != null) {
           return false;
       }

       if (this.autoRenewing != null && !this.autoRenewing.equals(model.autoRenewing)) {
           return false;
       }
       if (this.managerSubscriptionPageType == null && model.managerSubscriptionPageType != null) {
           return false;
       }

       if (this.managerSubscriptionPageType != null && !this.managerSubscriptionPageType.equals(model.managerSubscriptionPageType)) {
           return false;
       }
       return true;
   }

    @Override
    public UserVipInfo clone() {
        UserVipInfo model = new UserVipInfo();
        cloneTo(model);
        return model;
    }

    /**
     * The cast throws `ClassCastException` if `o` is not a `UserVipInfo`. The base class's
     * `cloneTo` runs before the six fields are assigned, and null fields stay null without calling
     * `cloneField`.
     */
    protected final void cloneTo(Object o) {
        UserVipInfo model = (UserVipInfo) o;        
        super.cloneTo(model);        
        model.deviceType = deviceType != null ? cloneField(deviceType) : null;
        model.productType = productType != null ? cloneField(productType) : null;
        model.isVip = isVip != null ? cloneField(isVip) : null;
        model.endAt = endAt != null ? cloneField(endAt) : null;
        model.autoRenewing = autoRenewing != null ? cloneField(autoRenewing) : null;
        model.managerSubscriptionPageType = managerSubscriptionPageType != null ? cloneField(managerSubscriptionPageType) : null;
    }

    
    /**
     * A null `model` throws `NullPointerException` at `clone`. Fields are read from a clone of
     * `model` rather than from `model` itself. All six go through the `Impl` setters, which fire
     * six binding notifications, and then `_subject` emits once.
     */
    public void updateFrom(UserVipInfo model) {
        model = model.clone();
        
        this.setDeviceTypeImpl(model.deviceType);
        
        this.setProductTypeImpl(model.productType);
        
        this.setIsVipImpl(model.isVip);
        
        this.setEndAtImpl(model.endAt);
        
        this.setAutoRenewingImpl(model.autoRenewing);
        
        this.setManagerSubscriptionPageTypeImpl(model.managerSubscriptionPageType);
        this.triggerSubscription();
    }
    /**
     * Writes no default field data. `_created_at` and the six fields are written in an order that
     * `readObject` must mirror exactly.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(this._created_at);
        out.writeObject(this.deviceType);
        out.writeObject(this.productType);
        out.writeObject(this.isVip);
        out.writeObject(this.endAt);
        out.writeObject(this.autoRenewing);
        out.writeObject(this.managerSubscriptionPageType);
    }
    
    /**
     * Reads in the same order as `writeObject`. `_subject` must be recreated first because it is
     * not written to the stream.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        this._subject = BehaviorSubject.create();
        this._created_at = (Date)in.readObject();
        this.deviceType = (DeviceType)in.readObject();
        this.productType = (PaymentProductType)in.readObject();
        this.isVip = (Boolean)in.readObject();
        this.endAt = (Date)in.readObject();
        // For the last two fields, an `OptionalDataException` (primitive data or the end of the
        // object's data where an object was expected) leaves the field null rather than failing. A
        // stream that ends after `endAt` still deserializes this way.
        try{
            this.autoRenewing = (Boolean)in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            this.autoRenewing = null;
        }
        try {
            this.managerSubscriptionPageType = (ManagerSubscriptionPageType)in.readObject();
        }catch (OptionalDataException e){
            e.printStackTrace();
            this.managerSubscriptionPageType = null;
        }
    }

    
}
