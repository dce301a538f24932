/*
 * Holds the description of one file to upload and derives a file name from the path when none is
 * given. The nested factory adapts an argument holder built from a Uri into this form and turns a
 * null Uri into an empty path.
 */
package http.dispatch;

import android.net.Uri;
import android.text.TextUtils;

import io.rong.imlib.filetransfer.FtConst;

import java.io.File;

public class UploadRequest {
    public String filePath;
    public String fileName;
    public FtConst.MimeType mimeType;
    public String extra;
    public int retryCount;

    /**
     * listener is accepted but not stored. Example: a null fileName with filePath
     * "/data/x/photo.jpg" gives "photo.jpg"; an empty filePath keeps fileName as passed, even if
     * it is null or empty.
     */
    public UploadRequest(String filePath, String fileName, FtConst.MimeType mimeType, String extra, int retryCount, UploadListener listener) {
        this.filePath = filePath;
        this.mimeType = mimeType;
        this.extra = extra;
        this.retryCount = retryCount;
        if (TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(filePath)) {
            this.fileName = (new File(filePath)).getName();
        } else {
            this.fileName = fileName;
        }

    }

    public static class UploadRequestFactory extends UploadRequest {
        public UploadRequestFactory(UploadRequestArgs args) {
            // A null Uri becomes an empty path, so no name can be derived from it. The listener is
            // whatever was assigned to args; create leaves it null.
            super(args.uri == null ? "" : args.uri.toString(), args.fileName, args.mimeType, args.extra, args.retryCount, args.listener);
        }

        public static UploadRequestArgs create(Uri uri, String fileName, FtConst.MimeType mimeType, int retryCount, String extra) {
            return new UploadRequestArgs(uri, fileName, mimeType, retryCount, extra);
        }

        public static final class UploadRequestArgs {
            public Uri uri;
            public String fileName;
            public FtConst.MimeType mimeType;
            public int retryCount;
            public String extra;
            public UploadListener listener;

            private UploadRequestArgs(Uri uri, String fileName, FtConst.MimeType mimeType, int retryCount, String extra) {
                this.uri = uri;
                this.fileName = fileName;
                this.mimeType = mimeType;
                this.retryCount = retryCount;
                this.extra = extra;
            }
        }
    }
}
