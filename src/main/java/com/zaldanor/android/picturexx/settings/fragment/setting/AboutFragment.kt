/*
 * Builds the About screen, which has a toolbar whose back button navigates up, a version line, and
 * a cooperation entry that opens an email. doCreateView runs these setup steps after the view
 * exists, because each one finds its views through requireView(), which throws when no view is
 * attached.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.View
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.navigateUp
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.databinding.FragmentAboutBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.share.ShareUtil
import com.zaldanor.utils.app.ResUtils

class AboutFragment : BaseFragment<FragmentAboutBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_about
    }


    override fun doCreateView(savedInstanceState: Bundle?) {
        initToolbar()
        initView()
        initListener()
    }

    private fun initToolbar() {
        // The toolbar sits inside the included navi_bar layout, so it is found in two steps.
        val toolbar = requireView().findViewById<View>(R.id.navi_bar).findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.about_us_text_title)
        toolbar.setNavigationIcon(R.drawable.arrow_back_black)
        toolbar.setNavigationOnClickListener { navigateUp() }
    }

    private fun initListener() {
        requireView().findViewById<ConstraintLayout>(R.id.image_cooperation).setSingleClickListener(600) {
            // Sending the email needs an activity, so the tap does nothing once the fragment is
            // detached.
            activity?.let {
                ShareUtil.sendEmail(it)
            }
        }
    }

    private fun initView() {
        // The version text is a formatted string built from the app name and the VERSION_NAME
        // config value.
        requireView().findViewById<TextView>(R.id.tv_version).text = ResUtils.getString(R.string.about_us_text_version, ResUtils.getString(R.string.app_name), AppContext.getConfig(
            "VERSION_NAME"))
    }
}
