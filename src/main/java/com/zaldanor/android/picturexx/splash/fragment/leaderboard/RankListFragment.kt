/*
 * Shows one ranking list, observers or identifiers by RankType, in a pull-to-refresh RecyclerView
 * backed by RankListViewModel. doCreateView reads the type, hands it to the view model, wires the
 * adapter and listeners, subscribes to two view-model streams and then reloads with the spinner
 * on. The list stream rebuilds the adapter's rows, adding a show-all entry while the view model's
 * loadAll flag is false; tapping that entry calls loadAll. The GetRankDataMessage stream only
 * stops the refresh spinner, on success or on error.
 */
package com.zaldanor.android.picturexx.splash.fragment.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.entity.BaseMultiEntity
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.FragmentListBinding
import com.zaldanor.android.picturexx.splash.vm.leaderboard.RankListViewModel
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.mirivex.generatedAPI.api.config.GetRankDataMessage
import com.mirivex.generatedAPI.api.enums.RankType
import com.mirivex.generatedAPI.api.model.RankItem

/**
 * Shows the leaderboard for one rank type. setRankType must be called before the view is created;
 * it keeps the type in the arguments, where doCreateView reads it (also after recreation).
 */
class RankListFragment : BaseFragment<FragmentListBinding>() {

    /**
     * Set by setRankType and again from the arguments in doCreateView; convert and the child click
     * listener both read it, so it must be assigned before either runs.
     */
    private lateinit var rankType: RankType

    private lateinit var vm: RankListViewModel

    val adapter = Adapter()

    /**
     * Two row kinds: type 0 is a ranked user bound from a RankItem, type 1 is the show-all entry,
     * which carries no item.
     */
    inner class Adapter : BaseMultiItemQuickAdapter<BaseMultiEntity, BaseViewHolder>(listOf()) {

        init {
            addItemType(0, R.layout.list_item_rank_item)
            addItemType(1, R.layout.layout_show_all)
        }

        override fun convert(helper: BaseViewHolder, entity: BaseMultiEntity) {
            when (entity.getItemType()) {
                0 -> {
                    val view = helper.itemView
                    val item = entity.item as RankItem
                    // Ranks above 99 get a fixed label: rankIndex 150 shows "99+", while 99 shows
                    // "99".
                    view.findViewById<TextView>(R.id.tv_order).text = if (item.rankIndex > 99) "99+" else item.rankIndex.toString()
                    // isIsMine marks the current user's row: its order, username and description
                    // use the Theme colour instead of grey.
                    view.findViewById<TextView>(R.id.tv_order).setTextColor(ContextCompat.getColor(view.context, if (item.isIsMine) R.color.Theme else R.color.Grey111111))
                    // The medal is shown only when rankIndex is below 4; the when below picks
                    // icon_top1 or icon_top2 for ranks 1 and 2 and icon_top3 for anything else.
                    view.findViewById<ImageView>(R.id.iv_order_icon).visibility = if (item.rankIndex < 4) View.VISIBLE else View.GONE
                    view.findViewById<ImageView>(R.id.iv_order_icon).setImageResource(when (item.rankIndex) {
                        1 -> R.drawable.icon_top1
                        2 -> R.drawable.icon_top2
                        else -> R.drawable.icon_top3
                    })
                    val user = item.user
                    // VIP users get the avatar background and the golden leaf; for a non-VIP or
                    // null user the background is INVISIBLE, keeping its space, while the leaf is
                    // GONE.
                    view.findViewById<View>(R.id.ic_avatar).findViewById<View>(R.id.v_background).visibility = if (user?.vipInfo?.isIsVip == true) View.VISIBLE else View.INVISIBLE
                    Glide.with(view.findViewById<View>(R.id.ic_avatar))
                            .load(user?.headImgUrl)
                            .centerCrop()
                            .circleCrop()
                            .into(view.findViewById<View>(R.id.ic_avatar).findViewById(R.id.iv_avatar))
                    view.findViewById<TextView>(R.id.tv_desc).setTextColor(ContextCompat.getColor(view.context, if (item.isIsMine) R.color.Theme else R.color.DarkGrey))
                    view.findViewById<ImageView>(R.id.iv_golden_leaf).visibility = if (user?.vipInfo?.isIsVip == true) View.VISIBLE else View.GONE
                    view.findViewById<TextView>(R.id.tv_username).text = user?.nickname
                    view.findViewById<TextView>(R.id.tv_username).setTextColor(ContextCompat.getColor(view.context, if (item.isIsMine) R.color.Theme else R.color.Grey111111))
                    view.findViewById<TextView>(R.id.tv_desc).text = getString(if (rankType == RankType.RankTypeObserve) R.string.text_format_observations else R.string.text_format_identifiers, item.count)
                }
                // Registers tv_load_all as a child click target; without this the
                // onItemChildClickListener set in initListener would not receive taps on it.
                1 -> helper.addOnClickListener(R.id.tv_load_all)
            }
        }
    }

    fun setRankType(rankType: RankType): RankListFragment {
        this.rankType = rankType
        // Kept in the arguments too, so a page the system recreates knows its type again.
        arguments = bundleOf("arg_rank_type" to rankType)
        return this
    }

    override fun getLayoutResId(): Int = R.layout.fragment_list


    override fun doCreateView(savedInstanceState: Bundle?) {
        rankType = requireArguments().getSerializable("arg_rank_type") as RankType
        vm = getViewModel(RankListViewModel::class.java)
        vm.rankType = rankType
        initView()
        initListener()
        // Observers are attached before reload so its results reach this fragment; the spinner
        // switched on next is switched off only by the GetRankDataMessage observer.
        addSubscriptions()
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = true
        vm.reload()
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        adapter.bindToRecyclerView(requireView().findViewById(R.id.rv))
        (adapter as BaseQuickAdapter<*, *>).setFooterView(LayoutInflater.from(context).inflate(R.layout.layout_rank_list_bottom, null))
    }

    private fun initListener() {
        // Only the show-all entry registers a child click, and the id is checked again here; the
        // list is redrawn only when the list observer next receives data.
        adapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_load_all) {
                logEvent(if (rankType == RankType.RankTypeObserve) "Leaderboard_TopObservers_ShowAll" else "Leaderboard_TopIdentifiers_ShowAll")
                vm.loadAll()
            }
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener { vm.reload() }
    }

    private fun addSubscriptions() {
        // Observed with viewLifecycleOwner, so the observer is removed when this fragment's view
        // is destroyed.
        vm.getListObservable(RankItem::class.java).observe(viewLifecycleOwner, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<List<RankItem>>() {
                override fun success(data: List<RankItem>?) {
                    super.success(data)
                    val listData = arrayListOf<BaseMultiEntity>()
                    data?.forEach {
                        listData.add(BaseMultiEntity(0, it))
                    }
                    val dataSize = data?.size ?: 0
                    // Until everything is loaded, a "show all" entry follows the first six items
                    if (!vm.loadAll) {
                        // The insert index is the smaller of dataSize and 6: with 10 items the
                        // entry lands at index 6 between rows, with 4 items at index 4 at the end,
                        // and with null data it is the only entry.
                        listData.add(if (dataSize > 6) 6 else dataSize, BaseMultiEntity(1))
                    }
                    // setNewData replaces the whole list, so a reload or loadAll result does not
                    // append to the earlier rows.
                    adapter.setNewData(listData)
                }
            })
        })
        vm.getObservable(GetRankDataMessage::class.java).observe(viewLifecycleOwner, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<GetRankDataMessage>() {
                override fun success(data: GetRankDataMessage?) {
                    super.success(data)
                    // Stops the spinner started in doCreateView or by a pull; error does the same,
                    // so a failed load does not leave it spinning.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
                }

                override fun error(e: Throwable) {
                    super.error(e)
                    requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
                }
            })
        })
    }
}
