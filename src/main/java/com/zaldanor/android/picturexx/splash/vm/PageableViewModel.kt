/*
 * Collects items from a paged request into one list. reload starts again at page 0, loadMore asks
 * for the next page, and a loading flag lets only one request run at a time. Subclasses supply the
 * request and pull the items out of each response. Each success publishes a copy of the whole list
 * and the raw result, while a failure publishes the handled error.
 */
package com.zaldanor.android.picturexx.splash.vm

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.network.model.Resource

import io.reactivex.Observable

abstract class PageableViewModel<T, E> : BaseViewModel() where T: APIBase, T: APIDefinition {
    /**
     * Zero means there is no page limit; with 3, loading stops once page index 2 succeeds.
     */
    var maxPage: Int = 0
    private var loading = false
    var page = 0
    var noMore = false
    var dataList: MutableList<E> = mutableListOf()
    protected abstract fun loadData(page: Int): Observable<Resource<T>>
    abstract fun parseData(data: T?): List<E>?
    abstract fun getApiClass(): Class<T>
    abstract fun getItemClass(): Class<E>
    abstract fun getItemId(item: E) : Any

    open fun reload() {
        if (loading) {
            return
        }
        loading = true
        page = 0
        noMore = false
        loadDataInternal()
    }

    open fun loadMore() {
        if (noMore) return
        if (loading) return
        loading = true
        // The page counter moves forward before the request. A failed request moves it back.
        ++page
        loadDataInternal()
    }

    fun getCurrentPage() = page

    private fun loadDataInternal() {
        loadData(page).subscribe({ result ->
            val items = parseData(result.data)
            if (items != null) {
                if (page == 0) {
                    // Page 0 replaces earlier items, so a reload never appends to stale data.
                    dataList.clear()
                }

                dataList.addAll(items)
                getListObservable<E>(getItemClass()).value = Resource.success(dataList.toList())

                if (maxPage > 0 && page == maxPage - 1) {
                    noMore = true
                }

                if (items.isEmpty()) {
                    noMore = true
                }
            }
            getObservable<T>(getApiClass()).value = result
            loading = false
        }, {
            getObservable<T>(getApiClass()).value = ErrorHandler.handleError(it)
            // Undoes the advance made by loadMore, so the same page is asked for again next time.
            if (page > 0) {
                --page
            }
            loading = false
        })
    }

}
