package com.zaldanor.base.utils.data;

/**
 * Receives one Resource by its status (see ResponseUtil.handleResult). Java, so that handlers may
 * take the data as nullable or not.
 */
public interface ResponseHandler<T> {
    void loading(T data);

    void success(T data);

    void error(Throwable e);
}
