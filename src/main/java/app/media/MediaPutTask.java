/*
 * Uploads the media with one PUT request whose URL is built for each attempt. getSession prepares
 * the request without a URL, and canUpload fetches a token and then writes the URL. startTask then
 * resolves the local file and asks nativeUploader for a download URL.
 */
package app.media;

import android.net.Uri;

import app.message.expansion.EntryResolver;
import app.message.expansion.ExpansionEntry;
import http.dispatch.HttpUploadTask;
import http.dispatch.PostRequest;
import http.dispatch.UploadOptions;
import io.rong.common.fwlog.FwLog;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;
import io.rong.imlib.model.Message;
import media.upload.ServiceEntry;
import upload.UploadToken;

public class MediaPutTask extends MediaUploadTask {
    public MediaPutTask(ServiceEntry entry, NativeObject nativeUploader, Message message) {
        super(entry, nativeUploader, message);
    }

    @Override
    public boolean canUpload(HttpUploadTask request) {
        UploadToken token = fetchUploadToken(this.uploadTask.mimeType.a, this.uploadTask.fileName, "", "");
        // With no token, the request keeps no URL and false is returned.
        if (token == null) {
            return false;
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(this.uploadTask.extra);
            sb.append("/");
            sb.append((String) null);
            sb.append("/");
            sb.append(this.uploadTask.fileName);
            String uploadUrl = sb.toString();
            if (!uploadUrl.toLowerCase().startsWith("http")) {
                uploadUrl = "https://" + uploadUrl;
            }
            request.url = uploadUrl;
            return true;
        }
    }

    @Override
    public HttpUploadTask getSession() {
        HttpUploadTask request = new PostRequest(compressOptions,this, 3);
        request.context = NativeClient.p;
        request.mimeType = this.uploadTask.mimeType;
        // No url is set here; canUpload fills it in once a token is available.
        request.method = "PUT";
        request.uri = this.uploadTask.filePath;
        request.tag = String.valueOf(this.uploadTask.retryCount);
        request.extra = this.uploadTask.fileName;
        request.taskId = this.requestId;
        return request;
    }

    @Override
    public void startTask(String token, MediaUploadTask.TaskListener listener) {
        ExpansionEntry entry = EntryResolver.resolve(NativeClient.p, Uri.parse(this.uploadTask.filePath));
        FwLog.c((short) 3, 1, "L-media_url-T", "id|type", requestId, "SS3");
        // Nothing is requested when the path does not resolve to an entry.
        if (entry != null) {
            nativeUploader.GetDownloadUrl(this.uploadTask.mimeType.a, this.uploadTask.fileName, entry.getValue(), new NativeObject.TokenListener() {
            }, 3);
        }
    }

    @Override
    public UploadOptions getCompressOptions() {
        return null;
    }
}
