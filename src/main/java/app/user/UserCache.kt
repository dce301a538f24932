package app.user

import com.lorledor.common.entity.User
import com.lorledor.message.entity.LikedUser
import java.util.concurrent.ConcurrentHashMap

/**
 * The users the app has met, by user_id; IMManager keeps the current user's entry in step with the
 * sender info it attaches to messages.
 */
object UserCache {
    private val users = ConcurrentHashMap<String, User>()

    fun update(user: User) {
        users[user.user_id] = user
    }

    /** The user met as a chat partner (a LikedUser), or null. */
    fun getLikedUser(userId: String?): LikedUser? = userId?.let { users[it] } as? LikedUser
}
