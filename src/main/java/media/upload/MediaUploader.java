/*
 * Uploads one message's media by trying a list of upload tasks in turn through the inherited
 * transport. Each uploadMedia call takes the first task off the list and sends it with an
 * UploadState callback. Progress and success go straight to the caller. An error either starts the
 * next task by calling uploadMedia again or, for file-level errors or when no task is left, logs
 * the failure, reports a mapped code to the caller and removes the message from pendingUploads.
 */
package media.upload;

import android.os.SystemClock;

import app.media.MediaUploadTask;
import app.message.expansion.ExpansionEntry;
import app.party.support.IPartyExportKt;

import io.rong.common.fwlog.FwLog;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.NativeClient;
import io.rong.imlib.model.Message;

import java.util.Hashtable;
import java.util.List;

import logging.LogUtils;

public class MediaUploader extends BaseUploader {

  /**
   * Keyed by the message's d field; the error path removes the entry when it reports a final
   * failure.
   */
  public Hashtable<Integer, Integer> pendingUploads = new Hashtable<>();
  public static final int SUCCESS_CODE = 0;

  public interface UploadCallback {
    /**
     * error类型
     * @param code
     */
    void onError(int code, String imageLocalPath);

    void onSuccess(String fileUrl);

    void onProgress(int progress);
  }

  /**
   * One upload's callback (uploadMedia) with what it was started with: its start time, file entry, message,
   * the caller's callback and the uploader. A stop (CallEnqueuer.AsyncCall.cancel) reads them; progress and
   * success go on to the caller.
   */
  public abstract static class UploadState implements UploadCallback {
    public final long startTime;
    public final ExpansionEntry media;
    public final Message request;
    public final NativeClient.l0_2<String> listener;
    public final MediaUploader uploader;

    public UploadState(long startTime, ExpansionEntry media, Message request, NativeClient.l0_2<String> listener, MediaUploader uploader) {
      this.startTime = startTime;
      this.media = media;
      this.request = request;
      this.listener = listener;
      this.uploader = uploader;
    }

    @Override
    public void onSuccess(String fileUrl) {
      listener.onSuccess(fileUrl);
    }

    @Override
    public void onProgress(int progress) {
      listener.onProgress(progress);
    }
  }

  private MediaUploader() {
  }

  public static class SingletonHolder {
    public static final MediaUploader INSTANCE = new MediaUploader();
  }

  /**
   * A null or empty task list returns at once, and the callback is never called.
   */
  public final void uploadMedia(List<MediaUploadTask> tasks, ExpansionEntry context, Message message, NativeClient.l0_2<String> callback) {
    if (tasks == null || tasks.size() == 0) return;

    final long startTime = SystemClock.elapsedRealtime();
    // Removes from the caller's own list, so after a retry chain that list no longer holds the
    // tasks already tried.
    MediaUploadTask currentMediaTask = tasks.remove(0);
    currentMediaTask.sendMedia(transport, context, new UploadState(startTime, context, message, callback, this) {
      @Override
      public void onError(int code, String sImageLocalPath) {

        if (code == IRongCoreEnum.CoreErrorCode.RC_VIDEO_COMPRESS_FAILED.a//压缩失败
            || code == IRongCoreEnum.CoreErrorCode.RC_MESSAGE_NULL_EXCEPTION.a//文件为空
            || code == IRongCoreEnum.CoreErrorCode.RC_MEDIA_FILE_FORMAT_NOT_SUPPORTED.a) {//媒体文件格式不支持
          //由于文件压缩失败、为空或格式不支持引起的失败，不再重新发送
        } else if (tasks != null && !tasks.isEmpty()) {
          // 其他错误且还有剩余任务时，用下一个任务重新上传
          uploadMedia(tasks, context, message, callback);
          // Returning here leaves reporting to the next attempt's callback, so this attempt
          // reports nothing to the caller.
          return;
        }

        // Each retry takes a fresh start time in uploadMedia, so this is the duration of the last
        // attempt only, not of the whole chain.
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        FwLog.c(1, 1, "L-media-S", "type|media_type|user_stop|size|fileUri|duration|code", "upload",
            IPartyExportKt.mimeTypeOf(context.getValue()), Boolean.FALSE, context.timestamp / 1024L,
            sImageLocalPath, elapsed, code);

        LogUtils.logWithCode("uploadMedia onError code =", code, "d");
        int errCode;
        // File-level codes pass through unchanged; any other code, such as a network error on the
        // last remaining task, is reported as RC_FILE_UPLOAD_FAILED.
        if (code == IRongCoreEnum.CoreErrorCode.RC_VIDEO_COMPRESS_FAILED.a
            || code == IRongCoreEnum.CoreErrorCode.RC_MESSAGE_NULL_EXCEPTION.a
            || code == IRongCoreEnum.CoreErrorCode.RC_MEDIA_FILE_FORMAT_NOT_SUPPORTED.a) {
          errCode = code;
        } else {
          errCode = IRongCoreEnum.CoreErrorCode.RC_FILE_UPLOAD_FAILED.a;
        }
        callback.d(errCode);
        pendingUploads.remove(message.d);
      }
    });

  }
}
