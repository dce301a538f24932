/*
 * A media task that gets its result URL from the native uploader rather than from a transfer of
 * its own. startTask parses the file path, resolves an expansion entry from it, logs a start entry
 * of type A and calls GetDownloadUrl with the entry's value and a final argument of 1. The
 * callback hands the URL or the error on to the task listener. canUpload checks for an upload
 * token before it fills the session URL, and getSession fills a PostRequest from the current
 * upload request.
 */
package app.media;

import android.net.Uri;

import http.dispatch.HttpUploadTask;
import http.dispatch.PostRequest;
import http.dispatch.UploadOptions;
import http.dispatch.UploadRequest;
import app.message.expansion.ExpansionEntry;
import app.message.expansion.EntryResolver;
import io.rong.common.fwlog.FwLog;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;
import io.rong.imlib.model.Message;
import media.upload.ServiceEntry;
import url.URLEntry;

public class MediaUrlTask extends MediaUploadTask {
    public MediaUrlTask(ServiceEntry task, NativeObject uploader, Message msg) {
        super(task, uploader, msg);
    }

    @Override
    public boolean canUpload(HttpUploadTask session) {
        final UploadRequest uploadTask = this.uploadTask;
        if (fetchUploadToken(uploadTask.mimeType.a, uploadTask.fileName, "", "") != null) {
            session.url = toFullUrl(URLEntry.join(null, ".").append(uploadTask.extra).toString());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public HttpUploadTask getSession() {
        // Flag 0, matching the S3 task but not the file-only task, which passes 1.
        HttpUploadTask session = new PostRequest(compressOptions, this, 0);
        session.context = NativeClient.p;
        final UploadRequest uploadTask = this.uploadTask;
        session.mimeType = uploadTask.mimeType;
        session.method = "POST";
        session.uri = uploadTask.filePath;
        session.tag = String.valueOf(uploadTask.retryCount);
        session.extra = uploadTask.fileName;
        session.taskId = requestId;

        return session;
    }

    @Override
    public UploadOptions getCompressOptions() {
        return null;
    }

    @Override
    public void startTask(final String oldUrl, TaskListener taskListener) {

        // The file path is turned into a Uri because EntryResolver.resolve needs one.
        final Uri uri = Uri.parse(uploadTask.filePath);
        final ExpansionEntry exp = EntryResolver.resolve(NativeClient.p, uri);

        FwLog.c(3, 1, "L-media_url-T", "id|type", requestId, "A");
        // Differs from the S3 variant only in the log type A and the final argument 1.
        nativeUploader.GetDownloadUrl(uploadTask.mimeType.a, uploadTask.fileName, exp.getValue(), new NativeObject.TokenListener() {
            @Override
            public void OnSuccess(boolean success, String host, String token, String url) {
                // The success flag, host and token are ignored; only the URL reaches the listener.
                taskListener.onUploadSuccess(url);

            }

            @Override
            public void OnError(String msg, int code) {
                // The argument order is reversed between the native error callback and the task
                // listener.
                taskListener.onUploadFail(code, msg);
            }
        }, 1);
    }
}
