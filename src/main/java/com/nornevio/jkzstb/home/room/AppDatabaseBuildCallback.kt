/*
 * A Room callback whose creation hook only calls the base class and adds no setup.
 */
package com.nornevio.jkzstb.home.room

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

class AppDatabaseBuildCallback : RoomDatabase.Callback() {
    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
    }
}
