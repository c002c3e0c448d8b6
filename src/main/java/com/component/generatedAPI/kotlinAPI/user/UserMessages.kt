package com.component.generatedAPI.kotlinAPI.user

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.objectOrNull
import com.zaldanor.android.core.definition.required
import com.zaldanor.android.core.definition.stringOrNull
import org.json.JSONObject
import java.io.Serializable
import java.util.Date

/**
 * The messages that sign the app in answer the same three fields: the user, its access token and
 * the additional data.
 */
abstract class SignInMessage : APIBase(), APIDefinition, Serializable {
    lateinit var user: User //响应参数
    lateinit var accessToken: String //响应参数
    var userAdditionalData: UserAdditionalData? = null //响应参数

    override fun updateWithJson(obj: JSONObject) {
        val owner = "api " + javaClass.simpleName.removeSuffix("Message")
        user = User(obj.required("user", owner, JSONObject::objectOrNull))
        accessToken = obj.required("access_token", owner, JSONObject::stringOrNull)
        userAdditionalData = obj.objectOrNull("user_additional_data")?.let { UserAdditionalData(it) }
        this._response_at = Date()
    }

    override fun methods(): Array<String> = arrayOf("post")
    override fun forceHttps(): Boolean = true
    override fun needAuth(): Boolean = false
    override fun mustAuth(): Boolean = false
}

/** Starts a session for the device: as a guest, or again as the account it was signed in to. */
data class InitialiseMessage(val loginInfo: LoginInfo) : SignInMessage() {
    override fun getParams(): Map<String, Any> = loginInfo.getJsonMap()
    override fun api(): String = "v3/user/initialise"
}

/** Logs in to an account (email and password, or a restored purchase), or creates it when create is set. */
data class LoginOrCreateMessage(val loginInfo: LoginInfo, val create: Boolean) : SignInMessage() {
    override fun getParams(): Map<String, Any> = loginInfo.getJsonMap() + ("create" to if (create) 1 else 0)
    override fun api(): String = "v3/user/login_or_create"
}

/** Sets a new password with the code sent by email, and logs in. */
data class ResetPasswordAndLoginMessage(val email: String, val verifyCode: String, val password: String) : SignInMessage() {
    override fun getParams(): Map<String, Any> = hashMapOf("email" to email, "verify_code" to verifyCode, "password" to password)
    override fun api(): String = "v3/user/reset_password_and_login"
}

/** Mails a verification code to a registered email; an unknown email fails with error 1034. */
data class GetVerifyCodeMessage(val email: String) : APIBase(), APIDefinition, Serializable {
    override fun updateWithJson(obj: JSONObject) {
        this._response_at = Date()
    }

    override fun getParams(): Map<String, Any> = hashMapOf("email" to email)
    override fun methods(): Array<String> = arrayOf("post")
    override fun forceHttps(): Boolean = true
    override fun needAuth(): Boolean = false
    override fun api(): String = "v3/user/get_verify_code"
}

/** Checks the code mailed by GetVerifyCodeMessage. */
data class CheckVerifyCodeMessage(val email: String, val verifyCode: String) : APIBase(), APIDefinition, Serializable {
    override fun updateWithJson(obj: JSONObject) {
        this._response_at = Date()
    }

    override fun getParams(): Map<String, Any> = hashMapOf("email" to email, "verify_code" to verifyCode)
    override fun methods(): Array<String> = arrayOf("post")
    override fun forceHttps(): Boolean = true
    override fun needAuth(): Boolean = false
    override fun api(): String = "v3/user/check_verify_code"
}

/** The signed-in user's profile. */
data class GetUserMessage(private val unused: Int = 0) : APIBase(), APIDefinition, Serializable {
    lateinit var user: User //响应参数

    override fun updateWithJson(obj: JSONObject) {
        user = User(obj.required("user", "api GetUser", JSONObject::objectOrNull))
        this._response_at = Date()
    }

    override fun getParams(): Map<String, Any> = HashMap()
    override fun methods(): Array<String> = arrayOf("post")
    override fun forceHttps(): Boolean = true
    override fun api(): String = "v3/user/get_user"
}

/** Deletes the signed-in account and everything it uploaded. */
data class DeleteAccountMessage(private val unused: Int = 0) : APIBase(), APIDefinition, Serializable {
    override fun updateWithJson(obj: JSONObject) {
        this._response_at = Date()
    }

    override fun getParams(): Map<String, Any> = HashMap()
    override fun methods(): Array<String> = arrayOf("post")
    override fun forceHttps(): Boolean = true
    override fun api(): String = "v3/user/delete_account"
}

/** The client configuration for the user's language and country; otherConfigs holds loose key/values. */
data class GetConfigMessage(val languageCode: String, val countryCode: String) : APIBase(), APIDefinition, Serializable {
    lateinit var config: ClientConfig //响应参数
    var otherConfigs: Map<String, String> = emptyMap() //响应参数

    override fun updateWithJson(obj: JSONObject) {
        config = ClientConfig(obj.required("config", "api GetConfig", JSONObject::objectOrNull))
        otherConfigs = obj.objectOrNull("other_configs")?.let { o -> o.keys().asSequence().associateWith { o.getString(it) } } ?: emptyMap()
        this._response_at = Date()
    }

    override fun getParams(): Map<String, Any> = hashMapOf("language_code" to languageCode, "country_code" to countryCode)
    override fun methods(): Array<String> = arrayOf("post")
    override fun forceHttps(): Boolean = true
    override fun api(): String = "v3/user/get_config"
}

/** Changes the signed-in user's nickname; answers the profile as it now is. */
data class UpdateUserMessage(val nickname: String) : APIBase(), APIDefinition, Serializable {
    lateinit var user: User //响应参数

    override fun updateWithJson(obj: JSONObject) {
        user = User(obj.required("user", "api UpdateUser", JSONObject::objectOrNull))
        this._response_at = Date()
    }

    override fun getParams(): Map<String, Any> = hashMapOf("nickname" to nickname)
    override fun methods(): Array<String> = arrayOf("post")
    override fun forceHttps(): Boolean = true
    override fun api(): String = "v3/user/update_user"
}
