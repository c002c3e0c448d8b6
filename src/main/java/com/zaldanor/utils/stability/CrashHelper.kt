package com.zaldanor.utils.stability

import android.content.Context
import android.os.Build
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Catches every uncaught exception: writes its report to a file in the crash folder, hands the
 * report and the exception to the callback, then lets the previous handler end the process.
 */
object CrashHelper {

    @JvmStatic
    fun init(context: Context, crashDir: String, onCrash: (crashInfo: String, e: Throwable) -> Unit) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            val time = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(Date())
            val info = "time: $time\npackage: ${context.packageName}\nandroid: ${Build.VERSION.SDK_INT}\n" +
                "thread: ${thread.name}\n${Log.getStackTraceString(e)}"
            try {
                File(crashDir).mkdirs()
                File(crashDir, "crash_$time.txt").writeText(info)
            } catch (io: Exception) {
                Log.e("CrashHelper", "can't write the crash report", io)
            }
            onCrash(info, e)
            previous?.uncaughtException(thread, e)
        }
    }
}
