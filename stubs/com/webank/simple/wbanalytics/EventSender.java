// Stand-in for the face SDK's analytics sender (com.webank.simple.wbanalytics, not published): delivers events into
// the sender's outbox instead of the analytics server.
package com.webank.simple.wbanalytics;

import java.util.List;

public class EventSender {
    public static void requestExec(List<WBSAEvent> outbox, List<WBSAEvent> events, a_2.b callback) {
        outbox.addAll(events);
        callback.a(events.size());
    }
}
