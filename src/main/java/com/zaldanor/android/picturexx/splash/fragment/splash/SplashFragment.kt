/*
 * Shows the fragment_splash layout and records a "Splash" event through logEvent when its view is
 * created; it holds no state of its own.
 */
package com.zaldanor.android.picturexx.splash.fragment.splash

import android.os.Bundle
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.FragmentSplashBinding
import com.zaldanor.base.fragment.BaseFragment

/** The splash picture, shown while the launcher loads the configs. */
class SplashFragment : BaseFragment<FragmentSplashBinding>() {
    override fun getLayoutResId(): Int = R.layout.fragment_splash

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("Splash")
    }
}
