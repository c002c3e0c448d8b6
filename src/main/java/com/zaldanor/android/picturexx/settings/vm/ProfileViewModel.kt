/*
 * Sends a nickname change through UserRepository; request keys the reply by UpdateUserMessage,
 * which is the observable ProfileFragment watches.
 */
package com.zaldanor.android.picturexx.settings.vm

import androidx.lifecycle.LiveData
import com.component.generatedAPI.kotlinAPI.user.UpdateUserMessage
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.network.model.Resource

class ProfileViewModel : BaseViewModel() {
    fun updateNickname(nickname: String): LiveData<Resource<UpdateUserMessage?>?> {
        return request(UpdateUserMessage::class.java, UserRepository.instance.updateUserMethod(nickname))
    }
}
