/*
 * Parses the item models from server JSON and, through getJsonMap, writes them back as plain maps
 * with image maps nested and dates as Unix seconds. ItemImage is built from an empty object when
 * item_image is absent, so its urls are then null rather than the item failing to parse.
 * SimpleItem requires both its id and its shoot time, while ItemDetail requires only the id and
 * carries its species pages.
 */
package com.component.generatedAPI.kotlinAPI.item

import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.dateOrNull
import com.zaldanor.android.core.definition.listOrEmpty
import com.zaldanor.android.core.definition.longOrNull
import com.zaldanor.android.core.definition.objectOrNull
import com.zaldanor.android.core.definition.required
import com.zaldanor.android.core.definition.stringOrNull
import org.json.JSONObject
import java.io.Serializable
import java.util.Date

/** The pictures of an item: the upload, its thumbnail and a small icon. */
class ItemImage(obj: JSONObject) : Serializable {
    val imageUrl: String? = obj.stringOrNull("image_url")
    val thumbnailUrl: String? = obj.stringOrNull("thumbnail_url")
    val iconUrl: String? = obj.stringOrNull("icon_url")

    fun getJsonMap(): Map<String, Any?> = mapOf("image_url" to imageUrl, "thumbnail_url" to thumbnailUrl, "icon_url" to iconUrl)
}

/** One of the user's recognised items, as the collections list shows it. */
class SimpleItem(obj: JSONObject) : APIModelBase<SimpleItem>(), Serializable {
    val itemId: Long = obj.required("item_id", "model SimpleItem", JSONObject::longOrNull)
    val name: String? = obj.stringOrNull("name")
    val itemImage: ItemImage = ItemImage(obj.objectOrNull("item_image") ?: JSONObject())
    val shootAt: Date = obj.required("shoot_at", "model SimpleItem", JSONObject::dateOrNull)

    /**
     * Integer division drops the milliseconds: a shootAt of 5999 ms is written as 5.
     */
    override fun getJsonMap(): Map<String, Any?> =
        mapOf("item_id" to itemId, "name" to name, "item_image" to itemImage.getJsonMap(), "shoot_at" to shootAt.time / 1000)

    /**
     * Equal items have equal maps and therefore an equal itemId, so hashing on itemId alone agrees
     * with this equals.
     */
    override fun equals(other: Any?): Boolean = other is SimpleItem && other.getJsonMap() == getJsonMap()

    override fun hashCode(): Int = itemId.hashCode()
}

/** A recognised item with the species it was recognised as (best first). */
class ItemDetail(obj: JSONObject) : APIModelBase<ItemDetail>(), Serializable {
    val itemId: Long = obj.required("item_id", "model ItemDetail", JSONObject::longOrNull)
    val itemImage: ItemImage = ItemImage(obj.objectOrNull("item_image") ?: JSONObject())
    val shootAt: Date? = obj.dateOrNull("shoot_at")
    /**
     * An absent cms_names gives an empty list; the server's order is kept.
     */
    val cmsNames: List<CmsName> = obj.listOrEmpty("cms_names") { CmsName(it as JSONObject) }

    override fun getJsonMap(): Map<String, Any?> = mapOf(
        "item_id" to itemId, "item_image" to itemImage.getJsonMap(), "shoot_at" to shootAt?.let { it.time / 1000 },
        "cms_names" to cmsNames.map { it.jsonMap })
}
