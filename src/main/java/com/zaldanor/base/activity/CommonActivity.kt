/*
 * Base activity that inflates a data-binding layout in a fixed order. onCreate registers the
 * activity with ActivityHelper, calls the beforeCreate hook, inflates the subclass layout into
 * binding, sets it as content, then calls doCreateView. It also provides one reusable progress
 * dialog and optional EventBus registration, which are released by hideProgress and onDestroy.
 */
package com.zaldanor.base.activity

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.zaldanor.utils.app.ActivityHelper
import com.zaldanor.utils.app.ResUtils
import org.greenrobot.eventbus.EventBus

abstract class CommonActivity<T : ViewDataBinding> : ThemedActivity() {
    val context: CommonActivity<T>
        get() = this
    protected var progressDialog: ProgressDialog? = null
    private var eventBusRegistered: Boolean = false

    val view: View
        get() = binding.root

    /**
     * This is set only in doCreateInternal, so reading binding or view before onCreate throws.
     */
    protected lateinit var binding: T
        private set

    @LayoutRes
    protected abstract fun getLayoutResId(): Int

    protected open fun beforeCreate(savedInstanceState: Bundle?) {

    }

    protected abstract fun doCreateView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.addToList(this)
        beforeCreate(savedInstanceState)
        doCreateInternal(savedInstanceState)
    }

    private fun doCreateInternal(savedInstanceState: Bundle?) {
        // A zero or negative id fails fast with an AssertionError.
        if (getLayoutResId() > 0) {
            binding = DataBindingUtil.inflate(layoutInflater, getLayoutResId(), null, false)
            setContentView(binding.root)
        } else {
            throw AssertionError("Subclass must provide a valid layout resource id")
        }

        doCreateView(savedInstanceState)
    }

    protected fun <VM : ViewModel> getViewModel(modelClass: Class<VM>) =
        ViewModelProviders.of(this).get(modelClass)

    protected fun getCurrentFragment(resId: Int): Fragment? {
        return supportFragmentManager.findFragmentById(resId)
    }

    protected fun registerEventBus() {
        // The flag makes repeat calls harmless and tells onDestroy whether to unregister.
        if (eventBusRegistered) return
        EventBus.getDefault().register(this)
        eventBusRegistered = true
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityHelper.removeFromList(this)
        if (eventBusRegistered) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs the platform back handling directly and skips any onBackPressed override in a subclass.
     */
    fun superOnBackPressed() {
        super.onBackPressed()
    }

    protected fun showProgress(content: String = "", cancelable: Boolean = true) {
        // Only the first call builds the dialog with the given content and cancelable values.
        // Later calls show that same dialog again and ignore new arguments.
        if (progressDialog == null)
            progressDialog = ProgressDialog.show(this, "", content, true)?.apply {
                setCancelable(cancelable)
            }
        else
            progressDialog?.show()
    }

    protected fun showProgress(strResId: Int) {
        showProgress(ResUtils.getString(strResId))
    }

    fun hideProgress() {
        if (progressDialog != null) {
            progressDialog?.dismiss()
            // Clearing the field makes the next showProgress build a new dialog.
            progressDialog = null
        }
    }

}
