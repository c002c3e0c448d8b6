/*
 * Validates the form locally, copies the email and password into the activity-scoped
 * AccountViewModel, shows progress and asks LoginViewModel to log in. The LoginOrCreateMessage
 * result goes to LoginFragmentAddSubscriptions1. The same AccountViewModel carries the typed email
 * to the sign-up and reset-password pages, and prefills the field when this page is shown again.
 * handleLoginError shows the failure in a dialog.
 */
package com.zaldanor.android.picturexx.settings.fragment.account

import android.app.AlertDialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.databinding.FragmentLoginBinding
import com.zaldanor.android.picturexx.settings.vm.AccountViewModel
import com.zaldanor.android.picturexx.settings.vm.LoginViewModel
import com.zaldanor.base.utils.DialogUtil
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.data.RegexUtils

/**
 * Log in with email and password, the start of the account graph. A user who is signed in
 * already goes on to the account page. The login chain ends in AccountActivity, which observes
 * the VIP card and the client config on the activity's own AccountViewModel.
 */
class LoginFragment : BaseFragment<FragmentLoginBinding>() {

    /** The activity's instance: only AccountActivity observes what getVipCard() brings. */
    val accountViewModel: AccountViewModel by lazy {
        // Scoped to the activity through requireActivity, so every page of the account graph gets
        // the same instance. It is first read in doCreateView, while the fragment is attached.
        ViewModelProvider(requireActivity()).get(AccountViewModel::class.java)
    }
    private lateinit var vm: LoginViewModel

    override fun getLayoutResId(): Int {
        return R.layout.fragment_login
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // A non-empty email on the app user means the user is signed in. This path returns before
        // vm and the listeners are set, so vm stays uninitialised and must not be read.
        if (!AppViewModel.getInstance().getUser().value?.email.isNullOrEmpty()) {
            navigate(R.id.action_login_to_account)
            return
        }
        vm = getViewModel(LoginViewModel::class.java)
        vm.getObservable(LoginOrCreateMessage::class.java).observe(viewLifecycleOwner, LoginFragmentAddSubscriptions1(this))
        binding.etEmail.setText(accountViewModel.email)
        binding.btLogin.setSingleClickListener(600) { login() }
        binding.tvSignUp.setSingleClickListener {
            accountViewModel.email = binding.etEmail.text.toString()
            navigate(R.id.sign_up_fragment)
        }
        binding.tvForgotPassword.setSingleClickListener {
            accountViewModel.email = binding.etEmail.text.toString()
            navigate(R.id.reset_password_fragment)
        }
    }

    private fun login() {
        val email = binding.etEmail.text.toString()
        val password = binding.etPassword.text.toString()
        // The email is checked first, so a bad email with an empty password shows only the email
        // dialog.
        if (!RegexUtils.isEmail(email)) {
            DialogUtil.showConfirmDialog(
                context,
                R.string.text_invalid_email_address_title,
                R.string.text_invalid_email_address_content
            )
        } else if (password.isEmpty()) {
            DialogUtil.showConfirmDialog(
                context,
                R.string.text_empty_password_title,
                R.string.text_empty_password_content
            )
        } else {
            accountViewModel.email = email
            accountViewModel.password = password
            showProgress()
            vm.login(email, password)
        }
    }

    /** Shows the server's reason, e.g. a wrong password. */
    fun handleLoginError(e: Throwable?) {
        // No dialog is shown once the fragment is detached. A null error or message leaves the
        // dialog without a message.
        val context = context ?: return
        AlertDialog.Builder(context)
            .setTitle(R.string.text_login_fail)
            .setMessage(e?.message)
            .setPositiveButton(com.zaldanor.base.R.string.text_confirm, null)
            .show()
    }
}
