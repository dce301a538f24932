// Stand-in for the IM SDK's io.rong.push.notification.PushMessageReceiver: the receiver of a clicked message
// notification (action io.rong.push.intent.MESSAGE_CLICKED, extra "message"). Unless a subclass takes the
// click, it opens the app at its launch screen.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String MESSAGE_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!MESSAGE_CLICKED.equals(intent.getAction())) return;
        PushNotificationMessage message = intent.getParcelableExtra("message");
        if (message == null || !onNotificationMessageClicked(context, message)) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launch);
            }
        }
    }

    /** A subclass that handles the click itself returns true. */
    public boolean onNotificationMessageClicked(Context context, PushNotificationMessage message) {
        return false;
    }
}
