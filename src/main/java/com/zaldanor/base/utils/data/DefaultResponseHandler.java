package com.zaldanor.base.utils.data;

import com.zaldanor.utils.stability.LogUtils;

/**
 * A ResponseHandler that does nothing on loading and success and logs an error; screens override
 * what they need.
 */
public abstract class DefaultResponseHandler<T> implements ResponseHandler<T> {
    @Override
    public void loading(T data) {
    }

    @Override
    public void success(T data) {
    }

    @Override
    public void error(Throwable e) {
        LogUtils.e(e);
    }
}
