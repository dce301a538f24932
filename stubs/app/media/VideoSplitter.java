// Stand-in for the IM SDK's cutter of a still growing compressed video (the SDK is not served), under the tree's
// name (app.media.VideoUploadTask). Part 1, the first 5 MiB, goes last, once the file is done; parts cut while it
// grows start after it and run from the previous cut (splitOffset) to the length reached.
package app.media;

import android.net.Uri;

public class VideoSplitter {
    public static final long FIRST_PART_SIZE = 5L * 1024 * 1024;

    public final Uri outputUri;
    public final String uploadId;
    public boolean firstCheckDone;
    public boolean secondCheckDone;
    public long splitOffset;
    public int nextPartNumber = 2;

    public VideoSplitter(Uri outputUri, String uploadId) {
        this.outputUri = outputUri;
        this.uploadId = uploadId;
    }

    /** The first part cut while the file grows: from the end of part 1 to length. */
    public PartSpec splitPart(long length, int progressShare) {
        splitOffset = FIRST_PART_SIZE;
        return splitNextPart(length, progressShare);
    }

    /** The next part: from the previous cut to length. */
    public PartSpec splitNextPart(long length, int progressShare) {
        PartSpec part = new PartSpec(outputUri, uploadId, nextPartNumber++, splitOffset, length, progressShare);
        splitOffset = length;
        return part;
    }
}
