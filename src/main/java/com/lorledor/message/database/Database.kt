package com.lorledor.message.database

import androidx.room.Room
import com.blankj.utilcode.util.Utils

/**
 * The message module's one local database, opened on first use.
 */
val database: AppDatabase by lazy {
    Room.databaseBuilder(Utils.getApp(), AppDatabase::class.java, "message.db").build()
}
