package com.zaldanor.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A user as kept in the local database (table "user"). */
@Entity(tableName = "user")
data class User(
    @PrimaryKey var userId: Long = 0,
    var nickname: String? = null,
    var avatarUrl: String? = null
)
