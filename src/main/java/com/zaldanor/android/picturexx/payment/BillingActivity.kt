/*
 * Runs the subscription purchase and restore screen. doCreateView reads the launch extras, picks
 * the first page and builds a billing agent. The agent reports back through the my* callbacks,
 * which decode the Base64 JSON app data, apply VIP info to the shared AppViewModel and close the
 * screen through onSuccess. BillingViewModel holds the loaded SKU details, the restore flag and
 * the observable server replies; the login, VIP card and config replies are handled by the
 * observers wired in addSubscriptions. Each purchase, restore and agent setup first shows the
 * progress, and the callbacks hide it again.
 */
package com.zaldanor.android.picturexx.payment

import agent.MyBillingAgent
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.component.generatedAPI.kotlinAPI.user.GetConfigMessage
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.component.generatedAPI.kotlinAPI.vip.GetVipCardMessage
import com.component.generatedAPI.kotlinAPI.vip.RestoreResult
import com.component.generatedAPI.kotlinAPI.vip.VerifyResult
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.payment.billing.BillingViewModel
import com.zaldanor.android.picturexx.payment.databinding.ActivityBillingBinding
import com.zaldanor.android.picturexx.payment.fragment.PremiumFragment
import com.zaldanor.android.picturexx.payment.util.BillingUtil
import com.zaldanor.base.activity.BaseActivity
import com.zaldanor.base.config.RequestCode
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.events.OpenCoreActivityEvent
import com.zaldanor.network.model.Status
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import com.google.android.gms.common.util.Base64Utils
import com.picturexx.generatedAPI.kotlinAPI.ErrorCodes
import com.purchase.generatedAPI.kotlinAPI.enums.RestorePolicy
import com.mirivex.generatedAPI.api.enums.PaymentProductType
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Serves as the billing agent's listener, so the my* overrides below are its callbacks, and each
 * of them calls super before its own handling.
 */
class BillingActivity: BaseActivity<ActivityBillingBinding>(), MyBillingAgent.MyBillingAgentListener {
    companion object {
        private const val EXTRA_BILLING_PAGE = "extra_billing_page"
        private const val EXTRA_FROM = "extra_from"
        private const val EXTRA_REQUEST_CODE = "extra_request_code"
        private const val EXTRA_SHOW_PREMIUM = "extra_show_premium"

        private val TAG = BillingActivity::class.java.simpleName

        /**
         * Does nothing when activity is null. By default it opens page A with no request code and
         * shows the premium page after success.
         */
        fun start(
            activity: Activity?,
            from: String,
            page: String? = "TurningPage_A",
            requestCode: Int? = null,
            showPremiumPage: Boolean? = true
        ) {
            activity?.let {
                it.startActivity(getBillingIntent(it, from, page, requestCode, showPremiumPage))
            }
        }

        /**
         * Packs the four arguments as extras under the companion keys. doCreateView reads them
         * back with the same keys, and falls back to page A, an empty source and showing the
         * premium page when an extra is missing.
         */
        private fun getBillingIntent(
            activity: Activity,
            from: String,
            page: String?,
            requestCode: Int?,
            showPremiumPage: Boolean?
        ): Intent {
            val intent = Intent(activity, BillingActivity::class.java)
            intent.putExtra(EXTRA_FROM, from)
            intent.putExtra(EXTRA_BILLING_PAGE, page)
            intent.putExtra(EXTRA_REQUEST_CODE, requestCode)
            intent.putExtra(EXTRA_SHOW_PREMIUM, showPremiumPage)
            return intent
        }
    }

    /** Made on first use: the nav host's first page asks for it while the layout is inflated. */
    val vm: BillingViewModel by lazy { getViewModel(BillingViewModel::class.java) }

    /**
     * Which billing page was asked for; only "TurningPage_B_Wallpaper" changes the start
     * destination, and every other value leaves page A showing.
     */
    private var page = "TurningPage_A"

    /**
     * Source label that logBillingEvent attaches to every billing event.
     */
    private var from = ""

    /**
     * onDestroy compares it with RequestCode.REQUEST_BILLING to decide whether to post
     * OpenCoreActivityEvent.
     */
    private var requestCode: Int? = null

    /**
     * When true, onSuccess opens PremiumFragment before finishing.
     */
    private var showPremiumPage = true

    private var querySKUStartTime = 0L

    /**
     * Built in doCreateView and released in onDestroy. Purchase and restore both go through it,
     * and its results come back to this activity as the listener.
     */
    private lateinit var billingAgent: MyBillingAgent

    override fun getLayoutResId(): Int {
        return R.layout.activity_billing
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Counts how often the billing page has been opened, kept across launches: a stored 3
        // becomes 4 here.
        val pageCount = PersistData.get("key_billing_page_count", 0)
        PersistData.set("key_billing_page_count", pageCount + 1)


        if(vm == null){
            finish()
        }
        // The progress stays up until myBillingSetupFinished reports the result of the SKU query.
        showProgress()
        // The agent queries subscription details for every SKU in BillingUtil.productTypeSkuMap
        // and is tied to this activity's lifecycle; this activity is passed both as context and as
        // listener.
        billingAgent = MyBillingAgent(
            this,
            BillingClient.SkuType.SUBS,
            BillingUtil.productTypeSkuMap.values.toList(),
            lifecycle,
            this
        )
        val pageExtra = intent.getStringExtra(EXTRA_BILLING_PAGE)
        // A missing page extra means page A, which is the start destination of the nav graph.
        page = pageExtra?: "TurningPage_A"
        val fromExtra = intent.getStringExtra(EXTRA_FROM)
        from = fromExtra?: ""
        requestCode = intent.getIntExtra(EXTRA_REQUEST_CODE, Int.MIN_VALUE)
        showPremiumPage = intent.getBooleanExtra(EXTRA_SHOW_PREMIUM, true)
        // Page B replaces page A as the start: popUpTo billing_a_fragment with inclusive true
        // removes page A from the back stack, so going back does not return to it.
        when (page) {
            "TurningPage_A" -> {
                //do nothing
            }
            "TurningPage_B_Wallpaper" -> {
                //跳转B页
                val options = NavOptions.Builder()
                    .setPopUpTo(R.id.billing_a_fragment, true)
                    .build()
                findNavController(R.id.billing_nav_host_fragment)
                    .navigate(R.id.billing_b_fragment, null, options)
            }
            else -> {
                //do nothing
            }
        }
        // Wires the observers for the login, VIP card and config replies that a cross-account
        // restore leads to through loginWithRestore.
        addSubscriptions()
    }

    override fun myBillingSetupFinished(
        response: Boolean,
        billingResult: BillingResult,
        skuDetailsList: MutableList<SkuDetails>?
    ) {
        super.myBillingSetupFinished(response, billingResult, skuDetailsList)
        hideProgress()
        // On success the details go to vm.skuDetailsList, where startPurchase looks each SKU up.
        // An empty list is only logged, so any later purchase stops at that lookup and just hides
        // the progress.
        if (response) {
            if (skuDetailsList.isNullOrEmpty()) {
                LogUtils.e(TAG, "onSkuDetailsResponse empty SkuDetails.")
            } else {
                vm.skuDetailsList.value = skuDetailsList
            }
        } else {
            LogUtils.e(TAG, "Unsuccessful query for type: subs")
            ToastUtils.showLong(R.string.text_no_connection)
        }
    }

    /**
     * Hides the progress again and does nothing if the product has no mapped SKU, its details have
     * not loaded, or no user is present. The current VIP sku is passed to the agent as the old sku.
     */
    fun startPurchase(productType: PaymentProductType) {
        showProgress()
        // The click is logged before the None check, so choosing None is still counted as a click.
        logBillingEvent("VIP_Click_Purchase_Button", bundleOf("Vip_product_type" to productType.value))
        if (productType == PaymentProductType.None) {
            hideProgress()
            return
        }
        val oldSku = AppViewModel.getInstance().vipInfo.value?.sku
        val sku = BillingUtil.productTypeSkuMap[productType]
        // Each let in the chain yields null when its step is missing, and the elvis then hides the
        // progress. For example, a mapped SKU whose details are not in the loaded list gives null
        // at firstOrNull and ends in hideProgress.
        sku?.let { sku1 ->
            vm.skuDetailsList.value?.let { skuDetailsList ->
                val skuDetails =
                    skuDetailsList.firstOrNull { it.sku == sku1 }
                skuDetails?.let { sd ->
                    AppViewModel.getInstance().user.value?.let { user ->
                        billingAgent.purchase(this, sd, oldSku, 2, user.userId.toString())
                    }
                }
            }
        } ?: hideProgress()
    }

    /**
     * Asks before restoring. Confirm runs restore with the default policy and then dismisses the
     * dialog; cancel goes to RestoreDialogCancelListener.
     */
    fun showRestoreDialog() {
    AlertDialog.Builder(this)
        .setMessage(R.string.text_restore_tip)
        .setPositiveButton(R.string.text_confirm,
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    restore()
                    dialog.dismiss()
                }
            })
        .setNegativeButton(
            R.string.text_cancel,
            RestoreDialogCancelListener
        )
        .show()
    }

    /**
     * The restore flag on the view model is set before the agent call, so it is already in place
     * when callbacks arrive. RestoreConfirmListener restores again with another policy.
     */
    fun restore(restorePolicy: RestorePolicy = RestorePolicy.Default) {
        logBillingEvent("VIP_Restore")
        showProgress()
        vm.restore = true
        billingAgent.restore(restorePolicy)
    }

    override fun myConsumerResponse(result: BillingResult, purchaseToken: String?) {
        super.myConsumerResponse(result, purchaseToken)
    }

    /**
     * Only a SUCCESS status with app data is handled; the progress is hidden first in every case.
     * The data is Base64 JSON, and its integer "result" picks the branch.
     */
    override fun myRestoreOrderSuccess(
        purchase: Purchase?,
        allowAcknowledge: Boolean,
        status: Status,
        appData: String?,
        restorePolicy: RestorePolicy
    ) {
        super.myRestoreOrderSuccess(
            purchase,
            allowAcknowledge,
            status,
            appData,
            restorePolicy
        )
        hideProgress()
        if (status == Status.SUCCESS && appData != null) {
            val restoreData =
                String(Base64Utils.decode(appData))
            LogUtils.d("appData decoded")
            try {
                val jsonObject = JSONObject(restoreData)
                // getInt throws if "result" is missing or not a number. The catch below swallows
                // that and logs the stack only in debug mode, so the user gets no message.
                val errorResult = jsonObject.getInt("result")

                when (errorResult) {
                    ErrorCodes.SUCCESS.value -> {
                        // A success result without a "response" object is only logged, and the
                        // screen stays open with no toast.
                        if (jsonObject.has("response")) {
                            val restoreResult = jsonObject.optJSONObject("response")?.let {
                                RestoreResult(it)
                            }
                            restoreResult?.let { rr ->
                                val user = AppViewModel.getInstance().user.value
                                // Same user: the VIP info is applied locally and the screen
                                // closes. Another user: log in with the returned secret; without
                                // one the restore failed.
                                if (user != null && user.userId == rr.vipInfo.userId) {
                                    //同一个user
                                    AppViewModel.getInstance().updateUserVipInfo(rr.vipInfo)
                                    onSuccess(true)
                                } else {
                                    //do loginWithRestore
                                    rr.loginSecret?.let { secret ->
                                        loginWithRestore(rr.vipInfo.userId.toString(), secret)
                                    } ?: ToastUtils.showShort(R.string.text_failed)
                                }
                            }
                        } else {
                            LogUtils.e("appData eer")
                        }
                    }

                    // The purchase is tied to another account, so a dialog offers to take it over.
                    // RestoreConfirmListener gets the decoded JSON, this activity and the raw app
                    // data.
                    ErrorCodes.TRANSACTION_BELONG_TO_OTHER_USER.value -> {
                        AlertDialog.Builder(context)
                            .setMessage(R.string.text_restore_membership_desc)
                            .setNegativeButton(
                                R.string.text_cancel,
                                RestoreCancelListener
                            )
                            .setPositiveButton(
                                R.string.text_confirm,
                                RestoreConfirmListener(restoreData, this, appData)
                            )
                            .show()
                    }

                    else -> {
                        ToastUtils.showShort(R.string.text_failed)
                        LogUtils.e("appData eer")
                    }
                }

            } catch (e: Exception) {
                if (AppContext.isDebugMode) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }
        }
    }

    override fun myPurchaseError(errorCode: Int, errorMessage: String?, restore: Boolean) {
        super.myPurchaseError(errorCode, errorMessage, restore)
        LogUtils.e(errorMessage)
        hideProgress()
        // A user cancel is silent; a cancelled purchase may bring up the retain page. The restore
        // flag picks which failure event and message are shown.
        when (errorCode) {
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                LogUtils.d("User has cancelled payment")
                if (!restore) vm.billingCancelled.value = true
            }
            else -> {
                if (restore) {
                    logBillingEvent("VIP_Restore_Failure")
                    ToastUtils.showShort(R.string.text_retore_empty)
                } else {
                    logBillingEvent("VIP_Purchase_Failure")
                    ToastUtils.showShort(R.string.text_failed)
                }
            }
        }
    }

    /**
     * Verified purchases carry Base64 JSON app data whose "response" object is read as a
     * VerifyResult. Its VIP info is applied and onSuccess(false) logs the payment and closes the
     * screen. A SUCCESS status with null appData only hides the progress.
     */
    override fun myPurchaseSuccess(
        purchase: Purchase?,
        requestVerify: Boolean,
        status: Status,
        appData: String?
    ) {
        super.myPurchaseSuccess(purchase, requestVerify, status, appData)
        hideProgress()
        if (status == Status.SUCCESS) {
            appData?.let { ad ->
                val verifyResData =
                    String(Base64Utils.decode(ad))
                // Malformed JSON falls into the catch, which logs only in debug mode and shows no
                // toast.
                try {
                    val jsonObject = JSONObject(verifyResData)
                    // Without a "response" object nothing is updated, a toast tells of it and the
                    // screen stays open.
                    if (!jsonObject.has("response")) ToastUtils.showShort(R.string.text_failed)
                    if (jsonObject.has("response")) {
                        jsonObject.optJSONObject("response")?.let {
                            //update vip
                            val verifyResult = VerifyResult(it)
                            AppViewModel.getInstance().updateUserVipInfo(verifyResult.vipInfo)
                            LogUtils.d(TAG, "verifyPurchase success.")
                            onSuccess(false)
                        }
                    }
                } catch (e: Exception) {
                    if (AppContext.isDebugMode) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }
            }
        } else {
            // Not verified: the screen stays open, and the pending VIP info is recorded.
            ToastUtils.showShort(R.string.text_failed)
            AppViewModel.getInstance().updateUserPendingVipInfo()
        }
    }

    override fun onDestroy() {
        // The agent is released before the check. REQUEST_BILLING with a still non-VIP user posts
        // OpenCoreActivityEvent on close.
        billingAgent.destroy()
        // AppViewModel.isVip() is read at close, so a purchase or restore applied before finish
        // keeps the event from being posted.
        if(requestCode == RequestCode.REQUEST_BILLING && !AppViewModel.isVip()){
            EventBus.getDefault().post(OpenCoreActivityEvent())
        }
        super.onDestroy()
    }


    /**
     * Called once a purchase or restore has been applied to AppViewModel. The flag only picks the
     * event name, and the product type logged is whatever vipInfo holds at this point.
     */
    fun onSuccess(isRestoreOldPurchase: Boolean) {
        val productType = AppViewModel.getInstance().vipInfo.value?.sku
        if (isRestoreOldPurchase) {
            logBillingEvent("VIP_Restore_Success", bundleOf("Vip_product_type" to productType))
        } else {
            logBillingEvent("VIP_Payment_success", bundleOf("Vip_product_type" to productType))
        }
        if (showPremiumPage) {
            FragmentHelper.open(PremiumFragment::class.java).launch(this)
        }
        // finish leads to onDestroy, where the agent is released and the REQUEST_BILLING check
        // runs.
        finish()
    }

    /** Logs in as the account a restored purchase belongs to; the VIP card and config follow. */
    fun loginWithRestore(userId: String, secret: String) {
        showProgress()
        // LoginOrCreateHandler hides the progress only on error; on success it asks the view model
        // for VIP info instead.
        vm.loginWithRestore(userId, secret)
    }

    /**
     * Every event carries from and the current page name. The A/B test variable is added only when
     * the page name is "TurningPageA". Caller args are merged last, so a caller key with the same
     * name replaces the default one; for example, startPurchase adds Vip_product_type.
     */
    fun logBillingEvent(event: String, args: Bundle? = null) {
        val argBundle = bundleOf(
            "from" to from,
            "page" to vm.getCurrentPageName()
        )
        if (vm.getCurrentPageName() == "TurningPageA") {
            argBundle.putInt("ABtest_Variable", vm.getPageType())
        }
        args?.let {
            argBundle.putAll(it)
        }
        logEvent(event, argBundle)
    }

    /**
     * Each observer is registered with this activity as owner and is given the activity, through
     * which it reaches vm and the progress display.
     */
    private fun addSubscriptions() {
        vm.getObservable(LoginOrCreateMessage::class.java).observe(
            this,
            LoginOrCreateObserver(this)
        )

        vm.getObservable(GetVipCardMessage::class.java).observe(
            this,
            VipCardObserver(this)
        )

        vm.getObservable(GetConfigMessage::class.java).observe(
            this,
            ConfigObserver(this)
        )
    }

}
