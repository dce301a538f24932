/*
 * Copies int identifiers from StringIds into public static fields that keep the same names, so
 * code in this package can read them from here. Each field gets its value once, when this class is
 * initialized. The fields are not final, so assigning to one changes only the copy held here.
 * StringIds itself is left unchanged.
 */
package app.bririlin.res;

import app.res.StringIds;

/**
 * Only static fields are declared and nothing computes or combines values, so every field equals
 * its same-named StringIds entry unless some code reassigns it.
 */
public final class WbcfStringIds {

    public static int wbcf_keep_face_in = StringIds.wbcf_keep_face_in;

    public static int wbcf_open_mouth = StringIds.wbcf_open_mouth;

    public static int wbcf_blink = StringIds.wbcf_blink;

    public static int wbcf_shake_head = StringIds.wbcf_shake_head;

    public static int wbcf_verify_failed = StringIds.wbcf_verify_failed;

    public static int wbcf_verify_success = StringIds.wbcf_verify_success;

    public static int wbcf_high_light = StringIds.wbcf_high_light;

    public static int wbcf_low_light_tips = StringIds.wbcf_low_light_tips;

    /**
     * These five fields share the light infix and sit with no blank lines between them. Each one
     * still maps one-to-one to a StringIds field, not to a shared value.
     */
    public static int wbcf_light_near = StringIds.wbcf_light_near;
    public static int wbcf_light_faraway = StringIds.wbcf_light_faraway;
    public static int wbcf_light_no_face = StringIds.wbcf_light_no_face;
    public static int wbcf_light_get_pic_failed = StringIds.wbcf_light_get_pic_failed;
    public static int wbcf_light_keep_face_in = StringIds.wbcf_light_keep_face_in;

    /**
     * The spelling cancle is kept exactly as StringIds declares it, because each initializer must
     * name an existing StringIds field. Renaming a field here without matching the source name
     * breaks the build.
     */
    public static int wbcf_cancle_title = StringIds.wbcf_cancle_title;

    public static int wbcf_cancle_text = StringIds.wbcf_cancle_text;

    public static int wbcf_try_again = StringIds.wbcf_try_again;

    public static int wbcf_verify = StringIds.wbcf_verify;

    public static int wbcf_out_box = StringIds.wbcf_out_box;

    public static int wbcf_cancle = StringIds.wbcf_cancle;

    public static int wbcf_complete_verify = StringIds.wbcf_complete_verify;

    public static int wbcf_in_verify = StringIds.wbcf_in_verify;

    public static int wbcf_no_try = StringIds.wbcf_no_try;

    public static int wbcf_no_face = StringIds.wbcf_no_face;

    public static int wbcf_verify_error = StringIds.wbcf_verify_error;

    public static int wbcf_sure = StringIds.wbcf_sure;

    public static int wbcf_low_light = StringIds.wbcf_low_light;

    public static int wbcf_quit_verify = StringIds.wbcf_quit_verify;

    public static int wbcf_protocol_pass_go_on = StringIds.wbcf_protocol_pass_go_on;

    public static int wbcf_video_record_failed = StringIds.wbcf_video_record_failed;

    public static int wbcf_verify_tips_noface = StringIds.wbcf_verify_tips_noface;

    public static int wbcf_request_fail = StringIds.wbcf_request_fail;

    public static int wbcf_user_click_agree = StringIds.wbcf_user_click_agree;

    public static int wbcf_error_msg = StringIds.wbcf_error_msg;

    public static int wbcf_network_error = StringIds.wbcf_network_error;

    public static int wbcf_network_fail = StringIds.wbcf_network_fail;

    public static int wbcf_user_confirm = StringIds.wbcf_user_confirm;

    public static int wbcf_user_check_agree = StringIds.wbcf_user_check_agree;

    public static int wbcf_user_auth_protocol_name = StringIds.wbcf_user_auth_protocol_name;

    /**
     * Each field from here down to wbcf_no_mouth copies a single StringIds value. A field missing
     * from StringIds would fail to compile here.
     */
    public static int wbcf_no_head_up = StringIds.wbcf_no_head_up;

    public static int wbcf_no_head_down = StringIds.wbcf_no_head_down;

    public static int wbcf_no_head_side = StringIds.wbcf_no_head_side;

    public static int wbcf_no_head_askew = StringIds.wbcf_no_head_askew;

    public static int wbcf_no_eyes = StringIds.wbcf_no_eyes;

    public static int wbcf_no_close_eyes = StringIds.wbcf_no_close_eyes;

    public static int wbcf_no_nose = StringIds.wbcf_no_nose;

    public static int wbcf_no_mouth = StringIds.wbcf_no_mouth;

    /**
     * These two fields are written without a blank line between them, but each still copies its
     * own entry.
     */
    public static int wbcf_open_camera_permission = StringIds.wbcf_open_camera_permission;
    public static int wbcf_go_set = StringIds.wbcf_go_set;

    public static int wbcf_tips = StringIds.wbcf_tips;

    public static int wbcf_tips_open_permission = StringIds.wbcf_tips_open_permission;
}
