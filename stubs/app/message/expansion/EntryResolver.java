// Stand-in for the IM SDK's file info lookup (the SDK is not served), under the tree's name: a local file's name
// (value) and size in bytes (timestamp) from its file:// or content:// uri; null when it can't be read.
package app.message.expansion;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;

public class EntryResolver {
    public static ExpansionEntry resolve(Context context, Uri uri) {
        if (UriUtils.isFileUri(uri)) {
            File file = new File(uri.getPath());
            return file.exists() ? new ExpansionEntry(file.getName(), null, file.length()) : null;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return new ExpansionEntry(cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)), null,
                    cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
