// Stand-in for the face SDK's risk probe (Turing, native, not available): loading has nothing to load, and starting
// puts the probe's worker, on its own thread, under the probe's key.
package probe;

import android.os.HandlerThread;

import com.tencent.turingcam.f_2;

import java.util.concurrent.atomic.AtomicBoolean;

import env.probe.ProbeConfig;

public class ProbeManager {
    public static final AtomicBoolean initializing = new AtomicBoolean(false);
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final Object lock = new Object();

    /** True when config is usable: it names a context. */
    public static boolean load(ProbeConfig config) {
        return config instanceof ProbeConfigImpl && ((ProbeConfigImpl) config).context != null;
    }

    public static void start(ProbeConfig config) {
        f_2 probe = f_2.b_2.a;
        if (!probe.b.handlers.containsKey(probe.a)) {
            HandlerThread thread = new HandlerThread("TuringWorker");
            thread.start();
            probe.b.handlers.put(probe.a, new TuringHandlers.WorkerHandler(thread.getLooper()));
        }
    }
}
