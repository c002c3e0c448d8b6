package com.zaldanor.android.picturexx.settings.fragment.account

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.component.generatedAPI.kotlinAPI.user.CheckVerifyCodeMessage
import com.component.generatedAPI.kotlinAPI.user.GetVerifyCodeMessage
import com.component.generatedAPI.kotlinAPI.user.ResetPasswordAndLoginMessage
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.databinding.FragmentResetPasswordBinding
import com.zaldanor.android.picturexx.settings.databinding.LayoutCheckEmailBinding
import com.zaldanor.android.picturexx.settings.vm.AccountViewModel
import com.zaldanor.android.picturexx.settings.vm.ResetPasswordViewModel
import com.zaldanor.base.fragment.BaseFragment

/**
 * Reset the password in three pages (ResetPasswordPagerAdapter): the email, the code sent to it,
 * the new password. The reset logs the user in.
 */
class ResetPasswordFragment : BaseFragment<FragmentResetPasswordBinding>() {

    /** The activity's instance: only AccountActivity observes what getVipCard() brings. */
    val accountViewModel: AccountViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AccountViewModel::class.java)
    }
    lateinit var vm: ResetPasswordViewModel

    /** Set by the adapter when it makes the code page; TimerRunnable writes the countdown to it. */
    lateinit var checkEmailBinding: LayoutCheckEmailBinding

    /** Seconds left before the code can be sent again. */
    var seconds = 0
    val timerRunnable: Runnable = TimerRunnable(this)

    override fun getLayoutResId(): Int {
        return R.layout.fragment_reset_password
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getViewModel(ResetPasswordViewModel::class.java)
        vm.getObservable(GetVerifyCodeMessage::class.java).observe(viewLifecycleOwner, SendCodeObserver(this))
        vm.getObservable(CheckVerifyCodeMessage::class.java).observe(viewLifecycleOwner, CheckCodeObserver(this))
        vm.getObservable(ResetPasswordAndLoginMessage::class.java).observe(viewLifecycleOwner, ResetPasswordObserver(this))
        binding.vp.adapter = ResetPasswordPagerAdapter(this)
    }

    fun setVerifyCodeSentHint() {
        checkEmailBinding.tvCodeHint.text = getString(R.string.account_text_code_sent, vm.email)
    }

    override fun onDestroyView() {
        view?.removeCallbacks(timerRunnable)
        super.onDestroyView()
    }
}
