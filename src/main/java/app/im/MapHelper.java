/*
 * Returns whichever value the map iterates first; an empty map throws.
 */
package app.im;

import java.util.HashMap;

public final class MapHelper {
    public static Object firstValue(HashMap hashMap) {
        return hashMap.values().iterator().next();
    }
}
