/*
 * Shows fragments in one of two ways: in a container of the current activity, or through Builder
 * in a new ContainerActivity. That activity gets the fragment class and a bundle of string
 * arguments as intent extras.
 */
package com.zaldanor.base.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zaldanor.base.activity.ContainerActivity

object FragmentHelper {

    /** Shows [fragment] in the container [containerId] of [activity]. */
    fun replace(activity: FragmentActivity, fragment: Fragment, @IdRes containerId: Int, addToBackStack: Boolean) {
        val ft = activity.supportFragmentManager.beginTransaction().replace(containerId, fragment)
        // With a null name, Back pops this transaction and brings back the fragment it replaced.
        if (addToBackStack) ft.addToBackStack(null)
        ft.commit()
    }

    fun <T : Fragment> open(clz: Class<T>): Builder<T> = Builder(clz)

    /** Opens a fragment class with string arguments in a ContainerActivity. */
    class Builder<T : Fragment>(private val clz: Class<T>) {
        private val args = Bundle()

        fun put(key: String, value: String?): Builder<T> {
            // Putting the same key twice keeps the last value.
            args.putString(key, value)
            return this
        }

        fun launch(context: Context?) {
            // A null context launches nothing, silently.
            context ?: return
            val intent = Intent(context, ContainerActivity::class.java)
                .setAction(ContainerActivity.ACTION_OPEN_FRAGMENT)
                .putExtra(ContainerActivity.ACTION_OPEN_FRAGMENT_EXTRA_CLASS, clz)
                .putExtra(ContainerActivity.ACTION_OPEN_FRAGMENT_EXTRA_BUNDLE, args)
            // Starting an activity from a context that is not an activity needs a new task.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
