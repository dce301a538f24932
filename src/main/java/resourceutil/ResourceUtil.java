/*
 * Looks up a string resource by name and type in the context's package. One Resources object
 * resolves the identifier and another returns the text, so both must know that identifier.
 */
package resourceutil;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceUtil {
    public static String getResourceString(Context packageResources, Resources resId, String targetResources, String type, Resources packageName) {
        return packageName.getString(resId.getIdentifier(targetResources, type, packageResources.getPackageName()));
    }
}
