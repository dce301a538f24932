/*
 * Mirrors layout resource ids from SdkLayout into this package, one static int per layout, each
 * read once when the class initialises.
 */
package app.bririlin.res;

import facesdk.SdkLayout;

public final class WbcfLayout {
    public static int wbcf_base_fragment_layout = SdkLayout.wbcf_base_fragment_layout;

    public static int wbcf_dialog_layout = SdkLayout.wbcf_dialog_layout;

    public static int wbcf_face_guide_layout = SdkLayout.wbcf_face_guide_layout;

    public static int wbcf_face_protocol_layout = SdkLayout.wbcf_face_protocol_layout;

    public static int wbcf_face_verify_layout = SdkLayout.wbcf_face_verify_layout;

    public static int wbcf_fragment_face_live = SdkLayout.wbcf_fragment_face_live;

    public static int wbcf_title_bar_layout = SdkLayout.wbcf_title_bar_layout;

    public static int wbcf_verify_result_layout = SdkLayout.wbcf_verify_result_layout;


    public WbcfLayout() {
        super();
    }
}
