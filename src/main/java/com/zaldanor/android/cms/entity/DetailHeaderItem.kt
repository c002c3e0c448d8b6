/*
 * Renders the header of a detail page: a large center-cropped picture from picUrl and an upload
 * description line. In confusion mode it also shows the raw image from raw_img with rounded
 * corners, and it hides the date and bottom shadow views. Both images take a placeholder drawable
 * from GetDefaultImageDrawableRequest and fall back to a bundled banner resource if that request
 * throws. Tapping either image logs a named event and passes picUrl to imageClick.
 */
package com.zaldanor.android.cms.entity

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.R
import com.zaldanor.android.cms.listener.ClickListener
import com.zaldanor.android.cms.routers.GetDefaultImageDrawableRequest
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils

data class DetailHeaderItem(val picUrl: String?,
                            val uploadDesc: String?,
                            val isConfusion: Boolean = false,
                            val raw_img: Uri? = null) : BaseItem("") {

    /**
     * Assigned by the owner; taps do nothing when this is null or when picUrl is null.
     */
    var imageClick: ClickListener<String>? = null

    override fun getLayoutId(): Int {
        return R.layout.item_detail_header
    }

    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {
        val ivHeader = helper.getView<ImageView>(R.id.detail_header_iv)
        // The raw-image view is only toggled and loaded in confusion mode, and its corner radius
        // comes from the x8 dimension.
        if (isConfusion) {
            helper.setGone(R.id.iv_detail_raw, true)
            val iv_detail_raw = helper.getView<ImageView>(R.id.iv_detail_raw)
            Glide.with(iv_detail_raw)
                    .load(raw_img).transform(CenterCrop(),
                            RoundedCorners(ResUtils.getDimension(R.dimen.x8).toInt()))
                    .placeholder(try {
                        // The !! turns a null result into an exception, so the catch covers both a
                        // null drawable and a failed request.
                        GetDefaultImageDrawableRequest().toResult()!!
                    } catch (e: Exception) {
                        if (AppContext.isDebugMode()) {
                            LogUtils.e(Log.getStackTraceString(e))
                        }
                        // The stack trace is logged only in debug builds, and the bundled banner
                        // is used as the placeholder either way.
                        R.drawable.common_background_banner
                    })
                    .into(iv_detail_raw)
            iv_detail_raw.setOnClickListener { view ->
                logEvent("RawImageOfLB")
                // The raw image's click still reports picUrl rather than raw_img.
                picUrl?.let { imageClick?.onClick(view, it) }
            }
        }
        Glide.with(ivHeader)
                .load(picUrl).centerCrop()
                .placeholder(try {
                    GetDefaultImageDrawableRequest().toResult()!!
                } catch (e: Exception) {
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                    R.drawable.common_background_banner
                })
                .into(ivHeader)
        helper.setText(R.id.tv_date, uploadDesc)
                .setGone(R.id.tv_date, !uploadDesc.isNullOrEmpty() && !isConfusion)
                .setGone(R.id.v_bottom_shadow, !uploadDesc.isNullOrEmpty() && !isConfusion)

        ivHeader.setOnClickListener { view ->
            logEvent("DetailRawImage")
            picUrl?.let { imageClick?.onClick(view, it) }
        }
    }
}
