/*
 * Base screen for a scrolling content-result page: it binds a shared BaseCmsViewModel, shows a
 * CmsView list under a toolbar that fades in as the first item scrolls away, and sends taps on
 * toolbar buttons, section cards, in-text links and a contents menu either to navigation or to
 * subclass hooks. doCreateView must run first, because it sets vm and then wires the toolbar, the
 * list and the listeners in that order. Every later view lookup goes through requireView().
 * Subclasses supply share, retake, goBack, the page name and the base analytics bundle that
 * logCmsEvent extends. The view model holds values for later screens, such as the compare inputs
 * set before navigating and viewedUid, which onDestroy persists.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldanor.android.cms.CmsView
import com.zaldanor.android.cms.listener.CmsLinkClickListener
import com.zaldanor.android.cms.model.CmsTag
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.recognize.DetailActivity
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.dialog.CmsMenuDialog
import com.zaldanor.android.picturexx.recognize.vm.BaseCmsViewModel
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.fragment.WebViewFragment
import com.zaldanor.base.presenter.IComment
import com.zaldanor.base.utils.StatusBarUtil
import com.zaldanor.android.cms.model.CmsImage
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.mirivex.generatedAPI.api.model.CmsContent
import com.mirivex.generatedAPI.api.model.Comment
import androidx.databinding.ViewDataBinding
import kotlin.math.abs
import kotlin.math.min

/**
 * The layout is fixed by getLayoutResId, so subclasses change behaviour through the abstract
 * members and open hooks, not through their own layout.
 */
abstract class BaseCmsFragment<T : ViewDataBinding> : BaseFragment<T>(), IComment {

    protected lateinit var vm: BaseCmsViewModel
    /**
     * Holds the last pest-article arguments built by onPestCardSingleClick, so onActivityResult
     * can open the same article again. It stays null until a section card is tapped.
     */
    private var harmBundle: Bundle? = null
    protected var suggestName: String? = null

    protected abstract fun share()
    protected abstract fun retake()
    protected abstract fun goBack()
    protected abstract fun getPageName(): String
    protected abstract fun getBasicBundle(): Bundle

    open fun addSubscriptions() {
    }

    open protected fun setRVItemClickListener() {
    }

    /**
     * The list's scroll listener calls this only for SCROLL_STATE_DRAGGING. Idle and settling
     * states never reach it.
     */
    open protected fun onRVScrollStateChangeListener(newState: Int) {
    }

    open protected fun onResultItemSelect(position: Int) {
    }

    open protected fun onReplyComment(position: Int) {
    }

    /**
     * Final, so every id looked up in this class resolves against fragment_base_cms.
     */
    final override fun getLayoutResId(): Int {
        return R.layout.fragment_base_cms
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // vm is lateinit and assigned only here. onDestroy checks isInitialized before it reads
        // vm.
        vm = getSharedViewModel(BaseCmsViewModel::class.java)
        activity?.let {
            // The callback is bound to this fragment's lifecycle and is created enabled, so the
            // system back action calls goBack instead of the dispatcher's default handling.
            it.onBackPressedDispatcher?.addCallback(this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        goBack()
                    }
                })
        }
        initToolbar()
        initRV()
        initListener()
    }

    private fun initToolbar() {
        // Background and foreground variants of each button get identical handlers. The back
        // buttons log the same "Result_Retake" event as the retake buttons.
        requireView().findViewById<ImageView>(R.id.iv_toolbar_back_bg)
            .setSingleClickListener {
                logEvent("Result_Retake")
                goBack()
            }
        requireView().findViewById<ImageView>(R.id.iv_toolbar_back_fg)
            .setSingleClickListener {
                logEvent("Result_Retake")
                goBack()
            }
        requireView().findViewById<ImageView>(R.id.iv_toolbar_retake_bg)
            .setSingleClickListener {
                logEvent("Result_Retake")
                retake()
            }
        requireView().findViewById<ImageView>(R.id.iv_toolbar_retake_fg)
            .setSingleClickListener {
                logEvent("Result_Retake")
                retake()
            }
    }

    private fun initRV() {
        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<CmsView>(R.id.rv).layoutManager = layoutManager

        // Top margin is status bar height plus the x11 dimension, which keeps the floating buttons
        // below the status bar.
        val toolbarBtnMargin = StatusBarUtil.getStatusBarHeight() + ResUtils.getDimension(R.dimen.x11).toInt()
        requireView().findViewById<ImageView>(R.id.iv_toolbar_back_bg).let {
            (it.layoutParams as ConstraintLayout.LayoutParams).topMargin = toolbarBtnMargin
            it.requestLayout()
        }
        requireView().findViewById<ImageView>(R.id.iv_toolbar_retake_bg).let {
            (it.layoutParams as ConstraintLayout.LayoutParams).topMargin = toolbarBtnMargin
            it.requestLayout()
        }
        requireView().findViewById<CmsView>(R.id.rv).addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // The toolbar becomes fully opaque once the first item has scrolled twice the x96
            // dimension. For example, if that distance is 192px and the item's y is -96, alpha is
            // 0.5.
            val toolbarScrollHeight: Float = ResUtils.getDimension(R.dimen.x96) *2

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val position = layoutManager.findFirstVisibleItemPosition()
                // findFirstVisibleItemPosition returns a negative value when nothing is laid out,
                // so no alpha or title update happens then.
                if (position < 0) return
                val firstItem = layoutManager.getChildAt(0)
                // The toolbar fades in while the first item scrolls away; fully shown past it
                val alpha = if (position == 0 && firstItem != null) {
                    abs(firstItem.y) / toolbarScrollHeight
                } else {
                    1f
                }
                requireView().findViewById<ConstraintLayout>(R.id.toolbar)?.alpha = alpha
                // The menu title accepts taps only when the toolbar is fully opaque.
                requireView().findViewById<AppCompatTextView>(R.id.tv_menu_title)?.isClickable = alpha >= 1f
                // The floating button backgrounds fade out as the toolbar fades in.
                val reverseAlpha = 1f - alpha
                requireView().findViewById<ImageView>(R.id.iv_toolbar_back_bg)?.alpha =
                    reverseAlpha
                requireView().findViewById<ImageView>(R.id.iv_toolbar_retake_bg)?.alpha =
                    reverseAlpha

                val firstView = layoutManager.getChildAt(0)
                firstView?.let {
                    // If the first child's bottom edge is at or above the toolbar's bottom, the
                    // child is hidden behind the toolbar and the next item supplies the title.
                    // Example: toolbar height 150, child y -100, height 240, bottom 140 ≤ 150, so
                    // position + 1 is used.
                    if (it.y + it.height <= (requireView().findViewById<ConstraintLayout>(R.id.toolbar)?.height
                            ?: 0)
                    ) {
                        position + 1
                    } else {
                        position
                    }
                }?.let { indicatorPos ->
                    val dataList = requireView().findViewById<CmsView>(R.id.rv).layoutDataList
                    // Clamps to the last index. An empty list gives -1, getOrNull yields null, and
                    // the title is hidden.
                    val pos = min(indicatorPos, dataList.size - 1)
                    val text = dataList.getOrNull(pos)?.title
                    if (text.isNullOrEmpty()) {
                        requireView().findViewById<AppCompatTextView>(R.id.tv_menu_title)?.visibility = View.INVISIBLE
                    } else {
                        requireView().findViewById<AppCompatTextView>(R.id.tv_menu_title)?.visibility = View.VISIBLE
                        requireView().findViewById<AppCompatTextView>(R.id.tv_menu_title)?.text = text
                    }
                }

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    onRVScrollStateChangeListener(newState)
                }
            }
        })
        // Each child of the tapped section is wrapped as CmsContent and opened as a pest article,
        // together with the current object's Latin name.
        requireView().findViewById<CmsView>(R.id.rv).setSectionClickListener { section ->
            onPestCardSingleClick(section.children.map { CmsContent(it) }, vm.cmsObject.name.latinName)
        }
        requireView().findViewById<CmsView>(R.id.rv).setCmsLinkClickListener(object : CmsLinkClickListener {
            override fun click(link: String) {
                // Link prefixes choose the action. "http" opens a web view with an empty title,
                // "#name" scrolls to the CmsTag with that name, and "UID:" opens the detail
                // activity. Any other link does nothing. Exceptions are caught and logged only in
                // debug mode.
                try {
                    if (link.startsWith("http")) {
                        logEvent("wiki_lick_click")
                        FragmentHelper.Builder(WebViewFragment::class.java)
                            .put("__extra_key_url", link)
                            .put("__extra_key_title", "")
                            .launch(activity)
                    } else if (link.startsWith("#")) {
                        val arg: String = link.substring(1)
                        // An unknown tag name gives -1, so the list does not scroll.
                        val pos = requireView().findViewById<CmsView>(R.id.rv).layoutDataList.indexOfFirst { (it.item as? CmsTag)?.tagName == arg }
                        if (pos >= 0) {
                            layoutManager.scrollToPositionWithOffset(pos, 0)
                        }
                    } else if (link.startsWith("UID:")) {
                        val uid: String = link.substring(4)
                        DetailActivity.startByCmsNameId(context, uid)
                    }
                } catch (e: Exception) {
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }
            }
        })
    }

    private fun initListener() {
        // These four controls pass an explicit 600L to setSingleClickListener. The toolbar buttons
        // above use the default overload.
        requireView().findViewById<ImageView>(R.id.iv_retake).setSingleClickListener(600L) {
            retake()
        }
        requireView().findViewById<ImageView>(R.id.iv_share).setSingleClickListener(600L) {
            share()
        }
        requireView().findViewById<AppCompatTextView>(R.id.tv_menu_title)?.setSingleClickListener(600L) {
            logCmsEvent("menu_top_open")
            showMenuDialog()
        }
        requireView().findViewById<ImageView>(R.id.iv_floating_menu)?.setSingleClickListener(600L) {
            logCmsEvent("menu_bottom_open")
            showMenuDialog()
        }
    }

    private fun showMenuDialog() {
        // With no index data, the menu dialog is not shown at all.
        val list = requireView().findViewById<CmsView>(R.id.rv).indexData
        if (list != null) {
            val titleTv = requireView().findViewById<AppCompatTextView>(R.id.tv_menu_title)
            // The title shows a selected style while the dialog is open. Both onSelect and
            // onDismiss restore the background, but only onDismiss clears isSelected.
            titleTv?.background = ResUtils.getDrawable(R.drawable.shape_rect_solid_theme_r_20)
            titleTv?.isSelected = true
            // The current title text is passed so the dialog can relate it to the list entries.
            val dialog = CmsMenuDialog.newInstance(list, titleTv?.text.toString())
            dialog.listener = (object : CmsMenuDialog.Listener {
                override fun onSelect(menu: String) {
                    titleTv?.background =
                        ResUtils.getDrawable(R.drawable.shape_rect_solid_f7f8f8_r_100)
                    onMenuSelect(menu)
                    logCmsEvent(
                        "select_menu_item",
                        bundleOf("menu_entry" to menu)
                    )
                }

                override fun onDismiss() {
                    logCmsEvent("menu_close")
                    titleTv?.background =
                        ResUtils.getDrawable(R.drawable.shape_rect_solid_f7f8f8_r_100)
                    titleTv?.isSelected = false
                }
            })
            dialog.show(childFragmentManager, "cms_menu_dialog")
        }
    }

    fun onMenuSelect(title: String) {
        requireView().findViewById<AppCompatTextView>(R.id.tv_menu_title)?.text = title
        // The first item whose title equals the selection is used, so duplicate titles always
        // resolve to the earliest one. An unmatched title only updates the text.
        val pos = requireView().findViewById<CmsView>(R.id.rv).layoutDataList.indexOfFirst { it.title == title }
        if (pos >= 0) {
            (requireView().findViewById<CmsView>(R.id.rv).layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(pos, requireView().findViewById<ConstraintLayout>(R.id.toolbar)?.height ?: 0)
        }
    }

    private fun onPestCardSingleClick(list: List<CmsContent>, latinName: String? = null) {
        // The page name travels with the article bundle as its source.
        harmBundle = CmsPestArticleFragment.getPestArticleBundle(list, latinName, getPageName())
        navigate(R.id.pest_article_fragment, harmBundle)
    }

    override fun showCommentInputDialog(
        position: Long?,
        replyTo: Comment?,
    ) {
        super.showCommentInputDialog(position, replyTo)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result with request code NO_TIP reopens the pest article using the stored
        // harmBundle, which may be null if no card was tapped.
        if (requestCode == NO_TIP) {
            navigate(R.id.pest_article_fragment, harmBundle)
        }
    }

    protected fun onFlowerImageToCompareClick(
        flowerImageList: List<CmsImage>,
        rawImageUri: String,
        index: Int,
    ) {
        // All three compare fields are set on vm before navigating, so they are in place when the
        // compare destination is opened.
        vm.compareSimilarImages = flowerImageList
        vm.compareRawImageUrl = rawImageUri
        vm.compareIndex = index
        navigate(R.id.compare_fragment)
    }

    /**
     * Extra values are copied over the subclass's base bundle, so a key present in both takes the
     * value from the extra bundle.
     */
    fun logCmsEvent(event: String, bundle: Bundle? = null) {
        logEvent(
            event,
            getBasicBundle().apply {
                bundle?.let { putAll(it) }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destruction can happen before doCreateView assigned vm, and reading an unset lateinit
        // would throw.
        if (this::vm.isInitialized) {
            vm.viewedUid?.let {
                // Only a non-null viewedUid is saved under this key. A null value leaves the
                // stored entry unchanged.
                PersistData.set(
                    "key_free_article_species_uid",
                    it
                )
            }
        }
    }

    private val menuLogged = mutableSetOf<Int>()

    companion object {
        // Request code compared in onActivityResult.
        private const val NO_TIP = 0
    }
}
