package com.zaldanor.base.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zaldanor.network.model.Resource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A view model whose requests report, per message class, into one observable: the screen observes
 * getObservable(X.class) and every request(X.class, ...) lands there.
 */
public class BaseViewModel extends ViewModel {
    private final Map<Class<?>, MediatorLiveData<?>> observables = new HashMap<>();
    private final Map<Class<?>, LiveData<?>> sources = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<Resource<T>> getObservable(Class<T> clazz) {
        MediatorLiveData<Resource<T>> data = (MediatorLiveData<Resource<T>>) observables.get(clazz);
        if (data == null) {
            data = new MediatorLiveData<>();
            observables.put(clazz, data);
        }
        return data;
    }

    /** Sends what [source] answers to the observable of [clazz] (replacing the request before it) and returns that. */
    @SuppressWarnings("unchecked")
    public <T> LiveData<Resource<T>> request(Class<T> clazz, LiveData<Resource<T>> source) {
        MediatorLiveData<Resource<T>> data = (MediatorLiveData<Resource<T>>) getObservable(clazz);
        LiveData<?> previous = sources.put(clazz, source);
        if (previous != null) data.removeSource(previous);
        data.addSource(source, data::setValue);
        return data;
    }

    private final Map<Class<?>, MutableLiveData<?>> listObservables = new HashMap<>();

    /** Where a paged or refreshed list publishes its items of [clazz]. */
    @SuppressWarnings("unchecked")
    public <E> MutableLiveData<Resource<List<E>>> getListObservable(Class<E> clazz) {
        MutableLiveData<Resource<List<E>>> data = (MutableLiveData<Resource<List<E>>>) listObservables.get(clazz);
        if (data == null) {
            data = new MutableLiveData<>();
            listObservables.put(clazz, data);
        }
        return data;
    }
}
