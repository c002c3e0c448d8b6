/*
 * Drives the home screen: it shows a persisted wallpaper as the background, wires four buttons to
 * navigation, share and billing actions, and switches the premium banner as VIP info changes.
 * doCreateView runs the setup in a fixed order. It loads the wallpaper once by calling the event
 * handler directly, then attaches click listeners, then observes VIP info. Only after that does it
 * register with EventBus, so later WallpaperChangedEvent posts reload the background. Every view
 * lookup goes through requireView, so these steps must run while the fragment's view exists.
 */
package com.zaldanor.android.picturexx.splash.tabs

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.component.generatedAPI.kotlinAPI.vip.VipInfo
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.ext.start
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.splash.GalleryActivity
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.FragmentHomeBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.routers.OpenBillingActivityRequest
import com.zaldanor.base.routers.OpenCoreActivityRequest
import com.zaldanor.base.routers.OpenPremiumCenterFragmentRequest
import com.zaldanor.base.share.ShareUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.events.WallpaperChangedEvent
import com.zaldanor.utils.stability.LogUtils
import com.mirivex.generatedAPI.api.enums.DeviceRegion
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        LogUtils.d(TAG, "doCreateView")
        initView()
        initListener()
        addSubscriptions()
        registerEventBus()
    }

    private fun initView() {
        // The handler ignores the event's contents and reads the saved path itself, so a fresh
        // event is enough to trigger the initial load.
        onWallpaperChangedEvent(WallpaperChangedEvent())
    }

    private fun initListener() {
        requireView().findViewById<LinearLayout>(R.id.go_premium).setSingleClickListener(600L) {
            // VIP users open the premium center; all others open billing tagged with the
            // "goPremium_on_Mainpage" source string.
            if (AppViewModel.isVip()) {
                OpenPremiumCenterFragmentRequest().post()
            } else {
                OpenBillingActivityRequest("goPremium_on_Mainpage").post()
            }
        }

        requireView().findViewById<LinearLayout>(R.id.ll_take_picture).setSingleClickListener(600L) {
            logEvent("Home_Capture")
            // The request is posted only while the fragment is attached to an activity; otherwise
            // the tap is logged but does nothing.
            activity?.let { OpenCoreActivityRequest().post() }
        }
        requireView().findViewById<LinearLayout>(R.id.ll_wallpapers).setSingleClickListener(600L) {
            logEvent("Home_Gallery")
            start(GalleryActivity::class.java, anim = true)
        }

        requireView().findViewById<LinearLayout>(R.id.ll_share).setSingleClickListener(600L) {
            logEvent("Home_TellFriends")
            // Sharing is skipped when the fragment has no context.
            context?.let {
                ShareUtil.shareAPP(it)
            }
        }
    }

    private fun addSubscriptions() {
        // Three states: VIP shows the support text; non-VIP (or signed out) in the English region
        // shows the animated image; other regions show the text button.
        AppViewModel.getInstance().vipInfo.observe(viewLifecycleOwner) { vipInfo: VipInfo? ->
            if (vipInfo?.isVip == true) {
                requireView().findViewById<TextView>(R.id.tv_vip_support).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_go_premium).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_go_premium).visibility = View.GONE
            } else {
                if (AppViewModel.getInstance().deviceRegion == DeviceRegion.English) {
                    requireView().findViewById<TextView>(R.id.tv_vip_support).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_go_premium).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.iv_go_premium).visibility =
                        View.VISIBLE
                    // The GIF is requested again on each non-VIP emission in the English region.
                    Glide.with(requireView().findViewById<ImageView>(R.id.iv_go_premium))
                        .asGif().load(R.drawable.go_premium)
                        .into(requireView().findViewById<ImageView>(R.id.iv_go_premium))
                } else {
                    requireView().findViewById<ImageView>(R.id.iv_go_premium).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_vip_support).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_go_premium).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * MAIN delivery is needed because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWallpaperChangedEvent(event: WallpaperChangedEvent) {
        // The safe cast turns a stored value that is not a String into null, so the bundled
        // background is shown instead.
        val filePath = PersistData.get("key_home_wallpaper_path") as? String
        // Without a saved wallpaper path the bundled background is shown
        filePath?.let {
            // Skipping both the disk and memory caches makes every call decode the file again, so
            // a file replaced at the same path shows its new content. If decoding fails, the
            // bundled background appears instead.
            Glide.with(this).load(it)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .dontAnimate()
                .error(R.drawable.common_homepage)
                .into(requireView().findViewById<ImageView>(R.id.iv_bg))
        } ?: requireView().findViewById<ImageView>(R.id.iv_bg)
            .setImageResource(R.drawable.common_homepage)
    }

    companion object {
        private const val TAG = "HomeFragment"
    }
}
