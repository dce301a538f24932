/*
 * Gives the wbcf screens one place in this package to read image ids: back, camera switching,
 * protocol checkboxes and verify-result icons, several with a white variant.
 */
package app.bririlin.res;

import app.res.DrawableIds;

/**
 * Image ids copied from DrawableIds at class initialisation; field names match the DrawableIds names one
 * to one.
 */
public final class WbcfImage {
    /**
     * None of these fields is final, so any code can reassign one; that changes what readers of
     * this class see, never the DrawableIds value.
     */
    public static int wbcf_back = DrawableIds.wbcf_back;

    public static int wbcf_change_camera_facing = DrawableIds.wbcf_change_camera_facing;

    public static int wbcf_custom_auth_image = DrawableIds.wbcf_custom_auth_image;

    public static int wbcf_custom_result_fail_icon = DrawableIds.wbcf_custom_result_fail_icon;

    public static int wbcf_custom_result_success_icon = DrawableIds.wbcf_custom_result_success_icon;

    /**
     * Keeps the DrawableIds field name as spelled there.
     */
    public static int wbcf_protocal_black = DrawableIds.wbcf_protocal_black;

    public static int wbcf_protocal_white = DrawableIds.wbcf_protocal_white;

    public static int wbcf_protocol_checked = DrawableIds.wbcf_protocol_checked;

    public static int wbcf_protocol_uncheck = DrawableIds.wbcf_protocol_uncheck;

    public static int wbcf_verify_fail = DrawableIds.wbcf_verify_fail;

    public static int wbcf_verify_fail_white = DrawableIds.wbcf_verify_fail_white;

    public static int wbcf_verify_success = DrawableIds.wbcf_verify_success;

    public static int wbcf_verify_success_white = DrawableIds.wbcf_verify_success_white;


    public WbcfImage() {
        super();
    }
}
