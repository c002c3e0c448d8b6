/*
 * Shows a user's page: header views (a go-premium banner, a plain or premium profile card, and a
 * collection count with a share button) stacked above the user's collected items, grouped into one
 * section per shooting day. doCreateView resolves the user id, builds MeRefreshableController
 * around the swipe layout, and then sets up views, listeners and LiveData observers in that order.
 * The controller's handleDataList turns loaded items into date rows and item rows for the private
 * Adapter. Reloads come from onResume, VIP info changes, a finished delete and IdentifyItemEvent
 * on the event bus. A delete goes through vm.deleteItem, and the DeleteItemMessage observer ends
 * it by hiding progress and refreshing.
 */
package com.zaldanor.android.picturexx.splash.tabs

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.component.generatedAPI.kotlinAPI.item.DeleteItemMessage
import com.component.generatedAPI.kotlinAPI.item.ListMyCollectionsMessage
import com.component.generatedAPI.kotlinAPI.item.SimpleItem
import com.component.generatedAPI.kotlinAPI.user.GetUserMessage
import com.zaldanor.android.cms.entity.BaseMultiEntity
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.NoticeActivity
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.controller.BaseRefreshableController
import com.zaldanor.android.picturexx.splash.databinding.FragmentMeBinding
import com.zaldanor.android.picturexx.splash.vm.main.MeViewModel
import com.zaldanor.base.activity.RuntimePermissionActivity
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.routers.OpenBillingActivityRequest
import com.zaldanor.base.routers.OpenCoreActivityRequest
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.OpenPremiumCenterFragmentRequest
import com.zaldanor.base.routers.OpenProfileFragmentRequest
import com.zaldanor.base.routers.OpenSettingActivityRequest
import com.zaldanor.base.share.ShareUtil
import com.zaldanor.base.utils.DateUtils
import com.zaldanor.base.utils.DialogUtil
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.widget.ImageViewerFragment
import com.zaldanor.data.events.IdentifyItemEvent
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeFragment : BaseFragment<FragmentMeBinding>() {

    companion object {
        private val TAG = MeFragment::class.java.simpleName
        /**
         * Read with getSerializable and a safe cast to Long, so a missing value or one of another
         * type falls back to the signed-in user's id in doCreateView.
         */
        const val ARG_USER_ID = "arg_user_id"

        // item type
        private const val TYPE_ITEM = 0
        /**
         * These view types are registered in Adapter's init block and produced in handleDataList,
         * so both places must use the same values.
         */
        private const val TYPE_DATE = 1
        private const val TYPE_EMPTY = 2
    }

    override fun getLayoutResId() = R.layout.fragment_me

    lateinit var vm: MeViewModel
    /**
     * Assigned in doCreateView; every reload in this class goes through controller.refresh.
     */
    lateinit var controller: MeFragment.MeRefreshableController

    /**
     * The header views are inflated in initView, and initListener and addSubscriptions read them
     * afterwards, so initView must run before either of those.
     */
    lateinit var goPremiumView: View
    lateinit var profileView: View
    lateinit var profilePremiumView: View
    private lateinit var itemCountsView: View

    private val adapter: Adapter = Adapter()

    override fun onStart() {
        super.onStart()
        // Registering here lets onIdentifyItemEvent receive events while the fragment is started.
        registerEventBus()
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        vm = getViewModel(MeViewModel::class.java)
        // Resolution order, for example: an argument of 42 gives 42; no argument and a signed-in
        // user with id 7 gives 7; neither gives 0.
        vm.userId = arguments?.getSerializable(ARG_USER_ID) as? Long ?: AppViewModel.getInstance().getUser().value?.userId ?: 0L
        // The controller must exist before initView, which assigns its errorView and may call
        // refresh right away.
        controller = MeRefreshableController(this, vm, adapter, requireView().findViewById(R.id.srl))
        initView()
        initListener()
        addSubscriptions()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, in addition to the loads started from initView, so the first
        // display can trigger more than one refresh.
        controller.refresh(this)
    }

    private fun initView() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setColorSchemeColors(ResUtils.getColor(R.color.Theme))

        initToolbar()
        adapter.bindToRecyclerView(requireView().findViewById(R.id.rv))
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        val inflater = LayoutInflater.from(context)
        // Inflated without a parent and handed to the controller; its retry button simply calls
        // refresh again.
        val errorView = inflater.inflate(R.layout.empty_view, null)
        errorView.findViewById<TextView>(R.id.btn)?.setOnClickListener {
            controller.refresh(this)
        }
        controller.errorView = errorView

        goPremiumView = inflater.inflate(R.layout.layout_go_premium, null)
        profileView = inflater.inflate(R.layout.layout_me_profile, null)
        profilePremiumView = inflater.inflate(R.layout.layout_me_profile_premium, null)
        itemCountsView = inflater.inflate(R.layout.layout_me_item_counts, null)
        // Headers appear above the list in the order they are added: banner, plain profile,
        // premium profile, counts.
        adapter.apply {
            addHeaderView(goPremiumView)
            addHeaderView(profileView)
            addHeaderView(profilePremiumView)
            addHeaderView(itemCountsView)
        }
        // The premium card starts hidden; the VIP observer below or the user observer in
        // addSubscriptions switches it on.
        profilePremiumView.visibility = View.GONE
        if (vm.isSelf()) {
            // Own page only: each VIP emission adopts its userId, reloads, and shows exactly one
            // profile card. For example, isVip true hides the banner and the plain card and shows
            // the premium card; isVip false does the reverse.
            AppViewModel.getInstance().getVipInfo().observe(viewLifecycleOwner, Observer {
                // Null once the user is signed out (e.g. the account deleted): nothing to show.
                it ?: return@Observer
                vm.userId = it.userId
                controller.refresh(this)
                goPremiumView.visibility = if (it.isVip) View.GONE else View.VISIBLE
                profileView.visibility = if (it.isVip) View.GONE else View.VISIBLE
                profilePremiumView.visibility = if (it.isVip) View.VISIBLE else View.GONE
                val headerView = if (it.isVip) {
                    profilePremiumView
                } else profileView
                // Avatar and nickname come from the current user value, not from the VIP info; if
                // no user is set, the chosen card keeps whatever it showed before.
                AppViewModel.getInstance().getUser().value?.run {
                    Glide.with(headerView).asBitmap()
                        .load(avatarUrl).centerCrop()
                        .circleCrop().placeholder(R.drawable.default_portrait)
                        .into(headerView.findViewById<ImageView>(R.id.iv_avatar))
                    headerView.findViewById<TextView>(R.id.tv_nickname).text = nickname
                    headerView.findViewById<ImageView>(R.id.iv_avatar).setSingleClickListener(600) {
                        ImageViewerFragment.open(headerView.context,
                            arrayListOf(avatarUrl))
                    }
                    headerView.findViewById<TextView>(R.id.tv_nickname).setSingleClickListener(600) {
                        logEvent("Me_Profile")
                        OpenProfileFragmentRequest().post()
                    }
                }
                goPremiumView.findViewById<LinearLayout>(R.id.ll_go_premium)
                    .setSingleClickListener(1000) {
                        OpenBillingActivityRequest("goPremium_on_Mepage").post()
                    }
            })
        } else {
            // another user's page: load directly without waiting for VIP info
            controller.refresh(this)
        }
    }

    private fun initToolbar() {
        (requireView().findViewById<View>(R.id.navi_bar).findViewById<View>(R.id.toolbar) as Toolbar).run {
            inflateMenu(R.menu.me_menu_self)

            setOnMenuItemClickListener {
                // Any item other than notifications opens settings, so a new menu item needs its
                // own branch above this fallthrough.
                if (it.itemId == R.id.notifications) {
                    logEvent("Me_Notifications")
                    startActivity(Intent(context, NoticeActivity::class.java))
                    return@setOnMenuItemClickListener true
                }
                logEvent("Me_Settings")
                OpenSettingActivityRequest().post()
                return@setOnMenuItemClickListener true
            }
        }
    }

    private fun initListener() {
        itemCountsView.findViewById<Button>(R.id.bt_share).setSingleClickListener(600) {
            logEvent("Me_Share")
            context?.let { context ->
                ShareUtil.shareAPP(context)
            }
        }

        // Child clicks only arrive from views registered in Adapter.convert: bt_picture on the
        // empty row, and iv_delete and cv_container on item rows.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.bt_picture -> {
                    logEvent("Me_Capture")
                    // The capture request is posted only when the host activity is a
                    // RuntimePermissionActivity; otherwise the click does nothing.
                    val runtimeActivity = activity as? RuntimePermissionActivity
                    runtimeActivity?.run {
                        OpenCoreActivityRequest().post()
                    }
                }
                R.id.cv_container -> {
                    logEvent("Me_ItemDetail")
                    // getOrNull and the safe casts skip date rows, the empty row and out-of-range
                    // positions without opening anything.
                    adapter.data.getOrNull(position)?.run {
                        ((this as? BaseMultiEntity)?.item as? SimpleItem)?.let {
                            OpenDetailActivityRequest(it.itemId).post()
                        }
                    }
                }
                R.id.iv_delete -> {
                    logEvent("Me_DeleteItem")
                    AlertDialog.Builder(context)
                        .setMessage(R.string.personal_center_text_confirm_delete)
                        .setPositiveButton(R.string.text_delete) { _, _ ->
                            logEvent("Me_DeleteItemConfirm")
                            // The entity is looked up when the dialog button is pressed, using the
                            // position captured at click time; getOrNull yields nothing if the
                            // list has since shrunk below that index.
                            adapter.data.getOrNull(position)?.run {
                                (this as? BaseMultiEntity)?.item?.run {
                                    (this as? SimpleItem)?.let {
                                        vm.deleteItem(it.itemId)
                                        // The progress shown here is hidden by the
                                        // DeleteItemMessage observer, on both success and error.
                                        showProgress()
                                    }
                                }
                            }
                        }
                        .show()
                }
            }
        }

        profilePremiumView.findViewById<LinearLayout>(R.id.ll_premium_center)
            .setSingleClickListener(600) {
                logEvent("Me_PremiumCenter")
                OpenPremiumCenterFragmentRequest().post()
            }
        // A swipe refresh calls vm.getMeProfile directly instead of going through
        // controller.refresh.
        controller.onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
            vm.getMeProfile()
        }
    }

    private fun addSubscriptions() {
        // Card visibility follows AppViewModel.isVip at the moment of emission, and the content is
        // read again from getUser().value rather than from the emitted user.
        AppViewModel.getInstance().getUser().observe(viewLifecycleOwner, Observer { user ->
            val isVip = AppViewModel.isVip
            profileView.visibility = if (isVip) View.GONE else View.VISIBLE
            profilePremiumView.visibility = if (isVip) View.VISIBLE else View.GONE
            val headerView = if (isVip) {
                profilePremiumView
            } else profileView
            AppViewModel.getInstance().getUser().value?.run {
                Glide.with(headerView).asBitmap()
                    .load(avatarUrl).centerCrop()
                    .circleCrop().placeholder(R.drawable.default_portrait)
                    .into(headerView.findViewById<ImageView>(R.id.iv_avatar))
                headerView.findViewById<TextView>(R.id.tv_nickname).text = nickname
                headerView.findViewById<ImageView>(R.id.iv_avatar).setSingleClickListener(600) {
                    ImageViewerFragment.open(headerView.context,
                        arrayListOf(avatarUrl))
                }
                headerView.findViewById<TextView>(R.id.tv_nickname).setSingleClickListener(600) {
                    logEvent("Me_Profile")
                    OpenProfileFragmentRequest().post()
                }
            }
        })

        // Each emission shows the count label and calls the rate-dialog check with the number of
        // items; for example, 3 items gives the collections text followed by " (3)".
        vm.dataList.observe(viewLifecycleOwner, Observer {
            val itemCount = it.size
            itemCountsView.findViewById<TextView>(R.id.tv_count).let { tv ->
                tv.visibility = View.VISIBLE
            }
            itemCountsView.findViewById<TextView>(R.id.tv_count_unit).text =
                "${ResUtils.getString(R.string.text_my_collections)} ($itemCount)"
            DialogUtil.checkShowRateDialogByCount(activity, itemCount)
        })

        // A successful response is only logged; all other handling is left to
        // DefaultResponseHandler.
        vm.getObservable(GetUserMessage::class.java).observe(viewLifecycleOwner, Observer {
            ResponseUtil.handleResult(it,
                object : DefaultResponseHandler<GetUserMessage>() {
                    override fun success(data: GetUserMessage?) {
                        super.success(data)
                        data?.run {
                            LogUtils.d("${GetUserMessage::class.java.getSimpleName()} Requested Successfully!")
                        }
                    }
                })
        })

        vm.getObservable(DeleteItemMessage::class.java).observe(viewLifecycleOwner, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<DeleteItemMessage>() {

                override fun success(data: DeleteItemMessage?) {
                    super.success(data)
                    // On a success with null data this block is skipped, so the progress stays
                    // visible and the list is not reloaded.
                    data?.run {
                        hideProgress()
                        LogUtils.d("${DeleteItemMessage::class.java.getSimpleName()} Requested Successfully!")
                        ToastUtils.showShort(R.string.personal_center_text_deleted)
                        controller.refresh(this@MeFragment)
                    }
                }

                override fun error(e: Throwable?) {
                    super.error(e)
                    hideProgress()
                    LogUtils.e("${DeleteItemMessage::class.java.getSimpleName()} Requested Failed!", e?.message)
                    ToastUtils.showShort(R.string.personal_center_text_delete_fail)
                }
            })
        })
    }

    /**
     * Delivered on the main thread; every IdentifyItemEvent triggers a reload, whatever its
     * contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIdentifyItemEvent(identifyItemEvent: IdentifyItemEvent) {
        controller.refresh(this@MeFragment)
    }

    /**
     * Starts with an empty list; the controller later replaces its data by diffing.
     */
    private class Adapter :
        BaseMultiItemQuickAdapter<BaseMultiEntity, BaseViewHolder>(emptyList<BaseMultiEntity>()) {

        init {
            addItemType(TYPE_ITEM, R.layout.list_item_item)
            addItemType(TYPE_DATE, R.layout.list_header_item_group)
            addItemType(TYPE_EMPTY, R.layout.layout_me_empty_view)
        }

        override fun convert(helper: BaseViewHolder, item: BaseMultiEntity) {
            when (item.getItemType()) {
                TYPE_ITEM -> {
                    val itemView = helper.itemView
                    // This is an unchecked cast: a TYPE_ITEM entity must hold a SimpleItem, which
                    // handleDataList ensures.
                    val dto = item.item as SimpleItem

                    // A null or empty thumbnail URL falls back to the full image URL; otherwise
                    // the thumbnail is loaded.
                    Glide.with(itemView.context).load(
                        if (dto.itemImage.thumbnailUrl.isNullOrEmpty()) {
                            dto.itemImage.imageUrl
                        } else dto.itemImage.thumbnailUrl
                    )
                        .placeholder(R.drawable.default_picture)
                        .into(itemView.findViewById<ImageView>(R.id.iv))

                    itemView.findViewById<TextView>(R.id.tv_name).text = dto.name
                    itemView.findViewById<View>(R.id.v_bottom_cover).visibility = View.VISIBLE
                    itemView.findViewById<View>(R.id.v_cover).visibility = View.GONE

                    itemView.findViewById<TextView>(R.id.tv_location).let { tv ->
                        tv.visibility = View.GONE
                    }

                    // Registering these child ids is what routes their clicks to the listener in
                    // initListener.
                    helper.addOnClickListener(R.id.iv_delete, R.id.cv_container)
                }
                TYPE_DATE -> {
                    val itemView = helper.itemView
                    // If the entity holds no Date, the texts are left unchanged, so a reused
                    // holder keeps the texts it had before.
                    val date = item.item as? Date
                    date?.let {
                        itemView.findViewById<TextView>(R.id.tv_day).text =
                            DateUtils.getDayFromDate(date).toString()
                        itemView.findViewById<TextView>(R.id.tv_month).text =
                            DateUtils.getMonthString(DateUtils.getMonthFromDate(date))
                    }
                }
                TYPE_EMPTY -> {
                    helper.addOnClickListener(R.id.bt_picture)
                }
            }
        }
    }

    /**
     * Overrides handleDataList to turn the loaded SimpleItem list into the typed rows that Adapter
     * renders.
     */
    class MeRefreshableController(
        lifecycleOwner: LifecycleOwner,
        private val vm: MeViewModel,
        private val adapter: BaseMultiItemQuickAdapter<BaseMultiEntity, out BaseViewHolder>,
        srl: SwipeRefreshLayout? = null
    ) : BaseRefreshableController<ListMyCollectionsMessage, SimpleItem>(
        lifecycleOwner, vm, adapter, srl
    ) {

        override fun handleDataList(dataList: List<SimpleItem>?) {
            var entityList = mutableListOf<BaseMultiEntity>()

            // A null or empty result becomes a single TYPE_EMPTY row, which offers the capture
            // button.
            if (dataList == null || dataList.isEmpty()) {
                entityList.add(BaseMultiEntity(TYPE_EMPTY))
            } else {

                // group items by the day they were shot
                val listItemMap = mutableMapOf<Date, MutableList<SimpleItem>>()
                dataList?.run {
                    // The list is reversed before grouping, and mutableMapOf keeps insertion
                    // order. For example, [A (Jan 1), B (Jan 2), C (Jan 1)] is walked as C, B, A,
                    // giving the group Jan 1 with [C, A] followed by the group Jan 2 with [B].
                    reversed().forEach {
                        val year = DateUtils.getYearFromDate(it.shootAt)
                        val month = DateUtils.getMonthFromDate(it.shootAt)
                        val day = DateUtils.getDayFromDate(it.shootAt)
                        // The key keeps only year, month and day, so items from the same day share
                        // one key regardless of time (the Date constructor counts years from 1900
                        // and months from 0; DateUtils gives the calendar's year and month).
                        val key = Date(year - 1900, month - 1, day)
                        // The first item of a day creates that day's list; later items of the same
                        // day are appended to it.
                        if (listItemMap.containsKey(key)) {
                            val itemList = listItemMap[key]
                            itemList?.run {
                                add(it)
                            }
                        } else {
                            listItemMap[key] = mutableListOf<SimpleItem>().apply { add(it) }
                        }
                    }
                }

                // Each group emits its date row first and then its items, in the order they were
                // added.
                listItemMap.keys.forEach { date ->
                    entityList.add(BaseMultiEntity(TYPE_DATE, date))
                    listItemMap[date]?.forEach {
                        entityList.add(BaseMultiEntity(TYPE_ITEM, it))
                    }
                }
            }

            // The new rows are diffed against the adapter's current list, so unchanged rows are
            // kept rather than rebound.
            adapter.setNewDiffData(object : BaseQuickDiffCallback<BaseMultiEntity>(entityList) {
                override fun areItemsTheSame(
                    oldItem: BaseMultiEntity, newItem: BaseMultiEntity
                ): Boolean {
                    // Rows that are equal are always the same item. Otherwise only two SimpleItem
                    // rows can match, by vm.getItemId, and every other unequal pair counts as
                    // different.
                    if (oldItem != newItem) {
                        if (oldItem.item is SimpleItem && newItem.item is SimpleItem) {
                            return vm.getItemId(oldItem.item as SimpleItem) == vm.getItemId(
                                newItem.item as SimpleItem
                            )
                        }
                    } else return true
                    return false
                }

                override fun areContentsTheSame(
                    oldItem: BaseMultiEntity, newItem: BaseMultiEntity
                ): Boolean {
                    // Contents count as unchanged only when the entities are equal, so any
                    // difference rebinds the row.
                    return oldItem == newItem
                }
            })
        }
    }
}
