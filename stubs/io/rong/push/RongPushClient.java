// Stand-in for the IM SDK's push client io.rong.push.RongPushClient: the conversation types a push names
// (the same names as io.rong.imlib.model.Conversation.ConversationType), and the start of the push
// configuration (a), which the IM client runs at its init.
package io.rong.push;

import android.content.Context;

import java.util.HashSet;

import app.push2.PushManager;
import push.config.PushConfig;

public final class RongPushClient {

    /** Starts the push configuration of this app: no vendor channel is set up, so it is the IM's own (RONG). */
    public static void a(Context context, String appKey, String appSecret) {
        PushConfig config = new PushConfig();
        config.appKey = appKey;
        config.appSecret = appSecret;
        config.deviceInfo = appKey;
        config.pushTypes = new HashSet<>();
        PushManager.get().init(context, config);
    }

    public enum ConversationType { PRIVATE, DISCUSSION, GROUP, CHATROOM, CUSTOMER_SERVICE, SYSTEM, PUSH_SERVICE, ENCRYPTED }
}
