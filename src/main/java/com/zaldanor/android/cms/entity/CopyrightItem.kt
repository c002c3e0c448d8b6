package com.zaldanor.android.cms.entity

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.R
import com.zaldanor.android.cms.model.Copyright
import com.zaldanor.utils.app.ResUtils

/**
 * The credit line of a page's main image: author and licence.
 */
class CopyrightItem(val copyright: Copyright, pageFrom: String) : BaseItem(pageFrom) {

    override fun getLayoutId(): Int = R.layout.item_cms_copyright

    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {
        // A missing author or licence is passed to the format as an empty string, not as "null".
        helper.setText(
            R.id.tv_copyright,
            ResUtils.getString(R.string.cms_copyright_format, copyright.author ?: "", copyright.license ?: "")
        )
    }
}
