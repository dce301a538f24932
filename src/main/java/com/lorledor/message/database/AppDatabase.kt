package com.lorledor.message.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.lorledor.message.entity.IMUser

/**
 * Changing IMUser means raising version, and no schema file is exported.
 */
@Database(entities = [IMUser::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao
}
