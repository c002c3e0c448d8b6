/*
 * Declares the item requests. Each one names its path in its companion, posts over HTTPS and
 * builds its parameters from its constructor values, and updateWithJson stamps _response_at. Only
 * the list and detail requests read the reply body into a response field. DeleteItemMessage,
 * ChangeItemCmsNameMessage and UpdateItemOriginalImageUrlMessage ignore the body, so success is
 * all a caller learns from them.
 */
package com.component.generatedAPI.kotlinAPI.item

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.listOrEmpty
import com.zaldanor.android.core.definition.objectOrNull
import com.zaldanor.android.core.definition.required
import org.json.JSONObject
import java.io.Serializable
import java.util.Date

/** The user's recognised items, newest first; a null limit asks for all of them. */
data class ListMyCollectionsMessage(val offset: Int, val version: Int, val limit: Int?) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/item/list_my_collections"
    }

    /**
     * Starts empty and is replaced, not appended to, by each reply.
     */
    var items: MutableList<SimpleItem> = mutableListOf() //响应参数

    override fun updateWithJson(obj: JSONObject) {
        // A reply without items yields an empty list.
        items = obj.listOrEmpty("items") { SimpleItem(it as JSONObject) }
        this._response_at = Date()
    }

    /**
     * The limit key is left out when limit is null: offset 20, version 3, limit null sends only
     * offset and version.
     */
    override fun getParams(): Map<String, Any> =
        HashMap<String, Any>().apply { put("offset", offset); put("version", version); limit?.let { put("limit", it) } }

    override fun methods(): Array<String> = arrayOf("post")
    override fun forceHttps(): Boolean = true
    override fun api(): String = Companion.api
}

/** One recognised item of the user with its species, in the given language. */
data class GetItemDetailMessage(val itemUuid: Long, val languageCode: String, val countryCode: String) :
    APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/item/get_item_detail"
    }

    /**
     * Reading it before a reply has been parsed throws.
     */
    lateinit var item: ItemDetail //响应参数

    override fun updateWithJson(obj: JSONObject) {
        // item is required, with api GetItemDetail named as the owner passed to required.
        item = ItemDetail(obj.required("item", "api GetItemDetail", JSONObject::objectOrNull))
        this._response_at = Date()
    }

    /**
     * The Long id is sent under the key item_uuid.
     */
    override fun getParams(): Map<String, Any> =
        hashMapOf("item_uuid" to itemUuid, "language_code" to languageCode, "country_code" to countryCode)

    override fun methods(): Array<String> = arrayOf("post")
    override fun forceHttps(): Boolean = true
    override fun api(): String = Companion.api
}

/** Deletes one of the user's items. */
data class DeleteItemMessage(val itemUuid: Long) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/item/delete_item"
    }

    override fun updateWithJson(obj: JSONObject) {
        this._response_at = Date()
    }

    override fun getParams(): Map<String, Any> = hashMapOf("item_uuid" to itemUuid)
    override fun methods(): Array<String> = arrayOf("post")
    override fun forceHttps(): Boolean = true
    override fun api(): String = Companion.api
}

/** The user confirms which species the item is. */
data class ChangeItemCmsNameMessage(val itemUuid: Long, val cmsNameId: String, val cmsNameName: String) :
    APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/item/change_item_cms_name"
    }

    override fun updateWithJson(obj: JSONObject) {
        this._response_at = Date()
    }

    /**
     * Both the chosen species id and its name go to the server.
     */
    override fun getParams(): Map<String, Any> =
        hashMapOf("item_uuid" to itemUuid, "cms_name_id" to cmsNameId, "cms_name_name" to cmsNameName)

    override fun methods(): Array<String> = arrayOf("post")
    override fun forceHttps(): Boolean = true
    override fun api(): String = Companion.api
}

/** Points the item at the full-size upload of its picture. */
data class UpdateItemOriginalImageUrlMessage(val itemUuid: Long, val imageUrl: String) :
    APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/item/update_item_original_image_url"
    }

    override fun updateWithJson(obj: JSONObject) {
        this._response_at = Date()
    }

    /**
     * imageUrl is sent as given, under image_url.
     */
    override fun getParams(): Map<String, Any> = hashMapOf("item_uuid" to itemUuid, "image_url" to imageUrl)
    override fun methods(): Array<String> = arrayOf("post")
    override fun forceHttps(): Boolean = true
    override fun api(): String = Companion.api
}
