/*
 * Observes the config response after a restore into another account. On success it stores the new
 * config in AppViewModel, hides the progress, and either reports a restored purchase or finishes
 * BillingActivity. On error it logs the failure and hides the progress, leaving the page open.
 */
package com.zaldanor.android.picturexx.payment

import androidx.lifecycle.Observer
import com.component.generatedAPI.kotlinAPI.user.GetConfigMessage
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.network.model.Resource
import com.zaldanor.utils.stability.LogUtils

/**
 * Last step of a restore into another account: keeps that account's config and closes the page,
 * as a restored purchase when the account is VIP.
 */
class ConfigObserver(private val activity: BillingActivity) :
    Observer<Resource<GetConfigMessage>> {
    override fun onChanged(resource: Resource<GetConfigMessage>) {
        ResponseUtil.handleResult(resource, object : DefaultResponseHandler<GetConfigMessage>() {
            override fun success(data: GetConfigMessage?) {
                super.success(data)
                // A success with null data leaves the progress showing and the page open.
                data?.let {
                    AppViewModel.getInstance().setClientConfig(it.config)
                    activity.hideProgress()
                    if (AppViewModel.isVip()) activity.onSuccess(true) else activity.finish()
                }
            }

            override fun error(e: Throwable?) {
                // The default handler's error handling runs before the local logging.
                super.error(e)
                LogUtils.e(GetConfigMessage::class.java.simpleName + " Requested Failed!", e?.message)
                activity.hideProgress()
            }
        })
    }
}
