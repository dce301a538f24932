/*
 * Streams a local file or content URI to an HTTP endpoint as one fixed-length POST or PUT body,
 * wrapped in a subclass-supplied header and an optional closing boundary, then hands the parsed
 * server reply on for follow-up work. upload drives the work in order: listener gate, connection
 * setup, body writing with progress, status check, response reading, then cleanup. Subclasses
 * supply the boundary, content type, header text, extra request headers and response parsing
 * through the abstract hooks. The listener is asked first through canUpload and gets onError on
 * refusal, a bad status or an exception. It is also cast to MediaUploadTask for progress reports
 * and, on success, to start the follow-up task.
 */
package http.dispatch;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import filelog.Logger2;
import app.bratelix.NetStats;
import app.media.MediaUploadTask;
import app.media.SuccessReporter;
import app.message.expansion.UriUtils;
import dns.DnsResolver;
import io.rong.common.fwlog.FwLog;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.filetransfer.FtConst;
import securestore.UrlResolver;
import task.BaseTask;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Objects;

public abstract class HttpUploadTask extends BaseTask {
    /**
     * Only "POST" or "PUT" make upload send anything; any other value skips straight to cleanup,
     * and a null value throws and is reported as an upload error.
     */
    public String method;
    public UploadListener listener;
    public String cancelTag;
    public String uri;
    /**
     * Destination of the request; its host is also used in the failure log, the statistics thread
     * and the upload stats.
     */
    public String url;
    /**
     * Used only when uri is not a file URI.
     */
    public Context context;
    public FtConst.MimeType mimeType;
    /**
     * Kept on the instance so every exit path of upload can disconnect it; it stays null if
     * opening failed before assignment.
     */
    public HttpURLConnection connection;
    public long taskId;
    /**
     * Set to the file length used for Content-Length after a successful upload, excluding header
     * and boundary bytes, and reported in statistics.
     */
    public long uploadedBytes;
    public String extra;
    public int retryCount;
    /**
     * Checked once per buffer in the write loop; once set, writing stops and the connection is
     * released without reading a response or calling onError.
     */
    public boolean cancelled;

    /**
     * options is only null-checked; none of its values are kept. The listener is stored as given
     * and must be non-null by the time upload runs, since upload calls it first.
     */
    public HttpUploadTask(UploadOptions options, UploadListener listener) {
        super(1);
        Objects.requireNonNull(options);
        this.listener = listener;
    }

    /**
     * Logs rather than rethrows an IOException, so cleanup after a failure goes on to close the
     * remaining streams; null is ignored.
     */
    public static void closeInputStream(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                Logger2.error("h", "closeInputStream", e);
            }
        }

    }

    /**
     * Same quiet close as closeInputStream, for output streams.
     */
    public static void closeOutputStream(OutputStream out) {
        if (out != null) {
            try {
                out.close();
            } catch (IOException e) {
                Logger2.error("h", "closeOutputStream", e);
            }
        }

    }

    /**
     * Accepts only 2xx codes: 201 passes, while 302 or 500 fail, are logged with the task id, log
     * type and host, and are reported to onError. A rejected 415 is reported as the
     * unsupported-format core error code, any other rejected code as itself.
     */
    public boolean checkResponse(int responseCode, String host) {

        boolean responseOk = responseCode >= 200 && responseCode < 300 && responseCode != 415;
        if (!responseOk) {
            FwLog.c(-1, 1, "L-media_statistics-S", "id|code|type|host",
                    this.taskId, responseCode, this.getLogType(), host);
            this.listener.onError(this, responseCode == 415 ? IRongCoreEnum.CoreErrorCode.RC_MEDIA_FILE_FORMAT_NOT_SUPPORTED.a : responseCode);
        }

        return responseOk;
    }

    /**
     * Runs the whole request synchronously on the calling thread. Labeled blocks send each outcome
     * (cancel, rejected status, success, exception, method not POST or PUT) to its own
     * close-and-disconnect sequence, so the four streams and the connection are released on every
     * path.
     */
    public void upload() {

        HttpURLConnection uploadingConnection;
        BufferedInputStream reader;
        DataOutputStream writer;
        ByteArrayOutputStream fileBuffer;
        FileInputStream fileReader;
        // Refusal by the listener is reported with the same 30002 code used for I/O failures, and
        // nothing is opened.
        if (!this.listener.canUpload(this)) {
            this.listener.onError(this, 30002);
            return;
        }
        reader = null;
        writer = null;
        fileBuffer = null;
        fileReader = null;

        closeAfterCancel:
        {
            closeAfterRejected:
            {
                closeAfterSuccess:
                {
                    Exception ex;
                    handleError:
                    {
                        try {
                            if (this.method.equals("POST") || this.method.equals("PUT")) {
                                FwLog.c(3, 1, "L-media_upload-T", "id|type",
                                        this.taskId, this.getLogType());
                                // Start time for the duration reported after success;
                                // elapsedRealtime is not affected by wall-clock changes.
                                long begin = SystemClock.elapsedRealtime();
                                this.connection = UrlResolver.openConnection(this.url);

                                Uri contentUri = Uri.parse(this.uri);
                                if (UriUtils.isFileUri(contentUri)) {
                                    // strip the "file://" scheme
                                    fileReader = new FileInputStream(new File(this.uri.substring(7)));
                                } else {
                                    // The cast throws if the resolver returns a stream that is not
                                    // a FileInputStream; that lands in the shared error path with
                                    // 30002.
                                    fileReader = (FileInputStream) this.context.getContentResolver().openInputStream(Uri.parse(this.uri));
                                }

                                String endBoundary;
                                int totalLength;
                                String headers;
                                int fileSize;
                                try {
                                    this.connection.setUseCaches(false);
                                    this.connection.setDoOutput(true);
                                    this.connection.setDoInput(true);
                                    this.connection.setRequestMethod(this.method);
                                    // Only the connect timeout is set here; reads keep whatever
                                    // timeout the connection already has.
                                    this.connection.setConnectTimeout(120000);
                                    this.connection.setRequestProperty("Connection", "close");
                                    // The closing delimiter is CRLF, two dashes, the boundary and
                                    // two dashes; subclasses that return false from
                                    // needsEndBoundary send nothing after the file bytes.
                                    endBoundary = "\r\n--" + this.getBoundary() + "--";
                                    if (!this.needsEndBoundary()) {
                                        endBoundary = "";
                                    }

                                    // Subclass headers are applied first, so the Charset and
                                    // Content-Type set next replace any the subclass set under
                                    // those names.
                                    this.setHeaders(this.connection);
                                    this.connection.setRequestProperty("Charset", "UTF-8");
                                    this.connection.setRequestProperty("Content-Type", this.getContentType());
                                    headers = this.getHeader();
                                    // available() is taken as the file length and drives
                                    // Content-Length, so the bytes the read loop later writes have
                                    // to add up to it for fixed-length streaming to finish.
                                    totalLength = fileReader.available();
                                    if (totalLength < 0) {
                                        this.listener.onError(this, 31002);
                                    }

                                    // Header and boundary are counted in chars and written with
                                    // writeBytes, which emits one byte per char, so the sum equals
                                    // the bytes sent. Example: a 100-char header, a 5000-byte file
                                    // and a 40-char boundary give Content-Length 5140.
                                    fileSize = headers.length() + totalLength + endBoundary.length();
                                    this.connection.setRequestProperty("Content-Length", fileSize + "");
                                    // Fixed-length streaming sends the body without buffering it
                                    // all in memory, and requires the total written to equal
                                    // fileSize.
                                    this.connection.setFixedLengthStreamingMode(fileSize);
                                    this.connection.connect();
                                    writer = new DataOutputStream(this.connection.getOutputStream());
                                } catch (Exception setupError) {
                                    ex = setupError;
                                    break handleError;
                                }

                                // Reused here to mean the body was fully written; it stays false
                                // when the loop breaks for cancellation.
                                boolean responseOk = false;
                                writeBody:
                                {
                                    writer.writeBytes(headers);
                                    int totalWriteLen = headers.length();
                                    // Bytes since the last explicit flush; it starts at the header
                                    // length, so the header counts toward the first flush.
                                    int exceedSize = headers.length();
                                    // Starting at 1 makes the first report 1, and later reports
                                    // fire only when the whole percentage rises.
                                    int progress = 1;
                                    ((MediaUploadTask) this.listener).reportProgress(progress);
                                    byte[] buffer = new byte[65536];

                                    int bytesRead;
                                    // Each read of up to 64 KB is written, then progress is
                                    // recomputed against fileSize, which includes header and
                                    // boundary, so the loop stays below 100 and the final 100 is
                                    // reported after the boundary.
                                    while ((bytesRead = fileReader.read(buffer)) != -1) {
                                        if (this.cancelled) {
                                            Logger2.info("h", "upload cancel,tag is:" + this.cancelTag);
                                            break writeBody;
                                        }

                                        writer.write(buffer, 0, bytesRead);
                                        totalWriteLen += bytesRead;
                                        exceedSize += bytesRead;
                                        // Computed in long because 100 * totalWriteLen overflows
                                        // int once more than about 21 MB is written. Example:
                                        // fileSize 5140, after the 100-byte header and 2560 file
                                        // bytes, gives 100 * 2660 / 5140 = 51.
                                        int writePercentage = (int) (100L * (long) totalWriteLen / (long) fileSize);
                                        if (writePercentage > progress) {
                                            progress = writePercentage;
                                            ((MediaUploadTask) this.listener).reportProgress(writePercentage);
                                        }

                                        // Flushes after each 2097152 bytes (2 MB) written since
                                        // the last flush.
                                        if (exceedSize > 2097152) {
                                            writer.flush();
                                            exceedSize = 0;
                                        }
                                    }

                                    writer.writeBytes(endBoundary);
                                    progress = 100;
                                    ((MediaUploadTask) this.listener).reportProgress(progress);
                                    writer.flush();
                                    responseOk = true;
                                }
                                // A cancelled upload skips the response and all listener callbacks
                                // and only releases resources.
                                if (!responseOk) {
                                    break closeAfterCancel;
                                }

                                // Blocks until the server replies after the body has been sent.
                                int responseCode = this.connection.getResponseCode();
                                String host = Uri.parse(this.url).getHost();
                                responseOk = this.checkResponse(responseCode, host);
                                // checkResponse has already called onError for a non-2xx code, so
                                // this path only cleans up.
                                if (!responseOk) {
                                    break closeAfterRejected;
                                }

                                // The whole reply is buffered byte by byte in memory; toString
                                // later decodes it with the platform default charset.
                                reader = new BufferedInputStream(this.connection.getInputStream());
                                fileBuffer = new ByteArrayOutputStream(1024);

                                int c;
                                while ((c = reader.read()) != -1) {
                                    fileBuffer.write(c);
                                }

                                FwLog.c(3, 1, "L-media_upload-R", "id|type|code", this.taskId, this.getLogType(), responseCode);
                                long duration = SystemClock.elapsedRealtime() - begin;
                                this.uploadedBytes = (long) totalLength;
                                (new Thread(new Runnable() {
                                    public void run() {

                                        String ip = DnsResolver.resolveIp(host);
                                        FwLog.c(-1, 1, "L-media_statistics-S", "id|code|type|size|duration|host|ip",
                                                new Object[]{HttpUploadTask.this.taskId, responseCode, HttpUploadTask.this.getLogType(), HttpUploadTask.this.uploadedBytes, duration, host, ip});

                                    }
                                })).start();

                                // The subclass turns the raw reply into a result string, which the
                                // listener, as a MediaUploadTask, uses to start its follow-up task
                                // together with a SuccessReporter.
                                String result = this.parseResponse(fileBuffer.toString());
                                MediaUploadTask task = (MediaUploadTask) this.listener;
                                task.startTask(result, new SuccessReporter(task, result));
                                // The uploaded size and duration are narrowed to int for the stats
                                // call.
                                NetStats.InstanceHolder.instance.recordUpload(responseCode >= 200 && responseCode < 300, this.getLogType(), host, (int) this.uploadedBytes, (int) duration);
                                break closeAfterSuccess;
                            }

                            // Reached only when method is neither POST nor PUT; nothing was opened
                            // in this run, so the closes mostly see nulls.
                            closeOutputStream(fileBuffer);
                            closeInputStream(reader);
                            closeOutputStream(writer);
                            closeInputStream(fileReader);
                            if (this.connection != null) {
                                this.connection.disconnect();
                            }

                            return;
                        } catch (Exception uploadError) {
                            ex = uploadError;
                        } catch (Throwable t) {
                            closeOutputStream(fileBuffer);
                            closeInputStream(reader);
                            closeOutputStream(writer);
                            closeInputStream(fileReader);
                            if (this.connection != null) {
                                this.connection.disconnect();
                            }

                            throw t;
                        }
                    }

                    // Shared error path for setup and transfer exceptions: it reports 30002, logs
                    // the stack, records a failed upload with -1 size and duration, and releases
                    // resources in finally even if one of these steps throws.
                    try {
                        this.listener.onError(this, 30002);
                        FwLog.c(2, 1, "L-media-S", "stacks", new Object[]{FwLog.b(ex)});
                        NetStats.InstanceHolder.instance.recordUpload(false, this.getLogType(), Uri.parse(this.url).getHost(), -1, -1);
                    } finally {
                        closeOutputStream(fileBuffer);
                        closeInputStream(reader);
                        closeOutputStream(writer);
                        closeInputStream(fileReader);
                        uploadingConnection = this.connection;
                        if (uploadingConnection != null) {
                            uploadingConnection.disconnect();
                        }

                    }

                    return;
                }

                // Cleanup after a successful upload.
                closeOutputStream(fileBuffer);
                closeInputStream(reader);
                closeOutputStream(writer);
                closeInputStream(fileReader);
                if (this.connection != null) {
                    this.connection.disconnect();
                }

                return;
            }

            // Cleanup after checkResponse rejected the status code.
            closeOutputStream(fileBuffer);
            closeInputStream(reader);
            closeOutputStream(writer);
            closeInputStream(fileReader);
            uploadingConnection = this.connection;
            if (uploadingConnection == null) {
                return;
            }

            uploadingConnection.disconnect();
            return;
        }

        // Cleanup after cancellation, reached without any listener callback.
        closeOutputStream(fileBuffer);
        closeInputStream(reader);
        closeOutputStream(writer);
        closeInputStream(fileReader);
        uploadingConnection = this.connection;
        if (uploadingConnection == null) {
            return;
        }

        uploadingConnection.disconnect();
    }

    /**
     * Used by upload only for the closing delimiter; the header text and content type come from
     * their own hooks.
     */
    public abstract String getBoundary();

    public abstract String getContentType();

    /**
     * Tag passed to every log and stats call for this task.
     */
    public abstract String getLogType();

    /**
     * Written before the file bytes; its char count goes into Content-Length, so it should hold
     * only single-byte characters.
     */
    public abstract String getHeader();

    /**
     * When false, the closing delimiter is replaced by an empty string and adds nothing to
     * Content-Length.
     */
    public abstract boolean needsEndBoundary();

    /**
     * Receives the whole reply body as a string; its return goes to the listener's follow-up task.
     */
    public abstract String parseResponse(String content);

    /**
     * Called before Charset and Content-Type are set, so those two override anything set here.
     */
    public abstract void setHeaders(HttpURLConnection connection);
}
