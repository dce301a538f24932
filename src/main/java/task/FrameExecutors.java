package task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The thread preview frames are tracked on, one at a time; a camera switch drops it for a new one.
 */
public class FrameExecutors {
    public static ExecutorService executor = Executors.newSingleThreadExecutor();
}
