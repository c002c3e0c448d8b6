/*
 * Lets the signed-in user change the nickname. doCreateView fills the email and nickname from the
 * user AppViewModel holds. Save sends the trimmed nickname through ProfileViewModel. On success
 * the observer stores the returned user together with the current access token and closes the
 * screen; on failure it hides the progress and toasts the error message.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import android.os.Bundle
import com.component.generatedAPI.kotlinAPI.user.UpdateUserMessage
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.network.UrlNetwork
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.databinding.FragmentProfileBinding
import com.zaldanor.android.picturexx.settings.vm.ProfileViewModel
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.ui.ToastUtils

/**
 * The signed-in user's profile: the email, and the nickname, which the server changes. The
 * answered profile replaces the stored user (same session).
 */
class ProfileFragment : BaseFragment<FragmentProfileBinding>() {

    private lateinit var vm: ProfileViewModel

    override fun getLayoutResId(): Int {
        return R.layout.fragment_profile
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getViewModel(ProfileViewModel::class.java)
        binding.naviBar.toolbar.apply {
            setTitle(R.string.profile_text_title)
            setNavigationIcon(R.drawable.arrow_back_black)
            setNavigationOnClickListener { finish() }
        }
        // Read once when the view is created, so later changes to the stored user do not refresh
        // these fields; a null user leaves both empty.
        val user = AppViewModel.getInstance().getUser().value
        binding.tvEmail.text = user?.email
        binding.etNickname.setText(user?.nickname)
        binding.btSave.setSingleClickListener(600) {
            val nickname = binding.etNickname.text.toString().trim()
            // A blank entry does nothing: "   " trims to an empty string, so there is no request,
            // no progress and no message.
            if (nickname.isNotEmpty()) {
                showProgress()
                vm.updateNickname(nickname)
            }
        }
        vm.getObservable(UpdateUserMessage::class.java).observe(viewLifecycleOwner) {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<UpdateUserMessage>() {
                override fun success(data: UpdateUserMessage?) {
                    hideProgress()
                    // A null reply only hides the progress; the screen stays open.
                    data?.let {
                        // The reply carries no token, so the current one is read through the
                        // access-token route, and updateUserAndToken swaps the user while keeping
                        // the session.
                        val token = RouteRequest<String>(UrlNetwork.URL_GET_ACCESS_TOKEN).toResult()
                        AppViewModel.getInstance().updateUserAndToken(it.user, token, null)
                        finish()
                    }
                }

                override fun error(e: Throwable?) {
                    hideProgress()
                    ToastUtils.showShort(e?.message)
                }
            })
        }
    }
}
