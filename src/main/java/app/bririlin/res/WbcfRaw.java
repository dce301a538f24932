/*
 * Mirrors raw resource ids from SdkRaw, each copied once when the class initialises.
 */
package app.bririlin.res;

import facesdk.SdkRaw;

public final class WbcfRaw {
    public static int wbcf_blinking = SdkRaw.wbcf_blinking;

    public static int wbcf_good = SdkRaw.wbcf_good;

    public static int wbcf_keep_face_in = SdkRaw.wbcf_keep_face_in;

    public static int wbcf_open_mouth = SdkRaw.wbcf_open_mouth;

    public static int wbcf_shake_head = SdkRaw.wbcf_shake_head;


    public WbcfRaw() {
        super();
    }
}
