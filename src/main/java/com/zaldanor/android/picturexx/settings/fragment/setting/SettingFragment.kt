/*
 * Builds the settings menu. doCreateView logs the screen, wires the toolbar and every row, then
 * observes the user and the VIP info in AppViewModel, and each of them redraws the header through
 * showUser. Each row either posts a route request, starts an activity, shows a dialog or navigates
 * inside this graph. Every row wired here with a lambda logs an event first; the rate and language
 * rows hand this fragment to their own listener classes.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.settings.MembershipManageActivity
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.databinding.FragmentSettingBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.routers.OpenAccountActivityRequest
import com.zaldanor.base.routers.OpenPrivacyAgreementActivityRequest
import com.zaldanor.base.routers.OpenProfileFragmentRequest
import com.zaldanor.base.routers.OpenTermsOfUseActivityRequest
import com.zaldanor.base.routers.OpenVipSupportFragmentRequest
import com.zaldanor.base.utils.DialogUtil
import com.zaldanor.base.viewmodel.AppViewModel

/**
 * The settings menu, the start destination of SettingActivity's graph. A guest sees "Sign in" at
 * the top, a signed-in user his nickname; both open the account screens. Managing the membership
 * is offered to VIP users only.
 */
class SettingFragment : BaseFragment<FragmentSettingBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_setting
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("Settings")
        initToolbar()
        initListener()
        // Both observers call the same showUser, which reads both current values, so a change to
        // either redraws the whole header.
        AppViewModel.getInstance().getUser().observe(viewLifecycleOwner) { showUser() }
        AppViewModel.getInstance().getVipInfo().observe(viewLifecycleOwner) { showUser() }
    }

    private fun initToolbar() {
        binding.naviBar.toolbar.apply {
            setTitle(R.string.setting_text_title)
            setNavigationIcon(R.drawable.arrow_back_black)
            setNavigationContentDescription(R.string.setting_text_close)
            setNavigationOnClickListener {
                logEvent("Settings_Close")
                finish()
            }
        }
    }

    private fun showUser() {
        val user = AppViewModel.getInstance().getUser().value
        // Signed in means the user has an email; a missing user or a user without an email counts
        // as a guest.
        val signedIn = !user?.email.isNullOrEmpty()
        // Only an explicit true counts: a null VIP info or a null isVip reads as not VIP.
        val isVip = AppViewModel.getInstance().getVipInfo().value?.isVip == true
        binding.tvUserName.text =
            if (signedIn) user?.nickname ?: user?.email else getString(R.string.setting_text_sign_in)
        // INVISIBLE, not GONE, keeps the background's space, so the avatar does not move when VIP
        // status changes.
        binding.userPortrait.vBackground.visibility = if (isVip) View.VISIBLE else View.INVISIBLE
        // Glide.with(this) ties the load to this fragment's lifecycle; the load runs whether or
        // not the user is signed in.
        Glide.with(this).load(user?.avatarUrl).circleCrop().into(binding.userPortrait.ivAvatar)
        binding.tvProfile.visibility = if (signedIn) View.VISIBLE else View.GONE
        binding.tvMembershipManage.visibility = if (isVip) View.VISIBLE else View.GONE
    }

    private fun initListener() {
        binding.llUser.setSingleClickListener {
            // The same signed-in rule as showUser, recomputed at click time, chooses only the log
            // event; both cases post the same account route.
            val signedIn = !AppViewModel.getInstance().getUser().value?.email.isNullOrEmpty()
            logEvent(if (signedIn) "Settings_Account" else "Settings_SignIn")
            OpenAccountActivityRequest().post()
        }
        binding.tvProfile.setSingleClickListener {
            logEvent("Settings_Profile")
            OpenProfileFragmentRequest().post()
        }
        binding.tvMapAuth.setSingleClickListener {
            logEvent("Settings_MapAuth")
            DialogUtil.showMapAuthDialog(activity)
        }
        binding.tvVipSupport.setSingleClickListener {
            logEvent("Settings_VipSupport")
            OpenVipSupportFragmentRequest().post()
        }
        binding.tvMembershipManage.setSingleClickListener {
            logEvent("Settings_Membership_Manage")
            MembershipManageActivity.start(activity)
        }
        binding.tvFeedback.setSingleClickListener {
            logEvent("Settings_Feedback")
            // Feedback and About are destinations of this navigation graph; the other rows leave
            // it through route requests, an activity or a dialog.
            navigate(R.id.feedback_fragment)
        }
        // These two rows use plain setOnClickListener with their own listener classes instead of
        // setSingleClickListener.
        binding.tvRate.setOnClickListener(SettingRateClickListener(this))
        binding.tvLanguage.setOnClickListener(SettingLanguageClickListener(this))
        binding.tvAbout.setSingleClickListener {
            logEvent("Settings_About")
            navigate(R.id.about_fragment)
        }
        binding.serviceAndPrivacy.tvTerms.setSingleClickListener {
            logEvent("Settings_Terms")
            OpenTermsOfUseActivityRequest().post()
        }
        binding.serviceAndPrivacy.tvPrivacy.setSingleClickListener {
            logEvent("Settings_Privacy")
            OpenPrivacyAgreementActivityRequest().post()
        }
    }
}
