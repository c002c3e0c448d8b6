/*
 * Runs a subscription offer page that takes a shared BillingViewModel, fills in the offer's price
 * and lets the user turn a free trial on or off before buying. doCreateView must get the view
 * model first, because every later step reads it. The freeTrial LiveData is the single switch for
 * the page: the toggle writes it, initData seeds it, and its observer rewrites the price line, the
 * button label and which hint texts are shown. When the view model reports a cancelled purchase
 * with the trial on, the page can navigate to a retain screen.
 */
package com.zaldanor.android.picturexx.payment.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer

import com.android.billingclient.api.SkuDetails
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.payment.BillingActivity
import com.zaldanor.android.picturexx.payment.R
import com.zaldanor.android.picturexx.payment.billing.BillingViewModel
import com.zaldanor.android.picturexx.payment.databinding.FragmentBillingABinding
import com.zaldanor.android.picturexx.payment.util.BillingUtil
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.PolicyViewUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.ui.ViewUtils
import kotlin.math.min

class BillingAFragment : BaseFragment<FragmentBillingABinding>() {
    private var bgHeight: Int = 0

    override fun getLayoutResId(): Int {
        return R.layout.fragment_billing_a
    }

    private lateinit var vm: BillingViewModel

    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getSharedViewModel(BillingViewModel::class.java)
        // Logs an "open" action under the same page name that onDestroy uses for its "close"
        // action, so the two events pair up.
        vm.setCurrentPageName("TurningPageA");
        (activity as BillingActivity).logBillingEvent("TurningPageA", bundleOf(Pair("action", "open")))
        initView()
        initListener()
        initData()
        addSubscription()
    }

    private fun initView() {
        // This runs before initListener attaches the change listener, so checking the switch here
        // neither logs an event nor writes freeTrial.
        requireView().findViewById<SwitchCompat>(R.id.v_checked).isChecked = true
        PolicyViewUtil.setPrivacyStyleLong(binding.tvSvcPvc, this@BillingAFragment,
                R.string.text_google_play_policy, R.id.term_service_fragment)

        adjustView()
    }

    private fun initListener() {
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // BillingActivity.
        val activity = activity as BillingActivity

        requireView().findViewById<TextView>(R.id.tv_start)
                .setSingleClickListener(600L) {
                    activity.startPurchase(vm.productType)
                }

        requireView().findViewById<TextView>(R.id.tv_restore)
                .setSingleClickListener(600L) {
                    activity.showRestoreDialog()
                }

        requireView().findViewById<TextView>(R.id.iv_close)
                .setOnClickListener {
                    finish()
                }

        requireView().findViewById<SwitchCompat>(R.id.v_checked)
                .setOnCheckedChangeListener { _, isChecked ->
                    activity.logBillingEvent("TurningPageA", bundleOf(Pair("action", "Switch")))
                    // Pushing the new state into freeTrial makes the observer in addSubscription
                    // redraw the offer.
                    vm.freeTrial.value = isChecked
                }
    }

    private fun adjustView() {
        // The smaller of the two values wins: with SCREEN_HEIGHT 2000, 0.7 gives 1400, so the
        // dp2px(60f) result is used unless it is larger than that.
        val topMarginPercentage = min((AppViewModel.SCREEN_HEIGHT * 0.7).toInt(), ViewUtils.dp2px(60f))

        binding.tvAppNameTitle.setPadding(0,
                topMarginPercentage,
                0,
                0
        )

        // Same rule with a lower ratio: for SCREEN_HEIGHT 2000, 0.02 gives 40, and that is used
        // only if it is below dp2px(30f).
        val rightIconTopPercentage = min((AppViewModel.SCREEN_HEIGHT * 0.02).toInt(), ViewUtils.dp2px(30f))

        binding.llVipRightsContainer.setPadding(0,
                rightIconTopPercentage,
                0,
                0
        )

        requireView().findViewById<ImageView>(R.id.iv_pic).setPadding(0, (ViewUtils.getScreenHeight() * 0.35).toInt(), 0, 0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The one-second delay lets the layout settle before the policy text is positioned;
        // view?.run skips the work if the fragment's view has been destroyed during the wait.
        requireView().findViewById<ConstraintLayout>(R.id.cl).postDelayed({
            view?.run { PolicyViewUtil.setPolicyPosition(findViewById<TextView>(R.id.tv_svc_pvc),
                    findViewById<ScrollView>(R.id.sv_billing_a)) }
        }, 1000)
    }

    private fun initData() {
        // The trial starts on only when pageType equals AB_VARIABLE_CHECKED; any other page type
        // starts with the trial off.
        vm.freeTrial.value = vm.pageType == vm.AB_VARIABLE_CHECKED
    }

    /**
     * 在这里对事件修改进行监听
     */
    private fun addSubscription() {
        // Looks for the SKU whose id is mapped to the current productType; if the list holds no
        // such SKU, the price text stays as it was. The wording here depends on pageType, but the
        // freeTrial observer later rewrites it based on the switch state.
        vm.skuDetailsList.observe(viewLifecycleOwner, Observer<List<SkuDetails>> {
            it.find { skuDetails: SkuDetails ->
                    skuDetails.sku == BillingUtil.productTypeSkuMap[vm.productType]
                    }?.let { sku ->
                val price = ResUtils.getString(R.string.vip_buy_money_text_subscribe_year, sku.price)
                if (vm.pageType == vm.AB_VARIABLE_CHECKED) {
                    requireView().findViewById<TextView>(R.id.tv_price).text =
                            ResUtils.getString(R.string.vip_a_text_then_price, price)
                } else {
                    requireView().findViewById<TextView>(R.id.tv_price).text =
                            ResUtils.getString(R.string.vip_a_text_just_price, price)
                }
            }
        })

        vm.freeTrial.observe(viewLifecycleOwner, Observer {
            val isFreeTrialOpen = it
            val skuId = BillingUtil.productTypeSkuMap[vm.productType]
            // If the SKU list has not loaded yet, the price update is skipped and the
            // skuDetailsList observer fills it in once the list arrives.
            vm.skuDetailsList.value?.find { sku: SkuDetails -> sku.sku == skuId }?.let { sku ->
                val price = ResUtils.getString(R.string.vip_buy_money_text_subscribe_year, sku.price)
                requireView().findViewById<TextView>(R.id.tv_price).text = ResUtils.getString(
                        if (isFreeTrialOpen) R.string.vip_a_text_then_price
                        else R.string.vip_a_text_just_price, price);
            }

            // INVISIBLE keeps the title's layout space when the trial is off, whereas the hint
            // texts below use GONE and collapse.
            requireView().findViewById<TextView>(R.id.free_trial_title).visibility = if (isFreeTrialOpen) View.VISIBLE else View.INVISIBLE

            requireView().findViewById<LinearLayout>(R.id.ll_trail_enabled).setBackgroundResource(if (isFreeTrialOpen) R.drawable.shape_solid_d3f2eb_stroke_30c29a_g_4 else R.drawable.shape_stroke_ff687a_g_4)

            requireView().findViewById<TextView>(R.id.tv_free_trial_enabled).visibility = if (isFreeTrialOpen) View.VISIBLE else View.GONE

            requireView().findViewById<TextView>(R.id.tv_not_sure_yet).visibility = if (isFreeTrialOpen) View.GONE else View.VISIBLE

            requireView().findViewById<TextView>(R.id.tv_dont_like_dont_pay).visibility = if (isFreeTrialOpen) View.VISIBLE else View.GONE

            requireView().findViewById<TextView>(R.id.tv_enable_free_trial).visibility = if (isFreeTrialOpen) View.GONE else View.VISIBLE

            requireView().findViewById<TextView>(R.id.tv_start).setText(if (isFreeTrialOpen) R.string.vip_cat_a_free_trial_start else R.string.vip_cat_a_start_now_big)
        })

        vm.billingCancelled.observe(viewLifecycleOwner, Observer {
            // The retain screen opens only when the trial was on and popupRetainWindowOrNot is
            // exactly 1; any other combination ignores the cancellation.
            if (vm.freeTrial.value == true && vm.popupRetainWindowOrNot == 1) {
                navigate(R.id.action_billing_to_retain)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as BillingActivity).logBillingEvent("TurningPageA", bundleOf(Pair("action", "close")))
    }
}
