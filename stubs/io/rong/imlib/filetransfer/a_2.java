// Stand-in for the IM SDK's scrambled multipart completion request a_2 (the SDK is not served): POSTs the parts'
// numbers and ETags as a CompleteMultipartUpload document; the Location in the answer is the file's URL, handed
// to the upload task's URL step (startTask) as HttpUploadTask does after a single upload. o is the upload id,
// which every part's result carries (http.dispatch.PartRequest).
package io.rong.imlib.filetransfer;

import app.media.MediaUploadTask;
import app.media.SuccessReporter;
import http.dispatch.HttpUploadTask;
import http.dispatch.UploadListener;
import http.dispatch.UploadOptions;
import http.dispatch.XmlResponseHandler;
import media.upload.UploadInfo;
import securestore.UrlResolver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

public class a_2 extends HttpUploadTask {
    public final List<UploadInfo> parts;
    public final String o;

    public a_2(UploadOptions options, UploadListener listener, List<UploadInfo> parts) {
        super(options, listener);
        this.parts = parts;
        this.o = parts.isEmpty() ? null : parts.get(0).fileName;
    }

    @Override
    public void upload() {
        if (!listener.canUpload(this)) {
            listener.onError(this, 30002);
            return;
        }
        try {
            byte[] body = getHeader().getBytes(StandardCharsets.UTF_8);
            connection = UrlResolver.openConnection(url);
            connection.setDoOutput(true);
            connection.setRequestMethod(method);
            connection.setConnectTimeout(120000);
            connection.setRequestProperty("Content-Type", getContentType());
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                listener.onError(this, code);
                return;
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    answer.write(buffer, 0, n);
                }
            }
            String location = parseResponse(answer.toString("UTF-8"));
            MediaUploadTask task = (MediaUploadTask) listener;
            task.startTask(location, new SuccessReporter(task, location));
        } catch (Exception e) {
            listener.onError(this, 30002);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public String getHeader() {
        StringBuilder xml = new StringBuilder("<CompleteMultipartUpload>");
        for (UploadInfo part : parts) {
            xml.append("<Part><PartNumber>").append(part.fileType).append("</PartNumber><ETag>").append(part.url).append("</ETag></Part>");
        }
        return xml.append("</CompleteMultipartUpload>").toString();
    }

    /** The Location element of the answer, or null when it has none or is no XML. */
    @Override
    public String parseResponse(String content) {
        try {
            XmlResponseHandler handler = new XmlResponseHandler(0);
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            factory.newSAXParser().parse(new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)), handler);
            return handler.value;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getContentType() {
        return "application/xml";
    }

    @Override
    public String getBoundary() {
        return "";
    }

    @Override
    public String getLogType() {
        return "SS3";
    }

    @Override
    public boolean needsEndBoundary() {
        return false;
    }

    @Override
    public void setHeaders(HttpURLConnection connection) {
    }
}
