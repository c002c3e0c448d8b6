/*
 * Shows wallpapers from WallpapersViewModel in a two-column staggered grid, with paging and
 * pull-to-refresh handled by a PageableController built over the view model, the adapter and the
 * refresh layout. doCreateView wires things in a fixed order, so listeners, the error view and
 * observers exist before the first reload runs. Taps on an item open GalleryActivity with the
 * whole list and the tapped index, toggle a like through the view model, or share the item's URL.
 * Like results come back as CollectMessage and redraw just that row through a payload. After a
 * user drag, scrolling past the fourth item posts one billing request for non-VIP users, and a
 * result with request code 0 rewinds the list and rearms that request.
 */
package com.zaldanor.android.picturexx.splash.tabs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.ext.start
import com.zaldanor.android.picturexx.splash.GalleryActivity
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.controller.PageableController
import com.zaldanor.android.picturexx.splash.databinding.FragmentWallpaperTabBinding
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

import java.io.Serializable

import kotlinx.android.synthetic.main.empty_view.view.btn
import kotlinx.android.synthetic.main.fragment_wallpaper_tab.view.*
import kotlinx.android.synthetic.main.list_item_wallpaper.view.*

class WallpaperTabFragment : BaseFragment<FragmentWallpaperTabBinding>() {
    companion object {
        /**
         * Passed to notifyItemChanged so convertPayloads redraws only the like icon and count
         * instead of rebinding the whole row.
         */
        const val PAYLOAD_LIKE = 1
    }

    val adapter = Adapter()
    private lateinit var controller: PageableController<GetHomepagesMessage, Homepage>
    // Reset to zero together with billingActivityOpened when a request-code-0 result comes back.
    var distance = 0
    // Set once the billing request is posted so further scrolling does not post it again; only
    // onActivityResult with request code 0 clears it.
    var billingActivityOpened = false
    // Becomes true on the first drag and stays true, so onScrolled calls that come before any user
    // drag cannot trigger the billing request.
    var hasDragged = false

    private lateinit var vm: WallpapersViewModel
    override fun getLayoutResId(): Int {
        return R.layout.fragment_wallpaper_tab
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("Home_TabWallpaper")

        // vm must be assigned before the controller is built, since the controller receives it.
        vm = getSharedViewModel(WallpapersViewModel::class.java)
        controller = PageableController(this, vm, adapter, requireView().srl)
        initToolbar()
        initView()
        initListener()
        initController()
        addSubscriptions()
        // The spinner is turned on by hand because this first reload does not come from a swipe.
        requireView().srl.isRefreshing = true
        vm.reload()
    }

    private fun initToolbar() {
        binding.navBar.toolbarTitle.setText(R.string.wallpaper_title)
        binding.navBar.toolbarTitle.isVisible = true
    }

    private fun initView() {

        adapter.bindToRecyclerView(requireView().rv)

        // onScrolled casts the layout manager to StaggeredGridLayoutManager, so changing this type
        // means changing that cast too.
        requireView().rv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().srl.setColorSchemeColors(ResUtils.getColor(R.color.Theme))
    }


    // Unique per homepageId, so an item with id 42 gets "wallpaper_image_42".
    private fun getTransitionName(item: Homepage): String {
        return "wallpaper_image_${item.homepageId}"
    }


    private fun initListener() {
        adapter.setOnItemChildClickListener { _, view, i ->
            val item = vm.dataList[i]
            when (view.id) {
                R.id.iv -> {
                    logEvent("WallpaperList_Detail")
                    // The gallery gets a snapshot copy of the whole list plus the tapped index,
                    // nested under "arg_Bundle" next to page 1.
                    val b = Bundle()
                    b.putSerializable("arg_position", i)
                    b.putSerializable(
                        "arg_datalist",
                        vm.dataList.toList() as Serializable
                    )
                    start(
                        GalleryActivity::class.java,
                        bundleOf(
                            "arg_page" to 1,
                            "arg_Bundle" to b
                        )
                    )
                }
                R.id.iv_like -> {
                    logEvent("WallpaperList_Like")
                    vm.like(item)
                }
                R.id.iv_share -> {
                    logEvent("WallpaperList_Share")
                    // Sharing is skipped when the fragment has no context.
                    context?.let {
                        ShareUtil.shareWallpaper(it, item.shareUrl)
                    }
                }
            }
        }
        requireView().rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only once the user has dragged and the flag is not yet set
                if (hasDragged && !billingActivityOpened) {
                    (requireView().rv.layoutManager as StaggeredGridLayoutManager).let { lm ->
                        val lastPositions = IntArray(lm.spanCount)
                        // Fills one slot per span with that span's last visible position.
                        lm.findLastVisibleItemPositions(lastPositions)
                        if (lastPositions.size == 0) {
                            return
                        }
                        // The largest of the per-span last positions marks how far down the list
                        // is visible. For spans reporting [4, 2], the max is 4, which is over 3,
                        // so the check fires once the fifth item shows.
                        val lastPosition: Int? = lastPositions.max()
                        // Past the first four a non-VIP user gets the billing page, once, as in the
                        // gallery's list.
                        if (lastPosition != null && lastPosition > 3 && !AppViewModel.isVip()) {
                            billingActivityOpened = true
                            OpenBillingActivityRequest("Wallpaper", "TurningPage_B_Wallpaper").post()
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hasDragged = true
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0 resets: the list jumps back to the top and the billing request can
        // fire again on the next scroll past item four.
        if (requestCode == 0) {
            requireView().rv.scrollToPosition(0)
            distance = 0
            billingActivityOpened = false
        }
    }

    private fun initController() {
        // Inflated without a parent and handed to the controller as its error view; its button
        // retries with a full reload.
        val emptyView =
            LayoutInflater.from(context).inflate(R.layout.empty_view, null)
        emptyView.btn?.setOnClickListener { vm.reload() }
        controller.errorView = emptyView
    }

    private fun addSubscriptions() {
        vm.getObservable(CollectMessage::class.java).observe(viewLifecycleOwner, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<CollectMessage>() {
                override fun success(d: CollectMessage?) {
                    super.success(d)
                    d?.run {
                        // The liked item's id comes back as a String under "parameter_id" in the
                        // request params; a missing or non-String value leaves id null.
                        val id = (params["parameter_id"] as? String)?.toLong()
                        adapter.run {
                            // Takes the first index whose homepageId equals id, so ids [7, 9, 12]
                            // with id 9 give position 1; with no match, return leaves success
                            // without touching the list.
                            val position =
                                vm.dataList.mapIndexed { index, item -> index to item }
                                    .firstOrNull {
                                        it.second.homepageId == id
                                    } ?: return
                            // The row is redrawn from the item's current isCollected and
                            // collectCount fields; nothing on the item is changed here.
                            notifyItemChanged(
                                position.first,
                                PAYLOAD_LIKE
                            )
                        }
                    }
                }
            })
        })
        // Scrolls the grid to each position the view model publishes.
        vm.selectedPosition.observe(viewLifecycleOwner, Observer {
            requireView().rv.scrollToPosition(it)
        })

    }


    inner class Adapter :
        BaseQuickAdapter<Homepage, BaseViewHolder>(R.layout.list_item_wallpaper) {


        /**
         * Full bind: loads the small picture over a placeholder, sets the transition name, the
         * like state and the count, and registers the three child views so their taps reach the
         * listener set in initListener.
         */
        override fun convert(helper: BaseViewHolder, item: Homepage) {
            helper.itemView.run {
                Glide.with(context)
                    .load(item.smallPicUrl)
                    .placeholder(R.drawable.default_picture)
                    .into(iv)
                ViewCompat.setTransitionName(iv, getTransitionName(item))
                iv_like.setImageResource(
                    if (item.isCollected) {
                        R.drawable.icon_like_sel

                    } else {
                        R.drawable.icon_like_nor
                    }
                )
                // The count is capped for display: 1000 shows as "999+", while 999 shows as "999".
                tv_like_count.text = item.collectCount.let { if (it > 999) "999+" else it.toString() }
            }
            helper.addOnClickListener(R.id.iv, R.id.iv_like, R.id.iv_share)
        }

        override fun convertPayloads(
            helper: BaseViewHolder,
            item: Homepage,
            payloads: MutableList<Any>
        ) {
            // Only the first payload is checked; PAYLOAD_LIKE redraws the heart and count without
            // reloading the image, and any other payload goes to the base class.
            when (payloads[0]) {
                PAYLOAD_LIKE -> {
                    helper.itemView.run {
                        iv_like.setImageResource(
                            if (item.isCollected) {
                                R.drawable.icon_like_sel

                            } else {
                                R.drawable.icon_like_nor
                            }
                        )
                        tv_like_count.text = item.collectCount.let { if (it > 999) "999+" else it.toString() }
                    }
                }
                else -> super.convertPayloads(helper, item, payloads)
            }
        }
    }
}
