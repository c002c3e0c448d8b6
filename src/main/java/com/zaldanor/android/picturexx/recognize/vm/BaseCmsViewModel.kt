/*
 * Holds shared state for screens about a CMS name and an item, and fetches both through the item
 * repository. The fields are plain mutable properties that this class only initialises, so
 * subclasses or callers must fill them in. Both fetch methods hand off to the inherited request
 * helper and return its LiveData; results are not stored here.
 */
package com.zaldanor.android.picturexx.recognize.vm

import androidx.lifecycle.LiveData
import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.component.generatedAPI.kotlinAPI.cms.GetCmsNameMessage
import com.component.generatedAPI.kotlinAPI.item.GetItemDetailMessage
import com.component.generatedAPI.kotlinAPI.item.ItemDetail
import com.zaldanor.android.cms.model.CmsImage
import com.zaldanor.android.cms.model.CmsObject
import com.zaldanor.base.repository.ItemRepository
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.network.model.Resource
import com.mirivex.generatedAPI.api.model.Comment
import org.json.JSONObject

open class BaseCmsViewModel : BaseViewModel() {
    var cmsName: CmsName? = null
    var itemDetail: ItemDetail? = null
    var isSample: Boolean = false
    var viewedUid: String? = null
    /**
     * The list reference is fixed, so contents can only be changed in place, never replaced.
     */
    val comments: MutableList<Comment> = ArrayList()
    var detailImageUrl: String? = null
    var compareIndex: Int = 0
    var compareSimilarImages: List<CmsImage> = emptyList()
    var compareRawImageUrl: String? = null

    // Without a cms name an empty JSON object is wrapped
    val cmsObject: CmsObject
        get() = CmsObject(JSONObject(cmsName?.jsonMap ?: emptyMap<String, Any?>()))

    fun getItemDetail(itemUuid: Long): LiveData<Resource<GetItemDetailMessage>> {
        return request(
            GetItemDetailMessage::class.java,
            ItemRepository.instance.getItemDetailMethod(itemUuid)
        )
    }

    /**
     * Mirrors getItemDetail, but is keyed by a string id.
     */
    fun getCmsNameDetail(cmsNameId: String): LiveData<Resource<GetCmsNameMessage>> {
        return request(
            GetCmsNameMessage::class.java,
            ItemRepository.instance.getCmsNameDetailMethod(cmsNameId)
        )
    }
}
