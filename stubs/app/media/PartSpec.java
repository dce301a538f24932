// Stand-in for the IM SDK's multipart piece (the SDK is not served), under the tree's name: part partNumber of
// upload uploadId is the file's bytes [start, end); progressShare is the share of the progress it carries.
package app.media;

import android.net.Uri;

public class PartSpec {
    public final Uri fileUri;
    public final String uploadId;
    public final int partNumber;
    public final long start;
    public final long end;
    public final int progressShare;

    public PartSpec(Uri fileUri, String uploadId, int partNumber, long start, long end, int progressShare) {
        this.fileUri = fileUri;
        this.uploadId = uploadId;
        this.partNumber = partNumber;
        this.start = start;
        this.end = end;
        this.progressShare = progressShare;
    }
}
