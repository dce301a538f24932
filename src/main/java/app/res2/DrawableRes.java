/*
 * Holds int identifiers for drawable entries as public static final fields, so other code can name
 * an image by constant rather than by a literal number. Most fields have a literal initializer,
 * which makes them compile-time constants that the Java compiler copies into every class reading
 * them. common_ic_page_close and ic_back are instead set in the static initializer, so reading
 * either of those goes through the field and initializes this class first. Values rise with field
 * order, so no two fields share a value.
 */
package app.res2;

public final class DrawableRes {

    public static final int base_ic_edit_text_clear = 2131558403;

    public static final int common_ic_dialog_close = 2131558404;

    /**
     * Declared blank and assigned once in the static block below. It is therefore not a constant
     * expression and cannot be a switch case label, unlike its literal-initialized neighbours.
     */
    public static final int common_ic_page_close;

    public static final int common_icon_back = 2131558406;

    public static final int common_icon_empty_transparent = 2131558407;

    public static final int common_icon_empty_white = 2131558408;

    public static final int ic_back;

    public static final int ic_menu_more = 2131558421;

    public static final int ic_publish_add = 2131558424;

    public static final int ic_upgrade = 2131558436;

    public static final int mine_bg_auth_dialog = 2131558453;

    public static final int mine_ic_edt_search = 2131558456;

    public static final int mine_ic_feedback_close = 2131558457;

    public static final int mine_ic_triangle = 2131558462;

    public static final int party_ic_add = 2131558465;

    public static final int party_ic_camera = 2131558466;

    public static final int party_ic_check = 2131558467;

    public static final int party_ic_checked = 2131558468;

    public static final int party_ic_female = 2131558469;

    public static final int party_ic_join = 2131558470;

    public static final int party_ic_location = 2131558471;

    public static final int party_ic_male = 2131558472;

    public static final int party_ic_next_arrow = 2131558473;

    public static final int party_ic_pair_style = 2131558474;

    public static final int party_ic_sub = 2131558475;

    public static final int party_ic_time = 2131558476;

    public static final int party_pro_shadow_layer = 2131558477;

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
        // Runs once when the class is initialized, before any outside read of the two blank finals
        // completes; each must be assigned exactly once here or the class does not compile.
        common_ic_page_close = 2131558405;
        ic_back = 2131558416;
    }
}
