package com.zaldanor.android.core.proguard

/** Keeps the name of the class it marks (it is looked up by name). */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class NotProguard
