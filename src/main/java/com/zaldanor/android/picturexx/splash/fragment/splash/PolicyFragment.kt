/*
 * Shows the policy consent step of the splash flow. The tap-to-continue sentence has its
 * terms-of-use and privacy-policy keywords turned into tappable, recoloured links. Back presses do
 * nothing while this screen is shown, so Continue is the only way forward. Continue records
 * consent through SplashActivity.update, opens the main activity and then finishes this screen.
 * The SplashViewModel shared with the activity supplies the popup flag that is stored along with
 * that consent.
 */
package com.zaldanor.android.picturexx.splash.fragment.splash

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.SplashActivity
import com.zaldanor.android.picturexx.splash.databinding.FragmentPolicyBinding
import com.zaldanor.android.picturexx.splash.vm.main.SplashViewModel
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.fragment.WebViewFragment
import com.zaldanor.base.routers.OpenPrivacyAgreementActivityRequest
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.app.ResUtils

class PolicyFragment : BaseFragment<FragmentPolicyBinding>() {

    /**
     * Assigned in doCreateView before the Continue listener is attached, so the click handler can
     * always read it.
     */
    private lateinit var vm: SplashViewModel

    override fun getLayoutResId(): Int = R.layout.fragment_policy

    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getSharedViewModel(SplashViewModel::class.java)
        logEvent("Splash_Policy")
        initView()
        initListener()
    }

    private fun initView() {
        setPolicyLinks();
        // Back presses are swallowed while the policy screen is shown
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        })
    }

    private fun initListener() {

        requireView().findViewById<TextView>(R.id.tv_continue).setSingleClickListener {
            logEvent("Splash_Policy_Continue")
            // Consent is stored with the view model's popup flag and the app-wide policy version
            // before the main activity starts and this screen finishes.
            SplashActivity.update(true, vm.enablePrivacyPolicyPopup, AppViewModel.getInstance().privacyPolicyVersion)
            SplashActivity.startMainActivity(context)
            finish()
        }
    }

    private fun setPolicyLinks() {

        val agreementStr = SpannableStringBuilder(ResUtils.getString(R.string.text_splash_tapping_to_continue))

        val termsOfUseString = ResUtils.getString(R.string.text_splash_keyword_terms_of_use)
        val privacyPolicyString = ResUtils.getString(R.string.text_splash_keyword_privacy_policy)

        // indexOf finds only the first occurrence. If a translated sentence lacks the keyword, the
        // result is -1 and that part stays plain text. Example: a 12-character keyword found at
        // index 33 gets spans covering 33 up to 45.
        val indexTermsOfUse = agreementStr.indexOf(termsOfUseString)
        if (indexTermsOfUse != -1) {
            // Exclusive on both ends, so text inserted right at either edge doesn't become part of
            // the link.
            agreementStr.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    logEvent("Splash_Policy_terms_of_use")
                    // A detached fragment has no context, and the tap is then ignored.
                    context?.also {
                        FragmentHelper
                            .Builder(WebViewFragment::class.java)
                            .put("__extra_key_url", AppViewModel.getInstance().agreementUrl)
                            .put("__extra_key_title", ResUtils.getString(R.string.setting_term_of_use))
                            .launch(it)
                    }
                }
            }, indexTermsOfUse, indexTermsOfUse + termsOfUseString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            agreementStr.setSpan(object :
                ForegroundColorSpan(ResUtils.getColor(R.color.DarkGrey)){}, indexTermsOfUse, indexTermsOfUse + termsOfUseString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val indexPrivacyPolicy = agreementStr.indexOf(privacyPolicyString)
        if (indexPrivacyPolicy != -1) {
            agreementStr.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    logEvent("Splash_policy_privacy_policy")
                    // The privacy link posts a routing request instead of opening a web view from
                    // here.
                    OpenPrivacyAgreementActivityRequest(false).post()
                }
            }, indexPrivacyPolicy, indexPrivacyPolicy + privacyPolicyString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            agreementStr.setSpan(object :
                ForegroundColorSpan(ResUtils.getColor(R.color.DarkGrey)){}, indexPrivacyPolicy, indexPrivacyPolicy + privacyPolicyString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        requireView().findViewById<TextView>(R.id.tv_splash_tap_to_continue).text = agreementStr
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpans.
        requireView().findViewById<TextView>(R.id.tv_splash_tap_to_continue).movementMethod = LinkMovementMethod.getInstance()
    }

}
