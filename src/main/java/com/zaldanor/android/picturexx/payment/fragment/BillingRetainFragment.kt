/*
 * Shows the retain page that page B navigates to after a cancelled purchase, offering another
 * chance to buy the product already held in the shared BillingViewModel. On creation it records
 * its page name and logs an open event. It then styles and positions the policy text and wires the
 * restore, close and continue buttons to the hosting BillingActivity. onDestroy logs the matching
 * close event.
 */
package com.zaldanor.android.picturexx.payment.fragment

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.payment.BillingActivity
import com.zaldanor.android.picturexx.payment.R
import com.zaldanor.android.picturexx.payment.billing.BillingViewModel
import com.zaldanor.android.picturexx.payment.databinding.FragmentBillingRetainBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.PolicyViewUtil

class BillingRetainFragment : BaseFragment<FragmentBillingRetainBinding>() {
    /**
     * This is the same shared instance page B uses, so productType here is whatever was set before
     * the navigation.
     */
    private lateinit var vm: BillingViewModel

    override fun getLayoutResId(): Int = R.layout.fragment_billing_retain
    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getSharedViewModel(BillingViewModel::class.java)
        vm.currentPageName = "TurningPageRetain"
        (activity as BillingActivity).logBillingEvent(
            "TurningPageRetain",
            bundleOf("action" to "open")
        )
        initView()
        initListener()
    }

    private fun initView() {
        // Posted to the root layout's queue so setPolicyPosition runs after layout. The policy
        // styling below runs at once, before that posted call.
        requireView().findViewById<ConstraintLayout>(R.id.cl).post {
            PolicyViewUtil.setPolicyPosition(
                requireView().findViewById(R.id.tv_svc_pvc),
                requireView().findViewById<ScrollView>(R.id.sv_billing_retain)
            )

        }
        val tvPolicy: TextView = binding.tvSvcPvc
        PolicyViewUtil.setPrivacyStyleLong(
            tvPolicy,
            this,
            R.string.text_google_play_policy,
            R.id.term_service_fragment
        )
    }

    private fun initListener() {
        val activity = this.activity as BillingActivity
        requireView().findViewById<TextView>(R.id.tv_restore).setSingleClickListener(600L) {
            activity.showRestoreDialog()
        }
        requireView().findViewById<TextView>(R.id.iv_close).setOnClickListener {
            finish()
        }
        requireView().findViewById<TextView>(R.id.tv_retain_continue)
            .setSingleClickListener {
                activity.startPurchase(vm.productType)
            }
    }

    override fun onDestroy() {
        // Uses the same event name as the open log and is told apart only by the action value.
        super.onDestroy()
        (activity as BillingActivity).logBillingEvent(
            "TurningPageRetain",
            bundleOf("action" to "close")
        )
    }
}
