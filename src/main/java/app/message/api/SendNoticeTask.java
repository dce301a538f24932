/*
 * Runnable that waits 200 ms and then sends a private IM text message to targetId that quotes the
 * given reason. exit picks which of the two wordings is used.
 */
package app.message.api;

import app.im.IMManager;
import io.rong.imlib.model.Conversation;

/**
 * Sendet nach kurzer Wartezeit eine Nachricht an das Ziel, warum die Gruppe
 * verlassen bzw. aufgelöst wurde.
 */
public final class SendNoticeTask implements Runnable {

    public final String targetId;
    public final String reason;
    public final boolean exit;

    public SendNoticeTask(String targetId, String reason, boolean exit) {
        this.targetId = targetId;
        this.reason = reason;
        this.exit = exit;
    }

    @Override
    public final void run() {
        String targetId = this.targetId;
        String reason = this.reason;
        boolean exit = this.exit;

        try {
            // Blocks whichever thread runs this task for 200 ms before the message is sent.
            Thread.sleep(200L);

            IMManager.INSTANCE.sendTextMessage(
                    targetId,
                    "你好，由于「" + reason + "」，而选择了" + (exit ? "退出" : "解散") + "组局，敬请谅解。",
                    Conversation.ConversationType.PRIVATE,
                    "1条新消息",
                    null
            );

        } catch (InterruptedException e) {
            // geprüfte Exception unverändert weiterwerfen
            throw rethrow(e);
        }
    }

    /**
     * The unchecked cast to the type parameter T lets a checked exception escape without being
     * declared. The RuntimeException return type exists only so that callers can write throw
     * rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th2) throws T {
        throw (T) th2;
    }
}
