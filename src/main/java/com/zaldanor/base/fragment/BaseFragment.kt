/*
 * Adds four things to CommonFragment: a progress dialog created on first use, view model lookup at
 * fragment or activity scope, and EventBus registration that onDestroy undoes. The dialog is
 * dropped in onDestroyView, and a flag keeps register and unregister paired.
 */
package com.zaldanor.base.fragment

import android.app.ProgressDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.zaldanor.base.presenter.ILogEvent
import org.greenrobot.eventbus.EventBus

/** CommonFragment with event logging, a progress dialog, view models and EventBus registration. */
abstract class BaseFragment<T : ViewDataBinding> : CommonFragment<T>(), ILogEvent {
    private var progressDialog: ProgressDialog? = null
    /**
     * Set by registerEventBus, so a second call registers nothing and onDestroy unregisters only
     * what was registered.
     */
    private var eventBusRegistered = false

    /** The host activity's fragment manager (dialogs are shown on it). */
    val supportFragmentManager: FragmentManager
        get() = requireActivity().supportFragmentManager

    /**
     * Scoped to this fragment, unlike getSharedViewModel, so each fragment gets its own instance.
     */
    protected fun <VM : ViewModel> getViewModel(modelClass: Class<VM>): VM =
        ViewModelProviders.of(this).get(modelClass)

    protected fun registerEventBus() {
        if (eventBusRegistered) return
        EventBus.getDefault().register(this)
        eventBusRegistered = true
    }

    fun showProgress() {
        val context = context ?: return
        // show() returns Unit, so the run block creates a dialog only when none exists;
        // hideProgress nulls a dismissed one, so the next call builds a new one.
        progressDialog?.show() ?: run {
            progressDialog = ProgressDialog.show(context, "", "", true).apply { setCancelable(true) }
        }
    }

    fun hideProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onDestroyView() {
        hideProgress()
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (eventBusRegistered) {
            EventBus.getDefault().unregister(this)
            eventBusRegistered = false
        }
        super.onDestroy()
    }

    /** A view model the fragments of the host activity share. */
    protected fun <VM : ViewModel> getSharedViewModel(modelClass: Class<VM>): VM =
        ViewModelProviders.of(requireActivity()).get(modelClass)
}
