/*
 * Shows a paged, pull-to-refresh list of community items in which each row can open its detail,
 * share, like, comment, suggest a name or open a menu with share and report. doCreateView sets
 * things up in a fixed order: initController creates the view model, adapter and
 * PageableController, initView sets up the toolbar and layout manager, addSubscription starts
 * observing results, and only then does the first reload start. Row actions go to the view model.
 * Their results come back through the observers, which find the row by item id in vm.dataList and
 * refresh it with a payload. Click handlers index adapter.data and vm.dataList by the same
 * position, so both lists are expected to stay in step.
 */
package com.zaldanor.android.picturexx.splash.tabs

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.adapter.CommunityAdapter
import com.zaldanor.android.picturexx.splash.controller.PageableController
import com.zaldanor.android.picturexx.splash.databinding.FragmentCommunityBinding
import com.zaldanor.android.picturexx.splash.dialog.CommonVerticalListDialog
import com.zaldanor.android.picturexx.splash.vm.main.CommunityViewModel
import com.zaldanor.base.databinding.EmptyViewBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.presenter.IComment
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.OpenLeaderboardFragmentRequest
import com.zaldanor.base.routers.OpenReportFragmentRequest
import com.zaldanor.base.share.ShareUtil
import com.zaldanor.base.utils.DialogUtil
import com.zaldanor.base.utils.OnSuggestNameListener
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.utils.app.ResUtils
import com.mirivex.generatedAPI.api.comment.AddCommentMessage
import com.mirivex.generatedAPI.api.item.GetIdentifyItemsMessage
import com.mirivex.generatedAPI.api.item.SubmitItemSuggestionMessage
import com.mirivex.generatedAPI.api.model.Item
import com.mirivex.generatedAPI.api.user.CollectMessage

class CommunityFragment : BaseFragment<FragmentCommunityBinding>(), IComment {

    override fun getLayoutResId(): Int = R.layout.fragment_community

    /**
     * These four are assigned only in initController, so any use before doCreateView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vm: CommunityViewModel
    private lateinit var adapter: CommunityAdapter
    private lateinit var controller: PageableController<GetIdentifyItemsMessage, Item>
    private lateinit var errorView: EmptyViewBinding

    /**
     * initController must run before addSubscription and vm.reload(), because vm is assigned
     * there. The spinner is turned on by hand so it shows during the first load.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        initController()
        initView()
        addSubscription()
        binding.srl.isRefreshing = true
        vm.reload()
    }

    private fun initController() {
        vm = getViewModel(CommunityViewModel::class.java)
        adapter = CommunityAdapter()
        adapter.bindToRecyclerView(binding.rv)
        controller = PageableController(
            this,
            vm,
            adapter,
            binding.srl
        )
        // Inflated with no parent and handed to the controller as its error view. Its button
        // retries by calling vm.reload() again.
        errorView =
            DataBindingUtil.inflate(layoutInflater, R.layout.empty_view, null, false)
        errorView.btn.setSingleClickListener(600L) {
            vm.reload()
        }
        controller.errorView = errorView.root

        // A position picks the row in both lists. The `as Item` casts throw ClassCastException if
        // an adapter entry is not an Item.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.top_container -> {
                    // nothing
                }

                R.id.item_image -> {
                    logEvent("Community_Detail")
                    openDetail(view, position)
                }

                R.id.iv_share -> {
                    logEvent("Community_Share")
                    doShare(view, adapter.data[position] as Item)
                }

                R.id.iv_like -> {
                    logEvent("Community_Like")
                    doCollect(view, adapter.data[position] as Item)
                }

                // The row is refreshed at once with a full rebind (no payload), before any comment
                // result arrives.
                R.id.iv_comment -> {
                    logEvent("Community_Comment")
                    showCommentInputDialog(
                        vm.dataList[position].itemId
                    )
                    adapter.notifyItemChanged(position)
                }

                R.id.iv_edit -> {
                    logEvent("SuggestNameDialog")
                    // context!! throws if the fragment is detached. The suggestion reads
                    // vm.dataList at the position captured when the row was clicked, not at submit
                    // time.
                    DialogUtil.showSuggestName(context!!, object : OnSuggestNameListener {
                        override fun onSuggestName(name: String) {
                            logEvent("SuggestName_Submit")
                            vm.suggestName(vm.dataList[position], name)
                        }
                    })
                }

                R.id.more -> {
                    showPopupMenu(view, adapter.data[position] as Item)
                }
            }
        }
    }

    private fun addSubscription() {
        vm.getObservable(CollectMessage::class.java).observe(viewLifecycleOwner, Observer { resource ->
            ResponseUtil.handleResult(resource,
                object : DefaultResponseHandler<CollectMessage>() {
                    override fun success(data: CollectMessage?) {
                        super.success(data)
                        data?.let { message ->
                            val itemId = (message.params["parameter_id"] as? String)?.toLong()
                            // The result is ignored if no row in vm.dataList has this id when it
                            // arrives.
                            val pos = vm.dataList.mapIndexed { index, item -> Pair(index, item) }
                                .firstOrNull { it.second.itemId == itemId }?.first ?: return@let
                            // The payload string is passed on to the adapter's partial bind, so
                            // only that row is redrawn, not the whole list.
                            adapter.notifyItemChanged(pos, "payload_collect")
                        }
                    }
                })
        })
        vm.getObservable(AddCommentMessage::class.java).observe(viewLifecycleOwner, Observer { resource ->
            ResponseUtil.handleResult(
                resource,
                object : DefaultResponseHandler<AddCommentMessage>() {
                    override fun success(data: AddCommentMessage?) {
                        super.success(data)
                        data?.let { message ->
                            val itemId = message.params["item_id"] as? Long
                            val pos = vm.dataList.mapIndexed { index, item -> Pair(index, item) }
                                .firstOrNull { it.second.itemId == itemId }?.first ?: return@let
                            adapter.notifyItemChanged(pos, "payload_comment")
                        }
                    }
                })
        })
        vm.getObservable(SubmitItemSuggestionMessage::class.java)
            .observe(viewLifecycleOwner, Observer { resource ->
                ResponseUtil.handleResult(resource,
                    object : DefaultResponseHandler<SubmitItemSuggestionMessage>() {
                        override fun success(data: SubmitItemSuggestionMessage?) {
                            super.success(data)
                            data?.let { message ->
                                val itemId = message.params["item_id"] as? Long
                                // Unlike the other two observers, there is no early return, so the
                                // thanks dialog shows even when no row carries the returned id.
                                vm.dataList.mapIndexed { index, item -> Pair(index, item) }
                                    .firstOrNull { it.second.itemId == itemId }?.first
                                    ?.let { pos -> adapter.notifyItemChanged(pos, "payload_vote") }
                                DialogUtil.showThanksForIdentificationDialog(this@CommunityFragment)
                            }
                        }
                    })
            })
    }

    /**
     * The menu is built fresh on each tap. The listener returns true for share and report, and
     * false for any other menu id.
     */
    private fun showPopupMenu(anchor: View, item: Item) {
        val pm = PopupMenu(anchor.context, anchor)
        pm.menuInflater.inflate(R.menu.community_item_menu, pm.menu)
        pm.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(menu: MenuItem): Boolean {
                when (menu.itemId) {
                    R.id.share -> {
                        logEvent("Community_More_Share")
                        doShare(anchor, item)
                        return true
                    }
                    R.id.report -> {
                        logEvent("Community_More_Report")
                        CommonVerticalListDialog.buildCommonReportDialog(
                            context,
                            object : CommonVerticalListDialog.OnReportItemClickListener {
                                override fun onItemClicked(
                                    dialog: DialogFragment,
                                    title: String,
                                    position: Int,
                                ) {
                                    // itemId!! throws NullPointerException for an item without an
                                    // id. The request carries the chosen title and its index in
                                    // the dialog list.
                                    OpenReportFragmentRequest(title, position, item.itemId!!).post()
                                }
                            }).show(childFragmentManager, "CommonVerticalDialog")
                        return true
                    }
                }
                return false
            }

        })
        pm.show()
    }

    /**
     * Only starts the request. The row updates later, when the CollectMessage observer in
     * addSubscription receives the result.
     */
    private fun doCollect(anchor: View, item: Item) {
        vm.collect(item)
    }

    private fun initView() {
        binding.navBar.toolbarTitle.setText(R.string.community_text_title)
        binding.navBar.toolbarTitle.visibility = View.VISIBLE
        // The leaderboard entry is always shown as a toolbar action, and its listener returns true
        // to consume the click.
        binding.navBar.toolbar.menu.add(R.string.text_leaderboard).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
            .setOnMenuItemClickListener { logEvent("Explore_Leaderboard"); OpenLeaderboardFragmentRequest().post(); true }
        binding.srl.setColorSchemeColors(ResUtils.getColor(R.color.Theme))
        binding.rv.layoutManager = LinearLayoutManager(context)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun openDetail(view: View, position: Int) {
        // getOrNull and the safe cast mean that a stale position, a non-Item entry or a null id
        // does nothing, whereas the other click branches index the lists directly.
        val item: Item? = adapter.data.getOrNull(position) as? Item
        item?.itemId?.let { OpenDetailActivityRequest(it).post() }
    }

    /**
     * Callback from IComment. It matches the first adapter row whose itemId equals the given id,
     * so a null itemId matches the first row without an id, and no match means nothing is sent.
     */
    override fun addComment(
        userId: Long?,
        itemId: Long?,
        commentId: Long?,
        imageList: List<String>?,
        message: String?,
    ) {
        adapter.data.find { it.itemId == itemId }?.let {
            // toMutableList hands the view model a new mutable copy of the image list, or null
            // when none was given. The outcome comes back through the AddCommentMessage observer.
            vm.addComment(it, userId, commentId, imageList?.toMutableList(), message)
        }
    }

    private fun doShare(anchor: View, item: Item) {
        // A null or empty item name falls back to sharing the app itself rather than the item.
        if (item.name.isNullOrEmpty()) ShareUtil.shareAPP(context) else ShareUtil.shareItem(context, item.name)
    }
}
