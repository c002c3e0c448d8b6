package com.zaldanor.android.picturexx.payment

import androidx.lifecycle.Observer
import com.component.generatedAPI.kotlinAPI.vip.GetVipCardMessage
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.network.model.Resource
import com.zaldanor.utils.stability.LogUtils

/**
 * The VIP card of the account logged in by a restore: the server's VipInfo becomes the app's,
 * then the client config is fetched for that account.
 */
class VipCardObserver(private val activity: BillingActivity) :
    Observer<Resource<GetVipCardMessage>> {
    override fun onChanged(resource: Resource<GetVipCardMessage>) {
        ResponseUtil.handleResult(resource, object : DefaultResponseHandler<GetVipCardMessage>() {
            override fun success(data: GetVipCardMessage?) {
                super.success(data)
                data?.let {
                    AppViewModel.getInstance().updateUserVipInfo(it.vipInfo)
                    activity.vm.getClientConfig()
                }
            }

            override fun error(e: Throwable?) {
                super.error(e)
                LogUtils.e(GetVipCardMessage::class.java.simpleName + " Requested Failed!", e?.message)
                activity.hideProgress()
            }
        })
    }
}
