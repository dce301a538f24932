/*
 * Drives a single-request media transfer. getSession builds one DownloadRequest that posts the
 * task's file to the URL toFullUrl derives from uploadTask.extra. canUpload only checks that a
 * token can be fetched, and startTask resolves the local file and hands its value to
 * nativeUploader.GetDownloadUrl.
 */
package app.media;

import android.net.Uri;

import app.message.expansion.EntryResolver;
import app.message.expansion.ExpansionEntry;
import http.dispatch.DownloadRequest;
import http.dispatch.HttpUploadTask;
import http.dispatch.UploadOptions;
import io.rong.common.fwlog.FwLog;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;
import io.rong.imlib.model.Message;
import media.upload.ServiceEntry;
import upload.UploadToken;

public class MediaDownloadTask extends MediaUploadTask {
    public MediaDownloadTask(ServiceEntry entry, NativeObject nativeUploader, Message message) {
        super(entry, nativeUploader, message);
    }

    @Override
    public boolean canUpload(HttpUploadTask request) {
        // Empty method and query strings are passed, and the token is used only as a null check.
        // No URL or other field is written to the request here.
        UploadToken token = fetchUploadToken(this.uploadTask.mimeType.a, this.uploadTask.fileName, "", "");
        return token != null;
    }

    @Override
    public HttpUploadTask getSession() {
        HttpUploadTask request = new DownloadRequest(compressOptions,this, 1);
        request.context = NativeClient.p;
        request.mimeType = this.uploadTask.mimeType;
        request.method = "POST";
        // Unlike MediaPutTask, the URL is fixed here rather than in canUpload.
        request.url = toFullUrl(this.uploadTask.extra);
        request.uri = this.uploadTask.filePath;
        request.tag = String.valueOf(this.uploadTask.retryCount);
        request.extra = this.uploadTask.fileName;
        request.taskId = this.requestId;
        return request;
    }

    @Override
    public void startTask(String token, MediaUploadTask.TaskListener listener) {
        ExpansionEntry entry = EntryResolver.resolve(NativeClient.p, Uri.parse(this.uploadTask.filePath));
        FwLog.c((short) 3, 1, "L-media_url-T", "id|type", requestId, "Q");
        // If the file path does not resolve to an entry, no URL request is made and the listener
        // argument is never called.
        if (entry != null) {
            nativeUploader.GetDownloadUrl(this.uploadTask.mimeType.a, this.uploadTask.fileName, entry.getValue(), new NativeObject.TokenListener() {
            }, 0);
        }
    }

    @Override
    public UploadOptions getCompressOptions() {
        return null;
    }
}
