/*
 * Sends the media as one PostRequest to the toFullUrl address and treats a fetched token as the
 * whole result. startTask reports success straight to the listener with the token it was given and
 * makes no further request.
 */
package app.media;

import http.dispatch.HttpUploadTask;
import http.dispatch.PostRequest;
import http.dispatch.UploadOptions;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;
import io.rong.imlib.model.Message;
import media.upload.ServiceEntry;
import upload.UploadToken;

public class MediaPostTask extends MediaUploadTask {
    public MediaPostTask(ServiceEntry entry, NativeObject nativeUploader, Message message) {
        super(entry, nativeUploader, message);
    }

    @Override
    public boolean canUpload(HttpUploadTask request) {
        // Succeeds only when a token is returned; the token itself is discarded and the request is
        // left unchanged.
        UploadToken token = fetchUploadToken(this.uploadTask.mimeType.a, this.uploadTask.fileName, "", "");
        return token != null;
    }

    @Override
    public HttpUploadTask getSession() {
        HttpUploadTask request = new PostRequest(compressOptions,this, 2);
        request.context = NativeClient.p;
        request.mimeType = this.uploadTask.mimeType;
        request.method = "POST";
        request.url = toFullUrl(this.uploadTask.extra);
        request.uri = this.uploadTask.filePath;
        request.tag = String.valueOf(this.uploadTask.retryCount);
        request.extra = this.uploadTask.fileName;
        request.taskId = this.requestId;
        return request;
    }

    @Override
    public void startTask(String token, MediaUploadTask.TaskListener listener) {
        TaskListener resultListener = listener;
        // Assumes listener is non-null; the token is passed through as the upload result.
        resultListener.onUploadSuccess(token);
    }

    @Override
    public UploadOptions getCompressOptions() {
        return null;
    }
}
