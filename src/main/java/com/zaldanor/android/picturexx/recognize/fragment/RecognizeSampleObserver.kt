/*
 * Forwards each sample-recognition resource to ResponseUtil.handleResult, using a fresh
 * RecognizeSampleHandler for the fragment, so the results land in its view model.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import androidx.lifecycle.Observer
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.network.model.Resource
import com.picturexx.generatedAPI.kotlinAPI.recognize.RecognizeSampleMessage

internal class RecognizeSampleObserver(private val fragment: ResultFragment) :
    Observer<Resource<RecognizeSampleMessage>> {

    override fun onChanged(resource: Resource<RecognizeSampleMessage>) {
        ResponseUtil.handleResult(resource, RecognizeSampleHandler(fragment))
    }
}
