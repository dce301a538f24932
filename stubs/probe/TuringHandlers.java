// Stand-in for the face SDK's risk probe (Turing, not available): the probe's workers by key. A worker told to start
// (message 5) notes the camera the probe watches; there is no native probe to read it.
package probe;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.tencent.turingcam.f_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TuringHandlers {
    public final Map<String, Handler> handlers = new ConcurrentHashMap<>();

    public static class WorkerHandler extends Handler {
        public WorkerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 5) {
                f_2 probe = f_2.b_2.a;
                Camera camera = probe.c == null ? null : probe.c.get();
                Log.i(f_2.h, "start, camera " + (camera == null ? "absent" : "present"));
            }
        }
    }
}
