package com.lorledor.message.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.lorledor.message.entity.IMUser

/**
 * The IMUser table: users seen in chats, looked up by their user id (uid).
 */
@Dao
interface UserDao {

    @Query("SELECT * FROM IMUser WHERE uid = :uid LIMIT 1")
    fun findById(uid: String): IMUser?

    @Insert
    fun insert(vararg users: IMUser)

    @Update
    fun update(vararg users: IMUser)
}
