/*
 * Shows a pageable list of Message rows, bound by an inline BaseQuickAdapter that the paging base
 * gets through getAdapter. The view model is chosen once from the "arg_dynamic" argument and
 * shared with the host activity, so the paging state lives outside this fragment. A full bind sets
 * the unread tint, the optional thumbnail and detail text, the relative date, and a title that
 * depends on the notice type. An update carrying PAYLOAD_READIED repaints only the read-state
 * background instead.
 */
package com.zaldanor.android.picturexx.splash.fragment.notice

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.vm.PageableViewModel
import com.zaldanor.android.picturexx.splash.vm.notice.CommentsViewModel
import com.zaldanor.android.picturexx.splash.vm.notice.NoticesViewModel
import com.zaldanor.base.utils.DateUtils
import com.mirivex.generatedAPI.api.enums.NoticeType
import com.mirivex.generatedAPI.api.message.GetMessagesMessage
import com.mirivex.generatedAPI.api.model.Message

/**
 * Notice list whose rows are Message items, paged through the activity's view model.
 */
class MessageListFragment : PageableListFragment<GetMessagesMessage, Message>()  {

    // The activity's, found again after recreation ("arg_dynamic": comments, else notices).
    private val vm by lazy { if (arguments?.getBoolean("arg_dynamic") == true) getSharedViewModel(CommentsViewModel::class.java) else getSharedViewModel(NoticesViewModel::class.java) }

    companion object {
        /**
         * Payload that makes convertPayloads repaint only the read-state background instead of
         * rebinding the whole row.
         */
        const val PAYLOAD_READIED = "payload_readied"
    }

    override fun getViewModel(): PageableViewModel<GetMessagesMessage, Message> = vm

    override fun getAdapter(): BaseQuickAdapter<Message, out BaseViewHolder> = adapter

    /**
     * Rows are inflated from list_item_notice. Each optional view has its visibility set both
     * ways, because holders are recycled and would otherwise keep the previous item's state.
     */
    private val adapter = object : BaseQuickAdapter<Message, BaseViewHolder>(R.layout.list_item_notice) {
        override fun convert(helper: BaseViewHolder, item: Message) {
            val viewRoot = helper.itemView
            // Unread messages get a BLUE_8 tint on rl_root, and read ones have the background
            // cleared, so a recycled row never keeps an old tint.
            viewRoot.findViewById<LinearLayout>(R.id.rl_root).background = if (item.isRead) null else ColorDrawable(ContextCompat.getColor(viewRoot.context, R.color.BLUE_8))

            if (item.thumbnail.isNullOrEmpty()) {
                viewRoot.findViewById<ImageView>(R.id.iv_message).visibility = View.GONE
            } else {
                viewRoot.findViewById<ImageView>(R.id.iv_message).visibility = View.VISIBLE
                Glide.with(viewRoot.context).load(item.thumbnail).into(viewRoot.findViewById(R.id.iv_message))
            }

            if (item.content.isNullOrEmpty()) {
                viewRoot.findViewById<TextView>(R.id.tv_detail).visibility = View.GONE
            } else {
                viewRoot.findViewById<TextView>(R.id.tv_detail).visibility = View.VISIBLE
                viewRoot.findViewById<TextView>(R.id.tv_detail).text = item.content
            }
            viewRoot.findViewById<TextView>(R.id.tv_date).text = DateUtils.getDateAgoString(item.createTime)
            // Only COMMENT notices show the sender: the nickname, or a fallback string when it is
            // null or empty, goes in the title, and the avatar is circle-cropped with
            // default_portrait as the placeholder. Every other type uses the message's own title
            // and hides the title view when that title is null or empty.
            when (item.type) {
                NoticeType.COMMENT -> {
                    val nickname = item.fromUser?.nickname
                    val nicknameHeaderImgUrl = item.fromUser?.headImgUrl
                    viewRoot.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
                    viewRoot.findViewById<TextView>(R.id.tv_title).text = if (nickname.isNullOrEmpty()) getString(R.string.notification_text_null_user_nickname) else nickname
                    viewRoot.findViewById<ImageView>(R.id.iv).visibility = View.VISIBLE
                    Glide.with(viewRoot.context).load(nicknameHeaderImgUrl).centerCrop().circleCrop().placeholder(R.drawable.default_portrait).into(viewRoot.findViewById(R.id.iv))
                }
                else -> {
                    if (item.title.isNullOrEmpty()) {
                        viewRoot.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
                    } else {
                        viewRoot.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
                        viewRoot.findViewById<TextView>(R.id.tv_title).text = item.title
                    }
                }
            }
        }

        override fun convertPayloads(helper: BaseViewHolder, item: Message, payloads: MutableList<Any>) {
            // Only the first payload is checked. Any other first payload falls back to the
            // library's default handling.
            if (payloads[0] == PAYLOAD_READIED) {
                val itemView = helper.itemView
                itemView.background = if (item.isRead) {
                    null
                } else {
                    ColorDrawable(ContextCompat.getColor(itemView.context, R.color.BLUE_8))
                }
            } else {
                super.convertPayloads(helper, item, payloads)
            }
        }

    }

}
