/*
 * Re-exports the R.style ids of the face-verify pages as constants, so their code reads styles
 * from here. There are page themes in black, white and custom variants, protocol-page themes in
 * the same three variants, and two text and button styles.
 */
package core;

import com.lorledor.party.R;

/**
 * Style ids of the face-verify pages.
 */
public final class StyleIds {
    public static final int WbcfAlertButton = R.style.WbcfAlertButton;
    /**
     * The three page themes differ only by the suffix Black, White or Custom, and the protocol
     * themes below follow the same pattern.
     */
    public static final int wbcfFaceThemeBlack = R.style.wbcfFaceThemeBlack;
    public static final int wbcfFaceThemeWhite = R.style.wbcfFaceThemeWhite;
    public static final int wbcfFaceThemeCustom = R.style.wbcfFaceThemeCustom;
    public static final int wbcfFaceProtocolThemeBlack = R.style.wbcfFaceProtocolThemeBlack;
    public static final int wbcfFaceProtocolThemeWhite = R.style.wbcfFaceProtocolThemeWhite;
    public static final int wbcfFaceProtocolThemeCustom = R.style.wbcfFaceProtocolThemeCustom;
    public static final int wbcf_white_text_16sp_style = R.style.wbcf_white_text_16sp_style;
}
