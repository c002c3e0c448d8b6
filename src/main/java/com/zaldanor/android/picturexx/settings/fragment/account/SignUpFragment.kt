/*
 * Connects SignUpViewModel's two results, the verification-code request and the account creation,
 * to VerifyCodeObserver and LoginObserver. It then gives the pager a SignUpPagerAdapter holding
 * this fragment. accountViewModel is the activity-scoped instance also used by LoginFragment and
 * ResetPasswordFragment.
 */
package com.zaldanor.android.picturexx.settings.fragment.account

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.component.generatedAPI.kotlinAPI.user.GetVerifyCodeMessage
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.databinding.FragmentSignUpBinding
import com.zaldanor.android.picturexx.settings.vm.AccountViewModel
import com.zaldanor.android.picturexx.settings.vm.SignUpViewModel
import com.zaldanor.base.fragment.BaseFragment

/**
 * Sign up in two pages (SignUpPagerAdapter): the email, checked by asking for a verification
 * code, then the password.
 */
class SignUpFragment : BaseFragment<FragmentSignUpBinding>() {

    /** The activity's instance: only AccountActivity observes what getVipCard() brings. */
    val accountViewModel: AccountViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AccountViewModel::class.java)
    }
    lateinit var vm: SignUpViewModel

    override fun getLayoutResId(): Int {
        return R.layout.fragment_sign_up
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // vm is lateinit, so it is assigned before the observers and the adapter are created.
        vm = getViewModel(SignUpViewModel::class.java)
        // Tied to the view's lifecycle, so these observers stop when the view is destroyed.
        vm.getObservable(GetVerifyCodeMessage::class.java).observe(viewLifecycleOwner, VerifyCodeObserver(this))
        vm.getObservable(LoginOrCreateMessage::class.java).observe(viewLifecycleOwner, LoginObserver(this))
        binding.vp.adapter = SignUpPagerAdapter(this)
    }
}
