// Stand-in for the IM SDK's media folders (the SDK is not served), under the tree's name: a named folder in the
// app's cache, made when missing.
package app.message.expansion;

import android.content.Context;

import java.io.File;

public class StoragePaths {
    public static String getDirectory(Context context, String name) {
        File directory = new File(context.getCacheDir(), name);
        directory.mkdirs();
        return directory.getPath();
    }
}
