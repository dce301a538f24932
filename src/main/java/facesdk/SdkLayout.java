/*
 * Re-exports the R.layout ids of the face-verify pages, so those pages inflate their fragments,
 * dialogs, title bar and result page through these constants.
 */
package facesdk;

import com.lorledor.party.R;

/**
 * Layout ids of the face-verify pages.
 */
public final class SdkLayout {
    public static final int wbcf_base_fragment_layout = R.layout.wbcf_base_fragment_layout;
    public static final int wbcf_dialog_layout = R.layout.wbcf_dialog_layout;
    public static final int wbcf_face_guide_layout = R.layout.wbcf_face_guide_layout;
    public static final int wbcf_face_protocol_layout = R.layout.wbcf_face_protocol_layout;
    public static final int wbcf_face_verify_layout = R.layout.wbcf_face_verify_layout;
    public static final int wbcf_fragment_face_live = R.layout.wbcf_fragment_face_live;
    /**
     * The title bar layout is the row that TitleBar-style views inflate into themselves.
     */
    public static final int wbcf_title_bar_layout = R.layout.wbcf_title_bar_layout;
    public static final int wbcf_verify_result_layout = R.layout.wbcf_verify_result_layout;
}
