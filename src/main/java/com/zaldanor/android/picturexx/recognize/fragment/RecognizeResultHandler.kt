/*
 * Handles the recognition response for an uploaded photo. A non-null message switches the view
 * model out of sample mode, starts the upload of the item's original image, stores the candidate
 * names and probabilities, and reports success. Null data or an error reports failure instead.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import com.picturexx.generatedAPI.kotlinAPI.recognize.RecognizeMessage

class RecognizeResultHandler(
    private val fragment: ResultFragment
) : DefaultResponseHandler<RecognizeMessage>() {
    override fun success(data: RecognizeMessage?) {
        super.success(data)
        // Cleared before the null check, so an empty response also ends the recognizing state.
        fragment.isRecognizing = false
        if (data == null) {
            ToastUtils.showShort(R.string.text_upload_failed)
            fragment.onUploadFailed()
            return
        }

        LogUtils.d("${RecognizeMessage::class.java.simpleName} Requested Successfully!")
        val itemId = data.itemId
        val cmsNames = data.cmsNames
        val probabilities = data.probabilities
        fragment.vm.isSample = false
        fragment.uploadItemOriginalImage(itemId)
        // Names, probabilities and uuid are replaced only when at least one name came back.
        // Otherwise the view model keeps its earlier values.
        if(!cmsNames.isNullOrEmpty()){
        fragment.vm.cmsNameList.value = cmsNames
        fragment.vm.probabilityList.value = probabilities
            fragment.vm.uuid = itemId
        }
        // Passes true when no names were returned, whether the list is null or empty.
        fragment.onUploadSuccess(cmsNames.isNullOrEmpty())
    }

    override fun error(e: Throwable?) {
        super.error(e)
        fragment.isRecognizing = false
        e?.printStackTrace()
        LogUtils.e("${RecognizeMessage::class.java.simpleName} Requested Failure!: \n${e?.message}")
        fragment.onUploadFailed()
    }
}
