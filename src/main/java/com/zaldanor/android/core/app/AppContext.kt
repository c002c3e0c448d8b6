package com.zaldanor.android.core.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.google.gson.JsonObject
import java.lang.ref.WeakReference

/** The application, its build config and the activity on top, for code that has no context of its own. */
object AppContext {
    private lateinit var app: Application
    private var config = JsonObject()
    private var top: WeakReference<Activity>? = null

    fun init(application: Application, buildConfig: JsonObject) {
        app = application
        config = buildConfig
        // an activity of an application created before (tests create one per test) is not on top
        top = null
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { top = WeakReference(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) { top = WeakReference(activity) }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if (top?.get() === activity) top = null
            }
        })
    }

    /** The activity on top, or the application when none is alive. */
    fun peekContext(): Context = top?.get() ?: app

    /** A value of the build config (MyApplication.getBuildConfig), e.g. "VERSION_NAME", as text. */
    fun getConfig(key: String): String? = config.get(key)?.takeUnless { it.isJsonNull }?.asString

    /** The build config's DEBUG flag (false in the release build). */
    fun isDebugMode(): Boolean = getConfig("DEBUG") == "true"

    /** The same as isDebugMode(), for callers that read it as a property. */
    @get:JvmName("debugMode")
    val isDebugMode: Boolean
        get() = isDebugMode()
}
