package com.zaldanor.android.core.definition;

/**
 * Called with the model each time it changes (see UserVipInfo.registerUpdateBinder).
 */
public interface ModelUpdateBinder<T> {
    void bind(T model);
}
