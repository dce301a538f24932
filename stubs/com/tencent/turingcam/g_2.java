// Stand-in for the face SDK's risk probe (Turing, not available): the listener the live page hands the probe.
package com.tencent.turingcam;

import probe.ChatMessageListener;

public class g_2 {
    public final ChatMessageListener listener;

    public g_2(ChatMessageListener listener) {
        this.listener = listener;
    }
}
