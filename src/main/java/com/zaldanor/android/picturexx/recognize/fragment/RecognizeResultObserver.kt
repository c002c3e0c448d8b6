/*
 * For each emitted resource, builds a fresh RecognizeResultHandler bound to the fragment and hands
 * both to ResponseUtil.handleResult for dispatch.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import androidx.lifecycle.Observer
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.network.model.Resource
import com.picturexx.generatedAPI.kotlinAPI.recognize.RecognizeMessage

internal class RecognizeResultObserver(private val fragment: ResultFragment) :
    Observer<Resource<RecognizeMessage>> {

    override fun onChanged(resource: Resource<RecognizeMessage>) {
        ResponseUtil.handleResult(resource, RecognizeResultHandler(fragment))
    }
}
