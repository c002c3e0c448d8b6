package com.zaldanor.android.picturexx.splash.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.network.model.Resource
import com.zaldanor.network.model.Status

/**
 * A list loaded in one request (no pages). Each reload publishes the response on the API class's
 * observable and, on success, the parsed items on dataList and on the item class's list
 * observable.
 */
abstract class RefreshableViewModel<T, E> : BaseViewModel() where T : APIBase, T : APIDefinition {
    val dataList = MutableLiveData<List<E>>()

    abstract fun getApiClass(): Class<T>
    abstract fun getItemClass(): Class<E>
    abstract fun getItemId(item: E): Any
    protected abstract fun loadData(): LiveData<Resource<T>>
    abstract fun parseData(data: T?): List<E>?

    fun reload(owner: LifecycleOwner) {
        val source = loadData()
        source.observe(owner, object : Observer<Resource<T>> {
            override fun onChanged(resource: Resource<T>?) {
                if (resource == null || (resource.status != Status.SUCCESS && resource.status != Status.ERROR)) return
                source.removeObserver(this)
                if (resource.status == Status.SUCCESS) {
                    val items = parseData(resource.data) ?: emptyList()
                    dataList.value = items
                    getListObservable(getItemClass()).value = Resource.success(items)
                }
                getObservable(getApiClass()).value = resource
            }
        })
    }

    /** The whole list comes with each reload, so there is no next page. */
    fun loadMore(owner: LifecycleOwner) {
        reload(owner)
    }
}
