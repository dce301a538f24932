/*
 * Uploads a video in parts while it is still being compressed. sendMedia enqueues an
 * InitUploadTask, and onUploadId starts compressing to a file named after the upload id. From the
 * compression callbacks it enqueues parts of the growing output through uploadPart and adds the
 * remaining parts on completion. onResult enqueues the final request, built from the sorted
 * results, only once compression has ended and every counted part has reported. Compression
 * supplies the first 40 progress points and parts the rest up to a cap of 97; 98 and 99 then mark
 * the last part and startTask.
 */
package app.media;

import android.net.Uri;
import android.os.SystemClock;

import filelog.Logger2;
import app.message.expansion.EntryResolver;
import app.message.expansion.ExpansionEntry;
import app.message.expansion.StoragePaths;
import app.bratelix.NetStats;
import app.party.support.IPartyExportKt;
import compress.CompressSize;
import composer.VideoComposer;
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
import io.rong.message.MediaMessageContent;
import io.rong.message.SightMessage;
import media.upload.MediaUploader;
import media.upload.ServiceEntry;
import media.upload.UploadInfo;
import upload.UploadToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoUploadTask extends MediaUploadTask implements InitUploadListener {
    public static final int LOG_FLAG;
    public int pendingParts = 0;
    public FtConst.MimeType mimeType;

    public String remoteKey;
    /**
     * Set false when onUploadId starts compression and back to true when compression completes or
     * fails; onResult will not finish the upload while it is false.
     */
    public boolean compressionEnded = true;
    /**
     * Error code from a part that failed its retry during compression, held until onCompleted
     * reports it; 0 means none.
     */
    public int compressError = 0;

    public List<UploadInfo> parts = new ArrayList<>();

    /**
     * progress is the total reported so far; carryover holds points to swallow after a part retry,
     * as in onProgress.
     */
    public int progress = 0, carryover = 0;
    private long startTime;
    public UploadCancelManager requestQueue;

    static {
        LOG_FLAG = 0;
    }

    public VideoUploadTask(ServiceEntry entry, NativeObject nativeUploader, Message message) {
        super(entry, nativeUploader, message);
    }

    /**
     * Counts the part before enqueueing it, so onResult never sees every pending part done while
     * this one is in flight. The lock is reentrant, so calls made while onCompleted holds it do
     * not block. uploadTask is rebuilt each time before its fields are copied onto the
     * PartRequest.
     */
    public static void uploadPart(final VideoUploadTask task, final PartSpec partSpec) {
        synchronized (task) {
            task.pendingParts += 1;
        }
        UploadRequest.UploadRequestFactory.UploadRequestArgs requestArgs = UploadRequest.UploadRequestFactory.create(((MediaMessageContent) task.message.m).g(),
                task.remoteKey, task.mimeType, task.message.d, task.config.name);
        task.uploadTask = new UploadRequest.UploadRequestFactory(requestArgs);
        PartRequest p = new PartRequest(task.compressOptions, task, partSpec);
        p.context = NativeClient.p;
        p.mimeType = task.uploadTask.mimeType;
        p.method = "PUT";
        p.uri = task.uploadTask.filePath;
        p.tag = String.valueOf(task.uploadTask.retryCount);
        p.extra = task.uploadTask.fileName;
        p.taskId = task.requestId;
        new CallEnqueuer(task.requestQueue, p).enqueue();
    }

    @Override
    public boolean canUpload(HttpUploadTask request) {
        // Uses the same three-way signing as the multipart task: the start, part and final
        // requests each get their own method and query, which is appended unchanged to the URL.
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
        // Requests are created in sendMedia, uploadPart and onResult; there is no single session.
        return null;
    }

    @Override
    public void onUploadId(String uploadId) {
        // Set before compression starts so that no part result can complete the upload before the
        // final parts are known.
        compressionEnded = false;
        String source = ((MediaMessageContent) message.m).g().toString();
        try {
            CompressSize size = computeTargetSize(NativeClient.p, source);
            // Output goes to the directory returned for video and is named with the upload id; the
            // splitter reads the same path.
            String output = StoragePaths.getDirectory(NativeClient.p, "video") + File.separator + "RONGCLOUD_" + uploadId + ".mp4";
            VideoSplitter splitter = new VideoSplitter(Uri.parse(output), uploadId);

            Logger2.debug("upload", "compress start");
            compressVideo(NativeClient.p, source, output, size, new VideoComposer.Listener() {
                // 圧縮で報告済みのprogress (0~40)
                public int reported = 0;

                @Override
                public void onProgress(double progress) {
                    // Once a part has failed its retry, compression progress and early splitting
                    // stop.
                    if (compressError != 0) {
                        return;
                    }

                    int p = (int) (progress * 100);
                    // Compression is scaled to 40 points. At 50% the target is 20, so if 12 were
                    // already reported, the difference of 8 is passed to onProgress.
                    if (reported < p * 4 / 10) {
                        int v = p * 4 / 10;
                        VideoUploadTask.this.onProgress(v - reported);
                        reported = v;
                    }

                    // 圧縮中に出力ファイルが十分大きくなったら先にパートをアップロードする
                    PartSpec partSpec = null;
                    // Checks at 33% and 66% upload the front of the output early when it exceeds
                    // 10 MiB, or 15 MiB when splitOffset is non-zero. The share passed is half the
                    // percentage, so 33 gives 16.
                    if (p >= 33 && !splitter.firstCheckDone) {
                        splitter.firstCheckDone = true;
                        long length = new File(splitter.outputUri.toString()).length();
                        if (length > 10485760L) {
                            partSpec = splitter.splitPart(length, p * 5 / 10);
                        }
                    } else if (p >= 66 && !splitter.secondCheckDone) {
                        splitter.secondCheckDone = true;
                        long length = new File(splitter.outputUri.toString()).length();
                        long offset = splitter.splitOffset;
                        if (offset == 0L && length > 10485760L) {
                            partSpec = splitter.splitPart(length, p * 5 / 10);
                        } else if (offset != 0L && length > 15728640L) {
                            partSpec = splitter.splitNextPart(length, p * 5 / 10);
                        }
                    }
                    // Parts split here are counted and enqueued before compression finishes.
                    if (partSpec != null) {
                        uploadPart(VideoUploadTask.this, partSpec);
                    }
                }

                @Override
                public void onCompleted() {
                    Logger2.debug("upload", "compress completed");
                    // Held until the final parts are counted, so no part result completes the upload early.
                    synchronized (VideoUploadTask.this) {
                        compressionEnded = true;
                        String fileUri = String.format("file://%s", output);
                        // Writes the compressed file's Uri into the sight message content and,
                        // when that Uri resolves, the entry's timestamp as well.
                        if (message.m instanceof SightMessage) {
                            Uri uri = Uri.parse(fileUri);
                            ExpansionEntry entry = EntryResolver.resolve(NativeClient.p, uri);
                            ((SightMessage) message.m).e = uri;
                            if (entry != null) {
                                ((SightMessage) message.m).j = entry.timestamp;
                            }
                        }
                        // A part that failed its retry during compression is reported now, and no
                        // further parts are scheduled.
                        if (compressError != 0) {
                            listener.onError(compressError, config.name);
                            return;
                        }

                        // Tops compression up to its full 40 points when the last callback stopped
                        // short; for example, 36 reported adds 4.
                        if (reported < 40) {
                            VideoUploadTask.this.onProgress(40 - reported);
                            reported = 40;
                        }

                        List<PartSpec> parts = new ArrayList<>();
                        long length = new File(splitter.outputUri.toString()).length();
                        // With splitOffset still 0, the whole file becomes part 1 worth 55 points,
                        // so 40 plus 55 gives 95, below the cap of 97. Otherwise the rest is split
                        // with share 50, and part 1 covering the first 5 MiB is added with share
                        // 5.
                        if (splitter.splitOffset == 0L) {
                            parts.add(new PartSpec(splitter.outputUri, splitter.uploadId, 1, 0L, length, 55));
                        } else {
                            parts.add(splitter.splitNextPart(length, 50));
                            parts.add(new PartSpec(splitter.outputUri, splitter.uploadId, 1, 0L, 5242880L, 5));
                        }
                        for (PartSpec partSpec : parts) {
                            if (partSpec != null) {
                                uploadPart(VideoUploadTask.this, partSpec);
                            }
                        }
                    }
                }

                @Override
                public void onCurrentWrittenVideoTime(long progress) {

                }

                @Override
                public void onFailed(Exception ex) {
                    // Marks compression as ended so that a later part failure is reported directly
                    // rather than stored.
                    compressionEnded = true;
                    Logger2.error("l", "compress video error", ex);
                    // This and the catch below both report the same code, with the source path
                    // rather than config.name.
                    listener.onError(34012, source);
                }
            });
        } catch (Exception ex) {
            // Covers failures thrown while computing the size, building paths or starting
            // compression.
            compressionEnded = true;
            Logger2.error("l", "compress video error", ex);
            listener.onError(34012, source);
        }
    }

    /**
     * Synchronized, so it cannot interleave with onCompleted's locked block or with the
     * pendingParts increment in uploadPart.
     */
    @Override
    public synchronized void onResult(UploadInfo uploadInfo) {
        parts.add(uploadInfo);
        // Both conditions are needed: parts uploaded early during compression can all finish
        // before the final parts exist, which alone would make the counts equal.
        if (compressionEnded && pendingParts == parts.size()) {
            // 最後のパート
            reportProgress(98);
            Logger2.debug("upload", "auth upload  end start");
            {
                UploadRequest.UploadRequestFactory.UploadRequestArgs requestArgs = UploadRequest.UploadRequestFactory.create(((MediaMessageContent) this.message.m).g(),
                        remoteKey, mimeType, message.d, config.name);
                uploadTask = new UploadRequest.UploadRequestFactory(requestArgs);
                // Results are sorted by fileType before being passed to the final request.
                Collections.sort(parts, new VideoPartOrderComparator(this));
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
        }
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        // Every result is logged as a success with size 0 and the URL of the current session.
        NetStats.InstanceHolder.instance.recordUpload(true, "SS3", session.url, 0, (int) elapsed);
    }

    @Override
    public void onError(HttpUploadTask request, int errorCode) {
        // A request whose retryCount is above 0 is not retried; instead, requests under the tag
        // built from message.d are cancelled. During compression the error is stored for
        // onCompleted; otherwise it goes to the callback straight away.
        if (request.retryCount > 0) {
            // キャンセル
            requestQueue.cancelByTag(String.valueOf(message.d), null);
            if (compressionEnded) {
                if (listener != null) {
                    listener.onError(errorCode, config.name);
                }
                compressError = 0;
            } else {
                compressError = errorCode;
            }
        } else {
            if (request instanceof PartRequest) {
                synchronized (this) {
                    // The retried part will report progress again, so its share becomes carryover
                    // to avoid counting it twice.
                    carryover += ((PartRequest) request).progressShare;
                }
            }
            request.retryCount++;
            new CallEnqueuer(requestQueue, request).enqueue();
        }
        NetStats.InstanceHolder.instance.recordUpload(false, "SS3", request.url, -1, -1);
    }

    @Override
    public void onProgress(int progress) {
        synchronized (this) {
            // Points first pay off carryover and only the excess is added. With progress 50 and
            // carryover 16, onProgress(20) gives carryover 0 and progress 54, and the total never
            // exceeds 97.
            if (carryover == 0) {
                this.progress += progress;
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
        // 99 marks the stage after the final request; progress callbacks stop at 97.
        reportProgress(99);
        ExpansionEntry entry = EntryResolver.resolve(NativeClient.p, Uri.parse(this.uploadTask.filePath));
        FwLog.c((short) 3, 1, "L-media_url-T", "id|type", requestId, "SS3");
        // No URL request is made when the file path does not resolve.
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
    public void sendMedia(UploadCancelManager requestQueue, ExpansionEntry entry, MediaUploader.UploadCallback callback) {
        // Unlike the multipart task, no file size is stored here; success statistics record 0.
        this.listener = callback;
        startTime = SystemClock.elapsedRealtime();
        mimeType = IPartyExportKt.mimeTypeOf(entry.getValue());
        remoteKey = IPartyExportKt.encodeWithTimestamp(basePath, subPath) + IPartyExportKt.extensionOf(entry.getValue());
        {
            // Stored so that uploadPart, retries and the final request share this queue and one
            // cancelByTag call reaches them all.
            this.requestQueue = requestQueue;
            UploadRequest.UploadRequestFactory.UploadRequestArgs requestArgs = UploadRequest.UploadRequestFactory.create(((MediaMessageContent) this.message.m).g(),
                    remoteKey, mimeType, message.d, config.name);
            uploadTask = new UploadRequest.UploadRequestFactory(requestArgs);
            HttpUploadTask request = new InitUploadTask(compressOptions,this);
            request.context = NativeClient.p;
            request.mimeType = this.uploadTask.mimeType;
            request.method = "POST";
            request.uri = this.uploadTask.filePath;
            request.tag = String.valueOf(this.uploadTask.retryCount);
            request.extra = this.uploadTask.fileName;
            request.taskId = this.requestId;
            // session starts as the start request; onResult swaps in the final request.
            session = request;
            new CallEnqueuer(requestQueue, request).enqueue();
        }
    }

}
