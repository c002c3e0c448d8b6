package com.zaldanor.android.picturexx.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.component.generatedAPI.kotlinAPI.user.GetConfigMessage
import com.component.generatedAPI.kotlinAPI.user.InitialiseMessage
import com.component.generatedAPI.kotlinAPI.vip.GetVipCardMessage
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.splash.databinding.ActivitySplashBinding
import com.zaldanor.android.picturexx.splash.fragment.splash.PolicyFragment
import com.zaldanor.android.picturexx.splash.fragment.splash.PrivacyUpdateFragment
import com.zaldanor.android.picturexx.splash.fragment.splash.SplashFragment
import com.zaldanor.android.picturexx.splash.vm.main.SplashViewModel
import com.zaldanor.base.activity.BaseActivity
import com.zaldanor.base.storage.PersistKey
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.network.model.Status
import com.mirivex.generatedAPI.api.config.GetAppConfigMessage

/**
 * The launcher. It shows the splash picture while it signs the device in as a guest (when no user is
 * kept), then loads the app config (as that user), the VIP card and the client config into AppViewModel;
 * then a first start shows the policy consent, a newer privacy policy (when the config enables its
 * popup) the update consent, and any other start opens MainActivity.
 * Failed loads count as done: the stored consent decides.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    private lateinit var vm: SplashViewModel

    override fun getLayoutResId(): Int = R.layout.activity_splash

    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getViewModel(SplashViewModel::class.java)
        if (savedInstanceState == null) show(SplashFragment())
        vm.getObservable(GetAppConfigMessage::class.java).observe(this, Observer {
            it.data?.let { m -> AppViewModel.getInstance().appConfig = m }
            if (it.status != Status.LOADING) vm.loadVipCard()
        })
        vm.getObservable(InitialiseMessage::class.java).observe(this, Observer {
            it.data?.let { m -> AppViewModel.getInstance().updateUserAndToken(m.user, m.accessToken, m.userAdditionalData) }
            if (it.status != Status.LOADING) vm.loadAppConfig()
        })
        vm.getObservable(GetVipCardMessage::class.java).observe(this, Observer {
            it.data?.let { m -> AppViewModel.getInstance().updateUserVipInfo(m.vipInfo) }
            if (it.status != Status.LOADING) vm.loadClientConfig()
        })
        vm.getObservable(GetConfigMessage::class.java).observe(this, Observer {
            it.data?.let { message -> AppViewModel.getInstance().setClientConfig(message.config) }
            if (it.status != Status.LOADING) next()
        })
        if (savedInstanceState == null && !vm.signIn()) vm.loadAppConfig()
    }

    private fun next() {
        val hasAgreed = PersistData.get(PersistKey.KEY_HAS_CLICKED_SPLASH_AGREE, false)
        val agreedVersion = PersistData.get(PersistKey.KEY_PRIVACY_POLICY_VERSION, 0)
        val version = AppViewModel.getInstance().privacyPolicyVersion ?: 0
        when {
            !hasAgreed -> show(PolicyFragment())
            vm.enablePrivacyPolicyPopup && version > agreedVersion -> show(PrivacyUpdateFragment())
            else -> {
                startMainActivity(this)
                finish()
            }
        }
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss()
    }

    companion object {
        /**
         * Stores the consent the next start reads: that the policy was agreed to, whether a newer
         * policy is shown at start, and the version agreed to.
         */
        @JvmStatic
        fun update(privacyChecked: Boolean, startApp: Boolean, privacyPolicyVer: Int?) {
            PersistData.set(PersistKey.KEY_HAS_CLICKED_SPLASH_AGREE, privacyChecked)
            PersistData.set(PersistKey.KEY_HAS_ENABLE_PRIVACY_POLICY_POPUP, startApp)
            PersistData.set(PersistKey.KEY_PRIVACY_POLICY_VERSION, privacyPolicyVer ?: 0)
        }

        @JvmStatic
        fun startMainActivity(context: Context?) {
            context ?: return
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }
}
