/*
 * Looks up a stored user by id on the IO dispatcher and hands back a UserInfo, or null when no row
 * exists.
 */
package com.lorledor.message.database

import android.net.Uri

import io.rong.imlib.model.UserInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DbHelper {

    fun findUserById(uid: String, callback: (UserInfo?) -> Unit) {
        // GlobalScope ties the lookup to no lifecycle, so the callback can still fire after the
        // caller is gone.
        GlobalScope.launch(Dispatchers.IO) {
            val user = database.userDao().findById(uid)

            val info = if (user == null) {
                null
            } else {
                // A null name or avatar becomes an empty string, so the avatar parses to an empty
                // Uri rather than null, and e gets extra or an empty string.
                UserInfo(uid, user.nickName ?: "", Uri.parse(user.avatar ?: "")).apply {
                    e = user.extra ?: ""
                }
            }

            // The callback is delivered on the main thread.
            withContext(Dispatchers.Main) {
                callback(info)
            }
        }
    }

}
