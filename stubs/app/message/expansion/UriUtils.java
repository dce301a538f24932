// Stand-in for the IM SDK's uri check (the SDK is not served), under the tree's name: whether a uri names a local file.
package app.message.expansion;

import android.net.Uri;

public class UriUtils {
    public static boolean isFileUri(Uri uri) {
        return uri != null && "file".equals(uri.getScheme());
    }
}
