/*
 * Declares the Room database that holds the User table, applies Converters to its columns and
 * exposes UserDao as its way to reach the data.
 */
package com.zaldanor.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.zaldanor.data.database.dao.UserDao
import com.zaldanor.data.database.entity.User

@Database(entities = [User::class], version = 2)
@TypeConverters(value = [Converters::class])
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
}
