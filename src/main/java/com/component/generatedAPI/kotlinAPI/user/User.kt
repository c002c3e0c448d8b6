package com.component.generatedAPI.kotlinAPI.user

import com.component.generatedAPI.kotlinAPI.enums.LoginType
import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.booleanOrNull
import com.zaldanor.android.core.definition.intOrNull
import com.zaldanor.android.core.definition.longOrNull
import com.zaldanor.android.core.definition.objectOrNull
import com.zaldanor.android.core.definition.required
import com.zaldanor.android.core.definition.stringOrNull
import org.json.JSONObject
import java.io.Serializable

/** The signed-in user (a guest until they log in with an email). */
class User(obj: JSONObject) : APIModelBase<User>(), Serializable {
    val userId: Long = obj.required("user_id", "model User", JSONObject::longOrNull)
    val nickname: String? = obj.stringOrNull("nickname")
    val email: String? = obj.stringOrNull("email")
    val avatarUrl: String? = obj.stringOrNull("avatar_url")
    val loginType: LoginType? = obj.intOrNull("login_type")?.let { LoginType.fromValue(it) }

    override fun getJsonMap(): Map<String, Any?> = mapOf(
        "user_id" to userId, "nickname" to nickname, "email" to email, "avatar_url" to avatarUrl, "login_type" to loginType?.value)

    override fun equals(other: Any?): Boolean = other is User && other.getJsonMap() == getJsonMap()

    override fun hashCode(): Int = userId.hashCode()
}

/** What the server tells about the user beside the profile. */
class UserAdditionalData(obj: JSONObject) : Serializable {
    val isNewUser: Boolean = obj.booleanOrNull("is_new_user") ?: false
}

/** How the app signs in: the login type, its key (email, user id) and its secret (password). */
data class LoginInfo(val loginType: LoginType, val loginKey: String, val loginSecret: String?) : Serializable {
    fun getJsonMap(): Map<String, Any> =
        HashMap<String, Any>().apply { put("login_type", loginType.value); put("login_key", loginKey); loginSecret?.let { put("login_secret", it) } }
}

/** The client configuration: web pages the app links to and the update policy. */
class ClientConfig(obj: JSONObject) : Serializable {
    val agreementUrl: String? = obj.stringOrNull("agreement_url")
    val privacyPolicyUrl: String? = obj.stringOrNull("privacy_policy_url")
    val privacyPolicyVersion: Int? = obj.intOrNull("privacy_policy_version")
    val dataManagementUrl: String? = obj.stringOrNull("data_management_url")
    val autoUpdate: AutoUpdate? = obj.objectOrNull("auto_update")?.let { AutoUpdate(it) }
}

class AutoUpdate(obj: JSONObject) : Serializable {
    val forceUpdate: Boolean = obj.booleanOrNull("force_update") ?: false
    val latestVersion: String? = obj.stringOrNull("latest_version")
}
