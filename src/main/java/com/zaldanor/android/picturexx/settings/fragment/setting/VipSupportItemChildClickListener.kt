/*
 * Handles taps on child views of the support screen's image list: a close button removes that
 * image, and the add tile requests permission before picking.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.base.activity.RuntimePermissionActivity
import com.zaldanor.utils.permission.PermissionUtils

internal class VipSupportItemChildClickListener constructor(fragment: VipSupportFragment) :
    BaseQuickAdapter.OnItemChildClickListener {
    val fragment: VipSupportFragment = fragment

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        when(view.id) {
            R.id.iv_close -> {
                with(fragment) {
                    // position is used directly as an index into imageList, so adapter items must
                    // match that list one to one.
                    imageList.removeAt(position)
                    setUpImageData()
                }
            }
            // The callback reaches the fragment back through this listener's public field.
            R.id.fl_add -> {
                PermissionUtils.checkPermission((fragment.activity as RuntimePermissionActivity),
                    65281, VipSupportPermissionCallback(this))
            }
        }
    }
}
