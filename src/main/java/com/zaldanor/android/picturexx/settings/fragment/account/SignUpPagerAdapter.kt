/*
 * Supplies the two sign-up pages for SignUpFragment's pager: page 0 takes and checks an email, and
 * page 1 takes a password. Each page is inflated directly into the container. Its root view is
 * returned as the page object, which isViewFromObject compares by equality and destroyItem
 * removes. Valid input shows the fragment's progress indicator and starts a request on
 * fragment.vm. The move from page 0 to page 1 happens in VerifyCodeObserver's error path, not
 * here.
 */
package com.zaldanor.android.picturexx.settings.fragment.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.databinding.LayoutCreatePasswordBinding
import com.zaldanor.android.picturexx.settings.databinding.LayoutSignUpBinding
import com.zaldanor.base.utils.DialogUtil
import com.zaldanor.utils.data.RegexUtils

class SignUpPagerAdapter(private val fragment: SignUpFragment) : PagerAdapter() {
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Every position other than 0 gets the password page, and getCount limits positions to 0
        // and 1.
        return if (position == 0) {
            val binding = DataBindingUtil.inflate<LayoutSignUpBinding>(
                LayoutInflater.from(fragment.context), R.layout.layout_sign_up, container, true
            )

            // The field is pre-filled from accountViewModel.email, while a valid entry is written
            // to vm.email below.
            binding.etEmail.setText(fragment.accountViewModel.email)
            binding.btContinue.setOnClickListener {
                val email = binding.etEmail.text.toString()
                // An address that RegexUtils rejects is neither stored nor sent. A passing one is
                // saved and then checked by requesting a verify code.
                if (!RegexUtils.isEmail(email)) {
                    DialogUtil.showConfirmDialog(
                        fragment.context,
                        R.string.text_invalid_email_address_title,
                        R.string.text_invalid_email_address_content
                    )
                } else {
                    fragment.vm.email = email
                    fragment.showProgress()
                    fragment.vm.checkEmailAddressBySendVerifyCode(email)
                }
            }

            binding.root
        } else {
            val binding = DataBindingUtil.inflate<LayoutCreatePasswordBinding>(
                LayoutInflater.from(fragment.context), R.layout.layout_create_password, container, true
            )

            binding.btJoin.setSingleClickListener(600L) {
                val password = binding.etPassword.text.toString()
                // The checks run in order: an empty password gets its own dialog, then length is
                // checked. So "abc12" (5 characters) is rejected, and "abc123" (6) goes on to
                // signUpWithEmail.
                if (password.isEmpty()) {
                    DialogUtil.showConfirmDialog(
                        fragment.context,
                        R.string.text_empty_password_title,
                        R.string.text_empty_password_content
                    )
                } else if (password.length < 6) {
                    DialogUtil.showConfirmDialog(
                        fragment.context,
                        R.string.text_invalid_password_title,
                        R.string.text_invalid_password_content
                    )
                } else {
                    // Progress is shown here, and LoginObserver hides it only on error.
                    fragment.showProgress()
                    fragment.vm.signUpWithEmail(password)
                }
            }

            binding.root
        }
    }

    override fun getCount(): Int {
        return 2
    }
}
