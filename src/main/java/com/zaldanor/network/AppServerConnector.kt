package com.zaldanor.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.base.BaseApplication
import com.zaldanor.base.server.ServerConnector
import com.zaldanor.encrypt.AESCrypt
import com.zaldanor.network.exception.NetworkException
import com.zaldanor.network.model.Resource
import com.zaldanor.utils.device.NetworkUtils
import java.io.IOException
import java.util.concurrent.Executors

/**
 * The connector behind BaseRepository.appServer: sends a message on a background thread and
 * publishes LOADING, then SUCCESS with the answered message or ERROR with the failure (an
 * APIException when the server refused, a NetworkException otherwise). It speaks the protocol of
 * ServerConnector, whose transport it uses.
 */
object AppServerConnector {
    private val executor = Executors.newCachedThreadPool { r -> Thread(r, "app-server-connector").apply { isDaemon = true } }

    /**
     * The host of the app's server: the system property app.host when set (the local stand-in in
     * tests and runs), else the build config's HOST.
     */
    @JvmStatic
    fun host(): String = (System.getProperty("app.host") ?: AppContext.getConfig("HOST") ?: "").trimEnd('/')

    /** The whole URL of a message: api() is a path relative to the host. */
    @JvmStatic
    fun urlOf(message: APIDefinition): String = host() + "/" + message.api().trimStart('/')

    fun <T : APIDefinition> sendMessage(message: T): LiveData<Resource<T>> {
        val flag = message.javaClass.simpleName
        if (!NetworkUtils.isConnected()) {
            return MutableLiveData(Resource.error(NetworkException(flag, "no network connection : $flag")))
        }
        val result = MutableLiveData<Resource<T>>(Resource.loading())
        executor.execute { result.postValue(exchange(message)) }
        return result
    }

    private fun <T : APIDefinition> exchange(message: T): Resource<T> {
        val flag = message.javaClass.simpleName
        return try {
            val aes = AESCrypt(BaseApplication.getInstance().applicationContext)
            val get = message.methods().firstOrNull { it.equals("post", true) || it.equals("get", true) }
                ?.equals("get", true) ?: throw IllegalArgumentException("no method for $flag")
            val reply = if (get) ServerConnector.doGet(message) else ServerConnector.doPost(message, aes)
            ServerConnector.parseResult(reply, message, aes)
            Resource.success(message)
        } catch (e: NetworkException) {
            Resource.error(e)
        } catch (e: IOException) {
            Resource.error(NetworkException(flag, e.message))
        } catch (e: Exception) {
            Resource.error(NetworkException(flag, "internal error: " + e.message))
        }
    }
}
