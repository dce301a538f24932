/*
 * Re-exports the title bar's styleable ids. WbcfTitleBarAttr is the attribute array passed to
 * obtainStyledAttributes, and each other constant is an index into the TypedArray that call
 * returns.
 */
package core;

import com.lorledor.party.R;

/**
 * Attributes of the face SDK's title bar.
 */
public final class StyleableIds {
    public static final int[] WbcfTitleBarAttr = R.styleable.WbcfTitleBarAttr;
    /**
     * These are indexes into the returned TypedArray, not attribute ids, so they are only valid
     * against an array obtained with WbcfTitleBarAttr.
     */
    public static final int WbcfTitleBarAttr_wbcf_left_text = R.styleable.WbcfTitleBarAttr_wbcf_left_text;
    public static final int WbcfTitleBarAttr_wbcf_right_text = R.styleable.WbcfTitleBarAttr_wbcf_right_text;
    public static final int WbcfTitleBarAttr_wbcf_bar_title = R.styleable.WbcfTitleBarAttr_wbcf_bar_title;
    public static final int WbcfTitleBarAttr_wbcf_left_image = R.styleable.WbcfTitleBarAttr_wbcf_left_image;
    public static final int WbcfTitleBarAttr_wbcf_left_image_visible = R.styleable.WbcfTitleBarAttr_wbcf_left_image_visible;
    public static final int WbcfTitleBarAttr_wbcf_right_image_visible = R.styleable.WbcfTitleBarAttr_wbcf_right_image_visible;
}
