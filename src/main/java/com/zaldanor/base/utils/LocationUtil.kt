/*
 * Formats a distance in meters as miles, with a dot decimal in every locale.
 */
package com.zaldanor.base.utils

import java.util.Locale

object LocationUtil {
    private const val METERS_PER_MILE = 1609.344

    /** [meters] in miles, e.g. "0.6 mi", "12 mi"; "<0.1 mi" close by. */
    fun formatDistance(meters: Int): String {
        val miles = meters / METERS_PER_MILE
        return when {
            miles < 0.1 -> "<0.1 mi"
            // 16093 m is 9.9996 mi, which rounds to 10.0 mi here.
            miles < 10 -> String.format(Locale.US, "%.1f mi", miles)
            else -> String.format(Locale.US, "%d mi", miles.toLong())
        }
    }
}
