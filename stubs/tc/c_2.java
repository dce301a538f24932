// Stand-in for the IM SDK's scrambled file helper tc.c_2: e tells whether a local uri's file can be read.
package tc;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

public final class c_2 {

    public static boolean e(Context context, Uri uri) {
        if (uri == null) return false;
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath() != null && new File(uri.getPath()).exists();
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null;
        } catch (Exception e) {
            return false;
        }
    }
}
