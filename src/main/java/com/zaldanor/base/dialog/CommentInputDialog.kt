/*
 * A bottom popup for writing a comment or a reply, built by newInstance, which sets the comment
 * being answered and the listener before the dialog is shown. Its layout binds to a ViewModel that
 * holds picked picture URIs as strings. The gallery button adds one URI per pick, and Send reads
 * them back. Every button ends in dismissWith from NPPopupDialog, whose onDismiss passes the
 * result code and map to the listener.
 */
package com.zaldanor.base.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.mirivex.generatedAPI.api.model.Comment
import com.zaldanor.base.R
import com.zaldanor.base.databinding.DialogCommentInputBinding
import com.zaldanor.base.utils.ImagePickerUtil

/**
 * Writes a comment, or a reply to [toComment], with pictures from the gallery. Send closes it with
 * SEND and "text", "images", "toUserId", "toCommentId"; Cancel with CLOSE.
 */
class CommentInputDialog : NPPopupDialog() {

    /** What the layout binds: the pictures picked so far (their count shows on the gallery button). */
    class ViewModel : BaseObservable() {
        /**
         * An observable list, so bound views refresh as each picked URI is added.
         */
        @get:Bindable
        val images: ObservableList<String> = ObservableArrayList()
    }

    private val vm = ViewModel()
    /**
     * Null for a top-level comment; then no title is set and Send adds no reply keys.
     */
    private var toComment: Comment? = null
    private lateinit var binding: DialogCommentInputBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_comment_input, container, false)
        binding.viewModel = vm
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toComment?.user?.nickname?.let { binding.tvTitle.text = "@$it" }
        binding.tvTextNum.text = "0/$MAX_LENGTH"
        binding.editComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Counts characters as typed, before trimming: 12 letters and 3 spaces read
                // 15/500.
                binding.tvTextNum.text = "${s?.length ?: 0}/$MAX_LENGTH"
            }
        })
        binding.btnCancel.setOnClickListener { dismissWith(CLOSE, mutableMapOf()) }
        binding.btnGallery.setOnClickListener {
            ImagePickerUtil.selectSingleImage(this) { vm.images.add(it.toString()) }
        }
        binding.btnSend.setOnClickListener {
            val text = binding.editComment.text.toString().trim()
            // Text of only spaces trims to empty, so with no picture a tap does nothing and the
            // dialog stays open.
            if (text.isEmpty() && vm.images.isEmpty()) return@setOnClickListener
            // The images are copied, so the result does not change if the bound list does.
            val content = mutableMapOf<Any, Any>("text" to text, "images" to ArrayList(vm.images))
            toComment?.user?.userId?.let { content["toUserId"] = it }
            toComment?.commentId?.let { content["toCommentId"] = it }
            dismissWith(SEND, content)
        }
    }

    companion object {
        /**
         * Used here only in the counter text.
         */
        private const val MAX_LENGTH = 500

        fun newInstance(toComment: Comment?, listener: PopupDismissListener): CommentInputDialog =
            CommentInputDialog().apply {
                this.toComment = toComment
                popupDismissListener = listener
            }
    }
}
