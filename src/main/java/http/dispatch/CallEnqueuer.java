/*
 * Queues an upload call under its tag and runs it on a lazily created thread pool shared through
 * the dispatcher. All reads and writes of the dispatcher's tag queues and executor happen while
 * holding the dispatcher's monitor. Each AsyncCall stays in its tag's deque from enqueue until its
 * upload finishes, so the deque lists the calls that are still pending for a tag, and cancel
 * relies on the future stored at submission.
 */
package http.dispatch;

import android.os.SystemClock;

import app.media.MediaUploadTask;
import io.rong.common.fwlog.FwLog;
import app.party.support.IPartyExportKt;
import media.upload.MediaUploader.UploadCallback;
import media.upload.MediaUploader.UploadState;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CallEnqueuer {
    public final HttpUploadTask call;
    public final UploadCancelManager dispatcher;

    public CallEnqueuer(UploadCancelManager dispatcher, HttpUploadTask call) {
        this.call = call;
        this.dispatcher = dispatcher;
    }

    /**
     * The AsyncCall is added to its tag queue before it is submitted, so its run can always find
     * and remove it.
     */
    public void enqueue() {
        AsyncCall asyncCall = new AsyncCall();
        synchronized (dispatcher) {
            String tag = call.tag;
            if (dispatcher.tagQueues.containsKey(tag)) {
                Deque<AsyncCall> tagQueue = dispatcher.tagQueues.get(tag);
                tagQueue.add(asyncCall);
            } else {
                Deque<AsyncCall> tagQueue = new ArrayDeque<>();
                tagQueue.add(asyncCall);
                dispatcher.tagQueues.put(tag.toString(), tagQueue);
            }
            ExecutorService executor;
            // Java monitors are reentrant, so taking the dispatcher lock again here does not
            // block.
            synchronized (dispatcher) {
                if (dispatcher.executor == null) {
                    // A fixed pool of four threads with an unbounded queue: a fifth concurrent
                    // upload waits in the queue instead of creating a thread, and core threads do
                    // not time out after the 60 seconds.
                    this.dispatcher.executor = new ThreadPoolExecutor(4, 4, 60,
                            TimeUnit.SECONDS,
                            new LinkedBlockingQueue<Runnable>(),
                            new DispatcherThreadFactory(dispatcher));
                }
                executor = dispatcher.executor;
            }
            // The future is stored while the lock is still held, so code that reads it under the
            // same lock sees it set.
            asyncCall.future = executor.submit(asyncCall);
        }
    }

    /*
     * Runs the upload and removes itself from its tag queue afterwards.
     */
    public class AsyncCall implements Runnable {
        public Future future;

        /**
         * Marks the call cancelled and cancels the future without interrupting, so an upload
         * already running is not interrupted.
         */
        public void cancel() {
            call.cancelled = true;
            future.cancel(false);
            MediaUploadTask uploadTask = (MediaUploadTask) call.listener;
            UploadCallback uploadCallback = uploadTask.listener;
            if (uploadCallback != null) {
                // Log the user stop and drop the pending upload
                String fileUri = uploadTask.uploadTask.filePath;
                UploadState state = (UploadState) uploadCallback;
                // Elapsed time since the upload began, in milliseconds of the monotonic clock,
                // logged as the duration.
                long duration = SystemClock.elapsedRealtime() - state.startTime;
                // The value in the size slot is state.media.timestamp divided by 1024; the
                // user-stop flag is logged as true and the code as 0.
                FwLog.c(4, 1, "L-media-S", "type|media_type|user_stop|size|fileUri|duration|code", "upload",
                        IPartyExportKt.mimeTypeOf(state.media.getValue()), Boolean.TRUE, state.media.timestamp / 1024L,
                        fileUri, duration, 0);
                state.listener.onStopped(state.request.d);
                // Boxing selects the remove(Object) overload, so the request is removed by value
                // and never read as a list index.
                state.uploader.pendingUploads.remove(Integer.valueOf(state.request.d));
            }
        }

        @Override
        public void run() {
            // The upload runs outside the lock so other enqueues and completions are not held up
            // while it works.
            call.upload();
            synchronized (dispatcher) {
                String tag = call.tag;
                if (dispatcher.tagQueues.containsKey(tag)) {
                    Deque<AsyncCall> tagQueue = dispatcher.tagQueues.get(tag);
                    tagQueue.remove(this);
                    // Dropping an empty deque keeps the map holding only tags that still have
                    // pending calls, so the next enqueue for that tag creates a fresh one.
                    if (tagQueue.isEmpty()) {
                        dispatcher.tagQueues.remove(tag);
                    }
                }
            }
        }
    }
}
