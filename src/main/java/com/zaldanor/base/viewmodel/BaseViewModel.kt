package com.zaldanor.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldanor.network.model.Resource

/**
 * View model whose answers are kept per message class: request(...) feeds a message's answer into
 * getObservable(class), which holds the last one, so an observer that comes later still gets it.
 */
open class BaseViewModel : ViewModel() {
    private val observables = HashMap<Class<*>, MediatorLiveData<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> getObservable(clazz: Class<T>): MutableLiveData<Resource<T>> = synchronized(observables) {
        observables.getOrPut(clazz) { MediatorLiveData<Resource<T>>() } as MediatorLiveData<Resource<T>>
    }

    fun <T> request(clazz: Class<T>, source: LiveData<Resource<T>>): LiveData<Resource<T>> {
        val target = getObservable(clazz) as MediatorLiveData<Resource<T>>
        target.addSource(source) { target.value = it }
        return target
    }
}
