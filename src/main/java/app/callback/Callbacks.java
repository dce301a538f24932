/*
 * Posts actions to a main-looper Handler, so they run on the UI thread whichever thread schedules
 * them.
 */
package app.callback;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs actions on the main thread after a delay.
 */
public class Callbacks {

    public interface Action {
        void onSuccess();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * delayMs is in milliseconds; zero or less runs the action on the main loop's next turn.
     */
    public void schedule(int delayMs, final Action action) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                action.onSuccess();
            }
        }, delayMs);
    }
}
