/*
 * Fills the adapter with each new list through a diff, so only changed rows are redrawn. Rows
 * count as the same item when the view model gives them equal ids. They count as unchanged when
 * the elements are equal by equals.
 */
package com.zaldanor.android.picturexx.splash.controller

import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.picturexx.splash.vm.PageableViewModel

open class PageableController<T, E>(
    lifecycleOwner: LifecycleOwner,
    private val vm: PageableViewModel<T, E>,
    private val adapter: BaseQuickAdapter<E, out BaseViewHolder>,
    srl: SwipeRefreshLayout? = null
) : BasePageableController<T, E>(lifecycleOwner, vm, adapter, srl) where T : APIBase, T : APIDefinition {

    override fun handleDataList(dataList: List<E>?) {
        adapter.setNewDiffData(object : BaseQuickDiffCallback<E>(dataList) {
            override fun areItemsTheSame(oldItem: E, newItem: E): Boolean =
                vm.getItemId(oldItem) == vm.getItemId(newItem)

            override fun areContentsTheSame(oldItem: E, newItem: E): Boolean =
                oldItem == newItem
        })
    }
}
