/*
 * Builds the reset-password pager's three pages in order: email entry, verification-code entry and
 * new-password entry. Each button checks its input locally and shows a confirm dialog on bad
 * input. Otherwise it stores values on the fragment's view models, starts a request and shows
 * progress, and the observers in this package then hide progress and advance the pager. Values are
 * carried forward on fragment.vm, so the final reset call sends the email from page 0 and the code
 * from page 1. Page views are inflated fresh each time a position is instantiated.
 */
package com.zaldanor.android.picturexx.settings.fragment.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.databinding.LayoutCheckEmailBinding
import com.zaldanor.android.picturexx.settings.databinding.LayoutConfirmPasswordBinding
import com.zaldanor.android.picturexx.settings.databinding.LayoutResetPasswordBinding
import com.zaldanor.base.utils.DialogUtil
import com.zaldanor.utils.data.RegexUtils

class ResetPasswordPagerAdapter(private val fragment: ResetPasswordFragment) : PagerAdapter() {
    override fun getCount(): Int {
        // Fixed at three pages. Positions 0 and 1 are matched explicitly, and every other position
        // falls to the password page.
        return 3
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The key that instantiateItem returns is the page's root view itself, so comparing
        // identity is enough.
        return view == `object`
    }


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Undoes the attach done by inflating with attachToParent set to true.
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        when (position) {
            0 -> {
                // Passing attachToParent true adds the page to the container during inflation, so
                // no explicit addView is needed.
                val binding: LayoutResetPasswordBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(fragment.context),
                        R.layout.layout_reset_password,
                        container,
                        true
                    )
                // Prefills the field with the email last kept on accountViewModel, which the
                // continue button also updates.
                binding.etEmail.setText(fragment.accountViewModel.email)
                binding.btContinue.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val email = binding.etEmail.text.toString()
                        if (!RegexUtils.isEmail(email)) {
                            DialogUtil.showConfirmDialog(
                                fragment.context,
                                com.zaldanor.android.picturexx.settings.R.string.text_invalid_email_address_title,
                                com.zaldanor.android.picturexx.settings.R.string.text_invalid_email_address_content
                            )
                        } else {
                            // The email is written to both view models before requestVerifyCode,
                            // which takes no argument. SendCodeObserver moves the pager to page 1
                            // once the code is sent.
                            fragment.accountViewModel.email = email
                            fragment.vm.email = email
                            fragment.vm.requestVerifyCode()
                            fragment.showProgress()
                        }
                    }
                })
                return binding.root
            }
            1 -> {
                val binding: LayoutCheckEmailBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(fragment.context),
                        R.layout.layout_check_email,
                        container,
                        true
                    )
                // Kept on the fragment because TimerRunnable updates tvSend through this binding.
                // It is reassigned whenever page 1 is instantiated again.
                fragment.checkEmailBinding = binding
                // Resend reuses the email that page 0 already stored on vm. A success restarts the
                // 60-second countdown.
                binding.tvSend.setSingleClickListener(600) {
                    fragment.vm.requestVerifyCode()
                    fragment.showProgress()
                }
                binding.btVerify.setSingleClickListener(600) {
                    val verifyCode = binding.etCode.text.toString()
                    // Stored even when empty, because the password page later reads vm.verifyCode
                    // for the reset call.
                    fragment.vm.verifyCode = verifyCode
                    if (verifyCode.isEmpty()) {
                        DialogUtil.showConfirmDialog(
                            fragment.context,
                            com.zaldanor.android.picturexx.settings.R.string.text_empty_verify_code_title,
                            com.zaldanor.android.picturexx.settings.R.string.text_empty_verify_code_content
                        )
                    } else {
                        fragment.showProgress()
                        fragment.vm.checkVerifyCode(verifyCode)
                    }
                }
                return binding.root
            }
            else -> {
                val binding: LayoutConfirmPasswordBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(fragment.context),
                        R.layout.layout_confirm_password,
                        container,
                        true
                    )
                binding.btJoin.setSingleClickListener(600) {
                    val password = binding.etPassword.text.toString()
                    val confirmPassword = binding.etConfirm.text.toString()
                    // The checks run in order, so only the first failure is reported: first an
                    // empty field, then fewer than 6 characters ("abc12" has 5 and fails), then a
                    // mismatch ("abc123" against "abc124").
                    if (password.isEmpty()) {
                        DialogUtil.showConfirmDialog(
                            fragment.context,
                            com.zaldanor.android.picturexx.settings.R.string.text_empty_password_title,
                            com.zaldanor.android.picturexx.settings.R.string.text_empty_password_content
                        )
                    } else if (password.length < 6) {
                        DialogUtil.showConfirmDialog(
                            fragment.context,
                            com.zaldanor.android.picturexx.settings.R.string.text_invalid_password_title,
                            com.zaldanor.android.picturexx.settings.R.string.text_invalid_password_content
                        )
                    } else if (password != confirmPassword) {
                        DialogUtil.showConfirmDialog(
                            fragment.context,
                            com.zaldanor.android.picturexx.settings.R.string.text_different_password_title,
                            com.zaldanor.android.picturexx.settings.R.string.text_different_password_content
                        )
                    } else {
                        fragment.accountViewModel.password = password
                        fragment.vm.password = password
                        // All three arguments come from vm, collected across the pages, and
                        // ResetPasswordObserver handles the result.
                        fragment.vm.resetUserPassWord(
                            fragment.vm.email,
                            fragment.vm.verifyCode,
                            fragment.vm.password
                        )
                        fragment.showProgress()
                    }
                }
                return binding.root
            }
        }
    }
}
