/*
 * Connects a RefreshableViewModel to a swipe-refresh layout and a BaseQuickAdapter.
 * Pull-to-refresh and load-more requests go to the view model, and the results come back through
 * LiveData. The constructor wires both listeners and subscribes to two observables, so the
 * lifecycle owner must be usable when a subclass is built. Item lists arrive at handleDataList,
 * which subclasses implement. The API observable only reports status and restores the refresh
 * control.
 */
package com.zaldanor.android.picturexx.splash.controller

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.picturexx.splash.vm.RefreshableViewModel
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil

abstract class BaseRefreshableController<T, E>(
        private val lifecycleOwner: LifecycleOwner,
        private val vm: RefreshableViewModel<T, E>,
        private val adapter: BaseQuickAdapter<*, out BaseViewHolder>,
        private val srl: SwipeRefreshLayout? = null
) where T : APIBase, T : APIDefinition {

    var goneNoMoreView = false

    var emptyView: View? = null
    var errorView: View? = null
    /**
     * Extra callbacks that run after the view model has been asked to reload or load more.
     */
    var onRefreshListener: SwipeRefreshLayout.OnRefreshListener? = null
    var onLoadMoreListener: BaseQuickAdapter.RequestLoadMoreListener? = null

    init {
        initListener()
        addSubscription()
    }

    private fun initListener() {
        srl?.setOnRefreshListener { refresh(lifecycleOwner) }
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { loadMore(lifecycleOwner) }, null)
    }

    private fun addSubscription() {
        // Each successful list is passed on after the default handler's success step.
        vm.getListObservable(vm.getItemClass()).observe(lifecycleOwner, Observer { response ->
            ResponseUtil.handleResult(response, object : DefaultResponseHandler<List<E>>() {
                override fun success(data: List<E>) {
                    super.success(data)
                    handleDataList(data)
                }
            })
        })
        vm.getObservable(vm.getApiClass()).observe(lifecycleOwner, Observer { response ->
            ResponseUtil.handleResult(response, object : DefaultResponseHandler<T>() {})
            // The request finished, so the pull-to-refresh can be used again
            srl?.isRefreshing = false
            srl?.isEnabled = true
        })
    }

    abstract fun handleDataList(dataList: List<E>?)

    fun refresh(lifecycleOwner: LifecycleOwner) {
        srl?.isEnabled = true
        // Load-more is switched off so that a page request cannot run alongside the reload.
        adapter.setEnableLoadMore(false)
        vm.reload(lifecycleOwner)
        onRefreshListener?.onRefresh()
    }

    fun loadMore(lifecycleOwner: LifecycleOwner) {
        // Swipe-refresh is blocked while paging and is turned back on only when the API observable
        // emits.
        if (srl?.isEnabled == true) {
            srl.isEnabled = false
        }
        vm.loadMore(lifecycleOwner)
        onLoadMoreListener?.onLoadMoreRequested()
    }
}
