/*
 * Handles the sample-recognition response. It puts the view model into sample mode and stores the
 * single returned name, the item id and the sample image URL, then reports success. Null data or
 * an error reports failure instead.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import com.picturexx.generatedAPI.kotlinAPI.recognize.RecognizeSampleMessage

class RecognizeSampleHandler(
    private val fragment: ResultFragment
) : DefaultResponseHandler<RecognizeSampleMessage>() {

    override fun success(data: RecognizeSampleMessage?) {
        super.success(data)
        fragment.isRecognizing = false
        if (data == null) {
            ToastUtils.showShort(R.string.text_upload_failed)
            fragment.onUploadFailed()
            return
        }

        LogUtils.d("${RecognizeSampleMessage::class.java.simpleName} Requested Successfully!")
        fragment.vm.isSample = true
        fragment.vm.cmsNameList.value = listOf(data.cmsName)
        // A sample has exactly one candidate, so the probability list is a single 1.0 paired with
        // that one name.
        fragment.vm.probabilityList.value = listOf(1.0)
        fragment.vm.uuid = data.itemId
        fragment.vm.sampleImageUrl = data.sampleImageUrl
        // False because the name list built above always holds one element.
        fragment.onUploadSuccess(false)
    }

    override fun error(e: Throwable?) {
        super.error(e)
        fragment.isRecognizing = false
        e?.printStackTrace()
        LogUtils.e("${RecognizeSampleMessage::class.java.simpleName} Requested Failure!")
        fragment.onUploadFailed()
    }
}
