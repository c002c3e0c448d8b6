/*
 * Shows the privacy policy in a web view and lets the user agree or withdraw agreement, saving the
 * choice under a persisted key. doCreateView reads the optional argument and then runs the
 * toolbar, view and listener setup in that order. The order matters because setAgree, reached from
 * initView, hides the toolbar menu that initToolbar must already have inflated. A single setAgree
 * method keeps the stored flag, the isAgree field and every control's look in step. While the user
 * disagrees, neither back presses nor the toolbar arrow leave the screen.
 */
package com.zaldanor.android.picturexx.agreement.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.agreement.R
import com.zaldanor.android.picturexx.agreement.databinding.FragmentPrivacyBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.widget.FixedWebView

class PrivacyAgreementFragment: BaseFragment<FragmentPrivacyBinding>() {
    companion object {
        private const val Extra_Show_Delete_Account_Entry = "extra_show_delete_account_entry"

        /**
         * Builds this fragment's arguments; pass false to keep the toolbar entry to the data
         * management screen hidden.
         */
        fun getPrivacyAgreementBundle(showDeleteAccountEntry: Boolean): Bundle {
            return bundleOf(Extra_Show_Delete_Account_Entry to showDeleteAccountEntry)
        }

    }

    /**
     * Both this field and the argument read default to true, so the entry shows unless a caller
     * explicitly passes false.
     */
    private var showDeleteAccountEntry: Boolean = true

    override fun getLayoutResId(): Int = R.layout.fragment_privacy

    override fun doCreateView(savedInstanceState: Bundle?) {
        arguments?.getBoolean(Extra_Show_Delete_Account_Entry, true)?.let {
            showDeleteAccountEntry = it
        }

        initToolbar()
        initView()
        initListener()
    }

    private fun initToolbar() {
        binding.naviBar.toolbar.setTitle(R.string.privacy_policy_text_title)
        // The menu is inflated only here. setAgree later shows or hides its group 0 items, so when
        // no menu was inflated that call has nothing to change.
        if (showDeleteAccountEntry) {
            binding.naviBar.toolbar.inflateMenu(R.menu.data_policy_menu)
            binding.naviBar.toolbar.setOnMenuItemClickListener {
                navigate(R.id.data_manage_fragment)
                true
            }
        }
    }

    private fun initView() {
        // With no policy URL the web view stays blank, but the stored agree state is still
        // applied.
        AppViewModel.instance.privacyPolicyUrl?.let {
            requireView().findViewById<FixedWebView>(R.id.vw).apply {
                webViewClient = WebViewClient()
                loadUrl(it)
            }
        }
        // Shows the stored choice; with none stored yet, opening this screen saves agreement.
        setAgree(PersistData.get("key_has_agreed_privacy_policy", true))
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            setAgree(true)
        }
        requireView().findViewById<TextView>(R.id.tv_disagree).setOnClickListener {
            setAgree(false)
        }

        //捕获返回事件
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            // The callback stays enabled, so back is consumed in every state. It closes the
            // activity only after agreement and does nothing while the user disagrees.
            override fun handleOnBackPressed() {
                if (isAgree) activity?.finish()
            }
        })
    }

    /**
     * Mirrors the last value passed to setAgree; the back handler reads it.
     */
    private var isAgree = true
    /**
     * Persists the choice before touching any view, then flips the paired buttons. After agreeing,
     * agree is disabled and highlighted while disagree stays clickable; after disagreeing it is
     * the reverse. Either way, only the opposite choice can be tapped.
     */
    private fun setAgree(isAgree: Boolean) {
        PersistData.set("key_has_agreed_privacy_policy", isAgree)
        binding.naviBar.toolbar.menu.setGroupVisible(0, isAgree)
        this.isAgree = isAgree
        requireView().findViewById<TextView>(R.id.tv_disagree_hint).setVisibility(if (isAgree) View.GONE else View.VISIBLE)
        requireView().findViewById<TextView>(R.id.tv_agree).isEnabled = !isAgree
        requireView().findViewById<TextView>(R.id.tv_agree).setTextColor(if (isAgree) Color.WHITE else Color.GRAY)
        requireView().findViewById<TextView>(R.id.tv_agree).setBackground(if (isAgree) ContextCompat.getDrawable(context ?: return, R.drawable.shape_rect_solid_theme_r_100) else null)
        requireView().findViewById<TextView>(R.id.tv_disagree).setTextColor(if (isAgree) Color.GRAY else Color.WHITE)
        requireView().findViewById<TextView>(R.id.tv_disagree).isEnabled = isAgree
        requireView().findViewById<TextView>(R.id.tv_disagree).setBackground(if (isAgree) null else ContextCompat.getDrawable(context ?: return, R.drawable.shape_rect_solid_themered_r_100))
        requireView().findViewById<LinearLayout>(R.id.ll_operate).setBackgroundResource(if (isAgree) R.drawable.shape_rect_stroke_theme_r_100 else R.drawable.shape_rect_stroke_themered_r_100)

        // When agreed, the back arrow returns and finishes the activity. When disagreed, both the
        // icon and the listener are removed so the user cannot leave from the toolbar.
        requireView().findViewById<View>(R.id.navi_bar).findViewById<Toolbar>(R.id.toolbar).apply {
            navigationIcon = if (isAgree) ContextCompat.getDrawable(this@PrivacyAgreementFragment.context ?: return, R.drawable.arrow_back_black) else null
            setNavigationOnClickListener(if (isAgree) View.OnClickListener { activity?.finish() } else null)
        }
    }
}
