/*
 * Reads and writes two persisted values through PersistData; both getters return 0 until a value
 * is set.
 */
package com.zaldanor.base.utils

import com.zaldanor.android.core.utils.data.PersistData

/** When the paywall was last opened by itself, and how often today. */
object BillingActivityUtils {
    private const val KEY_LAST_OPENING = "key_billing_last_opening_time"
    private const val KEY_OPENED_TODAY = "key_billing_opened_times_today"

    /**
     * The long is stored just as the caller gives it.
     */
    fun getLastBillingOpeningTime(): Long = PersistData.get(KEY_LAST_OPENING, 0L)

    fun setLatestBillingOpeningTime(time: Long) = PersistData.set(KEY_LAST_OPENING, time)

    fun getBillingOpenedTimesToday(): Int = PersistData.get(KEY_OPENED_TODAY, 0)

    fun setBillingOpenedTimesToday(times: Int) = PersistData.set(KEY_OPENED_TODAY, times)
}
