package com.zaldanor.android.picturexx.splash.fragment.gallery

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.picturexx.splash.controller.PageableController
import com.zaldanor.android.picturexx.splash.vm.PageableViewModel
import com.zaldanor.base.fragment.BaseFragment

/**
 * A paged list: binds the adapter to the recycler view, joins it to the view model through a
 * PageableController, shows the items the view model already holds at "arg_position", or else
 * loads the first page. Subclasses set up their view model before calling super.
 */
abstract class BasePageableFragment<T, E, B : ViewDataBinding> : BaseFragment<B>() where T : APIBase, T : APIDefinition {

    abstract fun getRecyclerView(): RecyclerView
    abstract fun getViewModel(): PageableViewModel<T, E>
    abstract fun getAdapter(): BaseQuickAdapter<E, out BaseViewHolder>
    open fun getSwipeRefreshLayout(): SwipeRefreshLayout? = null

    private var goneNoMoreView = false
    protected lateinit var controller: PageableController<T, E>

    fun setGoneNoMoreView(gone: Boolean) {
        goneNoMoreView = gone
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        getAdapter().bindToRecyclerView(getRecyclerView())
        controller = PageableController(this, getViewModel(), getAdapter(), getSwipeRefreshLayout())
        controller.goneNoMoreView = goneNoMoreView
        if (getViewModel().dataList.isEmpty()) {
            getSwipeRefreshLayout()?.isRefreshing = true
            getViewModel().reload()
        } else {
            // A copy: the view model appends to its own list, and the adapter diffs against this one.
            getAdapter().setNewData(getViewModel().dataList.toMutableList())
            arguments?.getInt("arg_position")?.let { getRecyclerView().scrollToPosition(it) }
        }
    }
}
