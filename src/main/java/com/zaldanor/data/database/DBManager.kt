/*
 * Keeps one process-wide handle to the Room database file, built from the application context on
 * first use, and hands out its UserDao.
 */
package com.zaldanor.data.database

import androidx.room.Room

import com.zaldanor.base.BaseApplication

class DBManager private constructor() {
    companion object {
        /**
         * Synchronized lazy creation makes concurrent first callers share one DBManager.
         */
        val instance: DBManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DBManager()
        }
    }

    /**
     * The database is not built until userDao is first read, so BaseApplication must be available
     * by then.
     */
    private val database: AppDatabase by lazy {
        Room.databaseBuilder(BaseApplication.getInstance(), AppDatabase::class.java, "picturepet.db").build()
    }

    val userDao by lazy { database.userDao() }
}
