/*
 * A media task that asks the native uploader for a download URL instead of sending the file
 * itself. startTask parses the file path, resolves an expansion entry for it, logs a start entry
 * of type AS3 and calls GetDownloadUrl with the entry's value and a final argument of 2. The
 * callback forwards either the returned URL or the error to the task listener. canUpload gates on
 * fetchUploadToken before filling the session URL, and getSession fills a DownloadRequest from the
 * current upload request.
 */
package app.media;

import android.net.Uri;

import http.dispatch.DownloadRequest;
import http.dispatch.HttpUploadTask;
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

public class MediaUrlS3Task extends MediaUploadTask {
    public MediaUrlS3Task(ServiceEntry task, NativeObject uploader, Message msg) {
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
        // Built as a DownloadRequest, although the method field below is still set to POST.
        HttpUploadTask session = new DownloadRequest(compressOptions, this, 0);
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

        // The path is parsed into a Uri because EntryResolver.resolve takes a Uri together with
        // the context.
        final Uri uri = Uri.parse(uploadTask.filePath);
        final ExpansionEntry exp = EntryResolver.resolve(NativeClient.p, uri);

        FwLog.c(3, 1, "L-media_url-T", "id|type", requestId, "AS3");
        nativeUploader.GetDownloadUrl(uploadTask.mimeType.a, uploadTask.fileName, exp.getValue(), new NativeObject.TokenListener() {
            @Override
            public void OnSuccess(boolean success, String host, String token, String url) {
                // Only the url argument is passed on; the success flag, host and token are not
                // used.
                taskListener.onUploadSuccess(url);
            }

            @Override
            public void OnError(String msg, int code) {
                // The task listener takes the code first, while the native callback delivers the
                // message first, so the two are swapped here.
                taskListener.onUploadFail(code, msg);
            }
        }, 2);
    }
}
