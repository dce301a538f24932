// Stand-in for the IM SDK's shared worker pool (the SDK is not served), under the tree's name.
package securestore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorHolder {
    public static class Pool {
        public static final Pool instance = new Pool();

        public final ExecutorService executor = Executors.newCachedThreadPool();
    }
}
