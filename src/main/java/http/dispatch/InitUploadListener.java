/*
 * Listener for the upload initialisation step that adds progress, upload-id and result callbacks.
 */
package http.dispatch;

import media.upload.UploadInfo;

/**
 * for init
 */
public interface InitUploadListener extends UploadListener{
    void onProgress(int progress);

    void onUploadId(String uploadId);

    void onResult(UploadInfo info);
}
