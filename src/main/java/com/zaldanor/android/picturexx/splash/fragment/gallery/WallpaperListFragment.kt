/*
 * Shows a paged two-column grid of Homepage wallpapers. The data comes from a shared
 * WallpapersViewModel, and a PageableController ties the view model, the adapter and the
 * swipe-refresh layout together. doCreateView builds the controller first, then the toolbar, list,
 * listeners, error view and observers, and only then shows the spinner and calls vm.reload(), so
 * everything that consumes data exists before data arrives. Tapping an item opens the pager, sends
 * a like or shares; like results come back through the CollectMessage observable and redraw only
 * that cell's like row. For non-VIP users, scrolling down after a drag posts a billing request
 * once, and returning resets the scroll state.
 */
package com.zaldanor.android.picturexx.splash.fragment.gallery

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.controller.PageableController
import com.zaldanor.android.picturexx.splash.databinding.FragmentWallpaperListBinding
import com.zaldanor.android.picturexx.splash.vm.gallery.WallpapersViewModel
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.routers.OpenBillingActivityRequest
import com.zaldanor.base.share.ShareUtil
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.app.ResUtils
import com.mirivex.generatedAPI.api.homepage.GetHomepagesMessage
import com.mirivex.generatedAPI.api.model.Homepage
import com.mirivex.generatedAPI.api.user.CollectMessage

import kotlinx.android.synthetic.main.empty_view.view.btn
import kotlinx.android.synthetic.main.fragment_wallpaper_list.view.*
import kotlinx.android.synthetic.main.list_item_wallpaper.view.*

class WallpaperListFragment : BaseFragment<FragmentWallpaperListBinding>() {

    // Vertical scroll in pixels accumulated since the last reset. onScrolled checks for billing
    // only while this is already positive and the new step scrolls downward.
    var distance = 0

    // Set on the first user drag so that programmatic scrolls alone cannot trigger openBilling.
    var hasDragged = false

    companion object {
        /**
         * Passed to notifyItemChanged so convertPayloads refreshes only the like icon and count,
         * leaving the image load untouched.
         */
        const val PAYLOAD_LIKE = 1
    }

    private lateinit var vm: WallpapersViewModel

    private lateinit var controller: PageableController<GetHomepagesMessage, Homepage>;
    private val adapter = Adapter()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_wallpaper_list
    }

    // Stops openBilling from posting more than one request; onResume or onActivityResult with
    // request code 0 clears it again.
    var billingActivityOpened = false

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("WallpaperList")
        vm = getSharedViewModel(WallpapersViewModel::class.java)


        // Built before the other init steps because initController sets its error view.
        controller = PageableController<GetHomepagesMessage, Homepage>(
            this,
            vm,
            adapter,
            requireView().srl,
        )

        initToolbar()
        initView()
        initListener()
        initController()
        addSubscriptions()
        // Shows the refresh spinner for the first load, which the controller drives from here on.
        requireView().srl.isRefreshing = true
        vm.reload()
    }

    private fun initToolbar() {
        requireView().navi_bar.findViewById<Toolbar>(R.id.toolbar).apply {
            this.setTitle(R.string.wallpaper_title)
            this.setNavigationIcon(R.drawable.arrow_back_black)
            this.setNavigationOnClickListener {
                finish()
            }
        }
    }

    private fun initView() {
        adapter.bindToRecyclerView(requireView().rv)
        requireView().rv.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().srl.setColorSchemeColors(ResUtils.getColor(R.color.Theme))
    }

    private fun initListener() {
        adapter.setOnItemChildClickListener { adapter, view, i ->
            val item = vm.dataList[i] as Homepage
            when (view.id) {
                R.id.iv -> {
                    logEvent("WallpaperList_Detail")
                    val bundle = Bundle().apply {
                        // The pager is given the tapped grid position under arg_position.
                        putSerializable("arg_position", i)
                    }
                    navigate(R.id.wallpaper_pager_fragment, bundle)

                }

                R.id.iv_like -> {
                    logEvent("WallpaperList_Like")
                    vm.like(item)
                }

                R.id.iv_share -> {
                    // A non-VIP share tap posts a billing request and returns without sharing.
                    if (!AppViewModel.isVip) {
                        OpenBillingActivityRequest(
                            "Wallpaper",
                            "TurningPage_B_Wallpaper"
                        ).post()
                        return@setOnItemChildClickListener
                    }
                    logEvent("WallpaperList_Share")
                    context?.run {
                        ShareUtil.shareWallpaper(
                            this,
                            item.shareUrl,
                        )
                    }
                }
            }
        }
        requireView().rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A downward step triggers the check only after some scroll has built up. Example:
                // from distance 0, dy 30 triggers nothing and distance becomes 30; the next dy 20
                // calls openBilling.
                if (distance > 0 && dy > 0) {
                    openBilling()
                }
                distance += dy
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        hasDragged = true

                    }
                }
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 gets the same reset as onResume: back to the top, distance cleared and
        // the billing guard released.
        if (requestCode == 0) {
            requireView().rv.scrollToPosition(0)
            distance = 0
            billingActivityOpened = false
        }
    }

    private fun initController() {
        // Inflated without a parent and handed to the controller as its error view; its button
        // starts a fresh reload.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.empty_view, null).apply {
            btn?.setOnClickListener {
                vm.reload()
            }
        }
        controller.errorView = emptyView
    }

    private fun addSubscriptions() {

        vm.getObservable(CollectMessage::class.java).observe(viewLifecycleOwner, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<CollectMessage>() {
                override fun success(data: CollectMessage?) {
                    super.success(data)
                    if (data != null) {
                        // parameter_id is read as a string and parsed to Long. Nothing is
                        // updated when no item in dataList has that id.
                        val id = (data.params.get("parameter_id") as? String)?.toLong()
                        adapter.apply {
                            val position = vm.dataList
                                .withIndex()
                                .firstOrNull { (it.value as Homepage).homepageId == id }?.index ?: return
                            notifyItemChanged(position, PAYLOAD_LIKE)
                        }
                    }
                }
            })
        })

        // Keeps the grid in step with whatever position the shared view model publishes.
        vm.selectedPosition.observe(viewLifecycleOwner, Observer {
            requireView().rv.scrollToPosition(it)
        })

    }

    // Each cell's image gets a transition name unique to its homepageId, for example
    // wallpaper_image_42.
    private fun getTransitionName(item: Homepage) = "wallpaper_image_${item.homepageId}"


    override fun onDestroy() {
        logEvent("WallpaperList_Close")
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (billingActivityOpened) {
            requireView().rv.scrollToPosition(0)
            distance = 0
            billingActivityOpened = false
        }
    }

    private fun openBilling() {
        // All three must hold: the user is not VIP, has dragged at least once, and no request is
        // pending.
        if (!AppViewModel.isVip && hasDragged && !billingActivityOpened) {
            val lm = requireView().rv.layoutManager as StaggeredGridLayoutManager
            // findLastVisibleItemPositions fills one slot per span with the last visible adapter
            // position in that span.
            val lastItemVisible = IntArray(lm.spanCount)
            lm.findLastVisibleItemPositions(lastItemVisible)
            // With zero spans the array is empty and max() would return null, so this return comes
            // before the !! below.
            if (lm.spanCount == 0) {
                return
            }
            // For example, last positions [4, 3] give a max of 4, so the request is sent once the
            // fifth item comes into view; [3, 2] sends nothing.
            if (lastItemVisible.max()!! > 3) {
                billingActivityOpened = true
                OpenBillingActivityRequest(
                    "Wallpaper",
                    "TurningPage_B_Wallpaper"
                ).post()
            }
        }
    }

    inner class Adapter : BaseQuickAdapter<Homepage, BaseViewHolder>(R.layout.list_item_wallpaper) {
        override fun convert(helper: BaseViewHolder, item: Homepage) {
            val v = helper.itemView
            Glide.with(v.context)
                .load(item.smallPicUrl)
                .placeholder(R.drawable.default_picture)
                .into(v.iv)

            // Uses the same name scheme as getTransitionName so each cell can take part in a
            // shared-element transition.
            ViewCompat.setTransitionName(v.iv, getTransitionName(item))

            v.iv_like.setImageResource(
                if (item.isCollected) R.drawable.icon_like_sel else R.drawable.icon_like_nor
            )
            // Counts above 999 are capped for display, so 1200 shows "999+" while 999 shows "999".
            v.tv_like_count.text = if(item.collectCount > 999) "999+" else item.collectCount.toString()
            // Registers the three child views so their taps reach the listener set in
            // initListener.
            helper.addOnClickListener(R.id.iv, R.id.iv_like, R.id.iv_share)
        }

        override fun convertPayloads(
            helper: BaseViewHolder,
            item: Homepage,
            payloads: MutableList<Any>
        ) {
            // Only the first payload is checked; any other payload is passed on to the base
            // adapter's handling.
            if (payloads[0] == PAYLOAD_LIKE) {
                val v = helper.itemView
                v.iv_like.setImageResource(
                    if (item.isCollected) R.drawable.icon_like_sel else R.drawable.icon_like_nor
                )
                v.tv_like_count.text = if(item.collectCount > 999) "999+" else item.collectCount.toString()
            } else {
                super.convertPayloads(helper, item, payloads)
            }
        }

    }


}
