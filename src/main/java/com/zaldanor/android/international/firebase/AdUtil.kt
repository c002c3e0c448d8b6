/*
 * An in-memory holder for the advertising id, which stays null until something assigns it.
 */
package com.zaldanor.android.international.firebase

object AdUtil {
    var adId: String? = null
}
