/*
 * A media task whose start step moves no data: startTask writes a start log entry and a result
 * entry with code 0, then reports success with the URL it was given, unchanged. canUpload asks
 * fetchUploadToken for a token and fills the session URL only when one comes back. getSession
 * builds a POST session that carries the current upload request's type, path, retry count, file
 * name and request id.
 */
package app.media;

import http.dispatch.HttpUploadTask;
import http.dispatch.PostRequest;
import http.dispatch.UploadOptions;
import http.dispatch.UploadRequest;
import io.rong.common.fwlog.FwLog;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;
import io.rong.imlib.model.Message;
import media.upload.ServiceEntry;

public class MediaFileTask extends MediaUploadTask {
    public MediaFileTask(ServiceEntry task, NativeObject uploader, Message msg) {
        super(task, uploader, msg);
    }

    @Override
    public boolean canUpload(HttpUploadTask session) {
        final UploadRequest uploadTask = this.uploadTask;
        if (fetchUploadToken(uploadTask.mimeType.a, uploadTask.fileName, "", "") != null) {
            // The URL is set only on this branch; when no token comes back, the session is left as
            // it was and false is returned.
            session.url = toFullUrl(uploadTask.extra + (String) null);
            return true;
        }
        return false;
    }

    @Override
    public HttpUploadTask getSession() {
        HttpUploadTask session;
        // The flag here is 1, where the two URL tasks pass 0.
        session = new PostRequest(compressOptions, this, 1);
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

        FwLog.c(3, 1, "L-media_url-T", "id|type", requestId, "B");

        FwLog.c(3, 1, "L-media_url-R", "id|type|code", requestId, "B", 0);

        taskListener.onUploadSuccess(oldUrl);
    }
}
