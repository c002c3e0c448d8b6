/*
 * Builds and shows a CMS page as one vertical RecyclerView. createResultPage or createDetailPage
 * append cards to layoutDataList through addBody. Callers may then insert or add more cards, and
 * they must call show(), which recomputes the section index and notifies the inner adapter. The
 * adapter copies layoutDataList whenever it is asked for its count and picks each card's layout
 * from its item. Section cards render markdown with a lazily built Markwon; its links and the
 * "more" button reach listeners that are read only at tap time.
 */
package com.zaldanor.android.cms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.entity.BaseItem
import com.zaldanor.android.cms.entity.CmsMultiEntity
import com.zaldanor.android.cms.entity.ConfusionCard
import com.zaldanor.android.cms.entity.CopyrightItem
import com.zaldanor.android.cms.entity.DetailHeaderItem
import com.zaldanor.android.cms.entity.ExtraData
import com.zaldanor.android.cms.entity.FlowerImagesItem
import com.zaldanor.android.cms.entity.NameCardItem
import com.zaldanor.android.cms.listener.CmsLinkClickListener
import com.zaldanor.android.cms.model.CmsImage
import com.zaldanor.android.cms.model.CmsObject
import com.zaldanor.android.cms.model.CmsTag
import com.zaldanor.android.cms.util.CmsContentUtil
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import java.text.DateFormat
import java.util.Date

/**
 * A CMS page: a list of cards (CmsMultiEntity, item = a BaseItem or a CmsTag section) built by
 * createResultPage / createDetailPage, changed in place and shown with show(). Section markdown
 * links go to the CmsLinkClickListener.
 */
class CmsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /**
     * The page's cards in display order; edits made here reach the screen after show() notifies
     * the adapter.
     */
    val layoutDataList: MutableList<CmsMultiEntity> = ArrayList()

    /** Titles of the page's sections in order, for the section menu. */
    var indexData: List<String>? = null
        private set

    private var linkClickListener: CmsLinkClickListener? = null
    private var sectionClickListener: ((CmsTag) -> Unit)? = null
    private val cmsAdapter = CmsAdapter()

    /**
     * Built on the first section bind. The resolver reads linkClickListener at tap time, so a
     * listener set later still applies; with none set, a tapped link does nothing rather than
     * being opened.
     */
    private val markwon: Markwon by lazy {
        Markwon.builder(context).usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                builder.linkResolver { _, link -> linkClickListener?.click(link) }
            }
        }).build()
    }

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = cmsAdapter
    }

    fun setCmsLinkClickListener(listener: CmsLinkClickListener) {
        linkClickListener = listener
    }

    /** Called with a section that has sub-articles when its "more" is tapped. */
    fun setSectionClickListener(listener: (CmsTag) -> Unit) {
        sectionClickListener = listener
    }

    /**
     * Clears the cards and the index without notifying the adapter, so a create call and show()
     * are expected to follow.
     */
    fun reset() {
        layoutDataList.clear()
        indexData = null
    }

    /** Cards of an identification result: name card (the pages replace it with their own), confusion card, similar images after the first (the header shows that one), sections. */
    fun createResultPage(cmsObject: CmsObject, customName: String?, customNotes: String?, editEnable: Boolean, pageFrom: String) {
        // This card's title is the preferred name, so it becomes the first entry of indexData on a
        // result page.
        layoutDataList.add(CmsMultiEntity(CmsItemType.TYPE_NAME_CARD, cmsObject.name.preferredName,
            NameCardItem(cmsObject, true, customName, customNotes, editEnable)))
        // With three similar images the row shows the second and third, so row index 0 means
        // matchedSimilarImages[1]; one image or none gives no image row.
        addBody(cmsObject, cmsObject.matchedSimilarImages.drop(1), pageFrom)
    }

    /** Cards of a detail page: header image (with the shoot date), name card, images, sections. */
    fun createDetailPage(cmsObject: CmsObject, imageUrl: String?, shootAt: Date?, customName: String?, pageFrom: String) {
        // Formatted in the device's default locale; a null shootAt gives the header a null date.
        val date = shootAt?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) }
        layoutDataList.add(CmsMultiEntity(CmsItemType.TYPE_DETAIL_HEADER, null, DetailHeaderItem(imageUrl, date)))
        layoutDataList.add(CmsMultiEntity(CmsItemType.TYPE_NAME_CARD, cmsObject.name.preferredName,
            NameCardItem(cmsObject, false, customName, editEnable = false)))
        addBody(cmsObject, cmsObject.matchedSimilarImages, pageFrom)
    }

    private fun addBody(cmsObject: CmsObject, images: List<CmsImage>, pageFrom: String) {
        cmsObject.confusion?.let {
            // The confusion card appears only when its tag lists at least one plant, directly or
            // inside nested tags.
            if (CmsContentUtil.findCmsPlant(it.jsonMap).isNotEmpty()) {
                layoutDataList.add(CmsMultiEntity(CmsItemType.TYPE_CONFUSE_CARD, null, ConfusionCard(cmsObject)))
            }
        }
        if (images.isNotEmpty()) {
            layoutDataList.add(CmsMultiEntity(CmsItemType.TYPE_IMAGES, null,
                FlowerImagesItem(images, pageFrom)))
        }
        cmsObject.cmsTags.forEach {
            // Each section's title later feeds indexData in show().
            layoutDataList.add(CmsMultiEntity(CmsItemType.TYPE_CONDITIONS, it.title, it))
        }
        cmsObject.mainImage?.imageCopyright?.let {
            layoutDataList.add(CmsMultiEntity(TYPE_COPYRIGHT, null, CopyrightItem(it, pageFrom)))
        }
    }

    fun insert(index: Int, entity: CmsMultiEntity) {
        // Out-of-range indexes are clamped: with 4 cards, -3 inserts first and 99 appends as the
        // fifth.
        layoutDataList.add(index.coerceIn(0, layoutDataList.size), entity)
    }

    fun addItem(entity: CmsMultiEntity) {
        layoutDataList.add(entity)
    }

    /**
     * Returns the first card of that type, or null when there is none.
     */
    fun getItemByType(type: Int): CmsMultiEntity? = layoutDataList.firstOrNull { it.getItemType() == type }

    fun show() {
        // Null and empty titles are dropped and repeats collapse: titles "Rose", null, "Care", "",
        // "Care" give ["Rose", "Care"].
        indexData = layoutDataList.mapNotNull { it.title?.takeIf { t -> t.isNotEmpty() } }.distinct()
        // A card may ask for a new page while the list lays it out (the header pager does).
        if (isComputingLayout) post { cmsAdapter.notifyDataSetChanged() } else cmsAdapter.notifyDataSetChanged()
    }

    private inner class CmsAdapter : RecyclerView.Adapter<BaseViewHolder>() {
        private var shown: List<CmsMultiEntity> = emptyList()

        /**
         * Re-copies layoutDataList on each call, so getItemViewType and onBindViewHolder index the
         * same list the count came from.
         */
        override fun getItemCount(): Int {
            shown = layoutDataList.toList()
            return shown.size
        }

        override fun getItemViewType(position: Int): Int = layoutOf(shown[position])

        /**
         * The view type is the layout id itself, which onCreateViewHolder inflates directly. Items
         * that are neither BaseItem nor CmsTag get the empty layout and no binding.
         */
        private fun layoutOf(entity: CmsMultiEntity): Int = when (val item = entity.item) {
            is BaseItem -> item.getLayoutId()
            is CmsTag -> R.layout.item_cms_section
            else -> R.layout.item_cms_empty
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BaseViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            when (val item = shown[position].item) {
                is BaseItem -> item.render(context, holder, ExtraData(position))
                is CmsTag -> {
                    holder.setText(R.id.tv_section_title, item.title)
                    // Missing content renders as empty markdown, which also clears text left over
                    // from a recycled holder.
                    markwon.setMarkdown(holder.getView<TextView>(R.id.tv_section_content), item.content ?: "")
                    holder.setGone(R.id.tv_section_more, item.children.isNotEmpty())
                    // Set on every bind because holders are recycled across sections.
                    holder.getView<TextView>(R.id.tv_section_more).setOnClickListener { sectionClickListener?.invoke(item) }
                }
            }
        }
    }

    companion object {
        const val TYPE_COPYRIGHT = 21
    }
}
