/*
 * Groups two int string identifiers under readable names for other code to reference.
 */
package refresh.ids;

public final class StringIds {
    public static final int srl_component_falsify = 2131820719;
    public static final int srl_content_empty = 2131820720;
}
