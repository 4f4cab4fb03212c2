/*
 * Declares the Room database at schema version 2 with only the ResultBean table, a shared nullable
 * instance slot and one DAO accessor.
 */
package com.nornevio.jkzstb.home.room

import androidx.room.Database
import androidx.room.RoomDatabase
import query.ResultbeanDao

@Database(
    entities = [ResultBean::class],
    version = 2,
    exportSchema = true
)
abstract class AppDatabase : RoomDatabase() {
    companion object {
        var instance: AppDatabase? = null
    }

    abstract fun resultbeanDao(): ResultbeanDao
}
