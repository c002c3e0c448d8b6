/*
 * After permission is granted, opens a multi-image picker seeded with the current images and, on
 * an OK result, replaces the fragment's image list and redraws it.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import android.app.Activity
import android.net.Uri

import com.zaldanor.base.config.RequestCode
import com.zaldanor.imagepicker.MultiImageSelector
import com.zaldanor.utils.permission.callback.OnGetPermissionCallback

import java.util.ArrayList

internal class VipSupportPermissionCallback constructor(listener: VipSupportItemChildClickListener) :
    OnGetPermissionCallback {
    private val listener = listener

    override fun onGetPermission() {
        with(listener.fragment) {
            MultiImageSelector.create()
                .multi()
                .origin(ArrayList(imageList))
                .count(6)
                .listener(object : MultiImageSelector.SelectorListener {
                    override fun onResult(resultCode: Int, data: ArrayList<Uri>) {
                        // A cancelled pick leaves imageList unchanged.
                        if (resultCode == Activity.RESULT_OK) {
                            // Clearing first makes the list equal data exactly: with 2 old images
                            // and a result of 3, the list ends with 3.
                            imageList.clear()
                            imageList.addAll(data)
                            setUpImageData()
                        }
                    }
                }).start(this, RequestCode.REQUEST_SELECT_IMAGE)
        }
    }
}
