/*
 * Creates the ChatApi client once and wraps it in a single shared MessageRepository.
 */
package app.im

import app.message.api.ChatApi
import com.lorledor.message.api.MessageRepository
import app.util.createApi

object MessageRepositoryHolder {

    val messageApi = createApi(ChatApi::class.java)

    val messageRepository = MessageRepository(messageApi)
}
