// Stand-in for the IM SDK's upload thread factory (app.upload.UploadDispatcher names it): threads named
// after the dispatcher, daemon or not as asked.
package app.upload;

import java.util.concurrent.ThreadFactory;

public class UploadThreadFactory implements ThreadFactory {
    private final String name;
    private final boolean daemon;

    public UploadThreadFactory(UploadDispatcher dispatcher, String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
