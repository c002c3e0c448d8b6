package com.zaldanor.android.picturexx.payment.billing;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.SkuDetails;
import com.component.generatedAPI.kotlinAPI.user.GetConfigMessage;
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage;
import com.component.generatedAPI.kotlinAPI.vip.GetVipCardMessage;
import com.mirivex.generatedAPI.api.enums.PaymentProductType;
import com.zaldanor.base.repository.ConfigRepository;
import com.zaldanor.base.repository.UserRepository;
import com.zaldanor.base.viewmodel.BaseViewModel;

import java.util.List;

/**
 * State shared by BillingActivity and its pages: the store's SKU details, the free-trial switch
 * (which picks the product), the page names for analytics, and the restore login chain.
 * Java, because the callers use both the property and the getter/setter forms.
 */
public class BillingViewModel extends BaseViewModel {
    /** The page variant whose trial switch starts checked. */
    public final int AB_VARIABLE_CHECKED = 1;

    private final MutableLiveData<List<SkuDetails>> skuDetailsList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> freeTrial = new MutableLiveData<>();
    private final MutableLiveData<Boolean> billingCancelled = new OneShotLiveData<>();
    private String currentPageName = "";
    private int pageType = AB_VARIABLE_CHECKED;
    /** 1: a purchase cancelled with the trial on brings up the retain page. */
    private int popupRetainWindowOrNot = 1;
    private boolean restore = false;

    public MutableLiveData<List<SkuDetails>> getSkuDetailsList() {
        return skuDetailsList;
    }

    public MutableLiveData<Boolean> getFreeTrial() {
        return freeTrial;
    }

    /** Set once per cancelled purchase; only one observer gets each. */
    public MutableLiveData<Boolean> getBillingCancelled() {
        return billingCancelled;
    }

    /** The trial switch picks the product: the yearly subscription with or without the trial. */
    public PaymentProductType getProductType() {
        return Boolean.TRUE.equals(freeTrial.getValue()) ? PaymentProductType.Year19_7DT : PaymentProductType.Year19;
    }

    public String getCurrentPageName() {
        return currentPageName;
    }

    public void setCurrentPageName(String currentPageName) {
        this.currentPageName = currentPageName;
    }

    public int getPageType() {
        return pageType;
    }

    public int getPopupRetainWindowOrNot() {
        return popupRetainWindowOrNot;
    }

    public boolean getRestore() {
        return restore;
    }

    public void setRestore(boolean restore) {
        this.restore = restore;
    }

    /** Logs in as the account a restored purchase belongs to (LoginOrCreateMessage). */
    public void loginWithRestore(String userId, String secret) {
        request(LoginOrCreateMessage.class, UserRepository.getInstance().loginWithRestoreMethod(userId, secret));
    }

    /** The VIP card of the account now logged in (GetVipCardMessage). */
    public void getVipInfo() {
        request(GetVipCardMessage.class, UserRepository.getInstance().getVipCardMethod());
    }

    public void getClientConfig() {
        request(GetConfigMessage.class, ConfigRepository.Companion.getInstance().getClientConfig());
    }

    /** Hands each value to one observer only, so a page that comes back does not act on it again. */
    private static class OneShotLiveData<T> extends MutableLiveData<T> {
        private boolean pending = false;

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, value -> {
                if (pending) {
                    pending = false;
                    observer.onChanged(value);
                }
            });
        }

        @Override
        public void setValue(T value) {
            pending = true;
            super.setValue(value);
        }
    }
}
