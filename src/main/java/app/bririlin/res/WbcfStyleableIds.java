/*
 * Mirrors the title-bar styleable values from StyleableIds. It copies one int array and several
 * int fields, all at class initialization and none final.
 */
package app.bririlin.res;

import core.StyleableIds;

public final class WbcfStyleableIds {

    /**
     * Assigning an array copies the reference, not its contents. A write to an element through
     * either class is therefore seen through the other, while reassigning this field itself is
     * not.
     */
    public static int[] WbcfTitleBarAttr = StyleableIds.WbcfTitleBarAttr;

    public static int WbcfTitleBarAttr_wbcf_left_text = StyleableIds.WbcfTitleBarAttr_wbcf_left_text;

    public static int WbcfTitleBarAttr_wbcf_right_text = StyleableIds.WbcfTitleBarAttr_wbcf_right_text;

    public static int WbcfTitleBarAttr_wbcf_bar_title = StyleableIds.WbcfTitleBarAttr_wbcf_bar_title;

    public static int WbcfTitleBarAttr_wbcf_left_image = StyleableIds.WbcfTitleBarAttr_wbcf_left_image;

    public static int WbcfTitleBarAttr_wbcf_left_image_visible = StyleableIds.WbcfTitleBarAttr_wbcf_left_image_visible;

    public static int WbcfTitleBarAttr_wbcf_right_image_visible = StyleableIds.WbcfTitleBarAttr_wbcf_right_image_visible;

}
