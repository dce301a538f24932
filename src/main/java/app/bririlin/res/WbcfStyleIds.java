/*
 * Mirrors int style identifiers from StyleIds into public static fields with the same names. The
 * copies are taken once, when this class is initialized, and they are not final, so reassigning
 * one leaves StyleIds unchanged.
 */
package app.bririlin.res;

import core.StyleIds;

public final class WbcfStyleIds {

    public static int WbcfAlertButton = StyleIds.WbcfAlertButton;

    public static int wbcfFaceThemeBlack = StyleIds.wbcfFaceThemeBlack;

    public static int wbcfFaceThemeWhite = StyleIds.wbcfFaceThemeWhite;

    public static int wbcfFaceThemeCustom = StyleIds.wbcfFaceThemeCustom;

    public static int wbcfFaceProtocolThemeBlack = StyleIds.wbcfFaceProtocolThemeBlack;

    public static int wbcfFaceProtocolThemeWhite = StyleIds.wbcfFaceProtocolThemeWhite;

    public static int wbcfFaceProtocolThemeCustom = StyleIds.wbcfFaceProtocolThemeCustom;

    public static int wbcf_white_text_16sp_style = StyleIds.wbcf_white_text_16sp_style;

}
