/*
 * Drives a paged feed of items through the PageableViewModel base, loading each page from
 * ItemRepository and taking its items, and adds three actions on a single Item: collecting,
 * commenting and suggesting a name. Each action subscribes to a repository call and, on success,
 * changes the passed Item in place. It then posts the response to the observable keyed by that
 * message class. Failures go through ErrorHandler.
 */
package com.zaldanor.android.picturexx.splash.vm.main

import com.zaldanor.android.picturexx.splash.vm.PageableViewModel
import com.zaldanor.base.repository.GalleryRepository
import com.zaldanor.base.repository.ItemRepository
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.network.model.Resource
import com.mirivex.generatedAPI.api.comment.AddCommentMessage
import com.mirivex.generatedAPI.api.enums.CollectType
import com.mirivex.generatedAPI.api.enums.IdentifyPageCategory
import com.mirivex.generatedAPI.api.item.GetIdentifyItemsMessage
import com.mirivex.generatedAPI.api.item.SubmitItemSuggestionMessage
import com.mirivex.generatedAPI.api.model.Item
import com.mirivex.generatedAPI.api.user.CollectMessage
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class CommunityViewModel : PageableViewModel<GetIdentifyItemsMessage, Item>() {
    override fun getItemClass(): Class<Item> {
        return Item::class.java
    }

    override fun getItemId(item: Item): Any {
        return item.itemId
    }

    override fun getApiClass(): Class<GetIdentifyItemsMessage> {
        return GetIdentifyItemsMessage::class.java
    }

    /**
     * Every page is requested with the CategoryUnknown category, so the page number is the only
     * value that changes between loads.
     */
    override fun loadData(page: Int): Observable<Resource<GetIdentifyItemsMessage>> {
        return ItemRepository.instance
            .getIdentifyItems(page, IdentifyPageCategory.CategoryUnknown)
    }

    /**
     * A null response yields null rather than an empty list.
     */
    override fun parseData(data: GetIdentifyItemsMessage?): MutableList<Item>? {
        return data?.items
    }

    /**
     * 收藏
     *
     * @return subscription; the result is posted to the CollectMessage observable
     */
    fun collect(item: Item): Disposable {
        return GalleryRepository.instance.collect(
            item.itemId.toString(),
            CollectType.TypeItem
        )
            .subscribe({ t ->
                val collected = t?.data?.isCollected == true
                // The item takes the server's answer rather than flipping its own flag, so a
                // response without data counts as not collected.
                item.isCollected = collected
                // The count follows the new state: a count of 4 becomes 5 when the response says
                // collected and 3 when it does not. collectCount must be non-null here, or the !!
                // throws inside the success callback.
                val collectCount =
                    (item.collectCount!! + if (collected) 1 else -1)
                item.collectCount = collectCount
                // Posting comes after the item is updated, so observers reading the item see the
                // new flag and count.
                getObservable(CollectMessage::class.java).value = t
            }, { t ->
                ErrorHandler.handleError<CollectMessage>(t)
            })
    }

    fun addComment(
        item: Item,
        toUserId: Long?,
        toCommentId: Long?,
        imageUrls: MutableList<String>?,
        content: String?
    ): Disposable {
        // On success the new comment is appended to the end of the item's comments and the
        // response is posted. A response that carries no comment posts nothing, while a failure
        // posts ErrorHandler's result to the same observable.
        return ItemRepository.instance
            .addComment(toUserId, item.itemId, toCommentId, imageUrls, content)
            .subscribe({ t ->
                if (t != null)
                    if (t.data != null)
                        if (t.data!!.comment != null) {
                            // When the item has no comment list yet, a fresh one is created and
                            // written back, so the item keeps it.
                            val list1 = item.comments ?: ArrayList()
                            list1.add(t.data!!.comment!!)
                            item.comments = list1
                            getObservable(AddCommentMessage::class.java).value = t
                        }
            }, { t ->
                getObservable(AddCommentMessage::class.java).value =
                    ErrorHandler.handleError(t)
            })
    }

    fun suggestName(item: Item, name: String, type: Int = 1): Disposable {
        return ItemRepository.instance
            .submitItemSuggestion(item.itemId, name, type)
            .subscribe({ t ->
                if (t != null)
                    if (t.data != null)
                        if (t.data!!.itemSuggestion != null) {
                            val list1 =
                                item.itemSuggestions ?: ArrayList()
                            // Unlike comments, suggestions are inserted at index 0, so the newest
                            // one comes first.
                            list1.add(0, t.data!!.itemSuggestion!!)
                            item.itemSuggestions = list1
                            getObservable(SubmitItemSuggestionMessage::class.java).value = t
                        }
            }, { t ->
                getObservable(SubmitItemSuggestionMessage::class.java).value =
                    ErrorHandler.handleError(t)
            })
    }
}
