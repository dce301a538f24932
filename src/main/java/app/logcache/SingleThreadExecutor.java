/*
 * Wraps a one-thread ThreadPoolExecutor with an unbounded queue, so tasks run in submission order.
 * The thread exits after 60 seconds idle and is created again for the next task.
 */
package app.logcache;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SingleThreadExecutor {
    public ThreadPoolExecutor executor;

    public SingleThreadExecutor() {
        executor = new ThreadPoolExecutor(1, 1, 60000L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
        executor.allowCoreThreadTimeOut(true);
    }

}
