/*
 * Renders a fixed no-match row whose only behaviour is forwarding suggest-name button taps, with
 * null data, to suggestNameClick.
 */
package com.zaldanor.android.cms.entity

import android.content.Context
import android.view.View

import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.R
import com.zaldanor.android.cms.listener.ClickListener

/**
 * A data class needs at least one primary constructor parameter; the default lets NoMatchItem() be
 * called with no arguments.
 */
data class NoMatchItem(val unused: Int = 0) : BaseItem("") {
    override fun getLayoutId(): Int = R.layout.item_cms_no_match

    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {
        helper.addOnClickListener(R.id.btn_suggest_name)
        helper.getView<View>(R.id.btn_suggest_name).setOnClickListener {
            suggestNameClick?.onClick(it, null)
        }
    }

    var suggestNameClick: ClickListener<Any>? = null
}
