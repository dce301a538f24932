/*
 * Sends a POST with no body to start a multipart upload and passes the UploadId element of the XML
 * reply to the listener. upload is overridden entirely; only the listener gate, the url and method
 * fields, the connection field and the close helper from HttpUploadTask are reused. A 2xx reply is
 * parsed by a SAX handler in UploadId mode with external entities disabled, and the id goes to
 * onUploadId. Other codes go to onError as the raw code, and exceptions go to onError as 30002.
 */
package http.dispatch;

import android.net.Uri;
import android.os.SystemClock;

import filelog.Logger2;
import io.rong.common.fwlog.FwLog;
import securestore.UrlResolver;

import java.io.BufferedInputStream;
import java.net.HttpURLConnection;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import dns.DnsResolver;

public class InitUploadTask extends HttpUploadTask {
    /**
     * Same object as listener, kept with the narrower type so onUploadId can be called.
     */
    public InitUploadListener listener2;

    public InitUploadTask(UploadOptions options, InitUploadListener listener) {
        super(options, listener);
        this.listener2 = listener;
    }

    @Override
    public void setHeaders(HttpURLConnection conn) {
        conn.setRequestProperty("Authorization", (String) null);
        conn.setRequestProperty("x-amz-content-sha256", (String) null);
        conn.setRequestProperty("x-amz-date", (String) null);
    }

    @Override
    public void upload() {

        Logger2.info("upload", "initRequest auth start");
        if (!this.listener.canUpload(this)) {
            this.listener.onError(this, 30002);
            return;
        }

        Logger2.info("upload", "initRequest auth finish");
        BufferedInputStream reader = null;

        try {
            if (this.method.equals("POST")) {
                FwLog.c(3, 1, "L-media_upload-T", "id|type", this.taskId, "SS3");
                long begin = SystemClock.elapsedRealtime();
                this.connection = UrlResolver.openConnection(this.url);
                this.connection.setUseCaches(false);
                this.connection.setDoOutput(true);
                this.connection.setDoInput(true);
                this.connection.setRequestMethod(this.method);
                this.connection.setConnectTimeout(120000);
                this.setHeaders(this.connection);
                this.connection.connect();
                final int code = this.connection.getResponseCode();
                final long duration;
                Logger2.info("upload", "upload init finish,responseCode:" + code);
                reader = new BufferedInputStream(this.connection.getInputStream());
                FwLog.c(3, 1, "L-media_upload-R", "id|type|code", new Object[]{this.taskId, "SS3", code});
                duration = SystemClock.elapsedRealtime() - begin;
                final String host = Uri.parse(this.url).getHost();
                // Only 2xx replies are parsed; the statistics thread runs alongside the parsing
                // and logs whatever uploadedBytes holds.
                if (code >= 200 && code < 300) {
                    new Thread(new Runnable() {
                        public void run() {
                            String ip = DnsResolver.resolveIp(host);
                            FwLog.c(-1, 1, "L-media_statistics-S", "id|code|type|size|duration|host|ip", InitUploadTask.this.taskId, code, InitUploadTask.this.getLogType(), InitUploadTask.this.uploadedBytes, duration, host, ip);
                        }
                    }).start();
                    Logger2.info("upload", "initRequest request finish");
                    XmlResponseHandler value = null;
                    InitUploadListener listener2 = this.listener2;
                    SAXParserFactory factory = SAXParserFactory.newInstance();
                    // Disabling external general and parameter entities stops the parser from
                    // loading or expanding outside resources named in the reply.
                    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    SAXParser parser = factory.newSAXParser();
                    // Mode 1 makes the handler capture the text inside UploadId; if that element
                    // is absent, value stays null and null is passed to onUploadId.
                    XmlResponseHandler handler = new XmlResponseHandler(1);
                    parser.parse(reader, handler);
                    value = handler;
                    listener2.onUploadId(value.value);
                } else {
                    Logger2.error("upload", "initRequest responseCode error:" + code);
                    FwLog.c(-1, 1, "L-media_statistics-S", "id|code|type|host", this.taskId, code, "SS3", host);
                    this.listener.onError(this, code);
                }
            }
        } catch (Exception uploadError) {
            // Goes through listener2, the same object as listener, with 30002 for any failure, XML
            // parse errors included.
            this.listener2.onError(this, 30002);
            FwLog.c(2, 1, "L-media-S", "stacks", new Object[]{FwLog.b(uploadError)});
            Logger2.error("upload", "initRequest error", uploadError);
        } finally {
            closeInputStream(reader);
            if (this.connection != null) {
                this.connection.disconnect();
            }

        }

    }

    @Override
    public boolean needsEndBoundary() {
        return false;
    }

    @Override
    public String getBoundary() {
        return "526f6e67436c6f756498";
    }

    @Override
    public String parseResponse(String data) {
        return null;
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
    public String getContentType() {
        return null;
    }
}
