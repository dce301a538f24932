package imcallback

import app.messaging.SendCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * A send's report with nothing done by default; a failure arrives with the client's error code.
 */
abstract class DefaultSendMessageCallback : SendCallback {

    open fun onError(message: Message?, code: RongIMClient.ErrorCode?) {}

    override fun onError(message: Message?, errorCode: IRongCoreEnum.CoreErrorCode?) {
        onError(message, errorCode?.let { RongIMClient.ErrorCode.a(it.a) })
    }

    override fun onSuccess(message: Message?) {}

    override fun onSaved(message: Message?) {}

    override fun onSent(message: Message?) {}

    override fun onProgress(message: Message?, progress: Int) {}

    override fun onAttached(message: Message?) {}

    override fun onCanceled(message: Message?) {}
}
