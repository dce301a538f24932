// Stand-in for JPush's cn.jpush.android.service.PluginHuaweiPlatformsService (the JPush Android SDK and its
// server are not to be had): JPush's Huawei plugin. It keeps the HMS token JPush would report to its server, and
// logs the rest.
package cn.jpush.android.service;

import android.util.Log;

import com.huawei.hms.push.RemoteMessage;

public class PluginHuaweiPlatformsService {

    /** The latest HMS token handed to JPush. */
    public static volatile String token;

    public void onNewToken(String newToken) {
        token = newToken;
    }

    public void onMessageReceived(RemoteMessage message) {
        Log.i("JPush-HMS", "message: " + (message == null ? null : message.getData()));
    }

    public void onSendError(String msgId, Exception exception) {
        Log.w("JPush-HMS", "send error " + msgId, exception);
    }

    public void onDeletedMessages() {
        Log.i("JPush-HMS", "messages deleted");
    }

    public void onMessageSent(String msgId) {
        Log.i("JPush-HMS", "sent " + msgId);
    }
}
