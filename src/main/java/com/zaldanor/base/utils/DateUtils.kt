package com.zaldanor.base.utils

import android.text.format.DateUtils as AndroidDateUtils
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date

object DateUtils {
    private fun calendar(date: Date?): Calendar = Calendar.getInstance().apply { time = date ?: Date() }

    fun isToday(time: Long): Boolean = AndroidDateUtils.isToday(time)

    fun getYearFromDate(date: Date?): Int = calendar(date).get(Calendar.YEAR)

    /** 1 to 12. */
    fun getMonthFromDate(date: Date?): Int = calendar(date).get(Calendar.MONTH) + 1

    fun getDayFromDate(date: Date?): Int = calendar(date).get(Calendar.DAY_OF_MONTH)

    /** The short name of [month] (1 to 12) in the current locale, e.g. "Jan". */
    fun getMonthString(month: Int): String = DateFormatSymbols.getInstance().shortMonths[(month - 1).coerceIn(0, 11)]

    /** How long ago [date] was, e.g. "5 minutes ago"; "" without a date. */
    fun getDateAgoString(date: Date?): String {
        date ?: return ""
        return AndroidDateUtils.getRelativeTimeSpanString(date.time, System.currentTimeMillis(), AndroidDateUtils.MINUTE_IN_MILLIS).toString()
    }
}
