package task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import dynamic.CommonUtils;
import filelog.Logger2;

/**
 * Notes a live page left in front longer than its time: from start to stop, once the time has passed,
 * the stay is logged and tracked.
 */
public class TimeoutTimer {
    private final long timeoutMs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private final Runnable expired = new Runnable() {
        @Override
        public void run() {
            Logger2.warn("TimeoutTimer", "page in front for more than " + timeoutMs + " ms");
            CommonUtils.trackCustomKvEvent(context, "facepage_stay_timeout", String.valueOf(timeoutMs), null);
        }
    };

    public TimeoutTimer(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public void start(Context context) {
        this.context = context;
        handler.removeCallbacks(expired);
        handler.postDelayed(expired, timeoutMs);
    }

    public void stop() {
        handler.removeCallbacks(expired);
    }
}
