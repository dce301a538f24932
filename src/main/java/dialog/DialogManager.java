package dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import task.LiveFlowHelper;

/**
 * Watches, while the live page is in front, for the system closing its dialogs because the user went
 * home or to the recent apps; that ends the check as cancelled.
 */
public class DialogManager {
    private final Context context;
    public LiveFlowHelper flowHelper;
    public StatusListener listener;
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            String reason = intent.getStringExtra("reason");
            if (listener != null && ("homekey".equals(reason) || "recentapps".equals(reason))) {
                listener.onLeave(reason);
            }
        }
    };

    public DialogManager(Context context) {
        this.context = context;
    }

    public void resume() {
        if (!registered) {
            ContextCompat.registerReceiver(context, receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), ContextCompat.RECEIVER_EXPORTED);
            registered = true;
        }
    }

    public void pause() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    /**
     * Ends the check through flowHelper.
     */
    public class StatusListener {
        public void onLeave(String reason) {
            if (flowHelper != null) {
                flowHelper.exit("homekey".equals(reason) ? "home键：用户验证中取消" : "多任务键：用户验证中取消");
            }
        }
    }
}
