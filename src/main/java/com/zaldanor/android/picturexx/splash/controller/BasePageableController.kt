/*
 * Connects a paged list screen to a PageableViewModel: pull-to-refresh and the adapter's load-more
 * trigger call into the view model, and two LiveData observers react to its results. List data
 * reaches the subclass through handleDataList, while each API response stops the refresh spinner
 * and re-enables swiping. Listeners and observers are attached in the constructor, so the view
 * model and adapter must be ready before the controller is built.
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
import com.zaldanor.android.picturexx.splash.vm.PageableViewModel
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.network.model.Resource

abstract class BasePageableController<T, E>(
    private val lifecycleOwner: LifecycleOwner,
    private val vm: PageableViewModel<T, E>,
    private val adapter: BaseQuickAdapter<*, out BaseViewHolder>,
    private val srl: SwipeRefreshLayout? = null
) where T : APIBase, T : APIDefinition {

  var errorView: View? = null
  var emptyView: View? = null
  var goneNoMoreView: Boolean = false

  var onRefreshListener: SwipeRefreshLayout.OnRefreshListener? = null
  var onLoadMoreListener: BaseQuickAdapter.RequestLoadMoreListener? = null

  init {
    initListener()
    addSubscription()
  }

  private fun initListener() {
    srl?.setOnRefreshListener { refresh() }
    adapter.setOnLoadMoreListener({ loadMore() }, null)
  }

  /**
   * Both observers are tied to lifecycleOwner, so updates stop once it is destroyed.
   */
  private fun addSubscription() {
    vm.getListObservable(vm.getItemClass()).observe(lifecycleOwner, Observer { resource ->
      ResponseUtil.handleResult(resource, object : DefaultResponseHandler<List<E>>() {
        override fun success(data: List<E>) {
          super.success(data)
          handleDataList(data)
        }
      })

    })
    // Any API result, success or failure, resets the swipe layout; this is what turns swiping back
    // on after loadMore disabled it.
    vm.getObservable(vm.getApiClass()).observe(lifecycleOwner, object : Observer<Resource<out T>> {
      override fun onChanged(resource: Resource<out T>) {
        ResponseUtil.handleResult(resource, object : DefaultResponseHandler<T>() {})
        if (srl != null) {
          srl.isRefreshing = false
          srl.isEnabled = true
        }
      }
    })
  }

  abstract fun handleDataList(dataList: List<E>?)

  /**
   * Load-more is switched off while reloading so a page request does not start on top of the
   * reload.
   */
  fun refresh() {
    if (srl != null) srl.isEnabled = true
    adapter.setEnableLoadMore(false)
    vm.reload()
    onRefreshListener?.onRefresh()
  }

  fun loadMore() {
    // Swipe refresh is disabled during a page load so a refresh cannot start at the same time; the
    // API observer enables it again.
    if (srl != null && srl.isEnabled) srl.isEnabled = false
    vm.loadMore()
    onLoadMoreListener?.onLoadMoreRequested()
  }
}
