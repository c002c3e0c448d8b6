package com.zaldanor.android.core.ext

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

/** Closes the activity that hosts this fragment. */
fun Fragment.finish() {
    activity?.finish()
}

/** Goes to [resId] (a destination or an action) of the navigation graph this fragment is in. */
fun Fragment.navigate(@IdRes resId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
    NavHostFragment.findNavController(this).navigate(resId, args, navOptions)
}

fun Fragment.navigateUp(): Boolean = NavHostFragment.findNavController(this).navigateUp()

/** Starts the activity [clz] with [bundle] as its extras; [anim] slides it in. */
fun Fragment.start(clz: Class<out Activity>, bundle: Bundle? = null, anim: Boolean = false) {
    val activity = activity ?: return
    val intent = Intent(activity, clz)
    bundle?.let { intent.putExtras(it) }
    activity.startActivity(intent)
    if (anim) activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out)
}
