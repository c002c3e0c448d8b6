/*
 * Sends API requests described by APIDefinition objects over OkHttp and writes the server's JSON
 * reply back into the same message object. Both the blocking and the Rx entry points follow one
 * path: check connectivity, choose GET or POST from the message's method list, run the request,
 * log the raw reply, then call parseResult, which either fills the message or throws. GET sends
 * session and device fields in clear as query parameters, while POST merges them into the message
 * params and passes the whole map through AESCrypt before building a form or multipart body. Any
 * exception ends up as a NetworkException, either returned or emitted.
 */
package com.zaldanor.base.server

import android.os.Build

import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.base.BaseApplication
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.encrypt.AESCrypt
import com.zaldanor.network.AppServerConnector
import com.zaldanor.network.exception.APIException
import com.zaldanor.network.exception.NetworkException
import com.zaldanor.utils.device.NetworkUtils
import com.zaldanor.utils.stability.LogUtils
import com.google.gson.Gson
import com.mirivex.generatedAPI.api.enums.DeviceType
import com.mirivex.generatedAPI.api.model.UserSession

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.internal.Version

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A single shared instance, so the two HTTP clients and userAgent are shared by every request from
 * every thread.
 */
@Deprecated(message = "This server connector has been deprecated since new connector has been integrated into module network")
object ServerConnector {

    /**
     * Sent as both __version and __client_version and embedded in userAgent.
     */
    private val API_VERSION = "1.0"

    /**
     * Session keys are added only when a UserSession is stored under "key_user_session".
     */
    private val keyUserId = "__user_id"
    private val keyAccessToken = "__access_token"

    /**
     * Device and version keys are added to every request, with or without a session.
     */
    private val keyDeviceId: String = "__device_id"
    private val keyVersion: String = "__version"
    private val keyClientVersion: String = "__client_version"
    private val keyDeviceType: String = "__device_type"
    private val keyDeviceRegion: String = "__device_region"
    private val keyCountryCode: String = "__country_code"

    /**
     * Used for GET and form POST requests.
     */
    private val internalHttpClient = OkHttpClient()
    /**
     * Used only for multipart uploads; its 30 second read timeout leaves room for the server to
     * process file parts.
     */
    private var internalHttpClientWithLongTimeout: OkHttpClient = OkHttpClient
            .Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()


    /**
     * Built once when the object is initialised and sent only on POST requests, where removeHeader
     * plus addHeader replaces any existing User-Agent. On API level 28 it ends with "; App
     * version: 1.0; OS version: 28".
     */
    private var userAgent: String = Version.userAgent() + "; App version: " + API_VERSION + "; OS version: " + Build.VERSION.SDK_INT

    /**
     * Runs the request on the caller's thread and returns null on success, with the message
     * updated in place, or the error as a NetworkException. A call on the Android main thread
     * fails inside the try and comes back as an "internal error".
     */
    fun <T : APIDefinition> sendMessageBlocking(message: T): NetworkException? {
        val infoFlag = message.javaClass.simpleName

        // Checked before any work, so an offline device gets an error without touching the
        // encryptor or the network.
        if (!NetworkUtils.isConnected()) {
            return NetworkException(infoFlag, "no network connection : ${message.javaClass.simpleName}")
        }

        try {
            // One AESCrypt per call, used both to encrypt POST params and to decrypt the reply.
            val aes = AESCrypt(BaseApplication.getInstance().applicationContext)

            var response: String? = null
            // The first entry matching "post" or "get", ignoring case, wins: for ["PUT", "get",
            // "post"] the request is a GET.
            for (method in message.methods()) {
                when {
                    method.equals("post", ignoreCase = true) -> {
                        response = doPost(message, aes)
                        break
                    }

                    method.equals("get", ignoreCase = true) -> {
                        response = doGet(message)
                        break
                    }
                }
            }
            LogUtils.json(response)
            // If no method matched, response is still null, so `!!` throws and the catch-all
            // reports an "internal error".
            parseResult(response!!, message, aes)
            return null
        } catch (e: NetworkException) {
            return e
        } catch (e: IOException) {
            return NetworkException(infoFlag, e.message)
        } catch (e: JSONException) {
            return NetworkException(infoFlag, "response format error: " + e.message)
        } catch (e: ParameterCheckFailException) {
            return NetworkException(infoFlag, "internal error: " + e.message)
        } catch (e: Exception) {
            return NetworkException(infoFlag, "internal error: " + e.message)
        }

    }

    /**
     * Does the network work on the io scheduler and delivers the updated message or the error on
     * the Android main thread.
     */
    fun <T : APIDefinition> sendMessage(message: T): Observable<T> {
        return ServerConnector.sendMessageBasic(message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A cold Observable, so each subscription repeats the request; it emits the message once and
     * completes, or signals a single error.
     */
    fun <T : APIDefinition> sendMessageBasic(message: T): Observable<T> {
        return Observable.create { emitter ->
            val infoFlag = message.javaClass.simpleName

            // In RxJava 2, onError disposes the emitter, so the isDisposed check returns and no
            // request is attempted.
            if (!NetworkUtils.isConnected()) {
                emitter.onError(NetworkException(infoFlag, "no network connection : ${message.javaClass.simpleName}"))
                if (emitter.isDisposed) {
                    return@create
                }
            }

            try {
                val aes = AESCrypt(BaseApplication.getInstance().applicationContext)

                var response: String? = null
                for (method in message.methods()) {
                    when {
                        method.equals("post", ignoreCase = true) -> {
                            response = doPost(message, aes)
                            break
                        }

                        method.equals("get", ignoreCase = true) -> {
                            response = doGet(message)
                            break
                        }
                    }
                }
                LogUtils.json(response)
                parseResult(response!!, message, aes)
                // Emits the same instance that parseResult has just updated.
                emitter.onNext(message)
                emitter.onComplete()
            } catch (e: NetworkException) {
                // tryOnError drops the error when the subscriber has already disposed, instead of
                // routing it to the global RxJava error handler.
                emitter.tryOnError(e)
            } catch (e: IOException) {
                // Unlike the blocking variant, this path appends message.toString() to the IO
                // error text.
                emitter.tryOnError(NetworkException(infoFlag, e.message + message.toString()))
            } catch (e: JSONException) {
                emitter.tryOnError(NetworkException(infoFlag, "response format error: " + e.message))
            } catch (e: ParameterCheckFailException) {
                emitter.tryOnError(NetworkException(infoFlag, "internal error: " + e.message))
            } catch (e: Exception) {
                emitter.tryOnError(NetworkException(infoFlag, "internal error: " + e.message))
            }
        }
    }

    /**
     * Replaces every "{userId}" placeholder only when the message needs auth and a session exists;
     * with userId 42, "/users/{userId}/posts" becomes "/users/42/posts". Otherwise the placeholder
     * is left in the URL.
     */
    private fun <T : APIDefinition> addAuthInfo(url: String, message: T): String {
        var url = url
        if (message.needAuth()) {
            val userSession = PersistData.get("key_user_session") as UserSession?
            if (url.contains("{userId}") && userSession != null) {
                url = url.replace("{userId}", "" + userSession.userId)
            }
        }
        return url
    }

    /**
     * Map form used by both POST paths before encryption; callers add it after the message params,
     * so these keys replace any params of the same name.
     */
    private fun <T : APIDefinition> addAuthInfo(message: T): Map<String, Any> {
        val userSession = PersistData.get("key_user_session") as UserSession?
        val map = HashMap<String, Any>()
        if (userSession != null) {
            map[keyUserId] = "" + userSession.userId
            map[keyAccessToken] = "" + userSession.accessToken
        }

        map[keyDeviceId] = "" + PersistData.getDeviceId()
        map[keyVersion] = API_VERSION
        map[keyClientVersion] = API_VERSION
        map[keyDeviceType] = DeviceType.ANDROID.value.toString()
        // String concatenation turns a null region into the text "null".
        map[keyDeviceRegion] = "" + AppViewModel.getInstance().deviceRegion.value
        map[keyCountryCode] = AppViewModel.getInstance().countryCode
        return map
    }

    /**
     * Query-string form used by GET, where the session token travels unencrypted in the URL.
     */
    private fun addAuthInfo(urlBuilder: HttpUrl.Builder) {
        val userSession = PersistData.get("key_user_session") as UserSession?
        if (userSession != null) {
            urlBuilder.addQueryParameter(keyUserId, "" + userSession.userId)
            urlBuilder.addQueryParameter(keyAccessToken, "" + userSession.accessToken)
        }

        urlBuilder.addQueryParameter(keyDeviceId, PersistData.getDeviceId())
        urlBuilder.addQueryParameter(keyVersion, API_VERSION)
        urlBuilder.addQueryParameter(keyClientVersion, API_VERSION)
        urlBuilder.addQueryParameter(keyDeviceType, DeviceType.ANDROID.value.toString())
        urlBuilder.addQueryParameter(keyDeviceRegion, "" + AppViewModel.getInstance().deviceRegion.value)
        urlBuilder.addQueryParameter(keyCountryCode, AppViewModel.getInstance().countryCode)
    }

    /**
     * Adds the same fields as plain multipart text parts, with no encryption.
     */
    private fun addAuthInfo(multipartBodyBuilder: MultipartBody.Builder) {
        val userSession = PersistData.get("key_user_session") as UserSession?
        if (userSession != null) {
            multipartBodyBuilder.addFormDataPart(keyUserId, "" + userSession.userId)
            multipartBodyBuilder.addFormDataPart(keyAccessToken, "" + userSession.accessToken)
        }
        multipartBodyBuilder.addFormDataPart(keyDeviceId, PersistData.getDeviceId())
        multipartBodyBuilder.addFormDataPart(keyVersion, API_VERSION)
        multipartBodyBuilder.addFormDataPart(keyClientVersion, API_VERSION)
        multipartBodyBuilder.addFormDataPart(keyDeviceType, DeviceType.ANDROID.value.toString())
        multipartBodyBuilder.addFormDataPart(keyDeviceRegion, "" + AppViewModel.getInstance().deviceRegion.value)
        multipartBodyBuilder.addFormDataPart(keyCountryCode, AppViewModel.getInstance().countryCode)
    }

    /**
     * Adds the same fields as plain form fields, with no encryption.
     */
    private fun addAuthInfo(formBodyBuilder: FormBody.Builder) {
        val userSession = PersistData.get("key_user_session") as UserSession?
        if (userSession != null) {
            formBodyBuilder.add(keyUserId, "" + userSession.userId)
            formBodyBuilder.add(keyAccessToken, "" + userSession.accessToken)
        }
        formBodyBuilder.add(keyDeviceId, PersistData.getDeviceId())
        formBodyBuilder.add(keyVersion, API_VERSION)
        formBodyBuilder.add(keyClientVersion, API_VERSION)
        formBodyBuilder.add(keyDeviceType, DeviceType.ANDROID.value.toString())
        formBodyBuilder.add(keyDeviceRegion, "" + AppViewModel.getInstance().deviceRegion.value)
        formBodyBuilder.add(keyCountryCode, AppViewModel.getInstance().countryCode)
    }

    private fun <T : APIDefinition> getAPIUrl(message: T): String {
        return AppServerConnector.urlOf(message)
    }


    /**
     * Builds the URL in this order: fill the path placeholder, parse it, add the auth query
     * fields, then the message params. An unparsable URL makes `!!` throw, which the callers
     * report as an "internal error".
     */
    @Throws(IOException::class)
    internal fun <T : APIDefinition> doGet(message: T): String {
        var url = getAPIUrl(message)
        url = addAuthInfo(url, message)

        val urlObj = HttpUrl.parse(url)!!
        val urlBuilder = urlObj.newBuilder()
        addAuthInfo(urlBuilder)
        val tempMap = message.getParams()
        var obj: Any?
        for (stringObjectEntry in tempMap.entries) {
            obj = stringObjectEntry.value
            // Map and List values are sent as JSON text, so {"ids": [1, 2]} becomes ids=[1,2],
            // URL-encoded; any other value uses toString().
            if (obj is Map<*, *> || obj is List<*>) {
                urlBuilder.addQueryParameter(stringObjectEntry.key, Gson().toJson(stringObjectEntry.value))
            } else {
                urlBuilder.addQueryParameter(stringObjectEntry.key, stringObjectEntry.value.toString())
            }
        }
        val request = Request.Builder().url(urlBuilder.build()).build()

        // The status code is not checked, so any body, including an error page, is handed on to
        // parseResult.
        return internalHttpClient.newCall(request).execute().body()!!.string()
    }

    /**
     * Streams the response body in 1 KB chunks into the file at path, replacing any existing
     * content, and returns a new File for the same path.
     */
    @Throws(IOException::class)
    private fun doGet(url: String, path: String): File {
        val urlObj = HttpUrl.parse(url)!!
        val urlBuilder = urlObj.newBuilder()
        val request = Request.Builder().url(urlBuilder.build()).build()

        val response = internalHttpClient.newCall(request).execute()

        val inputStream = response.body()!!.byteStream()
        val bis = BufferedInputStream(inputStream)
        val saveFile = File(path)

        val fos = FileOutputStream(saveFile)
        val bos = BufferedOutputStream(fos)

        val buffer = ByteArray(1024)
        var len = bis.read(buffer)
        while (len != -1) {
            bos.write(buffer, 0, len)
            len = bis.read(buffer)
        }

        bos.flush()
        bos.close()
        bis.close()

        return File(path)
    }

    /**
     * A non-null, non-empty files map selects multipart; anything else is sent as a form.
     */
    @Throws(IOException::class)
    internal fun <T : APIDefinition> doPost(message: T, aes: AESCrypt): String {
        return if (message.files != null && !message.files.isEmpty()) {
            doMultipartPost(message, aes)
        } else {
            doFormPost(message, aes)
        }
    }

    /**
     * Merges the params with the auth fields (on a name clash the auth field wins), encrypts the
     * whole map, and sends each encrypted entry as a text part followed by the file parts. Map and
     * List params are not converted to JSON here, unlike in doFormPost.
     */
    @Throws(IOException::class)
    private fun <T : APIDefinition> doMultipartPost(message: T, aes: AESCrypt): String {
        val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)

        val tempMap = HashMap<String, Any>()
        tempMap.putAll(message.getParams()!!)
        tempMap.putAll(addAuthInfo(message))

        val encryptedParams = aes.encryptParams(tempMap)  //encrypt params

        for ((key, value) in encryptedParams) {
            multipartBodyBuilder.addFormDataPart(key, value.toString())
        }

        val files = message.files

        // In each entry, itemName holds the form field name and itemKey holds the File; entries
        // with a null File are skipped.
        for (item in files.entries) {
            val itemName = item.key
            val itemKey = item.value
            if (itemKey != null) {
                val name = itemKey!!.name
                // A name without a dot gives -1 and an empty suffix, so it is sent as image/jpeg.
                val index = name.lastIndexOf('.')
                var suffix = if (index >= 0) name.substring(index) else ""
                // "photo.PNG" gives ".PNG", which matches ignoring case and becomes image/png,
                // while "clip.gif" becomes image/jpeg.
                suffix = if (suffix.equals(".png", ignoreCase = true)) "png" else "jpeg"
                multipartBodyBuilder.addFormDataPart(itemName, itemKey!!.name,
                        RequestBody.create(MediaType.parse("image/$suffix"), itemKey!!))
            }
        }


        val requestBody = multipartBodyBuilder.build()

        val request = Request.Builder()
                .url(getAPIUrl(message))
                .removeHeader("User-Agent")
                .addHeader("User-Agent", userAgent)
                .post(requestBody)
                .build()

        val response = internalHttpClientWithLongTimeout.newCall(request).execute()

        return response.body()!!.string()
    }


    /**
     * Sends the message params plus the auth fields as a single encrypted, URL-encoded form.
     */
    @Throws(IOException::class)
    private fun <T : APIDefinition> doFormPost(message: T, aes: AESCrypt): String {
        val formBodyBuilder = FormBody.Builder()

        //force type to ConcurrentHashMap
        var tempMap = ConcurrentHashMap<String, Any>()
        // ConcurrentHashMap rejects null keys and values, so a params map holding a null makes
        // putAll throw, which surfaces as an "internal error".
        tempMap.putAll(message.getParams()!!)
        tempMap.putAll(addAuthInfo(message))

        var obj: Any?
        for (stringObjectEntry in tempMap.entries) {
            obj = stringObjectEntry.value
            if (obj is Map<*, *> || obj is List<*>) {
                tempMap.put(stringObjectEntry.key, Gson().toJson(stringObjectEntry.value))
            }
        }

        // Map and List values have already been turned into JSON text at this point, so
        // encryptParams only sees strings and scalars.
        val encryptedParams = aes.encryptParams(tempMap)  //encrypt params

        for ((key, value) in encryptedParams) {
            formBodyBuilder.add(key, value.toString())
        }

        val formBody = formBodyBuilder.build()

        val request = Request.Builder()
                .url(getAPIUrl(message))
                .removeHeader("User-Agent")
                .addHeader("User-Agent", userAgent)
                .post(formBody)
                .build()

        val response = internalHttpClient.newCall(request).execute()

        return response.body()!!.string()
    }

    /**
     * A "result" above zero means success; zero or negative means failure, and the reply's
     * "message" and "error" become an APIException. For {"result":0,"message":"x","error":101} the
     * thrown exception carries 101. Missing keys throw JSONException.
     */
    @Throws(JSONException::class, NetworkException::class)
    internal fun <T : APIDefinition> parseResult(result: String, message: T, aes: AESCrypt) {
        val jResult = JSONObject(result)
        val errCode = jResult.getInt("result")
        if (errCode > 0) {
            // "response" may be an encrypted String, which is decrypted into an object, an empty
            // JSONArray, which is treated as an empty object, or a JSONObject, which is used as
            // is. A non-empty array or any other type is rejected.
            val data = jResult.get("response")
            val jsonData: JSONObject
            when (data) {
                is String -> {
                    jsonData = aes.decryptResponse(data)  //decode response
                    LogUtils.json(jsonData.toString())
                    LogUtils.d(message)
                }
                is JSONArray -> jsonData = if (data.length() == 0) JSONObject() else throw JSONException("Invalid json response")
                is JSONObject -> jsonData = data
                else -> throw JSONException("Invalid json response")
            }
            // The message copies its result fields from the decoded JSON, which is why callers
            // return or emit the same instance.
            message.updateWithJson(jsonData)
        } else {
            val errorMessage = jResult.getString("message")
            throw APIException(message.javaClass.simpleName, errorMessage, jResult.getInt("error"))
        }
    }

}
