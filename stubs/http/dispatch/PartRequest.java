// Stand-in for the IM SDK's multipart part request (the SDK is not served), under the tree's name: PUTs the bytes
// [start, end) of the part's file, reports the part's progress share to the task as it goes (onProgress takes
// increases), and on a 2xx answer hands the task the part's number (fileType), ETag (url) and upload id (fileName).
package http.dispatch;

import android.net.Uri;

import app.media.PartSpec;
import securestore.UrlResolver;
import media.upload.UploadInfo;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public class PartRequest extends HttpUploadTask {
    public final PartSpec partSpec;
    public final int progressShare;
    public final InitUploadListener owner;

    public PartRequest(UploadOptions options, InitUploadListener listener, PartSpec partSpec) {
        super(options, listener);
        this.owner = listener;
        this.partSpec = partSpec;
        this.progressShare = partSpec.progressShare;
    }

    @Override
    public void upload() {
        if (!listener.canUpload(this)) {
            listener.onError(this, 30002);
            return;
        }
        long length = partSpec.end - partSpec.start;
        try (InputStream in = open(partSpec.fileUri)) {
            for (long skipped = 0; skipped < partSpec.start; ) {
                long n = in.skip(partSpec.start - skipped);
                if (n <= 0) {
                    throw new IOException("part starts past the file's end");
                }
                skipped += n;
            }
            connection = UrlResolver.openConnection(url);
            connection.setDoOutput(true);
            connection.setRequestMethod(method);
            connection.setConnectTimeout(120000);
            connection.setRequestProperty("Content-Type", getContentType());
            setHeaders(connection);
            connection.setFixedLengthStreamingMode(length);
            byte[] buffer = new byte[65536];
            long sent = 0;
            int reported = 0;
            try (OutputStream out = connection.getOutputStream()) {
                int read;
                while (sent < length && (read = in.read(buffer, 0, (int) Math.min(buffer.length, length - sent))) != -1) {
                    if (cancelled) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    sent += read;
                    int share = (int) (progressShare * sent / length);
                    if (share > reported) {
                        owner.onProgress(share - reported);
                        reported = share;
                    }
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                listener.onError(this, code);
                return;
            }
            UploadInfo info = new UploadInfo();
            info.fileType = partSpec.partNumber;
            info.url = connection.getHeaderField("ETag");
            info.fileName = partSpec.uploadId;
            owner.onResult(info);
        } catch (Exception e) {
            listener.onError(this, 30002);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    InputStream open(Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }

    @Override
    public String getBoundary() {
        return "";
    }

    @Override
    public String getContentType() {
        return "application/octet-stream";
    }

    @Override
    public String getLogType() {
        return "SS3";
    }

    @Override
    public String getHeader() {
        return "";
    }

    @Override
    public boolean needsEndBoundary() {
        return false;
    }

    @Override
    public String parseResponse(String content) {
        return content;
    }

    @Override
    public void setHeaders(HttpURLConnection connection) {
    }
}
