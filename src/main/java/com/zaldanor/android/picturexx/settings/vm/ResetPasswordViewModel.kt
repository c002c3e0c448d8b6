/*
 * Runs a password reset in steps: ask for a code, check it, then reset and log in. Each step
 * becomes a repository call that BaseViewModel.request wraps as LiveData. The first two steps read
 * the email field, so it must be set before them.
 */
package com.zaldanor.android.picturexx.settings.vm

import androidx.lifecycle.LiveData
import com.component.generatedAPI.kotlinAPI.user.CheckVerifyCodeMessage
import com.component.generatedAPI.kotlinAPI.user.GetVerifyCodeMessage
import com.component.generatedAPI.kotlinAPI.user.ResetPasswordAndLoginMessage
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.network.model.Resource

class ResetPasswordViewModel : BaseViewModel() {

    var email: String = ""

    var verifyCode: String = ""

    var password: String = ""

    fun requestVerifyCode() : LiveData<Resource<GetVerifyCodeMessage?>?>{
        return request(GetVerifyCodeMessage::class.java, UserRepository.instance.getVerifyCodeMethod(email))
    }

    /**
     * The verifyCode parameter shadows the field of the same name, and only the argument is sent.
     */
    fun checkVerifyCode(verifyCode: String): LiveData<Resource<CheckVerifyCodeMessage?>?> {
        return request(
            CheckVerifyCodeMessage::class.java,
            UserRepository.instance.checkVerifyCodeMethod(
                email,
                verifyCode
            )
        )
    }

    /**
     * Unlike the other two calls, this one reads no fields, and every value comes from its
     * arguments.
     */
    fun resetUserPassWord(email: String, verifyCode: String, password: String
    ): LiveData<Resource<ResetPasswordAndLoginMessage?>?> {
        return request(
            ResetPasswordAndLoginMessage::class.java,
            UserRepository.instance.resetUserPasswordMethod(
                email,
                verifyCode,
                password
            )
        )
    }

}
