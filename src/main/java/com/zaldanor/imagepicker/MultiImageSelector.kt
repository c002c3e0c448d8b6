package com.zaldanor.imagepicker

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Picks images for a fragment with the system's picker (several at once) and reports them with
 * the ones chosen before ([origin]), at most [count]. Only the members the VIP support screen
 * calls.
 */
class MultiImageSelector private constructor() {
    private var origin = ArrayList<Uri>()
    private var count = 9
    private var listener: SelectorListener? = null

    interface SelectorListener {
        fun onResult(resultCode: Int, data: ArrayList<Uri>)
    }

    fun multi(): MultiImageSelector = this

    fun origin(images: ArrayList<Uri>): MultiImageSelector = apply { origin = images }

    fun count(max: Int): MultiImageSelector = apply { count = max }

    fun listener(listener: SelectorListener): MultiImageSelector = apply { this.listener = listener }

    /** The request code is kept for the callers' sake: the result comes through [listener]. */
    fun start(fragment: Fragment, requestCode: Int) {
        fragment.childFragmentManager.beginTransaction()
            .add(PickerFragment().also { it.selector = this }, "multi_image_selector_$requestCode")
            .commitAllowingStateLoss()
    }

    class PickerFragment : Fragment() {
        var selector: MultiImageSelector? = null

        private val pick = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            selector?.run {
                val picked = ArrayList((origin + uris).distinct().take(count))
                listener?.onResult(if (uris.isEmpty()) Activity.RESULT_CANCELED else Activity.RESULT_OK, picked)
            }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState == null) pick.launch("image/*")
        }
    }

    companion object {
        @JvmStatic
        fun create(): MultiImageSelector = MultiImageSelector()
    }
}
