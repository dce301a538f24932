// Stand-in for the IM SDK's io.rong.push.notification.PushMessageReceiver: the receiver of a clicked message
// notification (action io.rong.push.intent.MESSAGE_CLICKED, extras "message" and "isMulti"). Unless a subclass
// takes the click, it opens the message's conversation as the SDK does, by the view intent
// rong://<package>/conversation/<type>?targetId=<target id>; a notification of several conversations, or a
// conversation no activity of the app opens, opens the app at its launch screen.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String MESSAGE_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!MESSAGE_CLICKED.equals(intent.getAction())) return;
        PushNotificationMessage message = intent.getParcelableExtra("message");
        if (message != null && onNotificationMessageClicked(context, message)) return;
        Intent open = null;
        if (message != null && message.b != null && message.h != null && !intent.getBooleanExtra("isMulti", false)) {
            Uri uri = new Uri.Builder().scheme("rong").authority(context.getPackageName())
                    .appendPath("conversation").appendPath(message.b.name().toLowerCase(Locale.ROOT))
                    .appendQueryParameter("targetId", message.h).build();
            open = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
            if (open.resolveActivity(context.getPackageManager()) == null) open = null;
        }
        if (open == null) open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open != null) {
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(open);
        }
    }

    /** A subclass that handles the click itself returns true. */
    public boolean onNotificationMessageClicked(Context context, PushNotificationMessage message) {
        return false;
    }
}
