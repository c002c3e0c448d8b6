/*
 * Hosts the account screens in a navigation host and turns the account view model's replies into
 * one chain of requests. A successful InitialiseMessage stores the new user and token in the
 * shared AppViewModel and asks for the VIP card. The VIP card reply stores VIP info and asks for
 * the client config. The config reply stores it, hides progress and closes the activity. An error
 * at any step logs it, hides progress and leaves the screen open. The observers must be registered
 * after the view model is obtained.
 */
package com.zaldanor.android.picturexx.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.navigation.findNavController

import com.component.generatedAPI.kotlinAPI.user.GetConfigMessage
import com.component.generatedAPI.kotlinAPI.user.InitialiseMessage
import com.component.generatedAPI.kotlinAPI.vip.GetVipCardMessage
import com.zaldanor.android.picturexx.settings.databinding.ActivityAccountBinding
import com.zaldanor.android.picturexx.settings.vm.AccountViewModel
import com.zaldanor.base.activity.BaseActivity
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.stability.LogUtils

class AccountActivity : BaseActivity<ActivityAccountBinding>() {

    /**
     * Set in doCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vm: AccountViewModel

    override fun getLayoutResId() = R.layout.activity_account

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Assigned before addSubscription, because every observer reads vm.
        vm = getViewModel(AccountViewModel::class.java)
        addSubscription()
    }

    /**
     * The Up button goes back through the account navigation graph rather than closing the
     * activity; the returned value tells the framework whether a back step took place.
     */
    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.account_nav_host_fragment).navigateUp()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    companion object {
        fun start(ctx: Context?) {
            // A null context makes start do nothing.
            if (ctx == null) {
                return
            }
            val intent = Intent(ctx, AccountActivity::class.java)
            // Assigning flags replaces any set earlier; CLEAR_TOP reuses an existing
            // AccountActivity in the task and closes the screens above it.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Started from the application (no activity on top) it needs a task of its own.
            if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(intent)
        }
    }


    /**
     * The observers are tied to this activity's lifecycle, so replies arriving after it is
     * destroyed are not delivered here.
     */
    private fun addSubscription() {

        // Logging out signs the device in again as a guest (AccountFragment); the new session
        // goes on like a login: VIP card, client config, close.
        vm.getObservable(InitialiseMessage::class.java).observe(this,
            Observer {
                ResponseUtil.handleResult(it, object : DefaultResponseHandler<InitialiseMessage>() {
                    override fun success(data: InitialiseMessage?) {
                        // A null payload ends the chain here: no VIP request follows.
                        data?.let {
                            // Stored in the process-wide AppViewModel so other screens see the new
                            // session before the VIP card is fetched.
                            AppViewModel.getInstance().updateUserAndToken(it.user, it.accessToken, it.userAdditionalData)
                            vm.getVipCard()
                        }
                    }

                    // A failed initialise stops the chain before any VIP or config request.
                    override fun error(e: Throwable?) {
                        LogUtils.e(InitialiseMessage::class.java.simpleName + " Requested Failed!", e?.message)
                        hideProgress()
                    }
                })
            })

        vm.getObservable(GetVipCardMessage::class.java).observe(this,
            Observer {
                ResponseUtil.handleResult(it, object : DefaultResponseHandler<GetVipCardMessage>() {

                    override fun success(data: GetVipCardMessage?) {
                        super.success(data)
                        LogUtils.d(GetVipCardMessage::class.java.simpleName + " Requested Successfully!")
                        data?.let {
                            // VIP info is saved before the config request, so the config reply
                            // always arrives after the user's VIP state is current.
                            AppViewModel.getInstance().updateUserVipInfo(it.vipInfo)
                            vm.getClientConfig()
                        }
                    }

                    override fun error(e: Throwable?) {
                        super.error(e)
                        LogUtils.e(
                            GetVipCardMessage::class.java.simpleName + " Requested Failed!",
                            e?.message
                        )
                        hideProgress()
                    }
                })
            })


        vm.getObservable(GetConfigMessage::class.java).observe(this,
            Observer {
                ResponseUtil.handleResult(it, object : DefaultResponseHandler<GetConfigMessage>() {

                    override fun success(data: GetConfigMessage?) {
                        super.success(data)
                        LogUtils.d(GetConfigMessage::class.java.simpleName + " Requested Successfully!")
                        // Finishing happens only when a config payload is present; a null one
                        // leaves the screen open.
                        data?.let {
                            AppViewModel.getInstance().setClientConfig(it.config)
                            hideProgress()
                            finish()

                        }
                    }

                    // A failed config request keeps the user and VIP data already stored but
                    // leaves the screen open.
                    override fun error(e: Throwable?) {
                        super.error(e)
                        LogUtils.e(
                            GetConfigMessage::class.java.simpleName + " Requested Failed!",
                            e?.message
                        )
                        hideProgress()
                    }
                })
            })

    }
}
