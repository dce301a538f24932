/*
 * Creates non-daemon threads that all share one fixed name; the dispatcher passed in is not used.
 */
package http.dispatch;

import java.util.concurrent.ThreadFactory;

public class DispatcherThreadFactory implements ThreadFactory {

    public DispatcherThreadFactory(UploadCancelManager dispatcher) {

    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "HttpEngine Dispatcher");
        thread.setDaemon(false);
        return thread;
    }
}
