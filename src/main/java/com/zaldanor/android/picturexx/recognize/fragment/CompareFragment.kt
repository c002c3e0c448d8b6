package com.zaldanor.android.picturexx.recognize.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.model.CmsImage
import com.zaldanor.android.cms.model.Copyright
import com.zaldanor.android.cms.routers.GetDefaultImageDrawableRequest
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.navigateUp
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.FragmentComparePageBinding
import com.zaldanor.android.picturexx.recognize.vm.BaseCmsViewModel
import com.zaldanor.base.ext.saveImageFromUrl
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.fragment.WebViewFragment
import com.zaldanor.base.widget.ImageViewer
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import kotlinx.android.synthetic.main.fragment_compare_page.*
import kotlinx.android.synthetic.main.gallery_pager_item_image_viewer.view.*

class CompareFragment : BaseFragment<FragmentComparePageBinding>() {
    // Set when the view is created; onDestroy subtracts it from the current time to log how many
    // milliseconds the page was open.
    private var startTime = 0L
    // True while cl_item_container is visible. A tap on the page image flips it, and selecting a
    // page resets it to true.
    private var showCopyright = true
    private lateinit var vm: BaseCmsViewModel
    // Position of the similar image on screen. It starts from vm.compareIndex, onPageSelected
    // updates it, and the arrow buttons and arrow visibility are based on it.
    private var index = 0
    private lateinit var adapter: Adapter

    override fun getLayoutResId(): Int = R.layout.fragment_compare_page

    // If compareRawImageUrl is null or empty, a toast is shown and the method returns before
    // adapter is assigned. In that case initView and initListener never run.
    override fun doCreateView(savedInstanceState: Bundle?) {
        startTime = System.currentTimeMillis()
        super.onCreate(savedInstanceState)
        vm = getSharedViewModel(BaseCmsViewModel::class.java)
        if (!::vm.isInitialized) {
            navigateUp()
        }
        // Read before the pager is set up, so the pager, the indicator and the footer all start on
        // the same item.
        index = vm.compareIndex
        if (vm.compareRawImageUrl.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.error_internal_error)
            return
        }
        adapter = Adapter()
        initView()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        logCompareBundle(
            "similar_large_time",
            bundleOf(
                "Lasting_Time" to (System.currentTimeMillis() - startTime)
            )
        )
    }

    private fun initView() {
        // A custom target is used instead of a plain into(iv_raw) so that, once the drawable is
        // set, the ImageViewer also switches to the state returned by defaultFillDrawState.
        Glide.with(this).load(vm.compareRawImageUrl).into(object : ImageViewTarget<Drawable>(iv_raw) {
            override fun setResource(resource: Drawable?) {
                view.setImageDrawable(resource)
                (view as ImageViewer).run { gotoDrawState(defaultFillDrawState()) }
            }
        })

        // Attaching the adapter, loading the data and jumping to index are posted so they run
        // after the pager is laid out. Passing false jumps straight to the page without animating.
        rv_images.post {
            rv_images.adapter = adapter
            adapter.setNewData(vm.compareSimilarImages)
            rv_images.setCurrentItem(index, false)
        }

        ll_bottom_info_container.post {
            setBottomInfo(index)
            setNavigateButton(index)
            ll_bottom_info_container.requestLayout()
        }
        // The indicator is sized to the number of similar images and marks index as selected.
        cv_indicator.setCountNum(vm.compareSimilarImages.size)
        cv_indicator.selectOrder = index
    }

    private fun setBottomInfo(position: Int) {
        ll_copyrights_container.visibility = View.GONE
        tv_copyright_content.visibility = View.GONE
        tv_copyright_symbol.visibility = View.VISIBLE
        vm.compareSimilarImages.getOrNull(position)?.imageCopyright?.let { cp ->
            val ssb = getCopyrightSSB(cp)
            ssb?.let {
                if (ssb.isNotEmpty()) {
                    tv_copyright_content.text = ssb
                    ll_copyrights_container.visibility = View.VISIBLE
                    // Without LinkMovementMethod the ClickableSpans in the text would not react to
                    // taps.
                    tv_copyright_content.movementMethod =
                        LinkMovementMethod.getInstance()
                } else {
                    ll_copyrights_container.visibility = View.GONE
                }
            } ?: let {
                ll_copyrights_container.visibility = View.GONE
            }
        }

        tv_flower_info.visibility = View.GONE
    }

    // Arrow visibility is decided by this.index, not by position, so callers must set index first;
    // onPageSelected assigns it before the call. With 3 images and index 2, next is hidden and
    // previous is shown. With a single image, both are hidden.
    private fun setNavigateButton(position: Int) {
        cv_indicator.selectOrder = position
        iv_previous.visibility = View.VISIBLE
        iv_next.visibility = View.VISIBLE

        if (this.index == 0) {
            iv_previous.visibility = View.GONE
        }
        if (this.index == this.vm.compareSimilarImages.size -1) {
            iv_next.visibility = View.GONE
        }
    }

    private fun initListener() {
        // A single-finger long press offers a one-item dialog that saves the raw image from
        // compareRawImageUrl.
        iv_raw.setOnLongPressedListener {
            if (it.pointerCount == 1 && context != null) {
                AlertDialog.Builder(iv_raw.context)
                    .setItems(
                        arrayOf(
                            ResUtils.getString(com.zaldanor.base.R.string.text_save)
                        )
                    ) { _, _ ->
                        context?.let { ctx ->
                            vm.compareRawImageUrl?.let {
                                saveImageFromUrl(ctx, it, "PicturePet")
                            }
                        }
                    }
                    .show()
            }
        }
        // A tap on a page image toggles the overlay. INVISIBLE keeps the overlay's space, so the
        // layout does not shift.
        adapter.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.iv) {
                if (showCopyright) {
                    cl_item_container.visibility = View.INVISIBLE
                } else {
                    cl_item_container.visibility = View.VISIBLE
                }
                showCopyright = !showCopyright
            }
        }
        tv_copyright_symbol.setOnClickListener {
            tv_copyright_content.visibility = View.VISIBLE
            tv_copyright_symbol.visibility = View.GONE
        }
        rv_images.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The bounds check ignores positions outside the list. The scroll event is logged
                // only when the selected page differs from index, so re-selecting the current page
                // logs nothing.
                if (position >= 0 && position < vm.compareSimilarImages.size) {
                    cl_item_container.visibility = View.VISIBLE
                    showCopyright = true
                    if (position != index) {
                        logCompareBundle("identify_large_scroll")
                    }
                    index = position
                    setBottomInfo(position)
                    setNavigateButton(position)
                }
            }
        })
        // These calls do no bounds check of their own; setNavigateButton hides the arrows at the
        // ends. onPageSelected then updates index.
        iv_previous.setOnClickListener {
            rv_images.setCurrentItem(index - 1)
        }
        iv_next.setOnClickListener {
            rv_images.setCurrentItem(index + 1)
        }
        iv_back.setOnClickListener {
            navigateUp()
        }
        ll_bottom_info_container.setSingleClickListener { }
    }

    // Builds one page per CmsImage, with a loading spinner, long-press saving and a tap forwarded
    // to the fragment.
    inner class Adapter : BaseQuickAdapter<CmsImage, BaseViewHolder>(R.layout.gallery_pager_item_image_viewer) {
        override fun convert(helper: BaseViewHolder, flowerImage: CmsImage) {
            val itemView = helper.itemView
            val imageUrl =
                if (flowerImage.imageUrl.endsWith("std/default.jpg")) {
                    try {
                        GetDefaultImageDrawableRequest().toResult()!!
                    } catch (e: Exception) {
                        if (AppContext.isDebugMode()) {
                            LogUtils.e(Log.getStackTraceString(e))
                        }
                        R.drawable.image_loading_place_holder_circle
                    }
                } else {
                    flowerImage.imageUrl
                }

            // imageUrl may be either a String or a drawable resource id, and Glide accepts both.
            Glide.with(itemView.context)
                .load(imageUrl)
                .into(object : ImageViewTarget<Drawable>(itemView.iv) {
                    override fun setResource(resource: Drawable?) {
                        itemView.iv.setImageDrawable(resource)
                    }

                    override fun onLoadStarted(placeholder: Drawable?) {
                        // The spinner is shown when a load starts and hidden when the load
                        // succeeds, fails or is cleared.
                        itemView.pb.visibility = View.VISIBLE
                        super.onLoadStarted(placeholder)
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        itemView.pb.visibility = View.GONE
                        super.onResourceReady(resource, transition)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        itemView.pb.visibility = View.GONE
                        super.onLoadFailed(errorDrawable)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        itemView.pb.visibility = View.GONE
                        super.onLoadCleared(placeholder)
                    }
                })
            // Long press saves this page's original imageUrl, even when a default drawable was
            // shown in its place.
            helper.getView<ImageViewer>(R.id.iv).setOnLongPressedListener {
                if (it.pointerCount == 1 && itemView.context != null) {
                    AlertDialog.Builder(itemView.iv.context)
                        .setItems(
                            arrayOf(
                                ResUtils.getString(com.zaldanor.base.R.string.text_save)
                            )
                        ) { _, _ ->
                            itemView.context?.let { ctx ->
                                flowerImage.imageUrl?.let { url ->
                                    saveImageFromUrl(ctx, url, "PicturePet")
                                }
                            }
                        }
                        .show()
                }
            }
            // Sends taps on iv to the setOnItemChildClickListener registered in initListener.
            helper.addOnClickListener(R.id.iv)
        }
    }

    // Every event carries "page" set to TAG. Extra entries are merged in with putAll, so an extra
    // "page" key would replace it. For example, onDestroy sends both page and Lasting_Time.
    private fun logCompareBundle(event: String, bundle: Bundle? = null) {
        val b = bundleOf(
            "page" to TAG
        )
        bundle?.let {
            b.putAll(bundle)
        }
        logEvent(event, b)
    }

    // Returns null when detailUrl, author, authorUrl and certName are all empty; a non-empty
    // certUrl alone does not count. Otherwise the text is built in this order: latin, Photo,
    // by-author, licence, then a suffix, with each present part linking to WebViewFragment. latin
    // defaults to null and setBottomInfo passes none, so that part is skipped there.
    private fun getCopyrightSSB(copyright: Copyright, latin: String? = null): SpannableStringBuilder? {
        val detailUrl = copyright.detailUrl
        val author = copyright.author
        val authorUrl = copyright.authorlink
        val certName = copyright.license
        val certUrl = copyright.certUrl

        //有latin的情况下，必须要有detail url
        var s = SpannableStringBuilder()
        if (TextUtils.isEmpty(detailUrl)
            && TextUtils.isEmpty(author)
            && TextUtils.isEmpty(authorUrl)
            && TextUtils.isEmpty(certName)
        ) {
            return null
        }
        var hasLatin = false
        if (!TextUtils.isEmpty(detailUrl) && !TextUtils.isEmpty(latin)) {
            hasLatin = true
        }
        // The span starts at 0 because latin is the first text appended.
        if (hasLatin) {
            s.append(latin)
            s.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        FragmentHelper.Builder(WebViewFragment::class.java)
                            .put("__extra_key_url", detailUrl)
                            .put("__extra_key_title", latin)
                            .launch(activity)
                    }
                },
                0,
                latin?.length ?: 0,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            s.append(" ")
        }
        var hasDetail = false
        if (!TextUtils.isEmpty(detailUrl)) {
            hasDetail = true
        }
        if (hasDetail) {
            // "Photo" opens detailUrl and also uses detailUrl as the page title.
            s.append("Photo")

            s.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        FragmentHelper.Builder(WebViewFragment::class.java)
                            .put("__extra_key_url", detailUrl)
                            .put("__extra_key_title", detailUrl)
                            .launch(activity)
                    }
                },
                0,
                5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            s.append(" ")
        }
        var hasAuthor = false
        if (!TextUtils.isEmpty(author) || !TextUtils.isEmpty(authorUrl)) {
            hasAuthor = true
        }
        if (hasAuthor) {
            s.append(ResUtils.getString(com.zaldanor.base.R.string.text_by)).append(" ")

            // l and r bracket only the author text, placed after the "by" string, so the link
            // covers just the name. When author is empty but authorUrl is set, a resource
            // placeholder name is shown instead.
            var l = s.length
            val authorStr = if (TextUtils.isEmpty(author)) ResUtils.getString(com.zaldanor.base.R.string.copy_right_text_author) else author
            s.append(authorStr)
            var r = s.length
            if (authorUrl != null && !TextUtils.isEmpty(authorUrl)) {
                s.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            FragmentHelper.Builder(WebViewFragment::class.java)
                                .put("__extra_key_url", authorUrl)
                                .put("__extra_key_title", authorStr)
                                .launch(activity)
                        }
                    }, l, r, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        var hasCert = false
        if (!TextUtils.isEmpty(certName)) {
            hasCert = true
        }
        // A comma is added only after an author part. The licence link is placed at the first
        // occurrence of certName anywhere in the text. If the text reads "Photo by Ann, CC BY",
        // then cr is 14 and l is 19. The link is added only when certUrl is non-empty.
        if (hasCert && !certName.isNullOrEmpty()) {
            if (hasAuthor) {
                s.append(", ")
            }
            s.append(ResUtils.getString(com.zaldanor.base.R.string.copy_right_text_used_under, certName))

            val text = s.toString()
            val cr = text.indexOf(certName)
            if (cr >= 0) {
                val l = cr + certName.length
                if (!TextUtils.isEmpty(certUrl)) {
                    s.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                FragmentHelper.Builder(WebViewFragment::class.java)
                                    .put("__extra_key_url", certUrl)
                                    .put("__extra_key_title", certName)
                                    .launch(activity)
                            }
                        },
                        cr,
                        l,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        if (hasLatin || hasAuthor || hasCert) {
            s.append("/").append(ResUtils.getString(com.zaldanor.base.R.string.copy_right_text_crop_from_original))
        }
        return s
    }

    companion object {
        /**
         * The simple class name, sent as the "page" value of every logged event.
         */
        private val TAG: String = CompareFragment::class.java.simpleName
    }
}
