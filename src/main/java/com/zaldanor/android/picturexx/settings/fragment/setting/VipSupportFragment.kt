/*
 * Collects a VIP support ticket. The grid shows the chosen images plus an add tile, and its item
 * clicks go to VipSupportItemChildClickListener. Submit uploads a copy of imageList to the
 * screenshots scope with a VipSupportUploadListener that holds the contact and the content. The
 * ticket's reply reaches VipSupportSubscriptionObserver through FeedbackViewModel's observable.
 * imageList is the state these classes share; setUpImageData rebuilds the grid from it after it
 * changes.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.generatedAPI.kotlinAPI.support.SendSupportTicketMessage
import com.zaldanor.android.cms.entity.BaseMultiEntity
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.databinding.FragmentVipSupportBinding
import com.zaldanor.android.picturexx.settings.vm.FeedbackViewModel
import com.zaldanor.android.s3uploader.s3.AwsFileUploader
import com.zaldanor.android.s3uploader.s3.S3Scope
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.DialogUtil

/**
 * A VIP support ticket: text, contact and up to 6 images, which go up through S3 first
 * (VipSupportUploadListener sends the ticket with their urls).
 */
class VipSupportFragment : BaseFragment<FragmentVipSupportBinding>() {

    lateinit var vm: FeedbackViewModel
    /**
     * The chosen images; both the grid and the upload are built from this list.
     */
    val imageList = ArrayList<Uri>()
    private val adapter = Adapter()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_vip_support
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getViewModel(FeedbackViewModel::class.java)
        vm.getObservable(SendSupportTicketMessage::class.java)
            .observe(viewLifecycleOwner, VipSupportSubscriptionObserver(this))
        binding.naviBar.toolbar.apply {
            setTitle(R.string.vip_customer_service_title)
            setNavigationIcon(R.drawable.arrow_back_black)
            setNavigationOnClickListener { finish() }
        }
        // Three columns: six images fill two rows, and four images plus the add tile make one row
        // of three and one of two.
        binding.rvImages.layoutManager = GridLayoutManager(context, 3)
        binding.rvImages.adapter = adapter
        adapter.setOnItemChildClickListener(VipSupportItemChildClickListener(this))
        setUpImageData()
        binding.btSubmit.setSingleClickListener(600) {
            val content = binding.etContent.text.toString().trim()
            // Empty content only shows a dialog, with no upload and no progress; the contact may
            // be left empty.
            if (content.isEmpty()) {
                DialogUtil.showConfirmDialog(context, R.string.vip_customer_service_title, R.string.feedback_text_input_tip)
            } else {
                showProgress()
                // ArrayList(imageList) passes a copy, so later edits to imageList do not change
                // the upload in progress.
                AwsFileUploader.upload(
                    ArrayList(imageList), S3Scope.SCREENSHOTS,
                    VipSupportUploadListener(this, binding.etContact.text.toString().trim(), content)
                )
            }
        }
    }

    /** The images first, so an adapter position is an index of imageList, then "add" below 6. */
    fun setUpImageData() {
        // Each image becomes an ImageEntity holding the Uri as a string, which convert later loads
        // with Glide.
        val entities = imageList.map<Uri, BaseMultiEntity> { ImageEntity(it.toString()) }.toMutableList()
        // For example, 5 images give 5 tiles plus the add tile, while 6 images give 6 tiles and no
        // add tile.
        if (imageList.size < 6) entities.add(BaseMultiEntity(TYPE_ADD))
        // toList snapshots the current items, so the diff compares the old list with the new one
        // rather than with itself.
        adapter.setNewDiffData(VipSupportImageDiffCallback(adapter.data.toList(), entities))
    }

    /**
     * Carries TYPE_IMAGE, which makes the adapter use the image layout; convert tells it apart
     * from the add tile with an is check.
     */
    class ImageEntity(val url: String) : BaseMultiEntity(TYPE_IMAGE, url)

    private class Adapter : BaseMultiItemQuickAdapter<BaseMultiEntity, BaseViewHolder>(emptyList()) {
        init {
            addItemType(TYPE_IMAGE, R.layout.item_vip_support_image)
            addItemType(TYPE_ADD, R.layout.item_vip_support_add)
        }

        override fun convert(helper: BaseViewHolder, item: BaseMultiEntity) {
            // Image tiles report clicks on their close button and the add tile on fl_add; both go
            // to the child-click listener set up in doCreateView.
            if (item is ImageEntity) {
                Glide.with(helper.itemView).load(item.url).centerCrop().into(helper.getView(R.id.iv_image))
                helper.addOnClickListener(R.id.iv_close)
            } else {
                helper.addOnClickListener(R.id.fl_add)
            }
        }
    }

    companion object {
        /**
         * Item view types registered with their layouts in the Adapter's init block.
         */
        private const val TYPE_IMAGE = 0
        private const val TYPE_ADD = 1
    }
}
