package app.im

import androidx.appcompat.widget.j_2
import com.google.gson.Gson
import com.lorledor.common.entity.User
import io.rong.imlib.model.Message

/** The sender as the message carries it: the whole user kept as JSON in its info's extra, else the info's id, name and portrait. */
fun Message.v(): User? {
    val info = m?.a_5 ?: return null
    info.e?.let { json -> runCatching { Gson().fromJson(json, User::class.java) }.getOrNull()?.let { return it } }
    return User().apply {
        user_id = info.userId
        name_nick = info.name
        img_url_head = info.portraitUri?.toString()
    }
}

/** The message's one-line preview. */
fun Message.s(): String = j_2.r(m).toString()
