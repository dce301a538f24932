/*
 * Exposes one navigation identifier, set in the static initializer rather than inline.
 */
package app.res2;

public final class NavigationRes {

    public static final int party_nav;

    static {
        party_nav = 2131623936;
    }
}
