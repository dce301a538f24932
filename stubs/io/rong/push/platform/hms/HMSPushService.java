// Stand-in for the IM SDK's io.rong.push.platform.hms.HMSPushService, over Huawei's HmsMessageService (neither is
// served): the service HMS push starts with action com.huawei.push.action.MESSAGING_EVENT, carrying a new token
// (extra "token") or a message (extra "message", its data). A token goes to the IM's push configuration as the
// HUAWEI channel's token; a message is logged (HMS shows notification messages itself).
package io.rong.push.platform.hms;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.huawei.hms.push.RemoteMessage;

import app.push2.PushManager;
import io.rong.push.PushType;

public class HMSPushService extends Service {

    public static final String ACTION = "com.huawei.push.action.MESSAGING_EVENT";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION.equals(intent.getAction())) {
            if (intent.hasExtra("token")) onNewToken(intent.getStringExtra("token"));
            if (intent.hasExtra("message")) onMessageReceived(new RemoteMessage(intent.getStringExtra("message")));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
        PushManager.get().onRegistered(this, PushType.HUAWEI, token);
    }

    public void onMessageReceived(RemoteMessage message) {
        Log.i("HMSPushService", "message: " + (message == null ? null : message.getData()));
    }

    public void onSendError(String msgId, Exception exception) {
    }

    public void onDeletedMessages() {
    }

    public void onMessageSent(String msgId) {
    }
}
