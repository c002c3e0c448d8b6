/*
 * Builds a request that sets a custom name on an item, sent by POST to a fixed v3 path over HTTPS
 * with authentication required. getParams maps the three constructor values to the item_uuid, uid
 * and name fields, and getFiles sends no files. A JSON reply is not read beyond stamping
 * _response_at with the current time.
 */
package com.component.generatedAPI.kotlinAPI.item

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import org.json.JSONObject
import java.io.File
import java.io.Serializable
import java.util.Date

data class UpdateItemCustomNameMessage(protected var itemUuid: String, protected var uid: String, protected var name: String) : APIBase(), APIDefinition, Serializable {
  override fun updateWithJson(obj: JSONObject) {
    this._response_at = Date()
  }

  override fun updateWithBinary(response: ByteArray) {
    // binaryResponse returns false, so a binary reply is unexpected and is rejected here.
    throw ParameterCheckFailException("this message does not have binary response")
  }

  override fun forceHttps(): Boolean {
    return true
  }

  override fun mustAuth(): Boolean {
    return true
  }

  override fun needAuth(): Boolean {
    return true
  }

  override fun getParams(): Map<String, Any> {
    val map = HashMap<String, Any>()
    map.put("item_uuid", itemUuid)
    map.put("uid", uid)
    map.put("name", name)
    return map
  }

  override fun getFiles(): Map<String, File> {
    val map = HashMap<String, File>()

    return map
  }

  /**
   * Gives the same result as equals: a match needs the same class and equal values in all three
   * fields.
   */
  override fun requestEquals(other: Any?): Boolean {
    if (other == null) return false
    if (other !is UpdateItemCustomNameMessage) return false
    if (itemUuid != other.itemUuid) return false
    if (uid != other.uid) return false
    if (name != other.name) return false
    return true
  }

  override fun binaryResponse(): Boolean {
    return false
  }

  override fun equals(other: Any?): Boolean {
    if (other != null && other is UpdateItemCustomNameMessage) {
      if (itemUuid != other.itemUuid) return false
      if (uid != other.uid) return false
      if (name != other.name) return false
      return true
    }
    return false
  }

  override fun hashCode(): Int {
    // Starts from the class's hash and folds in each field with factor 31, so equal requests hash
    // alike.
    var result = this.javaClass.hashCode()
    result = 31 * result + itemUuid.hashCode()
    result = 31 * result + uid.hashCode()
    result = 31 * result + name.hashCode()
    return result
  }

  override fun methods(): Array<out String> {
    return arrayOf("post")
  }

  override fun api(): String {
    return api
  }

  companion object {
    val api : String
      get() = "v3/item/update_item_custom_name"
  }

}
