package com.zaldanor.android.picturexx.splash.vm.leaderboard

import com.zaldanor.android.picturexx.splash.vm.PageableViewModel
import com.zaldanor.base.repository.RankRepository
import com.zaldanor.network.model.Resource
import com.mirivex.generatedAPI.api.config.GetRankDataMessage
import com.mirivex.generatedAPI.api.enums.RankType
import com.mirivex.generatedAPI.api.model.RankItem

import io.reactivex.Observable

class RankListViewModel : PageableViewModel<GetRankDataMessage, RankItem>() {
    lateinit var rankType: RankType
    /**
     * Holds the full last response so loadAll can show every entry without another request.
     */
    private val allItems = mutableListOf<RankItem>()
    var loadAll = false
        private set

    init {
        this.maxPage = 1
    }

    override fun loadData(page: Int): Observable<Resource<GetRankDataMessage>> {
        // The page number is ignored, so every request returns the whole ranking.
        return RankRepository.instance.getRankData(rankType)
    }

    override fun parseData(data: GetRankDataMessage?): List<RankItem>? {
        // A missing list returns null, so the base class keeps its current items.
        val items = data?.items?.also { allItems.clear(); allItems.addAll(it) } ?: return null
        // Before expanding, at most 6 entries are shown. For example, 20 entries give the first 6,
        // plus the user's own entry if it falls outside them (added to a copy, not the response).
        val rankItems = if (!loadAll && items.size > INIT_LOAD_COUNT) {
            items.subList(0, INIT_LOAD_COUNT).toMutableList()
        } else {
            loadAll = true
            items
        }
        // Keep the user's own entry visible even when the list is truncated
        val myRankItem = items.firstOrNull { it.isMine }
        if (myRankItem != null && !rankItems.contains(myRankItem)) {
            rankItems += myRankItem
        }
        return rankItems
    }

    override fun getApiClass(): Class<GetRankDataMessage> {
        return GetRankDataMessage::class.java
    }

    override fun getItemClass(): Class<RankItem> {
        return RankItem::class.java
    }

    override fun getItemId(item: RankItem): Any {
        return item.rankIndex
    }

    override fun reload() {
        super.reload()
        loadAll = false
    }

    fun loadAll() {
        loadAll = true
        // Publishes allItems itself, bypassing dataList, without making a new request.
        getListObservable<RankItem>(RankItem::class.java).value = Resource.success(allItems)
    }

    companion object {
        const val INIT_LOAD_COUNT = 6
    }
}
