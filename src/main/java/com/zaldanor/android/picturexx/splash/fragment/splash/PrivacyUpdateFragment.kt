/*
 * Shows an updated privacy policy in a web view during the splash flow and keeps the user on this
 * screen until they respond. A back-press callback tied to the fragment's lifecycle blocks
 * leaving. Disagreeing shows an apology dialog and keeps the user here. Agreeing passes the
 * current policy version to SplashActivity and then starts the main activity. Each choice is
 * logged as an event.
 */
package com.zaldanor.android.picturexx.splash.fragment.splash

import android.app.AlertDialog
import android.os.Bundle
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.SplashActivity
import com.zaldanor.android.picturexx.splash.databinding.FragmentPrivacyUpdateBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.widget.FixedWebView
import com.zaldanor.utils.app.ResUtils

class PrivacyUpdateFragment : BaseFragment<FragmentPrivacyUpdateBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_privacy_update
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("Splash_Privacy_Update")
        val webView = requireView().findViewById<FixedWebView>(R.id.vm)
        // A null policy URL falls back to an empty string, so loadUrl is never handed null.
        webView.loadUrl(AppViewModel.getInstance().getPrivacyPolicyUrl() ?: "")
        initToolbar()
        initListener()
    }

    private fun initToolbar() {
        binding.naviBar.toolbar.setTitle(R.string.privacy_policy_text_title)
    }

    private fun initListener() {

        // The fragment is the lifecycle owner, so the callback goes away with the fragment. It is
        // created enabled. If the fragment has no activity, no callback is added and back presses
        // are not blocked.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back press is swallowed: the user has to agree or disagree
                }
            }
        )

        requireView().findViewById<TextView>(R.id.tv_disagree).setSingleClickListener {
            logEvent("Splash_Privacy_Update_Disagree")
            // The dialog's only button just dismisses it; nothing is recorded, so the user stays
            // on this screen.
            AlertDialog.Builder(activity).setMessage(
                ResUtils.getString(
                    R.string.privacy_policy_text_sorry,
                    ResUtils.getString(
                        R.string.app_name
                    )
                )
            ).setPositiveButton(R.string.text_ok) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
            return@setSingleClickListener
        }
        requireView().findViewById<TextView>(R.id.tv_agree).setSingleClickListener {
            logEvent("Splash_Privacy_Update_Agree")
            // The policy version is read at click time and passed in with both flags set to true,
            // before the main activity is launched.
            SplashActivity.update(
                privacyChecked = true,
                startApp = true,
                privacyPolicyVer = AppViewModel.getInstance().getPrivacyPolicyVersion()
            )
            SplashActivity.startMainActivity(context)
            finish()
        }
    }

}
