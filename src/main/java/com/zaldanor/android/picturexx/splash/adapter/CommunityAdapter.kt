/*
 * Binds community feed items into a list row: the poster's avatar and VIP marks, the picture, the
 * upload date, a like count, up to three top-voted name suggestions and up to three comments. A
 * full bind in convert sets the fixed parts and then calls convertPayloads with all three payload
 * keys, so the like, vote and comment sections are drawn by the same code that handles partial
 * refreshes. A caller that changes only one section can notify the item with PAYLOAD_COLLECT,
 * PAYLOAD_VOTE or PAYLOAD_COMMENT to redraw just that section.
 */
package com.zaldanor.android.picturexx.splash.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.base.widget.HeartView
import com.zaldanor.utils.app.ResUtils
import com.mirivex.generatedAPI.api.model.Item

class CommunityAdapter : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.item_community) {

  /**
   * Payload keys are matched with contains, so a notify call must pass these exact strings; the
   * MAX values cap how many vote and comment rows one item shows.
   */
  companion object {
    const val PAYLOAD_COLLECT = "payload_collect"
    const val PAYLOAD_VOTE = "payload_vote"
    const val PAYLOAD_COMMENT = "payload_comment"

    const val MAX_VOTE_NUM = 3
    const val MAX_COMMENT_NUM = 3
  }

  override fun convert(helper: BaseViewHolder, item: Item) {
    val isVip = item.owner.vipInfo?.isVip == true
    helper.setVisible(R.id.v_background, isVip)


    Glide.with(helper.getView<ImageView>(R.id.iv_avatar))
        .load(item.owner.headImgUrl)
        .circleCrop()
        .into(helper.getView(R.id.iv_avatar))

    // 图片
    Glide.with(helper.getView<ImageView>(R.id.item_image))
        .load(item.thumbnail ?: item.picUrl)
        .centerCrop()
        .into(helper.getView(R.id.item_image))

    // setGone shows the golden leaf for VIP owners and removes it from layout for others. The last
    // setVisible call decides the edit icon, which is visible only when the item's name is null or
    // empty. Clicks on the listed child views go to the adapter's item-child click listener rather
    // than being handled here.
    helper.setGone(R.id.iv_golden_leaf, isVip)
        .setText(R.id.tv_nickname, item.owner.nickname)
        .setText(R.id.tv_upload_date, item.uploadDate.toLocaleString())
        .setVisible(R.id.iv_edit, false)
        .setVisible(R.id.iv_edit, item.name?.isEmpty() != false)
        .addOnClickListener(R.id.item_image, R.id.top_container, R.id.more, R.id.iv_like, R.id.iv_comment, R.id.iv_share, R.id.iv_edit)

    convertPayloads(helper, item, listOf(PAYLOAD_COLLECT, PAYLOAD_VOTE, PAYLOAD_COMMENT))


  }

  /**
   * Each section is rebuilt only if its key is in payloads; views are looked up by id on every
   * call rather than kept.
   */
  override fun convertPayloads(helper: BaseViewHolder, item: Item, payloads: List<Any>) {
    val view = helper.itemView

    if (payloads.contains(PAYLOAD_COLLECT)) {
      view.findViewById<HeartView>(R.id.iv_like).setIsLike(item.isCollected == true)
      view.findViewById<TextView>(R.id.tv_like_count).let { count ->
        val num = item.collectCount
        // A count of zero or below hides the label. 1 uses the singular string, and anything above
        // 999 is shown as "999+", so 1500 reads as 999+ while 42 reads as 42.
        count.visibility = if (num <= 0) View.GONE else View.VISIBLE
        count.text = if (num == 1) {
          ResUtils.getString(R.string.text_some_like, num)
        } else {
          if (num > 999) ResUtils.getString(R.string.text_some_likes, "999+") else ResUtils.getString(R.string.text_some_likes, num)
        }
      }
    }

    if (payloads.contains(PAYLOAD_VOTE)) {
      item.itemSuggestions.let {
        if (it.isNullOrEmpty()) {
          view.findViewById<LinearLayout>(R.id.ll_vote_section).visibility = View.GONE
        } else {
          view.findViewById<LinearLayout>(R.id.ll_vote_section).visibility = View.VISIBLE
          // The sort is in place, so the item's own suggestion list stays reordered by descending
          // vote number, and the first rows show the most-voted names.
          if (it.size > 1) {
            it.sortByDescending { suggestion -> suggestion.num }
          }

          // Old rows are removed before new ones are inflated, otherwise a recycled view would
          // keep rows from its previous item and grow on each rebind.
          view.findViewById<LinearLayout>(R.id.ll_vote_section).removeAllViews()
          // At most MAX_VOTE_NUM rows are added: five suggestions give three rows, two give two.
          for (index in 0 until if (it.size > MAX_VOTE_NUM) MAX_VOTE_NUM else it.size) {
            val suggestion = it[index]
            val lineLayout = View.inflate(view.findViewById<LinearLayout>(R.id.ll_vote_section).context, R.layout.item_community_vote, null)
            view.findViewById<LinearLayout>(R.id.ll_vote_section).addView(lineLayout)
            lineLayout.findViewById<TextView>(R.id.tv_name).text = suggestion.flowerName
            lineLayout.findViewById<TextView>(R.id.tv_agree).text = ResUtils.getString(R.string.text_some_agreed, suggestion.num)
          }
        }
      }
    }

    if (payloads.contains(PAYLOAD_COMMENT)) {
      item.comments.let {
        if (it.isNullOrEmpty()) {
          view.findViewById<LinearLayout>(R.id.ll_comment_section).visibility = View.GONE
        } else {
          view.findViewById<LinearLayout>(R.id.ll_comment_section).visibility = View.VISIBLE

          view.findViewById<LinearLayout>(R.id.ll_comment_section).removeAllViews()
          // Comments are taken in list order, not sorted, and capped at MAX_COMMENT_NUM.
          for (index in 0 until if (it.size > MAX_COMMENT_NUM) MAX_COMMENT_NUM else it.size) {
            val comment = it[index]
            val lineLayout = View.inflate(view.findViewById<LinearLayout>(R.id.ll_comment_section).context, R.layout.item_community_comment, null)
            view.findViewById<LinearLayout>(R.id.ll_comment_section).addView(lineLayout)

            val isVip = comment.user?.vipInfo?.isVip == true
            val nickname = comment.user?.nickname ?: ResUtils.getString(R.string.text_unknown)
            // For a VIP commenter a single space is put in front as a slot for the leaf icon;
            // nickname Ann and content hi give " Ann hi" with the name at 1 to 4, otherwise "Ann
            // hi" with the name at 0 to 3.
            val showText = "${if (isVip) " " else ""}$nickname ${comment.content}"
            val builder = SpannableStringBuilder(showText)
            // One picture label is appended after the content for each attached image.
            repeat(comment.images?.size ?: 0) { builder.append(ResUtils.getString(R.string.text_comment_picture)) }
            // the nickname follows the leading placeholder for the VIP icon
            val nameStart = if (isVip) 1 else 0
            builder.setSpan(StyleSpan(Typeface.BOLD), nameStart, nameStart + nickname.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(ResUtils.getColor(R.color.Grey363D48)), nameStart, nameStart + nickname.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The ImageSpan draws the golden-leaf drawable in place of the placeholder character
            // at index 0.
            if (isVip) {
              builder.setSpan(
                  ImageSpan(view.findViewById<LinearLayout>(R.id.ll_comment_section).context, R.drawable.icon_goldenleaf),
                  0,
                  1,
                  Spanned.SPAN_INCLUSIVE_INCLUSIVE
              )
            }

            with(lineLayout.findViewById<TextView>(R.id.tv)) {
              this.text = builder
            }
          }
        }
      }
    }
  }
}
