package com.zaldanor.base.utils

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

object ImagePickerUtil {
    fun interface OnImageSelectedListener {
        fun onImageSelected(uri: Uri)
    }

    /** Lets the user pick one picture (the system picker); [listener] gets it, nothing when cancelled. */
    fun selectSingleImage(fragment: Fragment, listener: OnImageSelectedListener) {
        fragment.childFragmentManager.beginTransaction()
            .add(PickerFragment().also { it.listener = listener }, PickerFragment.TAG)
            .commitAllowingStateLoss()
    }

    /** Headless: asks the picker once, hands on the answer, removes itself. */
    class PickerFragment : Fragment() {
        var listener: OnImageSelectedListener? = null

        private val pick = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { listener?.onImageSelected(it) }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState == null) pick.launch("image/*")
        }

        companion object {
            const val TAG = "image_picker"
        }
    }
}
