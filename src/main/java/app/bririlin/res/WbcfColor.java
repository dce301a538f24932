/*
 * Re-exports the face-verify pages' colour resource ids from the party module's R class under a
 * class in this package.
 */
package app.bririlin.res;

import com.lorledor.party.R;

/**
 * Colour ids of the face-verify pages.
 */
public final class WbcfColor {
    /**
     * Each constant holds the same int as the R.color field of its name, so renaming a colour
     * resource breaks the build here until the line is changed too.
     */
    public static final int wbcf_white = R.color.wbcf_white;
    public static final int wbcf_black_text = R.color.wbcf_black_text;
    /**
     * Background and border colours, the custom variants separate from the initial ones.
     */
    public static final int wbcf_translucent_background = R.color.wbcf_translucent_background;
    public static final int wbcf_initial_border = R.color.wbcf_initial_border;
    public static final int wbcf_custom_initial_border = R.color.wbcf_custom_initial_border;
    public static final int wbcf_custom_border = R.color.wbcf_custom_border;
    public static final int wbcf_sdk_base_blue = R.color.wbcf_sdk_base_blue;
    /**
     * Guide and tip text colours.
     */
    public static final int wbcf_guide_black_bg = R.color.wbcf_guide_black_bg;
    public static final int wbcf_guide_text = R.color.wbcf_guide_text;
    public static final int wbcf_guide_text_black = R.color.wbcf_guide_text_black;
    public static final int wbcf_customer_tip_text = R.color.wbcf_customer_tip_text;
    public static final int wbcf_customer_tip_white = R.color.wbcf_customer_tip_white;
    public static final int wbcf_custom_tips_text = R.color.wbcf_custom_tips_text;
    public static final int wbcf_custom_customer_tip_text = R.color.wbcf_custom_customer_tip_text;
}
