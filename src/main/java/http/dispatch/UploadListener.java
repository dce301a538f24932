/*
 * Contract between an upload task and its owner: an upload gate and an error report.
 */
package http.dispatch;

public interface UploadListener {
    void onError(HttpUploadTask request, int errorCode);

    boolean canUpload(HttpUploadTask task);
}
