/*
 * Shows paywall page B, which offers a yearly subscription with a free-trial switch, using the
 * BillingViewModel shared with the hosting BillingActivity. doCreateView gets the view model and
 * logs an open event, then runs initView, initData, initListener and addSubscription in that
 * order. The switch and the LiveData observers in addSubscription keep the trial copy, price text
 * and start-button label in step with vm.freeTrial. Purchases, restore and event logging are
 * handed to the activity, and a cancelled billing flow can lead to the retain page.
 */
package com.zaldanor.android.picturexx.payment.fragment

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.payment.BillingActivity
import com.zaldanor.android.picturexx.payment.R
import com.zaldanor.android.picturexx.payment.billing.BillingViewModel
import com.zaldanor.android.picturexx.payment.databinding.FragmentBillingBBinding
import com.zaldanor.android.picturexx.payment.util.BillingUtil
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.PolicyViewUtil
import com.zaldanor.utils.app.ResUtils
import com.mirivex.generatedAPI.api.enums.PaymentProductType

class BillingBFragment : BaseFragment<FragmentBillingBBinding>() {

    /**
     * Comes from getSharedViewModel, the same call the retain page uses, and is assigned first in
     * doCreateView, so every later method depends on that call having run.
     */
    private lateinit var vm: BillingViewModel


    override fun getLayoutResId(): Int = R.layout.fragment_billing_b

    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getSharedViewModel(BillingViewModel::class.java)
        vm.currentPageName = "TurningPageB_Wallpaper"
        (activity as BillingActivity).logBillingEvent("TurningPageB_Wallpaper",
            bundleOf("action" to "open")
        )
        // Order matters here. initView checks the switch before initListener attaches its
        // listener, so the initial check logs no Switch event. initData also sets freeTrial before
        // addSubscription observes it, so the first observer call already sees true.
        initView()
        initData()
        initListener()
        addSubscription()
    }

    private fun initData() {
        vm.freeTrial.value = true
    }

    private fun initView() {
        // The switch starts on to match the true value that initData writes to freeTrial.
        val switchCompat = requireView().findViewById<SwitchCompat>(R.id.v_checked)
        switchCompat.isChecked = true

        val tvPolicy: TextView = binding.tvSvcPvc
        PolicyViewUtil.setPrivacyStyleLong(
            tvPolicy,
            this,
            R.string.text_google_play_policy,
            R.id.term_service_fragment)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // post defers setPolicyPosition to the scroll view's message queue, so it runs after the
        // view has been laid out rather than before.
        requireView().findViewById<ScrollView>(R.id.sv_billing_b).post {
            PolicyViewUtil.setPolicyPosition(requireView().findViewById(R.id.tv_svc_pvc), requireView().findViewById<ScrollView>(R.id.sv_billing_b))
        }
    }

    private fun initListener() {
        val activity = this.activity as BillingActivity
        requireView().findViewById<TextView>(R.id.tv_start)
            .setSingleClickListener(600L) {
                activity.startPurchase(vm.productType)
            }
        requireView().findViewById<TextView>(R.id.tv_restore).setSingleClickListener(600L){
            activity.showRestoreDialog()
        }
        requireView().findViewById<TextView>(R.id.iv_close).setOnClickListener {
            finish()
        }
        // Each toggle logs a Switch event and writes the new state into freeTrial, which drives
        // every visibility change in the freeTrial observer.
        requireView().findViewById<SwitchCompat>(R.id.v_checked).setOnCheckedChangeListener{ _, isChecked ->
            activity.logBillingEvent(
                "TurningPageB_Wallpaper",bundleOf("action" to "Switch")
            )
            vm.freeTrial.value = isChecked
        }
    }

    private fun addSubscription() {
        vm.skuDetailsList.observe(viewLifecycleOwner) {
            // Looks up only the Year19_7DT SKU; if the list lacks it, the title keeps whatever
            // text it already had.
            val skuDetail = it.firstOrNull { it.sku == BillingUtil.productTypeSkuMap[PaymentProductType.Year19_7DT]
            }
            if(skuDetail != null){
                // The price is first wrapped in the yearly-subscription string, and that result is
                // then wrapped in the try-for-free string.
                val priceText = ResUtils.getString(R.string.vip_buy_money_text_subscribe_year, skuDetail.price)
                requireView().findViewById<TextView>(R.id.free_trial_title).text = ResUtils.getString(R.string.vip_a_text_try_for_free_comma, priceText)
            }
        }
        // Runs once when observation starts and again on every change. The price texts are set
        // only when SKU details have already arrived and include vm.productType's SKU, but the
        // toggles below run regardless. True shows the trial title, trial-enabled text,
        // dont-like-dont-pay text and the free-trial start label. False shows the plain price,
        // not-sure-yet text, enable-free-trial prompt and the start-now label.
        vm.freeTrial.observe(viewLifecycleOwner) { freeTrial ->
            val skuId = BillingUtil.productTypeSkuMap[vm.productType]
            vm.skuDetailsList.value?.let {
                val detail = it.firstOrNull { it.sku == skuId }
                if(detail != null){
                    val priceText = ResUtils.getString(R.string.vip_buy_money_text_subscribe_year, detail.price)
                    requireView().findViewById<TextView>(R.id.free_trial_title).text = ResUtils.getString(R.string.vip_a_text_try_for_free_comma, priceText)
                    requireView().findViewById<TextView>(R.id.free_trial_title).isVisible = freeTrial
                    requireView().findViewById<TextView>(R.id.tv_price).isVisible = !freeTrial
                    requireView().findViewById<TextView>(R.id.tv_price).text = ResUtils.getString(R.string.vip_a_text_just_price,priceText)
                }
            }

            requireView().findViewById<LinearLayout>(R.id.ll_trail_enabled).setBackgroundResource(if (freeTrial) R.drawable.shape_solid_d3f2eb_stroke_30c29a_g_4 else R.drawable.shape_stroke_ff687a_g_4)

            requireView().findViewById<TextView>(R.id.tv_free_trial_enabled).isVisible = freeTrial

            requireView().findViewById<TextView>(R.id.tv_not_sure_yet).isVisible = !freeTrial
            requireView().findViewById<TextView>(R.id.tv_dont_like_dont_pay).isVisible = freeTrial
            requireView().findViewById<TextView>(R.id.tv_enable_free_trial).isVisible = !freeTrial
            requireView().findViewById<TextView>(R.id.tv_start).setText(if (freeTrial) R.string.vip_cat_a_free_trial_start else R.string.vip_cat_a_start_now_big)
        }
        vm.billingCancelled.observe(viewLifecycleOwner) {
            // Only a cancellation while the trial is on and popupRetainWindowOrNot equals exactly
            // 1 opens the retain page. Any other value, or a null freeTrial, keeps the user here.
            if(vm.freeTrial.value == true && vm.popupRetainWindowOrNot == 1) {
                navigate(R.id.action_billing_to_retain)
            }
        }
    }

    override fun onDestroy() {
        // Logged from onDestroy, so it fires when the fragment itself is destroyed, not when only
        // its view is torn down.
        super.onDestroy()
        (activity as BillingActivity).logBillingEvent(
            "TurningPageB_Wallpaper",bundleOf("action" to "close")
        )
    }

}
