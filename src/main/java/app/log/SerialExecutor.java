/*
 * Singleton kept in InstanceHolder that wraps one worker thread, so tasks run in submission order.
 * At most 50 tasks can wait in the queue, and further submissions are rejected by the pool's
 * default policy.
 */
package app.log;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SerialExecutor {
    public final Executor executor = new ThreadPoolExecutor(1, 1, 20L, TimeUnit.SECONDS, new LinkedBlockingDeque(50));

    private SerialExecutor() {
    }

    public static class InstanceHolder {
        public static SerialExecutor instance = new SerialExecutor();
    }
}
