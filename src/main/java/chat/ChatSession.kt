package chat

import app.ui2.toJson2
import com.lorledor.common.entity.User
import com.lorledor.message.database.database
import com.lorledor.message.entity.IMUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The chat's peer as the local IM user cache keeps it.
 */
object ChatSession {

    /**
     * Upsert keyed on the user id: avatar, nick name and the whole user as JSON (extra) are copied
     * whether or not a row exists; the row is inserted only when none was found.
     */
    fun updateUser(user: User) {
        GlobalScope.launch(Dispatchers.IO) {
            val dao = database.userDao()
            val existing = dao.findById(user.user_id)
            val imUser = existing ?: IMUser(user.user_id)
            imUser.avatar = user.img_url_head
            imUser.nickName = user.name_nick
            imUser.extra = user.toJson2
            if (existing == null) dao.insert(imUser) else dao.update(imUser)
        }
    }
}
