package com.zaldanor.android.core.app

import android.app.Application
import com.google.gson.JsonObject
import com.zaldanor.android.core.route.Router

/**
 * Base of the program's Application: hands the build config to AppContext, follows the current
 * activity and registers every route handler of the build.
 */
abstract class GlApplication : Application() {

    abstract fun getBuildConfig(): JsonObject

    override fun onCreate() {
        super.onCreate()
        AppContext.init(this, getBuildConfig())
        Router.registerAll()
    }
}
