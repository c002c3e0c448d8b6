/*
 * Shows the signed-in user's nickname, email, avatar and a VIP marker, and offers back and logout
 * actions. The profile views refresh each time the shared AppViewModel's VIP info emits. The user
 * is read from that same singleton at that moment, so nothing is drawn while no user is set.
 * Logout shows progress, clears the stored user and re-initialises the host AccountActivity's view
 * model with a guest login.
 */
package com.zaldanor.android.picturexx.settings.fragment.account

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import com.bumptech.glide.Glide
import com.component.generatedAPI.kotlinAPI.enums.LoginType
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.picturexx.settings.AccountActivity
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.databinding.FragmentAccountBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.viewmodel.AppViewModel

class AccountFragment : BaseFragment<FragmentAccountBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_account
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        initListener()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // requireView() inside the observer has a view to return.
        AppViewModel.getInstance().getVipInfo().observe(viewLifecycleOwner) {
            AppViewModel.getInstance().getUser().value?.let { user ->
                requireView().findViewById<TextView>(R.id.tv_nick).text = user.nickname
                requireView().findViewById<TextView>(R.id.tv_account_name).text = user.email
                // INVISIBLE rather than GONE keeps the background's space, so the portrait layout
                // doesn't shift between VIP and non-VIP users.
                requireView().findViewById<View>(R.id.user_portrait)
                    .findViewById<View>(R.id.v_background)
                    .visibility = if (it.isVip) View.VISIBLE else View.INVISIBLE
                Glide.with(this).load(user.avatarUrl).centerCrop().circleCrop().into(
                    requireView().findViewById<View>(R.id.user_portrait)
                        .findViewById<ImageView>(R.id.iv_avatar)
                )
            }
        }
    }

    private fun initListener() {
        requireView().findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            activity?.finish()
        }
        // The handler casts the host to AccountActivity, so hosting this fragment in any other
        // activity throws a ClassCastException on logout.
        requireView().findViewById<TextView>(R.id.tv_logout).setOnClickListener {
            showProgress()
            AppViewModel.getInstance().removeUserInformation()
            (requireActivity() as AccountActivity).vm.initialise(
                AppViewModel.getInstance().updateLoginInfo(LoginType.GUEST, "", null)
            )
        }
        // The callback is added disabled (false), so it has no effect on back presses until
        // something enables it.
        activity?.onBackPressedDispatcher?.addCallback(this@AccountFragment, false) {
            this@AccountFragment.finish()
        }
    }
}
