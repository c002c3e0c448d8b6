package com.zaldanor.android.core.utils.mediaSource

import androidx.lifecycle.MutableLiveData

/** Where the install came from (AppsFlyer's media source), once its conversion data arrived. */
object MediaSourceUtils {
    val mediaSourcesControl = MutableLiveData<Int>()
    var mediaSources: String? = null
}
