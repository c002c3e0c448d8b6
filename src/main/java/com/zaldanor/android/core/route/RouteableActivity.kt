package com.zaldanor.android.core.route

import androidx.appcompat.app.AppCompatActivity

/**
 * The AppCompatActivity base of the app's screens. AppContext follows it as the current activity,
 * which route handlers start their screens from; [T] is the type of what the screen answers.
 */
abstract class RouteableActivity<T> : AppCompatActivity()
