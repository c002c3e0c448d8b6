package com.component.generatedAPI.kotlinAPI.vip

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.booleanOrNull
import com.zaldanor.android.core.definition.dateOrNull
import com.zaldanor.android.core.definition.longOrNull
import com.zaldanor.android.core.definition.objectOrNull
import com.zaldanor.android.core.definition.required
import com.zaldanor.android.core.definition.stringOrNull
import org.json.JSONObject
import java.io.Serializable
import java.util.Date

/** The licence state of a user: whether they are VIP, with which product (sku), until when. */
class VipInfo(obj: JSONObject) : APIModelBase<VipInfo>(), Serializable {
    val userId: Long = obj.required("user_id", "model VipInfo", JSONObject::longOrNull)
    val isVip: Boolean = obj.required("is_vip", "model VipInfo", JSONObject::booleanOrNull)
    val sku: String? = obj.stringOrNull("sku")
    val expireAt: Date? = obj.dateOrNull("expire_at")

    override fun getJsonMap(): Map<String, Any?> =
        mapOf("user_id" to userId, "is_vip" to if (isVip) 1 else 0, "sku" to sku, "expire_at" to expireAt?.let { it.time / 1000 })

    override fun equals(other: Any?): Boolean = other is VipInfo && other.getJsonMap() == getJsonMap()

    override fun hashCode(): Int = getJsonMap().hashCode()
}

/** The reply to a purchase verification. */
class VerifyResult(obj: JSONObject) : Serializable {
    val vipInfo: VipInfo = VipInfo(obj.required("vip_info", "model VerifyResult", JSONObject::objectOrNull))
}

/** The reply to a restore: the VIP state, and the secret to log in as its owner when that is another user. */
class RestoreResult(obj: JSONObject) : Serializable {
    val vipInfo: VipInfo = VipInfo(obj.required("vip_info", "model RestoreResult", JSONObject::objectOrNull))
    val loginSecret: String? = obj.stringOrNull("login_secret")
}
