/*
 * Shows a data-management page in a web view and lets the user delete their account, then sets up
 * a guest session and closes the host activity. Confirming the delete dialog shows progress and
 * asks the view model to delete the account. Each server reply arrives through an observable keyed
 * by its message class. Each successful reply stores its data in the shared AppViewModel singleton
 * and triggers the next request, so the four observers form one chain. A failure at any step hides
 * progress and shows a generic error toast.
 */
package com.zaldanor.android.picturexx.agreement.fragment

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.component.generatedAPI.kotlinAPI.enums.LoginType
import com.component.generatedAPI.kotlinAPI.user.DeleteAccountMessage
import com.component.generatedAPI.kotlinAPI.user.GetConfigMessage
import com.component.generatedAPI.kotlinAPI.user.InitialiseMessage
import com.component.generatedAPI.kotlinAPI.vip.GetVipCardMessage
import com.zaldanor.android.core.ext.navigateUp
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.agreement.R
import com.zaldanor.android.picturexx.agreement.databinding.FragmentDataManageBinding
import com.zaldanor.android.picturexx.agreement.dialog.DeleteAccountDialog
import com.zaldanor.android.picturexx.agreement.vm.DataManageViewModel
import com.zaldanor.android.s3uploader.s3.AwsFileUploader
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.widget.FixedWebView
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils

class DataManageFragment : BaseFragment<FragmentDataManageBinding>() {

    /**
     * Assigned first in doCreateView; the click listener and all observers read it, so touching it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var vm: DataManageViewModel

    override fun getLayoutResId(): Int {
        return R.layout.fragment_data_manage
    }

    /**
     * Runs the setup steps in this order. Each init step uses requireView, which throws if the
     * fragment has no view yet.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getViewModel(DataManageViewModel::class.java)

        initToolbar()
        initView()
        initListener()
        addSubscription()
    }

    private fun initToolbar() {
        // The toolbar sits inside the navi_bar container, so it is found in two lookups.
        val toolbar = requireView().findViewById<View>(R.id.navi_bar).findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.data_management_text_title)
        toolbar.setNavigationIcon(R.drawable.arrow_back_black)
        toolbar.setNavigationOnClickListener { navigateUp() }
    }

    private fun initView() {
        // Read from the shared AppViewModel; when it is null the web view is never loaded and
        // stays blank.
        val dataManagementUrl = AppViewModel.getInstance().dataManagementUrl
        if (dataManagementUrl != null) {
            // A plain WebViewClient keeps page navigation inside this web view instead of handing
            // links to another app.
            requireView().findViewById<FixedWebView>(R.id.vw).webViewClient = WebViewClient()
            requireView().findViewById<FixedWebView>(R.id.vw).loadUrl(dataManagementUrl)
        }
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.tv_delete_account).setSingleClickListener(600L) {
            // A new dialog is created on each tap, and nothing is deleted until the user confirms
            // in it.
            DeleteAccountDialog()
                .setOnDeleteListener(object : DeleteAccountDialog.OnDeleteListener {
                    override fun onDelete() {
                        // Progress stays visible across the whole delete-and-reinitialise chain.
                        // It is hidden only by a failure or by the final config success.
                        showProgress()
                        vm.deleteAccount()
                    }
                })
                .show(childFragmentManager, "delete_account_dialog")
        }
        requireView().findViewById<TextView>(R.id.tv_submit_request).setSingleClickListener(600L) {
        }
    }

    // After deletion the app is re-initialised as a guest: initialise -> vip card -> client config -> finish.
    private fun addSubscription() {
        // Observed with viewLifecycleOwner, so replies stop being delivered once this fragment's
        // view is destroyed.
        vm.getObservable(DeleteAccountMessage::class.java).observe(viewLifecycleOwner, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<DeleteAccountMessage>() {
                override fun success(data: DeleteAccountMessage?) {
                    // Unlike the later steps, this handler does not check data for null, since it
                    // uses nothing from the reply.
                    super.success(data)
                    LogUtils.d(DeleteAccountMessage::class.java.simpleName + " Requested Successfully!")
                    // Stored user data is cleared before the guest login info is built. The login
                    // info returned by updateLoginInfo is what initializeApp receives.
                    AppViewModel.getInstance().removeUserInformation()
                    val loginInfo = AppViewModel.getInstance().updateLoginInfo(LoginType.GUEST, "", null)
                    vm.initializeApp(loginInfo)
                }

                override fun error(e: Throwable?) {
                    super.error(e)
                    // Each error handler hides the progress shown on delete and shows the same
                    // toast, which ends the chain at that step.
                    hideProgress()
                    LogUtils.e(DeleteAccountMessage::class.java.simpleName + " Requested Failed!", e?.message)
                    ToastUtils.showShort(R.string.text_error_internal_error)
                }
            })
        })
        vm.getObservable(InitialiseMessage::class.java).observe(viewLifecycleOwner, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<InitialiseMessage>() {
                override fun success(data: InitialiseMessage?) {
                    super.success(data)
                    // The next request fires only with a non-null reply; with null data nothing
                    // further is requested.
                    if (data != null) {
                        LogUtils.d(InitialiseMessage::class.java.simpleName + " Requested Successfully!")
                        val user = data.user
                        val userAdditionalData = data.userAdditionalData
                        val accessToken = data.accessToken
                        // Saves the new guest user, token and additional data before the VIP card
                        // request that follows.
                        AppViewModel.getInstance().updateUserAndToken(user, accessToken, userAdditionalData)
                        vm.getVipCard()
                    }
                }

                override fun error(e: Throwable?) {
                    super.error(e)
                    LogUtils.e(InitialiseMessage::class.java.simpleName + " Requested Failed!", e?.message)
                    hideProgress()
                    ToastUtils.showShort(R.string.text_error_internal_error)
                }
            })
        })
        vm.getObservable(GetVipCardMessage::class.java).observe(viewLifecycleOwner, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<GetVipCardMessage>() {
                override fun success(data: GetVipCardMessage?) {
                    super.success(data)
                    LogUtils.d(GetVipCardMessage::class.java.simpleName + " Requested Successfully!")
                    if (data != null) {
                        val vipInfo = data.vipInfo
                        AppViewModel.getInstance().updateUserVipInfo(vipInfo)
                        // Client config is requested only after the VIP info has been stored.
                        vm.getClientConfig()
                    }
                }

                override fun error(e: Throwable?) {
                    super.error(e)
                    LogUtils.e(GetVipCardMessage::class.java.simpleName + " Requested Failed!", e?.message)
                    hideProgress()
                    ToastUtils.showShort(R.string.text_error_internal_error)
                }
            })
        })
        vm.getObservable(GetConfigMessage::class.java).observe(viewLifecycleOwner, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<GetConfigMessage>() {
                override fun success(data: GetConfigMessage?) {
                    super.success(data)
                    LogUtils.d(GetConfigMessage::class.java.simpleName + " Requested Successfully!")
                    if (data != null) {
                        val config = data.config
                        val otherConfigs = data.otherConfigs
                        // The config is stored before AwsFileUploader.init runs and before the
                        // activity closes.
                        AppViewModel.getInstance().setClientConfig(config)
                        hideProgress()
                        AwsFileUploader.init()
                        // activity may be null if the fragment is already detached, and then the
                        // finish call is skipped.
                        activity?.finish()
                    }
                }

                override fun error(e: Throwable?) {
                    super.error(e)
                    LogUtils.e(GetConfigMessage::class.java.simpleName + " Requested Failed!", e?.message)
                    hideProgress()
                    ToastUtils.showShort(R.string.text_error_internal_error)
                }
            })
        })
    }
}
