package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, not served here): a row that
 * names its own view type for {@link com.chad.library.adapter.base.BaseMultiItemQuickAdapter}.
 */
public interface MultiItemEntity {
    int getItemType();
}
