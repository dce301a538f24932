package queue

import com.lorledor.message.im.msg.SLNotificationMessage
import java.util.concurrent.ConcurrentLinkedQueue

/** The notices (SL:Notification) received while the app runs, oldest first, waiting to be shown. */
object NotificationQueue : ConcurrentLinkedQueue<SLNotificationMessage>()
