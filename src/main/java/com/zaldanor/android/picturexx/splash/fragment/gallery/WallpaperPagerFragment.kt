/*
 * Shows the wallpapers held in a shared WallpapersViewModel one page at a time, with a bar of
 * like, share, download and lock buttons for the selected page. Every action reads the Homepage at
 * the pager's selectedPosition in vm.dataList. Non-VIP users are sent to billing when they page
 * past the fourth item or press share, download or lock. The lock button either saves the
 * wallpaper as a JPEG under the app's external files and records its id and path in PersistData,
 * or clears them. Either way it then posts WallpaperChangedEvent. Like results come back through
 * the view model's CollectMessage observable and are drawn through an adapter payload.
 */
package com.zaldanor.android.picturexx.splash.fragment.gallery

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.navigateUp
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.FragmentWallpaperPagerBinding
import com.zaldanor.android.picturexx.splash.vm.PageableViewModel
import com.zaldanor.android.picturexx.splash.vm.gallery.WallpapersViewModel
import com.zaldanor.base.activity.RuntimePermissionActivity
import com.zaldanor.base.routers.OpenBillingActivityRequest
import com.zaldanor.base.share.ShareUtil
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.widget.PageableRecyclerView
import com.zaldanor.data.events.WallpaperChangedEvent
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.permission.PermissionUtils
import com.zaldanor.utils.permission.callback.OnGetPermissionCallback
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.store.SandboxUtils
import com.zaldanor.utils.ui.ToastUtils
import com.mirivex.generatedAPI.api.homepage.GetHomepagesMessage
import com.mirivex.generatedAPI.api.model.Homepage
import com.mirivex.generatedAPI.api.user.CollectMessage
import java.io.File
import java.io.FileOutputStream
import kotlinx.android.synthetic.main.fragment_wallpaper_pager.view.*
import kotlinx.android.synthetic.main.pager_item_image_viewer.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class WallpaperPagerFragment : BasePageableFragment<GetHomepagesMessage, Homepage, FragmentWallpaperPagerBinding>() {
    override fun getLayoutResId() = R.layout.fragment_wallpaper_pager
    /**
     * Assigned in doCreateView. getViewModel returns it, so any call before that assignment
     * throws.
     */
    private lateinit var vm: WallpapersViewModel
    /**
     * Id of the Homepage currently set as the home wallpaper. It is 0 when none is set, and it is
     * kept in sync with "key_home_wallpaper_id" in PersistData.
     */
    private var wallpaperId: Long = 0
    private val adapter = Adapter()
    override fun getRecyclerView(): RecyclerView = requireView().rv
    override fun getViewModel(): PageableViewModel<GetHomepagesMessage, Homepage> = vm
    override fun getAdapter(): BaseQuickAdapter<Homepage, out BaseViewHolder> = adapter


    /**
     * Seeds the list, restores the stored wallpaper id and wires listeners and subscriptions. Only
     * then does it hand over to the base class, so vm is already assigned by the time getViewModel
     * can be reached through it.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("WpDetail")
        vm = getSharedViewModel(WallpapersViewModel::class.java)
        // A list already in the shared view model is kept. The arguments list is read only when
        // the view model has nothing yet.
        if (vm.dataList.isNullOrEmpty()) {
            val dataList = arguments?.getSerializable("arg_datalist") as List<Homepage>
            vm.dataList = dataList.toMutableList()
            adapter.setNewData(vm.dataList)
        }

        // Falls back to the current field value, 0, when nothing is stored.
        wallpaperId = PersistData.get("key_home_wallpaper_id", wallpaperId).toLong()

        setGoneNoMoreView(true)
        initListener()
        addSubscriptions()

        super.doCreateView(savedInstanceState)
    }

    private fun initListener() {
        requireView().rv.setOnPageSelectedListener(object : PageableRecyclerView.OnPageSelectedListener {
            // Example: a non-VIP user swiping to position 4 opens billing and is scrolled back to
            // position 3, the fourth page. A position at or past the end of vm.dataList has no
            // Homepage. The bar is then hidden, and the update methods, which index that list, are
            // skipped.
            override fun onPageSelected(position: Int) {
                // Only the first four wallpapers can be browsed without VIP.
                if (position >= 4 && !AppViewModel.isVip()) {
                    startBillingActivity()
                    requireView().rv.scrollToPosition(3)
                    return
                }

                if (position < vm.dataList.size) {
                    requireView().ll_action.visibility = View.VISIBLE
                    updateLikeState()
                    updateLockState()
                } else {
                    requireView().ll_action.visibility = View.GONE
                }
            }

        })

        // The icon is not changed here. It changes when the CollectMessage result reaches the
        // observer in addSubscriptions.
        requireView().iv_like.setSingleClickListener(duration = 600) {
            logEvent("WpDetail_Like")
            vm.like(vm.dataList[requireView().rv.selectedPosition])
        }

        requireView().iv_share.setSingleClickListener(duration = 600) {
            if (!AppViewModel.isVip()) {
                startBillingActivity()
                return@setSingleClickListener
            }
            logEvent("WpDetail_Share")
            val context = context ?: return@setSingleClickListener
            val shareUrl = vm.dataList[requireView().rv.selectedPosition].shareUrl
            ShareUtil.shareWallpaper(context, shareUrl)
        }

        requireView().iv_download.setSingleClickListener(duration = 600) {
            if (!AppViewModel.isVip()) {
                startBillingActivity()
                return@setSingleClickListener
            }

            // The callback body runs only when checkPermission calls onGetPermission.
            val permissionActivity = activity as RuntimePermissionActivity
            PermissionUtils.checkPermission(permissionActivity, 65281, object : OnGetPermissionCallback {
                override fun onGetPermission() {
                    // The pressed button stays disabled until the coroutine ends, so a second save
                    // cannot start meanwhile.
                    it.isEnabled = false
                    GlobalScope.launch {

                        // Glide's submit().get() blocks and must not run on the main thread, so
                        // the load happens inside the coroutine; a load that fails saves nothing.
                        val uri = try {
                            val glideRequestBuilder = Glide.with(this@WallpaperPagerFragment)
                            val bitmap = glideRequestBuilder
                                .asBitmap()
                                .load(vm.dataList[requireView().rv.selectedPosition].picUrl)
                                .submit()
                                .get()
                            // A null result from saveImage also counts as failure in the toast
                            // below.
                            SandboxUtils.saveImage(bitmap, ResUtils.getString(R.string.app_name))
                        } catch (e: Exception) {
                            null
                        }

                        // The pager may have been left meanwhile: then there is no button to enable.
                        withContext(Dispatchers.Main) {
                            ToastUtils.showShort(if (uri != null) R.string.text_save_album_success else R.string.text_failed)
                            view?.iv_download?.isEnabled = true
                        }
                    }
                }
            })
        }

        requireView().iv_lock.setSingleClickListener(duration = 600) {
            if (!AppViewModel.isVip()) {
                startBillingActivity()
                return@setSingleClickListener
            }

            // The lock button stays disabled until either branch finishes, blocking repeated taps
            // during the download.
            it.isEnabled = false
            val homepage = vm.dataList[requireView().rv.selectedPosition]
            // Example: wallpaperId is 42. Selecting item 42 clears the wallpaper, while selecting
            // item 17 downloads it. An item whose id is null always takes the download branch.
            if (homepage.homepageId == null || homepage.homepageId != wallpaperId) {
                GlobalScope.launch {
                    val context = this@WallpaperPagerFragment.context ?: return@launch
                    // Files under getExternalFilesDir belong to the app. Every download writes the
                    // same wallpaper.jpg, so a new wallpaper replaces the previous file.
                    val wallpaperDir = context.getExternalFilesDir(".wallpaper")
                    val wallpaperFile = File(wallpaperDir, "wallpaper.jpg")
                    // The use block yields compress's Boolean and closes the stream even when
                    // loading throws. Any exception maps to false.
                    val isSuccess = try {
                        FileOutputStream(wallpaperFile).use {
                            val bitmap = Glide.with(context)
                                .asBitmap()
                                .load(homepage.picUrl)
                                .submit()
                                .get()
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                        }
                    } catch (e: Exception) {
                        if (AppContext.isDebugMode()) {
                            LogUtils.e(Log.getStackTraceString(e))
                        }
                        false
                    }


                    // Memory, icon and stored id and path are all updated before the event is
                    // posted, so anything reacting to it and reading PersistData finds the new
                    // values. The icon and button are updated only while the pager is still shown.
                    withContext(Dispatchers.Main) {
                        if (isSuccess) {
                            wallpaperId = homepage.homepageId
                            view?.let { updateLockState() }
                            PersistData.set("key_home_wallpaper_id", wallpaperId)
                            PersistData.set("key_home_wallpaper_path", wallpaperFile.path)
                            EventBus.getDefault().post(WallpaperChangedEvent())
                        } else {
                            ToastUtils.showShort(R.string.text_failed)
                        }

                        view?.iv_lock?.isEnabled = true
                    }
                }
            } else {
                // The clearing branch runs synchronously on the main thread. The file is deleted
                // and its key removed only when a String path is stored.
                PersistData.remove("key_home_wallpaper_id")
                (PersistData.get("key_home_wallpaper_path") as? String)?.let { path ->
                    val file = File(path)
                    if (file.exists()) {
                        file.delete()
                    }
                    PersistData.remove("key_home_wallpaper_path")
                }
                // With 0 stored, updateLockState shows the unlocked icon for every item whose id
                // is not 0.
                wallpaperId = 0
                updateLockState()
                EventBus.getDefault().post(WallpaperChangedEvent())
                it.isEnabled = true
            }
        }

        // A tap on the page image, registered through addOnClickListener in Adapter.convert,
        // leaves the pager.
        adapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {

                R.id.iv -> {
                    navigateUp()
                }

            }
        }

    }

    private fun addSubscriptions() {
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        vm.getObservable(CollectMessage::class.java).observe(viewLifecycleOwner, Observer { resource ->
            ResponseUtil.handleResult(resource, object : DefaultResponseHandler<CollectMessage>() {
                override fun success(data: CollectMessage?) {
                    super.success(data)
                    if (data != null) {
                        // The liked item is found by matching the request's "parameter_id", parsed
                        // from a String to Long, against homepageId. Example: "42" matches the
                        // item at index 2 when its homepageId is 42. If no item matches, nothing
                        // is refreshed.
                        val id = (data.params["parameter_id"] as? String)?.toLong()
                        val position = vm.dataList.withIndex().firstOrNull {
                            it.value.homepageId == id
                        }?.index ?: return

                        // The payload makes the adapter call convertPayloads instead of a full
                        // convert, so the image is not reloaded.
                        adapter.notifyItemChanged(position, PAYLOAD_LIKE)
                    }
                }
            })
        })
    }


    /**
     * Logs the close event, which pairs with "WpDetail" logged on creation.
     */
    override fun onDestroy() {
        logEvent("WpDetail_Close")
        super.onDestroy()
    }

    /**
     * The lock icon shows whether the selected item is the current home wallpaper.
     */
    private fun updateLockState() {
        requireView().iv_lock.setImageResource(
            if (vm.dataList[requireView().rv.selectedPosition].homepageId == wallpaperId) {
                R.drawable.ic_icon_lock
            } else {
                R.drawable.ic_icon_unlock
            }
        )
    }

    private fun updateLikeState() {
        val homepage = vm.dataList[requireView().rv.selectedPosition]
        requireView().iv_like.setImageResource(
            if (homepage.isCollected) {
                R.drawable.icon_like_sel
            } else {
                R.drawable.icon_like_nor
            }
        )

        // Example: 1500 shows "999+", while 999 shows "999".
        requireView().tv_like_count.text = if (homepage.collectCount > 999) "999+" else "${homepage.collectCount}"
    }

    /**
     * Posts a billing request tagged with the wallpaper source names. It is used by every VIP gate
     * in this fragment.
     */
    private fun startBillingActivity() {
        OpenBillingActivityRequest("Wallpaper", "TurningPage_B_Wallpaper").post()

    }

    /**
     * Declared inner so convertPayloads can reach the fragment's view through requireView.
     */
    inner class Adapter : BaseQuickAdapter<Homepage, BaseViewHolder>(R.layout.pager_item_image_viewer) {
        override fun convert(helper: BaseViewHolder, item: Homepage) {
            val ctx = helper.itemView

            // The target shows the page's progress bar when loading starts and hides it once the
            // drawable is ready.
            val target = object : ImageViewTarget<Drawable>(helper.itemView.iv) {
                override fun setResource(resource: Drawable?) {
                    ctx.iv.setImageDrawable(resource)
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    ctx.pb.visibility = View.VISIBLE
                    super.onLoadStarted(placeholder)
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    ctx.pb.visibility = View.GONE
                    super.onResourceReady(resource, transition)
                }
            }

            Glide.with(ctx.context)
                .load(item.picUrl)
                .into(target)

            // Each item gets a distinct transition name built from its homepageId, for
            // shared-element transitions.
            ViewCompat.setTransitionName(ctx.iv, "wallpaper_image_" + item.homepageId)

            // Routes taps on iv to the item-child listener set in initListener.
            helper.addOnClickListener(R.id.iv)
        }

        /**
         * The like payload redraws the fragment's shared like icon and count from this item's
         * values, not from views inside the item. Only the first payload is checked. Anything else
         * falls back to the default handling.
         */
        override fun convertPayloads(helper: BaseViewHolder, item: Homepage, payloads: MutableList<Any>) {
            if (payloads[0] == PAYLOAD_LIKE) {
                requireView().iv_like.setImageResource(
                    if (item.isCollected) {
                        R.drawable.icon_like_sel
                    } else {
                        R.drawable.icon_like_nor
                    }
                )
                requireView().tv_like_count.text = if (item.collectCount > 999) "999+" else "${item.collectCount}"
            } else {
                super.convertPayloads(helper, item, payloads)
            }
        }
    }

    companion object {

        /**
         * Passed to notifyItemChanged by the CollectMessage observer and recognised in
         * convertPayloads.
         */
        const val PAYLOAD_LIKE = 0x01
    }
}
