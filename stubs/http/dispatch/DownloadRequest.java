// Stand-in for the IM SDK's S3-style form upload request (the SDK is not served), under the tree's name: the same
// form upload as PostRequest, logged as "AS3" (type 0) or "Q" (type 1).
package http.dispatch;

public class DownloadRequest extends PostRequest {
    public DownloadRequest(UploadOptions options, UploadListener listener, int type) {
        super(options, listener, type);
    }

    @Override
    public String getLogType() {
        return type == 0 ? "AS3" : "Q";
    }
}
