// Stand-in for the IM SDK's single-file upload request (the SDK is not served), under the tree's name: by POST the
// file goes as the "file" field of a multipart/form-data body, by PUT as the raw body. HttpUploadTask.upload()
// sends it; the answer is handed on as it comes. type is the upload kind the task gives (its log type).
package http.dispatch;

import java.net.HttpURLConnection;

public class PostRequest extends HttpUploadTask {
    static final String[] LOG_TYPES = {"A", "B", "P", "SS3"};

    public final int type;

    public PostRequest(UploadOptions options, UploadListener listener, int type) {
        super(options, listener);
        this.type = type;
    }

    boolean isForm() {
        return !"PUT".equals(method);
    }

    @Override
    public String getBoundary() {
        return "526f6e67436c6f756498";
    }

    @Override
    public String getContentType() {
        return isForm() ? "multipart/form-data; boundary=" + getBoundary() : "application/octet-stream";
    }

    @Override
    public String getLogType() {
        return LOG_TYPES[type];
    }

    @Override
    public String getHeader() {
        return isForm() ? "--" + getBoundary() + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + extra
                + "\"\r\nContent-Type: application/octet-stream\r\n\r\n" : "";
    }

    @Override
    public boolean needsEndBoundary() {
        return isForm();
    }

    @Override
    public String parseResponse(String content) {
        return content;
    }

    @Override
    public void setHeaders(HttpURLConnection connection) {
    }
}
