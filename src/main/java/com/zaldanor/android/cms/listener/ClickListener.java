package com.zaldanor.android.cms.listener;

import android.view.View;

/**
 * Click on a CMS card, with the card's value (an index, a name or nothing).
 */
public interface ClickListener<T> {
    void onClick(View view, T t);
}
