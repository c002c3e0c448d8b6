/*
 * Lists the items belonging to one uid through the shared paging flow. The uid must be set before
 * the first reload, because loadData reads it and reading an unset lateinit fails. A maxPage of 1
 * makes page 0 the only page, so after it succeeds loadMore does nothing.
 */
package com.zaldanor.android.picturexx.splash.vm.detail

import com.zaldanor.android.picturexx.splash.vm.PageableViewModel
import com.zaldanor.base.repository.ItemRepository
import com.zaldanor.network.model.Resource
import com.mirivex.generatedAPI.api.item.GetItemsByUidMessage
import com.mirivex.generatedAPI.api.model.Item

import io.reactivex.Observable

class DetailGalleryViewModel : PageableViewModel<GetItemsByUidMessage, Item>() {
    lateinit var uid: String

    init {
        this.maxPage = 1
    }

    override fun loadData(page: Int): Observable<Resource<GetItemsByUidMessage>> {
        return ItemRepository.instance.getItemsByUid(uid, page)
    }

    override fun parseData(data: GetItemsByUidMessage?): List<Item>? {
        return data?.items
    }

    override fun getApiClass(): Class<GetItemsByUidMessage> {
        return GetItemsByUidMessage::class.java
    }

    override fun getItemClass(): Class<Item> {
        return Item::class.java
    }

    override fun getItemId(item: Item): Any {
        return item.itemId
    }
}
