/*
 * Lets Room store Dates as epoch-millisecond longs and integer lists as JSON text, converting in
 * both directions.
 */
package com.zaldanor.data.database

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Date

class Converters {
    @TypeConverter
    fun longToDate(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToLong(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun stringToIntList(value: String): List<Int> {
        // The TypeToken keeps the List<Int> element type, so "[1,2]" parses to the integers [1, 2]
        // rather than untyped values.
        return Gson().fromJson(value, object : TypeToken<List<Int>>() {}.type)
    }
    @TypeConverter
    fun intListToString(value: List<Int>): String {
        return Gson().toJson(value)
    }
}
