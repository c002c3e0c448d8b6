/*
 * Builds server requests for items, identification, comments, collections and names, one generated
 * message per method, and hands each message to one of two transports. The deprecated methods send
 * through ServerConnector and turn each emitted response into Resource.success, so they return an
 * RxJava Observable. The other methods pass their message to appServer and return its LiveData of
 * Resource as is. Several of these methods read the language and country codes from
 * AppViewModel.instance at call time, so each request carries the locale current when it is built.
 * One shared instance is created lazily in the companion object.
 */
package com.zaldanor.base.repository

import androidx.lifecycle.LiveData
import com.component.generatedAPI.kotlinAPI.cms.GetCmsNameMessage
import com.component.generatedAPI.kotlinAPI.enums.CmsFormat
import com.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import com.component.generatedAPI.kotlinAPI.item.ChangeItemCmsNameMessage
import com.component.generatedAPI.kotlinAPI.item.DeleteItemMessage
import com.component.generatedAPI.kotlinAPI.item.GetItemDetailMessage
import com.component.generatedAPI.kotlinAPI.item.ListMyCollectionsMessage
import com.component.generatedAPI.kotlinAPI.item.UpdateItemOriginalImageUrlMessage
import com.zaldanor.base.server.ServerConnector
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.network.model.Resource
import com.picturexx.generatedAPI.kotlinAPI.recognize.Location
import com.picturexx.generatedAPI.kotlinAPI.recognize.RecognizeMessage
import com.picturexx.generatedAPI.kotlinAPI.recognize.RecognizeSampleMessage
import com.mirivex.generatedAPI.api.comment.AddCommentMessage
import com.mirivex.generatedAPI.api.comment.CancelCommentMessage
import com.mirivex.generatedAPI.api.comment.CheckCommentFlowerNameSuggestionMessage
import com.mirivex.generatedAPI.api.enums.IdentifyPageCategory
import com.mirivex.generatedAPI.api.enums.ResultFrom
import com.mirivex.generatedAPI.api.item.GetIdentifyItemsMessage
import com.mirivex.generatedAPI.api.item.GetItemsByUidMessage
import com.mirivex.generatedAPI.api.item.GetNearbyItemsMessage
import com.mirivex.generatedAPI.api.item.IdentifyFlowerMessage
import com.mirivex.generatedAPI.api.item.SubmitItemSuggestionMessage
import io.reactivex.Observable
import java.io.File
import java.util.Date

class ItemRepository : BaseRepository() {

    @Deprecated("This method has been deprecated")
    fun getIdentifyItems(page: Int?, category: IdentifyPageCategory):
            Observable<Resource<GetIdentifyItemsMessage>> {

        // map only transforms successful emissions, so a failure from ServerConnector reaches
        // subscribers as an Observable error rather than as a failed Resource; the same holds for
        // every deprecated method here.
        return ServerConnector.sendMessage(GetIdentifyItemsMessage(page, category))
                .map { Resource.success(it) }
    }

    @Deprecated("This method has been deprecated")
    fun getItemsByUid(uid: String, page: Int?):
            Observable<Resource<GetItemsByUidMessage>> {

        return ServerConnector.sendMessage(GetItemsByUidMessage(uid, page))
                .map { Resource.success(it) }
    }

    @Deprecated("This method has been deprecated")
    fun getNearbyItems(longitude: Double, latitude: Double, distance: Double, scaleLevel: Int, page: Int):
            Observable<Resource<GetNearbyItemsMessage>> {

        return ServerConnector.sendMessage(GetNearbyItemsMessage(longitude, latitude, distance, scaleLevel, page))
                .map { Resource.success(it) }
    }

    @Deprecated("This method has been deprecated")
    fun identifyFlower(itemId: Long, flowerName: String?, uid: String?, resultFrom: ResultFrom):
            Observable<Resource<IdentifyFlowerMessage>> {

        return ServerConnector.sendMessage(IdentifyFlowerMessage(itemId, flowerName, uid, resultFrom))
                .map { Resource.success(it) }
    }

    @Deprecated("This method has been deprecated")
    fun submitItemSuggestion(itemId: Long?, flowerName: String, identifyType: Int):
            Observable<Resource<SubmitItemSuggestionMessage>> {

        // The trailing true is fixed, so every suggestion sent through this method carries that
        // flag and callers cannot set it.
        return ServerConnector.sendMessage(SubmitItemSuggestionMessage(itemId, flowerName, identifyType, true))
                .map { Resource.success(it) }
    }

    @Deprecated("This method has been deprecated")
    fun addComment(toUserId: Long?, itemId: Long?, toCommentId: Long?, imageUrls: MutableList<String>?, content: String?):
            Observable<Resource<AddCommentMessage>> {

        return ServerConnector.sendMessage(AddCommentMessage(toUserId, itemId, toCommentId, imageUrls, content))
                .map { Resource.success(it) }
    }

    @Deprecated("This method has been deprecated")
    fun cancelComment(commentId: Long?):
            Observable<Resource<CancelCommentMessage>> {

        return ServerConnector.sendMessage(CancelCommentMessage(commentId))
                .map { Resource.success(it) }
    }

    @Deprecated("This method has been deprecated")
    fun checkCommentFlowerNameSuggestion(itemId: Long?, commentUserId: Long?, flowerName: String, identifyType: Int):
            Observable<Resource<CheckCommentFlowerNameSuggestionMessage>> {

        return ServerConnector.sendMessage(CheckCommentFlowerNameSuggestionMessage(itemId, commentUserId, flowerName, identifyType))
                .map { Resource.success(it) }
    }

    fun getAllCollectionsMethod(): LiveData<Resource<ListMyCollectionsMessage>> {
        // The arguments are fixed at 0, 1 and null, so every call sends an identical request
        // whatever the caller's state.
        return appServer.sendMessage(ListMyCollectionsMessage(0, 1, null))
    }

    fun uploadItemToSaveMethod(
        itemImage: File,
        photoFrom: PhotoFrom,
        wifi: Boolean?,
        shootLocation: Location?,
        uploadLocation: Location?,
        shootDate: Date?
    ): LiveData<Resource<RecognizeMessage>> {
        // The codes are read once per call, so a locale change after this point does not alter a
        // message already built.
        val languageCode = AppViewModel.instance.languageCode
        val countryCode = AppViewModel.instance.countryCode
        // Content is always requested as MARKDOWN, and the last argument is always null. A null
        // wifi falls back to true, so uploadItemToSaveMethod(file, from, null, loc, loc, date)
        // sends wifi = true, while an explicit false is kept.
        val recognizeMessage = RecognizeMessage(
            languageCode, countryCode, CmsFormat.MARKDOWN, itemImage, shootLocation,
            uploadLocation, shootDate, photoFrom, wifi ?: true, null
        )
        return appServer.sendMessage(recognizeMessage)
    }


    fun uploadSampleItemToSaveMethod(): LiveData<Resource<RecognizeSampleMessage>> {

        val languageCode = AppViewModel.instance.languageCode
        val countryCode = AppViewModel.instance.countryCode

        // Only the locale is sent here, unlike uploadItemToSaveMethod, which also sends an image,
        // locations and a date.
        val sampleItem = RecognizeSampleMessage(languageCode, countryCode)

        return appServer.sendMessage(sampleItem)
    }

    fun getItemDetailMethod(itemUuid: Long): LiveData<Resource<GetItemDetailMessage>> {
        val languageCode = AppViewModel.instance.languageCode
        val countryCode = AppViewModel.instance.countryCode

        // The current locale is sent with the item id, so the returned detail follows the app's
        // present language and country.
        val itemMessage = GetItemDetailMessage(itemUuid, languageCode, countryCode)
        return appServer.sendMessage(itemMessage)
    }

    fun getCmsNameDetailMethod(cmsNameId: String): LiveData<Resource<GetCmsNameMessage>> {
        val languageCode = AppViewModel.instance.languageCode
        val countryCode = AppViewModel.instance.countryCode

        // The name is looked up by a string id, not by a numeric item id like the other item
        // requests.
        val cmsMessage = GetCmsNameMessage(cmsNameId, languageCode, countryCode)
        return appServer.sendMessage(cmsMessage)
    }

    fun deleteItemMethod(itemUuid: Long):LiveData<Resource<DeleteItemMessage>> {
        val deleteItem = DeleteItemMessage(itemUuid)
        return appServer.sendMessage(deleteItem)
    }

    fun confirmItemMethod(itemUuid: Long, cmsNameId: String, cmsNameName:String):LiveData<Resource<ChangeItemCmsNameMessage>> {
        // The chosen name id and its display name are sent together, so both must describe the
        // same entry for the item to be renamed consistently.
        val changeItemCmsName = ChangeItemCmsNameMessage(itemUuid, cmsNameId, cmsNameName)
        return appServer.sendMessage(changeItemCmsName)
    }

    fun uploadItemOriginalImageMethod(itemUuid: Long, imageUrl:String):LiveData<Resource<UpdateItemOriginalImageUrlMessage>> {
        val updateItemOriginalImageUrl = UpdateItemOriginalImageUrlMessage(itemUuid, imageUrl)
        return appServer.sendMessage(updateItemOriginalImageUrl)
    }


    companion object {
        @get:JvmName("instance")
        val instance: ItemRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ItemRepository()
        }

        @JvmStatic
        fun getInstance(): ItemRepository = instance
    }
}
