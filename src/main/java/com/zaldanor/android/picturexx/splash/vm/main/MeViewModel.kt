/*
 * Supplies the current user's collections as a refreshable list, loading them from ItemRepository
 * and taking the items from the response. It also wraps the profile fetch and item deletion in the
 * base request helper, each returning LiveData. A userId field is kept here, and its match with
 * the app-wide current user decides isSelf.
 */
package com.zaldanor.android.picturexx.splash.vm.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.component.generatedAPI.kotlinAPI.item.DeleteItemMessage
import com.component.generatedAPI.kotlinAPI.item.ListMyCollectionsMessage
import com.component.generatedAPI.kotlinAPI.item.SimpleItem
import com.component.generatedAPI.kotlinAPI.user.GetUserMessage
import com.zaldanor.android.picturexx.splash.vm.RefreshableViewModel
import com.zaldanor.base.repository.ItemRepository
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.network.model.Resource
import java.util.Calendar

class MeViewModel : RefreshableViewModel<ListMyCollectionsMessage, SimpleItem>() {
    override fun getApiClass(): Class<ListMyCollectionsMessage> {
        return ListMyCollectionsMessage::class.java
    }

    override fun getItemClass(): Class<SimpleItem> {
        return SimpleItem::class.java
    }

    override fun getItemId(item: SimpleItem): Any {
        return item.itemId
    }

    override fun loadData(): LiveData<Resource<ListMyCollectionsMessage>> {
        return ItemRepository.instance.getAllCollectionsMethod()
    }

    override fun parseData(data: ListMyCollectionsMessage?): MutableList<SimpleItem>? {
        return data?.items
    }

    @Deprecated("This method will be abandoned")
    fun getGroup(item: SimpleItem): YearMonthDay {
        // The item argument is not read: the result is today's date from the default Calendar, and
        // Calendar.MONTH is zero-based, so January is 0.
        return Calendar.getInstance().run {
            YearMonthDay(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))
        }
    }

    /**
     * Equality is by value, field by field, and hashCode mixes the same three fields so that equal
     * instances hash alike. For example, year 1, month 2 and day 3 give (528·31+2)·31+3 = 507473.
     */
    class YearMonthDay(val year: Int, val month: Int, val day: Int) {
        override fun equals(other: Any?): Boolean {
            if (other is YearMonthDay) {
                if (this.year == other.year &&
                    this.month == other.month &&
                    this.day == other.day
                )
                    return true
            }
            return false
        }

        override fun hashCode(): Int {
            return ((year + 527) * 31 + month) * 31 + day
        }
    }

    val totalCount = MutableLiveData<Int>()
    var unreadCount = MutableLiveData<Int>()
    var userId: Long = 0

    fun getMeProfile(): LiveData<Resource<GetUserMessage>> = request(
        GetUserMessage::class.java,
        UserRepository.instance.getUserProfileMethod()
    )

    fun deleteItem(uuid: Long): LiveData<Resource<DeleteItemMessage>> {
        return request(
            DeleteItemMessage::class.java,
            ItemRepository.instance.deleteItemMethod(uuid)
        )
    }

    fun isSelf(): Boolean {
        // Returns false when no user is loaded; otherwise it compares against userId, which stays
        // 0 until a caller sets it.
        val currentUser = AppViewModel.instance.user.value
        return if (currentUser != null) {
            userId == currentUser.userId
        } else {
            false
        }
    }
}
