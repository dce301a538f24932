package liked

import app.user.UserCache
import com.lorledor.common.entity.User

/** Keeps the chat partners met so far in step with the sender info their messages carry. */
object LikedUserManager {

    fun update(user: User) {
        val known = UserCache.getLikedUser(user.user_id) ?: return
        known.name_nick = user.name_nick
        known.img_url_head = user.img_url_head
    }
}
