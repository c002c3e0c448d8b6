/*
 * Declares Room's operations on User rows. Insert, update and delete take any number of users, and
 * a lookup by userId returns one row or null.
 */
package com.zaldanor.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.zaldanor.data.database.entity.User

@Dao
interface UserDao {
    /**
     * REPLACE makes inserting a user whose key already exists overwrite that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUsers(vararg users: User)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateUsers(vararg users: User)

    @Delete
    fun deleteUsers(vararg users: User)

    /**
     * Returns null when no row has that userId.
     */
    @Query("select * from user where userId=:id")
    fun getUserById(id: Long): User?
}
