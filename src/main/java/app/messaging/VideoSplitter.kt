package app.messaging

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * A conversation's message events: sent (or stored), received, failed, progress and recalled.
 */
interface VideoSplitter {
    fun onSent(message: Message?)
    fun onReceived(message: Message?)
    fun onSendFailed(message: Message?, errorCode: RongIMClient.ErrorCode?)
    fun onProgress(message: Message?, progress: Int)
    fun onRecalled(message: Message?)
}
