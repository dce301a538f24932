package app.bririlin.res;

import facesdk.SdkImage;

/**
 * Image ids copied from SdkImage at class initialisation; field names match the SdkImage names one
 * to one.
 */
public final class WbcfImage {
    public static int wbcf_back = SdkImage.wbcf_back;

    public static int wbcf_change_camera_facing = SdkImage.wbcf_change_camera_facing;

    public static int wbcf_custom_auth_image = SdkImage.wbcf_custom_auth_image;

    public static int wbcf_custom_result_fail_icon = SdkImage.wbcf_custom_result_fail_icon;

    public static int wbcf_custom_result_success_icon = SdkImage.wbcf_custom_result_success_icon;

    /**
     * Keeps the SdkImage field name as spelled there.
     */
    public static int wbcf_protocal_black = SdkImage.wbcf_protocal_black;

    public static int wbcf_protocal_white = SdkImage.wbcf_protocal_white;

    public static int wbcf_protocol_checked = SdkImage.wbcf_protocol_checked;

    public static int wbcf_protocol_uncheck = SdkImage.wbcf_protocol_uncheck;

    public static int wbcf_verify_fail = SdkImage.wbcf_verify_fail;

    public static int wbcf_verify_fail_white = SdkImage.wbcf_verify_fail_white;

    public static int wbcf_verify_success = SdkImage.wbcf_verify_success;

    public static int wbcf_verify_success_white = SdkImage.wbcf_verify_success_white;


    public WbcfImage() {
        super();
    }
}
