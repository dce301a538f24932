/*
 * Re-exports the face-verify pages' view ids from the party module's R class under one class in
 * this package. Each field holds the same int as the R.id field of its name, so code here finds
 * those views without importing R itself. Renaming an id in a layout breaks the build here until
 * the matching line is changed too.
 */
package app.bririlin.res;

import com.lorledor.party.R;

/**
 * View ids of the face-verify pages.
 */
public final class WbcfIds {
    /**
     * Ids for the page frame: the whole page, its title bar and the fragment container.
     */
    public static final int wbcf_contain = R.id.wbcf_contain;
    public static final int wbcf_title_bar = R.id.wbcf_title_bar;
    public static final int wbcf_fragment_container = R.id.wbcf_fragment_container;
    /**
     * The title bar's left text, title, right text and back area.
     */
    public static final int wbcf_left_text = R.id.wbcf_left_text;
    public static final int wbcf_bar_title = R.id.wbcf_bar_title;
    public static final int wbcf_right_text = R.id.wbcf_right_text;
    public static final int wbcf_back_rl = R.id.wbcf_back_rl;
    /**
     * Ids of the live preview views, from the back control through the height, light and tip texts
     * to the camera-facing switch.
     */
    public static final int wbcf_live_back = R.id.wbcf_live_back;
    public static final int wbcf_live_preview_bottom = R.id.wbcf_live_preview_bottom;
    public static final int wbcf_live_preview_layout = R.id.wbcf_live_preview_layout;
    public static final int wbcf_live_preview_mask = R.id.wbcf_live_preview_mask;
    public static final int wbcf_command_height = R.id.wbcf_command_height;
    public static final int wbcf_light_height = R.id.wbcf_light_height;
    public static final int wbcf_light_pyr_tv = R.id.wbcf_light_pyr_tv;
    public static final int wbcf_light_percent_tv = R.id.wbcf_light_percent_tv;
    public static final int wbcf_customer_long_tip_bg = R.id.wbcf_customer_long_tip_bg;
    public static final int wbcf_customer_long_tip = R.id.wbcf_customer_long_tip;
    public static final int wbcf_live_tip_tv = R.id.wbcf_live_tip_tv;
    public static final int wbcf_customer_tip = R.id.wbcf_customer_tip;
    public static final int wbcf_change_cam_facing = R.id.wbcf_change_cam_facing;
    /**
     * These ten ids carry no wbcf_ prefix but are re-exported the same way as the rest.
     */
    public static final int verify_result_sucess = R.id.verify_result_sucess;
    public static final int verify_result_fail = R.id.verify_result_fail;
    public static final int tip_type = R.id.tip_type;
    public static final int reasonLl = R.id.reasonLl;
    public static final int reason = R.id.reason;
    public static final int reason2 = R.id.reason2;
    public static final int reason3 = R.id.reason3;
    public static final int complete_button = R.id.complete_button;
    public static final int retry_button = R.id.retry_button;
    public static final int exit_button = R.id.exit_button;
    /**
     * The protocol views: checkbox, details, button, back and the web view.
     */
    public static final int wbcf_protocal_cb = R.id.wbcf_protocal_cb;
    public static final int wbcf_protocol_details = R.id.wbcf_protocol_details;
    public static final int wbcf_protocol_btn = R.id.wbcf_protocol_btn;
    public static final int wbcf_protocol_back = R.id.wbcf_protocol_back;
    public static final int wbcf_protocol_webview = R.id.wbcf_protocol_webview;
    /**
     * The dialog's title, tip and two buttons.
     */
    public static final int wbcf_dialog_title = R.id.wbcf_dialog_title;
    public static final int wbcf_dialog_tip = R.id.wbcf_dialog_tip;
    public static final int wbcf_dialog_left_button = R.id.wbcf_dialog_left_button;
    public static final int wbcf_dialog_right_button = R.id.wbcf_dialog_right_button;
}
