/*
 * Builds native views for a tree of CmsContent entries and appends them, in content order, to a
 * caller-supplied LinearLayout. renderDetailSection is the entry point. It may add a bold
 * subtitle, then switches on the content type: it adds a markdown text view, adds a fixed-height
 * image, or recurses into the filtered children of container types. Before recursing, it copies
 * the parent's source and sourceUrl onto the last rendered child that lacks them, so the source
 * link follows the section's final paragraph. Text goes through CmsMarkdown with the optional
 * Markwon instance, and image taps go to the optional OnFlowerImageClickListener.
 */
package com.zaldanor.android.picturexx.recognize.utils

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.listener.OnFlowerImageClickListener
import com.zaldanor.android.picturexx.recognize.widget.MarkdownTextView
import com.zaldanor.base.presenter.ILogEvent
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ViewUtils
import com.mirivex.generatedAPI.api.enums.CmsContentType
import com.mirivex.generatedAPI.api.model.CmsContent
import com.mirivex.generatedAPI.api.model.FlowerImage
import io.noties.markwon.Markwon

object CmsViewUtil : ILogEvent {
    /**
     * Delegates unchanged to the ILogEvent default implementation.
     */
    override fun logEvent(event: String, bundle: Bundle?) {
        super.logEvent(event, bundle)
    }

    /**
     * Appends views for one CmsContent node and, for container types, for its descendants; every
     * view goes into ll, so calling this twice on the same layout adds the content twice.
     * contentMaxLines, isFaq, hasFaqAction, clickListener and markwon pass unchanged to every
     * level, while faqChildCount is replaced at each level by the count the parent computed.
     */
    fun renderDetailSection(
        ll: LinearLayout,
        llWidth: Int,
        cmsContent: CmsContent,
        contentMaxLines: Int = Int.MAX_VALUE,
        isFaq: Boolean = false,
        faqChildCount: Int = 1,
        hasFaqAction: Boolean = false,
        clickListener: OnFlowerImageClickListener? = null,
        markwon: Markwon? = null,
    ) {

        val buildSubtitleView = {
            val subTitleView = getSubtitleTextView(ll.context)
            CmsMarkdown.setText(markwon, subTitleView, cmsContent.displayTagName)
            ll.addView(subTitleView)
        }
        // A subtitle needs a non-empty displayTagName. In FAQ mode it appears only when the parent
        // passed a count above one; otherwise it appears only for NameStory nodes. A root FAQ call
        // keeps the default faqChildCount of 1, so the root's own tag name is not shown.
        if (!(cmsContent.displayTagName.isNullOrEmpty())) {
            if (isFaq) {
                if (faqChildCount > 1) {
                    buildSubtitleView()
                }
            } else if (cmsContent.type == CmsContentType.NameStory) {
                buildSubtitleView()
            }
        }

        cmsContent.type?.let { type ->
            when (type) {
                CmsContentType.String -> {
                    // Only the first string in value is rendered; a null or empty list adds
                    // nothing.
                    cmsContent.value?.firstOrNull()?.let {
                        getContentTextView(ll.context, cmsContent, contentMaxLines, markwon)?.let {
                            ll.addView(it)
                        }
                    }
                }

                CmsContentType.Image -> {
                    cmsContent.image?.let { flowerImage ->
                        val imageHeight = ViewUtils.dp2px(200f)
                        // Width comes from the caller's llWidth and height is fixed at 200dp, with
                        // center crop filling that box.
                        val imageView = getImageView(ll.context, llWidth, imageHeight)
                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        Glide.with(imageView).load(flowerImage.thumbnailUrl).into(imageView)
                        imageView.setOnClickListener {
                            // The gallery receives a one-item list opened at index 0, so a tap
                            // shows only this image.
                            clickListener?.onGalleryFlowerClick(arrayListOf(flowerImage), 0)
                        }
                        ll.addView(imageView)
                    }
                }

                CmsContentType.PhotoTextMixed,
                CmsContentType.Section,
                CmsContentType.NameStory,
                -> {
                    cmsContent.childs?.let {
                        // With an FAQ action only the first displayable child is rendered
                        var faqCallConfusionLength = if (hasFaqAction) 1 else it.size
                        // The count uses the unfiltered list size. For example, with 3 children of
                        // which 2 pass the filter, take(3) keeps both, and each child still gets
                        // faqChildCount 3, which lets FAQ children show their subtitles.
                        if (it.isNotEmpty()) {
                            // Keep only children that have something to display
                            val childs = it.filter { content ->
                                when (content.type) {
                                    // Container types are kept only if they have at least one
                                    // child. This checks a single level, so a Section whose
                                    // children are all empty still passes and then adds nothing.
                                    CmsContentType.Section, CmsContentType.PhotoTextMixed, CmsContentType.IdentifyConfusionIllustration, CmsContentType.Faq, CmsContentType.NameStory -> {
                                        !(content.childs.isNullOrEmpty())
                                    }

                                    CmsContentType.String -> {
                                        !(content.value.isNullOrEmpty())
                                    }

                                    CmsContentType.Image -> {
                                        content.image != null
                                    }

                                    // A Name entry is kept only when confusionPlantInfo is set,
                                    // though no branch in this method draws the Name type.
                                    CmsContentType.Name -> {
                                        content.confusionPlantInfo != null
                                    }
                                    else -> {
                                        // Any other type is kept; types without a branch in the
                                        // when above add no views.
                                        true
                                    }
                                }
                            }.take(faqCallConfusionLength)
                            // The last child inherits the parent's source when it has none
                            if (childs.isNotEmpty()) {
                                // This writes onto the model objects themselves, so the change
                                // remains after rendering. For example, with parent source "A" and
                                // an empty source on the last child, that child gets "A". If that
                                // child is a container with kept children, the same step runs
                                // again one level down, pushing the source to the last leaf.
                                childs.last()?.source =
                                    if (childs.last().source.isNullOrEmpty()) cmsContent.source else childs.last().source
                                childs.last()?.sourceUrl =
                                    if (childs.last().sourceUrl.isNullOrEmpty()) cmsContent.sourceUrl else childs.last().sourceUrl
                            }

                            // Children render in list order after any subtitle, so views stack top
                            // to bottom as in the content.
                            childs.forEach { child ->
                                run {
                                    renderDetailSection(
                                        ll,
                                        llWidth,
                                        cmsContent = child,
                                        contentMaxLines = contentMaxLines,
                                        isFaq = isFaq,
                                        faqChildCount = faqCallConfusionLength,
                                        hasFaqAction = hasFaqAction,
                                        clickListener = clickListener,
                                        markwon = markwon
                                    )
                                }
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Subtitle style: full width, equal x8 margins above and below, x32 text size in pixels, bold
     * and near-black.
     */
    fun getSubtitleTextView(context: Context): MarkdownTextView {
        return MarkdownTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Dimensions are read from resources as pixels; the same value is used for the top
                // and bottom margin.
                topMargin = ResUtils.getDimension(R.dimen.x8).toInt()
                bottomMargin = topMargin
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimension(R.dimen.x32))
            setTypeface(null, Typeface.BOLD)
            setTextColor(0xff111111.toInt())
        }
    }

    private fun getContentTextView(
        context: Context,
        cmsContent: CmsContent,
        contentMaxLines: Int,
        markwon: Markwon?,
    ): MarkdownTextView? {
        // Returns null when value is null or empty, in which case the caller adds nothing.
        return cmsContent.value?.firstOrNull()?.let {
            if (it.startsWith("The Golden Retriever was originally bred in Scotland")) {
                LogUtils.d(Thread.currentThread().stackTrace.map { it.toString() }.toList()
                    .joinToString("\n"))
            }
            // When sourceUrl is set, a markdown image wrapped in a link to sourceUrl is appended
            // after the text, so the source icon sits at the end of the paragraph once CmsMarkdown
            // renders it.
            val link = if (!cmsContent.sourceUrl.isNullOrEmpty()) {
                "$it [![wiki](https://static.example/web_static/info@3x.png)](${cmsContent.sourceUrl})"
            } else {
                it
            }
            MarkdownTextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = ResUtils.getDimension(R.dimen.x8).toInt()
                    bottomMargin = topMargin
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimension(R.dimen.x32))
                setTextColor(0xff666666.toInt())
                setLineSpacing(0f, 1.3f)
                // The limit applies to this single text view, not to the whole section, and
                // overflow is cut with a trailing ellipsis. With the default Int.MAX_VALUE,
                // nothing is truncated.
                maxLines = contentMaxLines
                ellipsize = TextUtils.TruncateAt.END
                CmsMarkdown.setText(markwon, this, link)
            }
        }
    }

    /**
     * Uses the caller's exact pixel width and height plus the shared x8 vertical margins.
     */
    private fun getImageView(context: Context, width: Int, height: Int): ImageView {
        return AppCompatImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                width,
                height,
            ).apply {
                topMargin = ResUtils.getDimension(R.dimen.x8).toInt()
                bottomMargin = topMargin
            }
            adjustViewBounds = true
        }
    }

}
