/*
 * Re-exports the R.drawable ids of the face-verify pages' shapes, so those pages refer to
 * backgrounds and button states through these constants. Each field holds the id of the drawable
 * with the same name.
 */
package facesdk;

import com.lorledor.party.R;

/**
 * Shape drawable ids of the face-verify pages.
 */
public final class SdkDrawable {
    public static final int wbcf_button_bg = R.drawable.wbcf_button_bg;
    /**
     * The checked and unchecked drawables below come in pairs by name, one pair for the custom
     * auth button and one for the protocol button.
     */
    public static final int wbcf_checkbox_style = R.drawable.wbcf_checkbox_style;
    public static final int wbcf_custom_auth_btn_checked = R.drawable.wbcf_custom_auth_btn_checked;
    public static final int wbcf_custom_auth_btn_unchecked = R.drawable.wbcf_custom_auth_btn_unchecked;
    public static final int wbcf_custom_long_tip_bg = R.drawable.wbcf_custom_long_tip_bg;
    public static final int wbcf_custom_result_cancel_btn = R.drawable.wbcf_custom_result_cancel_btn;
    public static final int wbcf_custom_result_yes_btn = R.drawable.wbcf_custom_result_yes_btn;
    public static final int wbcf_customer_long_tip_bg = R.drawable.wbcf_customer_long_tip_bg;
    public static final int wbcf_customer_long_tip_bg_white = R.drawable.wbcf_customer_long_tip_bg_white;
    public static final int wbcf_protocol_btn_checked = R.drawable.wbcf_protocol_btn_checked;
    public static final int wbcf_protocol_btn_unchecked = R.drawable.wbcf_protocol_btn_unchecked;
    /**
     * The round-corner backgrounds differ by suffix: plain, cancel, cancel_white, press, and a
     * dialog variant.
     */
    public static final int wbcf_round_corner_bg = R.drawable.wbcf_round_corner_bg;
    public static final int wbcf_round_corner_bg_cancel = R.drawable.wbcf_round_corner_bg_cancel;
    public static final int wbcf_round_corner_bg_cancel_white = R.drawable.wbcf_round_corner_bg_cancel_white;
    public static final int wbcf_round_corner_bg_press = R.drawable.wbcf_round_corner_bg_press;
    public static final int wbcf_round_corner_dialog_bg = R.drawable.wbcf_round_corner_dialog_bg;
}
