/*
 * Uploads a file in parts of up to 10 MiB through a three-stage request chain that shares one
 * UploadCancelManager queue. sendMedia enqueues an InitUploadTask, and onUploadId then splits the
 * file and enqueues one PartRequest per part. Each part's onResult adds its UploadInfo; the result
 * that brings the count to pendingParts sorts the results and enqueues the final request built
 * from them. canUpload fetches a token and writes the URL for whichever of the three request kinds
 * it receives. Progress runs to 97 from part callbacks, then 98 at the last part and 99 in
 * startTask.
 */
package app.media;

import android.net.Uri;
import android.os.SystemClock;

import filelog.Logger2;
import app.message.expansion.EntryResolver;
import app.message.expansion.ExpansionEntry;
import app.bratelix.NetStats;
import app.party.support.IPartyExportKt;
import http.dispatch.CallEnqueuer;
import http.dispatch.HttpUploadTask;
import http.dispatch.InitUploadListener;
import http.dispatch.InitUploadTask;
import http.dispatch.PartRequest;
import http.dispatch.UploadCancelManager;
import http.dispatch.UploadOptions;
import http.dispatch.UploadRequest;
import io.rong.common.fwlog.FwLog;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;
import io.rong.imlib.filetransfer.FtConst;
import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;
import io.rong.message.MediaMessageContent;
import media.upload.MediaUploader;
import media.upload.ServiceEntry;
import media.upload.UploadInfo;
import upload.UploadToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class MultipartUploadTask extends MediaUploadTask implements InitUploadListener {

    /**
     * Number of parts scheduled by onUploadId; onResult compares the size of parts against it to
     * spot the last result.
     */
    public int pendingParts = 0;
    /**
     * Set from the entry's timestamp in sendMedia and used only, cast to int, in the success
     * statistics.
     */
    public long fileSize;
    public FtConst.MimeType mimeType;
    public long startTime;

    public String remoteKey;

    /**
     * Results reported by finished part requests; they are added and counted under this object's
     * lock.
     */
    public List<UploadInfo> parts = new ArrayList<>();

    /**
     * progress is the running total passed to reportProgress. carryover counts points still to be
     * swallowed because a part that already reported them is being retried.
     */
    public int progress = 0, carryover = 0;
    public UploadCancelManager requestQueue;

    public MultipartUploadTask(ServiceEntry entry, NativeObject nativeUploader, Message message) {
        super(entry, nativeUploader, message);
    }

    @Override
    public void onResult(UploadInfo uploadInfo) {
        boolean lastPart;
        // Adding and counting under one lock means only the result that brings the size up to
        // pendingParts sees lastPart true, so the final request is built once.
        synchronized (this) {
            parts.add(uploadInfo);
            lastPart = pendingParts == parts.size();
        }
        if (lastPart) {
            // 最後のパート
            reportProgress(98);

            Logger2.debug("upload", "auth upload  end start");
            // Results are stored in arrival order; sorting by fileType puts them in ascending
            // order before they are passed to the final request.
            Collections.sort(parts, new MultipartOrderComparator(this));
            HttpUploadTask request = new io.rong.imlib.filetransfer.a_2(compressOptions,this, parts);
            request.context = NativeClient.p;
            request.mimeType = this.uploadTask.mimeType;
            request.method = "POST";
            request.uri = this.uploadTask.filePath;
            request.tag = String.valueOf(this.uploadTask.retryCount);
            request.extra = this.uploadTask.fileName;
            session = request;
            new CallEnqueuer(requestQueue, request).enqueue();
        }
        // Runs for every part result, not only the last, with elapsed time measured from
        // sendMedia.
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        NetStats.InstanceHolder.instance.recordUpload(true, "SS3", session.url, (int) fileSize, (int) elapsed);
    }

    @Override
    public boolean canUpload(HttpUploadTask request) {
        // Each branch signs a different method and query: POST with uploads for the start request,
        // PUT with partNumber and uploadId for a part, and POST with uploadId for the final
        // request. The same query is appended to the URL.
        if (request instanceof InitUploadTask) {
            UploadToken token = fetchUploadToken(this.uploadTask.mimeType.a, this.uploadTask.fileName, "POST", "uploads");
            if (token == null) {
                return false;
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(this.uploadTask.extra);
                sb.append("/");
                sb.append((String) null);
                sb.append("/");
                sb.append(this.uploadTask.fileName);
                sb.append("?uploads");
                String uploadUrl = sb.toString();
                if (!uploadUrl.toLowerCase().startsWith("http")) {
                    uploadUrl = "https://" + uploadUrl;
                }
                request.url = uploadUrl;
                return true;
            }
        } else if (request instanceof PartRequest) {
            PartSpec partSpec = ((PartRequest) request).partSpec;
            UploadToken token = fetchUploadToken(this.uploadTask.mimeType.a, this.uploadTask.fileName, "PUT", "partNumber=" + partSpec.partNumber + "&uploadId=" + partSpec.uploadId);
            if (token == null) {
                return false;
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(this.uploadTask.extra);
                sb.append("/");
                sb.append((String) null);
                sb.append("/");
                sb.append(this.uploadTask.fileName);
                sb.append("?partNumber=");
                sb.append(partSpec.partNumber);
                sb.append("&uploadId=");
                sb.append(partSpec.uploadId);
                String uploadUrl = sb.toString();
                if (!uploadUrl.toLowerCase().startsWith("http")) {
                    uploadUrl = "https://" + uploadUrl;
                }
                request.url = uploadUrl;
                return true;
            }
        } else if (request instanceof io.rong.imlib.filetransfer.a_2) {
            String uploadId = ((io.rong.imlib.filetransfer.a_2) request).o;
            UploadToken token = fetchUploadToken(this.uploadTask.mimeType.a, this.uploadTask.fileName, "POST", "uploadId=" + uploadId);
            if (token == null) {
                return false;
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(this.uploadTask.extra);
                sb.append("/");
                sb.append((String) null);
                sb.append("/");
                sb.append(this.uploadTask.fileName);
                sb.append("?uploadId=");
                sb.append(uploadId);
                String uploadUrl = sb.toString();
                if (!uploadUrl.toLowerCase().startsWith("http")) {
                    uploadUrl = "https://" + uploadUrl;
                }
                request.url = uploadUrl;
                return true;
            }
        }
        return false;
    }

    @Override
    public HttpUploadTask getSession() {
        // There is no single session; requests are built in sendMedia, onUploadId and onResult
        // instead.
        return null;
    }

    @Override
    public void onUploadId(String uploadId) {
        // Throws NullPointerException if that value is null, before any part is scheduled.
        Objects.requireNonNull(NativeClient.o0_2.a);
        Uri filePath = ((FileMessage) this.message.m).e;
        long fileSize = ((FileMessage) this.message.m).h;

        List<PartSpec> parts = new ArrayList<>();
        // The part count is the size in MiB divided by 10 and rounded up. The 96 progress points
        // are split across the parts, with the remainder added one point per part from the first.
        // For 70 MiB there are 7 parts: 96/7 = 13 remainder 5, so five parts get 14 and two get
        // 13, totalling 96.
        int count = (int) Math.ceil(fileSize * 1.0 / 1024 / 1024 / 10);
        int partProgress = 96 / count;
        // This local carryover shadows the field of the same name; only the local copy is used up
        // in the loop below.
        int carryover = 96 % count;

        long position = 0;
        int partNo = 1;
        while (fileSize > 0) {
            PartSpec partSpec;
            int progressRatio;
            if (carryover > 0) {
                progressRatio = partProgress + 1;
                carryover--;
            } else {
                progressRatio = partProgress;
            }
            // Each full part spans 10 MiB from position and the last takes what remains. For
            // example, 25 MiB gives parts 1 to 3 over 0–10, 10–20 and 20–25 MiB.
            if (fileSize > 10 * 1024 * 1024) {
                partSpec = new PartSpec(filePath, uploadId, partNo, position, position + 10 * 1024 * 1024, progressRatio);
                position += 10 * 1024 * 1024;
                fileSize -= 10 * 1024 * 1024;
            } else {
                partSpec = new PartSpec(filePath, uploadId, partNo, position, position + fileSize, progressRatio);
                position += fileSize;
                fileSize = 0;
            }
            partNo++;
            parts.add(partSpec);
        }

        // pendingParts is raised by the full count before any part is enqueued, so an early result
        // cannot match a partial count and trigger the final request too soon.
        synchronized (MultipartUploadTask.this) {
            pendingParts += parts.size();
        }
        for (PartSpec partSpec : parts) {
            if (partSpec != null) {
                PartRequest p;

                p = new PartRequest(compressOptions, MultipartUploadTask.this, partSpec);
                p.context = NativeClient.p;
                p.mimeType = this.uploadTask.mimeType;
                p.method = "PUT";
                p.uri = this.uploadTask.filePath;
                p.tag = String.valueOf(this.uploadTask.retryCount);
                p.extra = this.uploadTask.fileName;

                new CallEnqueuer(requestQueue, p).enqueue();
            }
        }
    }

    @Override
    public void onProgress(int progress) {
        synchronized (this) {
            // With no carryover the points are added; otherwise they pay off carryover first and
            // only the excess is added. Example: with progress 40 and carryover 14, onProgress(10)
            // leaves carryover 4, then onProgress(6) adds 2, giving 42.
            if (carryover == 0) {
                this.progress += progress;
                // Capped at 97 so that 98 and 99 stay reserved for the last part and startTask.
                if (this.progress > 97) {
                    this.progress = 97;
                }
            } else if (carryover >= progress) {
                carryover -= progress;
            } else {
                this.progress += (progress - carryover);
                carryover = 0;
                if (this.progress > 97) {
                    this.progress = 97;
                }
            }
        }
        reportProgress(this.progress);
    }

    @Override
    public void startTask(String token, MediaUploadTask.TaskListener listener) {
        reportProgress(99);
        ExpansionEntry entry = EntryResolver.resolve(NativeClient.p, Uri.parse(this.uploadTask.filePath));
        FwLog.c((short) 3, 1, "L-media_url-T", "id|type", requestId, "SS3");
        if (entry != null) {
            nativeUploader.GetDownloadUrl(this.uploadTask.mimeType.a, this.uploadTask.fileName, entry.getValue(), new NativeObject.TokenListener() {
            }, 3);
        }
    }

    @Override
    public UploadOptions getCompressOptions() {
        return null;
    }

    @Override
    public void onError(HttpUploadTask request, int errorCode) {
        // A request whose retryCount is already above 0 is not retried again. Instead, requests
        // under the tag built from message.d are cancelled and the error goes to the callback.
        if (request.retryCount > 0) {
            // キャンセル
            requestQueue.cancelByTag(String.valueOf(message.d), null);
            if (listener != null) {
                listener.onError(errorCode, config.name);
            }
        } else {
            if (request instanceof PartRequest) {
                synchronized (this) {
                    // The retried part will report its progress again, so its share is added to
                    // carryover to keep the total from counting it twice.
                    carryover += ((PartRequest) request).progressShare;
                }
            }
            request.retryCount++;
            new CallEnqueuer(requestQueue, request).enqueue();
        }
        // Every failure, retried or not, is recorded with -1 for size and time.
        NetStats.InstanceHolder.instance.recordUpload(false, "SS3", request.url, -1, -1);
    }

    @Override
    public void sendMedia(UploadCancelManager requestQueue, ExpansionEntry entry, MediaUploader.UploadCallback callback) {
        startTime = SystemClock.elapsedRealtime();
        fileSize = entry.timestamp;
        this.listener = callback;
        mimeType = IPartyExportKt.mimeTypeOf(entry.getValue());
        // remoteKey is the encoded basePath and subPath followed by the extension of the entry's
        // value; it is passed to the request factory together with the mime type.
        remoteKey = IPartyExportKt.encodeWithTimestamp(basePath, subPath) + IPartyExportKt.extensionOf(entry.getValue());
        {
            // The queue is kept so that retries, parts and the final request are enqueued
            // alongside the start request, and one cancelByTag call reaches them.
            this.requestQueue = requestQueue;
            UploadRequest.UploadRequestFactory.UploadRequestArgs requestArgs = UploadRequest.UploadRequestFactory.create(((MediaMessageContent) this.message.m).g(),
                    remoteKey, mimeType, message.d, config.name);
            uploadTask = new UploadRequest.UploadRequestFactory(requestArgs);
            HttpUploadTask request = new InitUploadTask(compressOptions,this);
            request.context = NativeClient.p;
            request.mimeType = this.uploadTask.mimeType;
            request.method = "POST";
            request.tag = String.valueOf(this.uploadTask.retryCount);
            request.extra = this.uploadTask.fileName;
            request.taskId = this.requestId;
            session = request;
            new CallEnqueuer(requestQueue, request).enqueue();
        }
    }
}
