/*
 * Room database type that exposes a single DAO for the app list.
 */
package com.galtafen.core.dravozo.data

import androidx.room.RoomDatabase
import app.data.dravozo.AppListDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun appInfoDao(): AppListDao
}
