package androidx.appcompat.widget

import app.user.UserCache
import com.lorledor.message.im.msg.BaseMessageEntity
import com.lorledor.message.im.msg.HelloMessage
import io.rong.imlib.model.MessageContent
import io.rong.message.GIFMessage
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.TextMessage

/**
 * The chat list's message helpers (kept under this name by the app's shrinker).
 */
object j_2 {

    /** Whether the chat partner is a system user (assistant, interactive or fans notices). */
    @JvmStatic
    fun t(targetId: String?): Boolean = UserCache.getLikedUser(targetId)?.isSystemUser == true

    /** A message's one-line preview. */
    @JvmStatic
    fun r(content: MessageContent?): CharSequence = when (content) {
        is TextMessage -> content.e.orEmpty()
        is BaseMessageEntity -> content.getSummary().orEmpty()
        is HelloMessage -> content.message.orEmpty()
        is InformationNotificationMessage -> content.e.orEmpty()
        is ImageMessage -> "[图片]"
        is HQVoiceMessage -> "[语音]"
        is GIFMessage -> "[动图]"
        else -> ""
    }
}
