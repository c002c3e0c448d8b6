package com.zaldanor.android.core.utils.mediaSource

import androidx.lifecycle.MutableLiveData

/** Where the install came from (the attribution's media source), once it is known. */
object MediaSourceUtils {
    /** The attribution's state; 2 once it has answered. */
    val mediaSourcesControl = MutableLiveData<Int>()

    var mediaSources: String? = null
}
