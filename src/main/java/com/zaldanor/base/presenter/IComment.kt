/*
 * Opens the comment input dialog and turns its result into a call to addComment, which the
 * implementing class supplies. Without images the comment is sent at once. With images, progress
 * is shown, the local image URIs are uploaded, and addComment receives the returned URLs once the
 * upload reports back. Each dialog outcome is logged through logEvent.
 */
package com.zaldanor.base.presenter

import android.net.Uri
import com.zaldanor.android.s3uploader.s3.AwsFileUploader
import com.zaldanor.base.R
import com.zaldanor.base.dialog.CommentInputDialog
import com.zaldanor.base.dialog.NPPopupDialog
import com.zaldanor.utils.ui.ToastUtils
import com.mirivex.generatedAPI.api.model.Comment

interface IComment : IFragmentManager, ILogEvent, IProgress {

    fun showCommentInputDialog(itemId: Long?, toComment: Comment? = null) {
        logEvent("CommentInputDialog")
        CommentInputDialog.newInstance(
            toComment,
            object : NPPopupDialog.PopupDismissListener {
                override fun onResult(code: Int, content: MutableMap<Any, Any>) {
                    // SEND posts the comment; every other result code is logged as a close.
                    if (code == NPPopupDialog.SEND) {
                        logEvent("CommentInputDialog_Comment")
                        // The dialog hands back its fields under the keys "toUserId",
                        // "toCommentId", "text" and "images"; a missing key, or one holding
                        // another type, becomes null through the safe casts.
                        val params = content as Map<String, Any>
                        val imageList = params["images"] as? List<String>
                        if (imageList.isNullOrEmpty()) {
                            this@IComment.addComment(
                                params["toUserId"] as? Long,
                                itemId,
                                params["toCommentId"] as? Long,
                                null,
                                params["text"] as? String
                            )
                        } else {
                            // Progress stays visible until the upload listener fires, and it is
                            // hidden there before either branch runs.
                            this@IComment.showProgress()
                            AwsFileUploader.upload(
                                imageList.map { Uri.parse(it) },
                                "comment",
                                object : AwsFileUploader.OnResultListener {
                                    override fun onResult(imageUrls: List<String>) {
                                        this@IComment.hideProgress()
                                        // Fewer URLs than picked images counts as a failure: for
                                        // example, 3 picked and 2 returned shows the upload-failed
                                        // toast and posts nothing, so a partial image set is never
                                        // attached.
                                        if (imageUrls.size < imageList.size) {
                                            ToastUtils.showShort(R.string.text_upload_failed)
                                        } else {
                                            this@IComment.addComment(
                                                params["toUserId"] as? Long,
                                                itemId,
                                                params["toCommentId"] as? Long,
                                                imageUrls,
                                                params["text"] as? String
                                            )
                                        }
                                    }
                                })
                        }
                    } else {
                        logEvent("CommentInputDialog_Close")
                    }
                }
            })
            .show(supportFragmentManager, "comment_input_dialog")
    }

    /**
     * Receives the dialog's toUserId and toCommentId values as userId and commentId; imageList is
     * null for a text-only comment.
     */
    fun addComment(userId: Long?, itemId: Long?, commentId: Long?, imageList: List<String>?, message: String?)
}
