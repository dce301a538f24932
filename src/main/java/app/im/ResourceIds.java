/*
 * Holds integer resource ids as constants, each name mapped to a fixed value. Most fields get
 * constant initializers, so javac copies their values into any code that reads them, and that code
 * must be recompiled when a value changes. The remaining blank finals get their values in the
 * static initializer, so they are read at run time and cannot serve as switch case labels.
 */
package app.im;

public final class ResourceIds {

    public static final int base_ic_edit_text_clear = 2131558403;
    public static final int common_ic_dialog_close = 2131558404;
    public static final int common_ic_page_close = 2131558405;
    public static final int common_icon_back = 2131558406;
    public static final int common_icon_empty_transparent = 2131558407;
    public static final int common_icon_empty_white = 2131558408;
    public static final int ic_back = 2131558416;
    public static final int ic_menu_more;
    public static final int ic_publish_add = 2131558424;
    public static final int ic_upgrade = 2131558436;
    public static final int message_ic_bells = 2131558441;
    public static final int message_ic_camera = 2131558442;
    public static final int message_ic_delete = 2131558443;
    public static final int message_ic_emoji = 2131558444;
    public static final int message_ic_image = 2131558445;
    public static final int message_ic_input = 2131558446;
    public static final int message_ic_party_apply = 2131558447;
    public static final int message_ic_party_apply_small = 2131558448;
    public static final int message_ic_photo = 2131558449;
    public static final int message_ic_voice = 2131558450;
    public static final int message_tab_emoji;
    public static final int mine_bg_auth_dialog = 2131558453;
    public static final int mine_ic_edt_search = 2131558456;
    public static final int mine_ic_feedback_close = 2131558457;
    public static final int mine_ic_triangle = 2131558462;
    public static final int msg_ic_error = 2131558464;
    /**
     * The three receive_play ids are consecutive, 2131558478 through 2131558480.
     */
    public static final int rc_ic_voice_receive_play1 = 2131558478;
    public static final int rc_ic_voice_receive_play2 = 2131558479;
    public static final int rc_ic_voice_receive_play3 = 2131558480;
    /**
     * These blank finals are not compile-time constants, so reading any of them triggers class
     * initialization, which assigns them before the read completes.
     */
    public static final int rc_ic_volume_0;
    public static final int rc_ic_volume_1;
    public static final int rc_ic_volume_2;
    public static final int rc_ic_volume_3;
    public static final int rc_ic_volume_4;
    public static final int rc_ic_volume_5;
    public static final int rc_ic_volume_6;
    public static final int rc_ic_volume_7;
    /**
     * The volume ids run consecutively from 2131558481 for volume_0 to 2131558489 for volume_8,
     * and cancel and wraning follow at 2131558490 and 2131558491.
     */
    public static final int rc_ic_volume_8;
    public static final int rc_ic_volume_cancel;
    public static final int rc_ic_volume_wraning;
    /**
     * The wbcf ids continue directly after the volume ids, running consecutively from 2131558492
     * to 2131558504.
     */
    public static final int wbcf_back = 2131558492;
    public static final int wbcf_change_camera_facing = 2131558493;
    public static final int wbcf_custom_auth_image = 2131558494;
    public static final int wbcf_custom_result_fail_icon = 2131558495;
    public static final int wbcf_custom_result_success_icon = 2131558496;
    public static final int wbcf_protocal_black = 2131558497;
    public static final int wbcf_protocal_white = 2131558498;
    public static final int wbcf_protocol_checked = 2131558499;
    public static final int wbcf_protocol_uncheck = 2131558500;
    public static final int wbcf_verify_fail = 2131558501;
    public static final int wbcf_verify_fail_white = 2131558502;
    public static final int wbcf_verify_success = 2131558503;
    public static final int wbcf_verify_success_white = 2131558504;

    static {
        // Every blank final declared above must be assigned exactly once in this block, or the
        // class does not compile.
        ic_menu_more = 2131558421;
        message_tab_emoji = 2131558451;
        rc_ic_volume_0 = 2131558481;
        rc_ic_volume_1 = 2131558482;
        rc_ic_volume_2 = 2131558483;
        rc_ic_volume_3 = 2131558484;
        rc_ic_volume_4 = 2131558485;
        rc_ic_volume_5 = 2131558486;
        rc_ic_volume_6 = 2131558487;
        rc_ic_volume_7 = 2131558488;
        rc_ic_volume_8 = 2131558489;
        rc_ic_volume_cancel = 2131558490;
        rc_ic_volume_wraning = 2131558491;
    }
}
