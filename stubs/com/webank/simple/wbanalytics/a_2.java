// Stand-in for the face SDK's analytics sender (com.webank.simple.wbanalytics, not published). Nothing leaves the
// device: the events the app tracks are kept, in order, in the process-wide list a (the sender's outbox).
package com.webank.simple.wbanalytics;

import android.util.Log;

import java.util.Collections;
import java.util.List;
import java.util.ArrayList;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    /** Events sent so far. */
    public final List<WBSAEvent> a = Collections.synchronizedList(new ArrayList<>());

    public static a_2 a() {
        return INSTANCE;
    }

    /** Told how many events a send delivered. */
    public static class b {
        private final a_2 sender;

        public b(a_2 sender) {
            this.sender = sender;
        }

        public void a(int count) {
            Log.d("WBAnalytics", "sent " + count + " event(s), " + sender.a.size() + " in total");
        }
    }
}
