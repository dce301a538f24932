/*
 * Exposes drawable resource ids under this package by copying each value from the SdkDrawable
 * field of the same name when the class is first initialised.
 */
package app.bririlin.res;

import facesdk.SdkDrawable;

public final class WbcfDrawable {
    /**
     * Each field is a plain static int read once at class initialisation, so a later change to
     * SdkDrawable does not reach it, and assigning a field here changes only this copy, not
     * SdkDrawable or code that read the value earlier.
     */
    public static int wbcf_button_bg = SdkDrawable.wbcf_button_bg;

    public static int wbcf_checkbox_style = SdkDrawable.wbcf_checkbox_style;

    public static int wbcf_custom_auth_btn_checked = SdkDrawable.wbcf_custom_auth_btn_checked;

    public static int wbcf_custom_auth_btn_unchecked = SdkDrawable.wbcf_custom_auth_btn_unchecked;

    public static int wbcf_custom_long_tip_bg = SdkDrawable.wbcf_custom_long_tip_bg;

    public static int wbcf_custom_result_cancel_btn = SdkDrawable.wbcf_custom_result_cancel_btn;

    public static int wbcf_custom_result_yes_btn = SdkDrawable.wbcf_custom_result_yes_btn;

    public static int wbcf_customer_long_tip_bg = SdkDrawable.wbcf_customer_long_tip_bg;

    public static int wbcf_customer_long_tip_bg_white = SdkDrawable.wbcf_customer_long_tip_bg_white;

    public static int wbcf_protocol_btn_checked = SdkDrawable.wbcf_protocol_btn_checked;

    public static int wbcf_protocol_btn_unchecked = SdkDrawable.wbcf_protocol_btn_unchecked;

    public static int wbcf_round_corner_bg = SdkDrawable.wbcf_round_corner_bg;

    public static int wbcf_round_corner_bg_cancel = SdkDrawable.wbcf_round_corner_bg_cancel;

    public static int wbcf_round_corner_bg_cancel_white = SdkDrawable.wbcf_round_corner_bg_cancel_white;

    public static int wbcf_round_corner_bg_press = SdkDrawable.wbcf_round_corner_bg_press;

    public static int wbcf_round_corner_dialog_bg = SdkDrawable.wbcf_round_corner_dialog_bg;


    public WbcfDrawable() {
        super();
    }
}
