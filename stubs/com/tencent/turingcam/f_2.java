// Stand-in for the face SDK's risk probe (Turing, native, not available): the process-wide probe state. b_2.a is the
// probe; f tells whether it was set up, a is the key of its worker in b, c the camera it watches, d the listener.
package com.tencent.turingcam;

import android.hardware.Camera;

import java.lang.ref.WeakReference;

import probe.TuringHandlers;

public class f_2 {
    public static String h = "TuringFdJava";

    public boolean f;
    public String a = "turing_worker";
    public TuringHandlers b = new TuringHandlers();
    public WeakReference<Camera> c;
    public g_2 d;

    public static class b_2 {
        public static final f_2 a = new f_2();
    }
}
