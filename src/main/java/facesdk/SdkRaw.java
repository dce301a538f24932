/*
 * Re-exports the R.raw ids of the voice prompts played during the live check.
 */
package facesdk;

import com.lorledor.party.R;

/**
 * Voice prompts of the live check.
 */
public final class SdkRaw {
    public static final int wbcf_blinking = R.raw.wbcf_blinking;
    public static final int wbcf_good = R.raw.wbcf_good;
    public static final int wbcf_keep_face_in = R.raw.wbcf_keep_face_in;
    public static final int wbcf_open_mouth = R.raw.wbcf_open_mouth;
    public static final int wbcf_shake_head = R.raw.wbcf_shake_head;
}
