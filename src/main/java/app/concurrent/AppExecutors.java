/*
 * Process-wide executors, all reached through static fields: mainThread posts each Runnable to a
 * Handler bound to the main Looper, and executor is a fixed pool of three threads for background
 * work. INSTANCE carries no state of its own.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppExecutors {
    public static final AppExecutors INSTANCE = new AppExecutors();
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs each task later on the main thread, through mainHandler.
     */
    public static final Executor mainThread = new MainThreadExecutor();
    public static ExecutorService executor = Executors.newFixedThreadPool(3);

    public static final class MainThreadExecutor implements Executor {
        @Override
        public void execute(Runnable command) {
            mainHandler.post(command);
        }
    }
}
