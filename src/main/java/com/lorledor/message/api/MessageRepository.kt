package com.lorledor.message.api

import app.message.api.ChatApi

class MessageRepository(val api: ChatApi) {

    /** The pair's new status_msg after a message to targetId. */
    suspend fun messageOpt(targetId: String): String = api.messageOpt(targetId)
}
