/*
 * Integer id constants, one per name.
 */
package app.resid;

public final class MessageIconIds {
    public static final int message_ic_camera;
    public static final int message_ic_delete = 2131558443;
    public static final int message_ic_emoji = 2131558444;
    public static final int message_ic_image;
    public static final int message_ic_input = 2131558446;
    public static final int message_ic_photo = 2131558449;
    public static final int message_ic_voice = 2131558450;

    static {
        // Set in the static block rather than at the declaration, so these two are not
        // compile-time constants and callers read them from this class at run time instead of
        // inlining them.
        message_ic_camera = 2131558442;
        message_ic_image = 2131558445;
    }
}
