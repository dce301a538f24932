// Stand-in for the face SDK's risk probe (Turing, not available): the channel the probe was set up with (0: none).
package com.tencent.turingcam;

public class h_2 {
    public static int a_5;
}
