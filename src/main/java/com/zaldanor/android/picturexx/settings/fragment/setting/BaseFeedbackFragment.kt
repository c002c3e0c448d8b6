package com.zaldanor.android.picturexx.settings.fragment.setting

import android.net.Uri
import android.os.Bundle
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.databinding.FragmentFeedbackBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.DialogUtil

/**
 * A content and contact form (fragment_feedback) whose texts and submit come from the subclass.
 * The form attaches no images: onSubmit gets an empty list.
 */
abstract class BaseFeedbackFragment : BaseFragment<FragmentFeedbackBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_feedback
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        val toolbar = binding.naviBar.toolbar
        toolbar.title = getTitle()
        toolbar.setNavigationIcon(R.drawable.arrow_back_black)
        toolbar.setNavigationOnClickListener { onBack() }
        binding.tvContentTip.text = getContentTip()
        binding.tvContactTip.text = getContactTip()
        binding.etContent.hint = getContentHint()
        binding.etContact.hint = getContactHint()
        binding.btSubmit.setSingleClickListener(600) {
            val content = binding.etContent.text.toString().trim()
            if (content.isEmpty()) {
                DialogUtil.showConfirmDialog(context, R.string.feedback_text_title, R.string.feedback_text_input_tip)
            } else {
                onSubmit(content, binding.etContact.text.toString().trim(), emptyList())
            }
        }
    }

    abstract fun onSubmit(content: String, contact: String, imageList: List<Uri>)

    abstract fun getTitle(): String

    abstract fun getContentTip(): String

    abstract fun getContactTip(): String

    abstract fun getContentHint(): String

    abstract fun getContactHint(): String

    /** Leaves the form: back in the settings graph, or closes the container it was opened in. */
    open fun onBack() {
        activity?.onBackPressed()
    }
}
