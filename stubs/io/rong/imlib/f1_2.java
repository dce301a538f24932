// Stand-in for the IM SDK's scrambled IPC service f1_2 (the SDK is not served): only c2, which reports an
// exception thrown by a client's remote callback (io.rong.imlib.f1_2$e4, http.dispatch.UploadCancelManager).
package io.rong.imlib;

import android.util.Log;

public class f1_2 {
    public void c2(Exception e) {
        Log.e("f1_2", "remote callback failed", e);
    }
}
