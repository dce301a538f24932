/*
 * Holds named int ids as public constants; nothing here computes or reads them, so callers use the
 * class only through its field names. Every field except app_name has a literal initializer and is
 * a compile-time constant, while app_name is assigned in the static block and is read from this
 * class at run time. Within each group checked, the numbers rise with the alphabetical order of
 * the field names rather than with declaration order, and some numbers between groups belong to no
 * field.
 */
package app.res;

public final class StringIds {

    /**
     * Declared without an initializer, so the static block must assign it exactly once, and javac
     * rejects the class if that assignment is missing or repeated. Because it is not a constant
     * expression, it cannot serve as a switch case label the way the other fields can.
     */
    public static final int app_name;

    /**
     * A field with a literal initializer is a constant variable: javac copies its number into
     * every class that reads it, so changing the value here has no effect on those callers until
     * they are recompiled.
     */
    public static final int search_menu_title = 2131820718;

    /**
     * At 2131820736 this sorts after every srl_ name, which fits the rule that ids rise with the
     * field name and not with the position in the file.
     */
    public static final int status_bar_notification_info_overflow = 2131820736;

    /**
     * The eight pickerview_ ids run from 2131820694 to 2131820701 in name order: cancel is lowest,
     * then day, hours, minutes, month, seconds, submit and year. Submit at 2131820700 therefore
     * outranks cancel even though it is declared first.
     */
    public static final int pickerview_submit = 2131820700;

    public static final int pickerview_cancel = 2131820694;

    public static final int pickerview_year = 2131820701;

    public static final int pickerview_month = 2131820698;

    public static final int pickerview_day = 2131820695;

    public static final int pickerview_hours = 2131820696;

    public static final int pickerview_minutes = 2131820697;

    public static final int pickerview_seconds = 2131820699;

    /**
     * The header states take 2131820728 to 2131820735, with failed lowest and update highest, one
     * apart each and no repeats across the eight names.
     */
    public static final int srl_header_pulling = 2131820731;

    public static final int srl_header_refreshing = 2131820732;

    public static final int srl_header_loading = 2131820730;

    public static final int srl_header_release = 2131820733;

    public static final int srl_header_finish = 2131820729;

    public static final int srl_header_failed = 2131820728;

    public static final int srl_header_secondary = 2131820734;

    public static final int srl_header_update = 2131820735;

    /**
     * The seven footer ids fill 2131820721 to 2131820727, placed below the header block because
     * footer sorts before header.
     */
    public static final int srl_footer_pulling = 2131820725;

    public static final int srl_footer_loading = 2131820723;

    public static final int srl_footer_release = 2131820727;

    public static final int srl_footer_refreshing = 2131820726;

    public static final int srl_footer_finish = 2131820722;

    public static final int srl_footer_failed = 2131820721;

    public static final int srl_footer_nothing = 2131820724;

    public static final int srl_content_empty = 2131820720;

    /**
     * srl_component_falsify sorts before srl_content_empty, so it holds the smaller number,
     * 2131820719 against 2131820720.
     */
    public static final int srl_component_falsify = 2131820719;

    /**
     * rmb sits at 2131820717, directly below search_menu_title at 2131820718, following the same
     * alphabetical neighbour relation.
     */
    public static final int rmb = 2131820717;

    /**
     * The four brvah_ ids run from 2131820577 to 2131820580, and load_end comes before loading
     * because the underscore sorts before the letter i.
     */
    public static final int brvah_load_complete = 2131820577;

    public static final int brvah_load_end = 2131820578;

    public static final int brvah_load_failed = 2131820579;

    public static final int brvah_loading = 2131820580;

    /**
     * The fifty wbcf_ string ids fill 2131820764 through 2131820813 with no gap or repeat. The top
     * of that range, 2131820813, held by wbcf_video_record_failed, is the largest value in the
     * class.
     */
    public static final int wbcf_out_box = 2131820795;

    public static final int wbcf_light_keep_face_in = 2131820776;

    public static final int wbcf_keep_face_in = 2131820773;

    public static final int wbcf_blink = 2131820764;

    public static final int wbcf_open_mouth = 2131820794;

    public static final int wbcf_request_fail = 2131820798;

    /**
     * wbcf_cancle, wbcf_cancle_text and wbcf_cancle_title take 2131820765, 2131820766 and
     * 2131820767, since a prefix sorts before its longer forms.
     */
    public static final int wbcf_cancle = 2131820765;

    public static final int wbcf_cancle_text = 2131820766;

    public static final int wbcf_cancle_title = 2131820767;

    public static final int wbcf_user_auth_protocol_name = 2131820804;

    public static final int wbcf_user_check_agree = 2131820805;

    public static final int wbcf_user_click_agree = 2131820806;

    public static final int wbcf_user_confirm = 2131820807;

    public static final int wbcf_network_fail = 2131820782;

    public static final int wbcf_network_error = 2131820781;

    public static final int wbcf_verify_failed = 2131820810;

    public static final int wbcf_verify_success = 2131820811;

    public static final int wbcf_try_again = 2131820803;

    public static final int wbcf_go_set = 2131820770;

    public static final int wbcf_open_camera_permission = 2131820793;

    public static final int wbcf_quit_verify = 2131820797;

    public static final int wbcf_no_try = 2131820792;

    public static final int wbcf_complete_verify = 2131820768;

    public static final int wbcf_verify_error = 2131820809;

    public static final int wbcf_in_verify = 2131820772;

    /**
     * The no_ ids are not declared in value order: wbcf_no_face is 2131820785, while
     * wbcf_no_close_eyes, declared last of them, is the smallest at 2131820783.
     */
    public static final int wbcf_no_face = 2131820785;

    public static final int wbcf_no_mouth = 2131820790;

    public static final int wbcf_no_nose = 2131820791;

    public static final int wbcf_no_eyes = 2131820784;

    public static final int wbcf_no_head_up = 2131820789;

    public static final int wbcf_no_head_down = 2131820787;

    public static final int wbcf_no_head_side = 2131820788;

    public static final int wbcf_no_head_askew = 2131820786;

    public static final int wbcf_no_close_eyes = 2131820783;

    public static final int wbcf_shake_head = 2131820799;

    /**
     * wbcf_low_light (2131820779) and wbcf_low_light_tips (2131820780) sit just after the light_
     * ids, which end at 2131820778.
     */
    public static final int wbcf_low_light = 2131820779;

    public static final int wbcf_low_light_tips = 2131820780;

    public static final int wbcf_high_light = 2131820771;

    public static final int wbcf_light_no_face = 2131820778;

    public static final int wbcf_light_near = 2131820777;

    public static final int wbcf_light_faraway = 2131820774;

    public static final int wbcf_light_get_pic_failed = 2131820775;

    public static final int wbcf_video_record_failed = 2131820813;

    /**
     * wbcf_verify, though declared near the end, holds 2131820808, the first of the verify ids,
     * because it is a prefix of wbcf_verify_error and the others.
     */
    public static final int wbcf_verify = 2131820808;

    public static final int wbcf_error_msg = 2131820769;

    public static final int wbcf_tips_open_permission = 2131820802;

    public static final int wbcf_verify_tips_noface = 2131820812;

    public static final int wbcf_sure = 2131820800;

    public static final int wbcf_tips = 2131820801;

    public static final int wbcf_protocol_pass_go_on = 2131820796;

    /**
     * The abc_ group holds the smallest value in the class, 2131820544, and its twenty-seven ids
     * fill the range up to 2131820570 without gaps.
     */
    public static final int abc_action_bar_home_description = 2131820544;

    public static final int abc_action_bar_up_description = 2131820545;

    public static final int abc_action_menu_overflow_description = 2131820546;

    public static final int abc_action_mode_done = 2131820547;

    public static final int abc_activity_chooser_view_see_all = 2131820548;

    public static final int abc_activitychooserview_choose_application = 2131820549;

    public static final int abc_capital_off = 2131820550;

    public static final int abc_capital_on = 2131820551;

    public static final int abc_menu_alt_shortcut_label = 2131820552;

    public static final int abc_menu_ctrl_shortcut_label = 2131820553;

    public static final int abc_menu_delete_shortcut_label = 2131820554;

    public static final int abc_menu_enter_shortcut_label = 2131820555;

    public static final int abc_menu_function_shortcut_label = 2131820556;

    public static final int abc_menu_meta_shortcut_label = 2131820557;

    public static final int abc_menu_shift_shortcut_label = 2131820558;

    public static final int abc_menu_space_shortcut_label = 2131820559;

    public static final int abc_menu_sym_shortcut_label = 2131820560;

    public static final int abc_prepend_shortcut_label = 2131820561;

    public static final int abc_search_hint = 2131820562;

    public static final int abc_searchview_description_clear = 2131820563;

    public static final int abc_searchview_description_query = 2131820564;

    public static final int abc_searchview_description_search = 2131820565;

    public static final int abc_searchview_description_submit = 2131820566;

    public static final int abc_searchview_description_voice = 2131820567;

    public static final int abc_shareactionprovider_share_with = 2131820568;

    public static final int abc_shareactionprovider_share_with_application = 2131820569;

    public static final int abc_toolbar_collapse_description = 2131820570;

    /**
     * app_name, assigned in the static block as 2131820572, fits into the numbering between
     * abc_toolbar_collapse_description and this id. The numbers 2131820571 and 2131820574 belong
     * to no field.
     */
    public static final int appbar_scrolling_view_behavior = 2131820573;

    public static final int bottom_sheet_behavior = 2131820575;

    public static final int bottomsheet_action_expand_halfway = 2131820576;

    public static final int character_counter_content_description = 2131820581;

    public static final int character_counter_overflowed_content_description = 2131820582;

    public static final int character_counter_pattern = 2131820583;

    public static final int chip_text = 2131820584;

    public static final int clear_text_end_icon_content_description = 2131820585;

    public static final int error_icon_content_description = 2131820586;

    public static final int exposed_dropdown_menu_content_description = 2131820587;

    public static final int fab_transformation_scrim_behavior = 2131820588;

    public static final int fab_transformation_sheet_behavior = 2131820589;

    public static final int hide_bottom_view_on_scroll_behavior = 2131820594;

    /**
     * The sequence skips 2131820595 through 2131820618 between hide_bottom_view_on_scroll_behavior
     * and this id, so an id cannot be predicted by counting fields.
     */
    public static final int icon_content_description = 2131820619;

    public static final int item_view_role_description = 2131820620;

    /**
     * The twenty material_ ids fill 2131820627 to 2131820646, and material_timepicker_am sorts
     * after material_slider_range_start, which makes it 2131820640.
     */
    public static final int material_clock_display_divider = 2131820627;

    public static final int material_clock_toggle_content_description = 2131820628;

    public static final int material_hour_selection = 2131820629;

    public static final int material_hour_suffix = 2131820630;

    public static final int material_minute_selection = 2131820631;

    public static final int material_minute_suffix = 2131820632;

    public static final int material_motion_easing_accelerated = 2131820633;

    public static final int material_motion_easing_decelerated = 2131820634;

    public static final int material_motion_easing_emphasized = 2131820635;

    public static final int material_motion_easing_linear = 2131820636;

    public static final int material_motion_easing_standard = 2131820637;

    public static final int material_slider_range_end = 2131820638;

    public static final int material_slider_range_start = 2131820639;

    public static final int material_timepicker_am = 2131820640;

    public static final int material_timepicker_clock_mode_description = 2131820641;

    public static final int material_timepicker_hour = 2131820642;

    public static final int material_timepicker_minute = 2131820643;

    public static final int material_timepicker_pm = 2131820644;

    public static final int material_timepicker_select_time = 2131820645;

    public static final int material_timepicker_text_input_mode_description = 2131820646;

    /**
     * The thirty-five mtrl_ ids continue without a gap from 2131820647 to 2131820681, directly
     * after the last material_ value.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820647;

    public static final int mtrl_chip_close_icon_content_description = 2131820648;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131820649;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131820650;

    public static final int mtrl_picker_a11y_next_month = 2131820651;

    public static final int mtrl_picker_a11y_prev_month = 2131820652;

    public static final int mtrl_picker_announce_current_selection = 2131820653;

    public static final int mtrl_picker_cancel = 2131820654;

    public static final int mtrl_picker_confirm = 2131820655;

    public static final int mtrl_picker_date_header_selected = 2131820656;

    public static final int mtrl_picker_date_header_title = 2131820657;

    public static final int mtrl_picker_date_header_unselected = 2131820658;

    public static final int mtrl_picker_day_of_week_column_header = 2131820659;

    public static final int mtrl_picker_invalid_format = 2131820660;

    public static final int mtrl_picker_invalid_format_example = 2131820661;

    public static final int mtrl_picker_invalid_format_use = 2131820662;

    /**
     * mtrl_picker_invalid_range at 2131820663 follows the three invalid_format ids, which share
     * that prefix and take 2131820660 to 2131820662.
     */
    public static final int mtrl_picker_invalid_range = 2131820663;

    public static final int mtrl_picker_navigate_to_year_description = 2131820664;

    public static final int mtrl_picker_out_of_range = 2131820665;

    public static final int mtrl_picker_range_header_only_end_selected = 2131820666;

    public static final int mtrl_picker_range_header_only_start_selected = 2131820667;

    public static final int mtrl_picker_range_header_selected = 2131820668;

    public static final int mtrl_picker_range_header_title = 2131820669;

    public static final int mtrl_picker_range_header_unselected = 2131820670;

    public static final int mtrl_picker_save = 2131820671;

    public static final int mtrl_picker_text_input_date_hint = 2131820672;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820673;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820674;

    public static final int mtrl_picker_text_input_day_abbr = 2131820675;

    public static final int mtrl_picker_text_input_month_abbr = 2131820676;

    public static final int mtrl_picker_text_input_year_abbr = 2131820677;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820678;

    public static final int mtrl_picker_toggle_to_day_selection = 2131820679;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820680;

    public static final int mtrl_picker_toggle_to_year_selection = 2131820681;

    /**
     * The nav_app_bar ids take 2131820682 and 2131820683, and no field uses 2131820684 to
     * 2131820688 before password_toggle_content_description.
     */
    public static final int nav_app_bar_navigate_up_description = 2131820682;

    public static final int nav_app_bar_open_drawer_description = 2131820683;

    public static final int password_toggle_content_description = 2131820689;

    /**
     * The four path_ ids run from 2131820690 to 2131820693, right after
     * password_toggle_content_description at 2131820689 and before pickerview_cancel at
     * 2131820694.
     */
    public static final int path_password_eye = 2131820690;

    public static final int path_password_eye_mask_strike_through = 2131820691;

    public static final int path_password_eye_mask_visible = 2131820692;

    public static final int path_password_strike_through = 2131820693;

    /**
     * Only ids are held for the four face_live_ entries, not their text. By name order they fall
     * between fab_transformation_sheet_behavior at 2131820589 and
     * hide_bottom_view_on_scroll_behavior at 2131820594.
     */
    public static final int face_live_app_id = 2131820590;

    public static final int face_live_debug_app_id = 2131820591;

    public static final int face_live_debug_license = 2131820592;

    public static final int face_live_license = 2131820593;

    static {
        // Runs once, when StringIds is first initialized. Any read of app_name from another class
        // triggers that initialization, whereas reads of the constant fields do not.
        app_name = 2131820572;
    }

}
