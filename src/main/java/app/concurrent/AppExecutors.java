package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppExecutors {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared pool: at most three tasks run at once, the rest wait in an unbounded queue.
     */
    public static ExecutorService executor = Executors.newFixedThreadPool(3);
}
