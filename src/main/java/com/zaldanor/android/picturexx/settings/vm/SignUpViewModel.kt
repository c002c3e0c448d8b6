/*
 * Drives e-mail sign-up. One call sends a verification code to an address, and signUpWithEmail
 * then creates the account from the stored email and a password. Both are returned as LiveData via
 * BaseViewModel.request.
 */
package com.zaldanor.android.picturexx.settings.vm

import androidx.lifecycle.LiveData
import com.component.generatedAPI.kotlinAPI.user.GetVerifyCodeMessage
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.network.model.Resource

class SignUpViewModel : BaseViewModel() {

    var email: String = ""

    fun signUpWithEmail(password: String): LiveData<Resource<LoginOrCreateMessage?>?> {
        return request(
            LoginOrCreateMessage::class.java,
            UserRepository.instance.signUpWithEmailMethod(email, password)
        )
    }

    /**
     * The address passed here is not stored, so callers must also assign email before calling
     * signUpWithEmail.
     */
    fun checkEmailAddressBySendVerifyCode(email: String): LiveData<Resource<GetVerifyCodeMessage?>?> {
        return request(
            GetVerifyCodeMessage::class.java,
            UserRepository.instance.getVerifyCodeMethod(email)
        )
    }
}
