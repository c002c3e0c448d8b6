/*
 * Forwards an e-mail sign-in to UserRepository and exposes the LoginOrCreateMessage reply as
 * LiveData through BaseViewModel.request.
 */
package com.zaldanor.android.picturexx.settings.vm

import androidx.lifecycle.LiveData
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.network.model.Resource

class LoginViewModel : BaseViewModel() {
    /**
     * The e-mail and password reach the repository unchanged, with no trimming or checks here.
     */
    fun login(email: String, password: String): LiveData<Resource<LoginOrCreateMessage?>?> {
        return request(
            LoginOrCreateMessage::class.java,
            UserRepository.instance.loginWithEmailMethod(email, password)
        )
    }
}
