/*
 * Prepares a message's media file and uploads it. sendMedia either uploads directly on a
 * background executor or, for a sight video that needs it, first compresses it. Compression works
 * in steps: computeTargetSize reads the source metadata to pick a 16-aligned size within
 * configured limits, then compressVideo runs a VideoComposer on the executor. When that finishes,
 * the compressed file's URI is stored in the SightMessage before the upload starts. startUpload
 * builds an UploadRequest, stores it on the task, and enqueues the session supplied by the
 * subclass. Results reach the caller through the listener field, which sendMedia sets and which
 * onError, reportProgress and SuccessReporter read.
 */
package app.media;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaCodec;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.opengl.EGL14;
import android.os.Build;
import android.security.NetworkSecurityPolicy;
import android.util.Log;
import android.util.Size;

import com.daasuu.mp4compose.FillMode;
import com.daasuu.mp4compose.Rotation;
import com.daasuu.mp4compose.VideoFormatMimeType;

import io.rong.common.fwlog.FwLog;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;
import io.rong.imlib.filetransfer.FtConst;
import io.rong.imlib.model.Message;
import io.rong.message.MediaMessageContent;
import io.rong.message.SightMessage;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import composelog.ComposeLogger;
import composer.EngineListener;
import composer.VideoComposer;
import composer.VideoEngine;
import compress.CompressSize;
import http.dispatch.CallEnqueuer;
import http.dispatch.HttpUploadTask;
import http.dispatch.UploadCancelManager;
import http.dispatch.UploadListener;
import http.dispatch.UploadOptions;
import http.dispatch.UploadRequest;
import app.message.expansion.ExpansionEntry;
import app.message.expansion.EntryResolver;
import app.message.expansion.StoragePaths;
import app.message.expansion.UriUtils;
import filelog.Logger2;
import app.party.support.IPartyExportKt;
import securestore.ExecutorHolder;
import shader.ShaderPair;
import media.upload.MediaUploader;
import media.upload.ServiceEntry;
import upload.UploadToken;

public abstract class MediaUploadTask implements UploadListener, MediaTaskHost {
   public static final int DEFAULT_VALUE;
   public ServiceEntry config;
   public HttpUploadTask session;
   /**
    * Caller callback set by sendMedia; every notifier checks it for null, so events before
    * sendMedia are dropped.
    */
   public MediaUploader.UploadCallback listener;
   public String basePath;
   public String subPath;
   /**
    * Only used as the id in the token-request log line.
    */
   public long requestId;
   /**
    * Assigned by startUpload just before the session is fetched and enqueued.
    */
   public UploadRequest uploadTask;
   public UploadOptions compressOptions;
   public Message message;
   public NativeObject nativeUploader;

   static {
      DEFAULT_VALUE = 0;
   }

   public abstract UploadOptions getCompressOptions();

   /**
    * The abstract getCompressOptions() runs here, before any subclass constructor body, so a
    * subclass implementation must not depend on its own fields being set yet.
    */
   public MediaUploadTask(ServiceEntry config, NativeObject client, Message message) {
      this.config = config;
      this.nativeUploader = client;
      this.message = message;
      UploadOptions opt;
      // A null result means fall back to the built-in options below; the method is called a second
      // time when it is non-null.
      if (null != this.getCompressOptions()) {
         opt = this.getCompressOptions();
      } else {
         UploadOptions.UploadOptionsBuilder  builder = new UploadOptions.UploadOptionsBuilder();
         // Fallback bounds used when the subclass supplies no options.
         builder.minSize = 30;
         builder.maxSize = 60;
         opt = builder.build();
      }
      this.compressOptions = opt;
   }

   @Override
   public void onError(HttpUploadTask task, int code) {
      if (null != this.listener) {
         this.listener.onError(code, this.config.name);
      }
   }

   /**
    * Builds the upload request for mt's message and enqueues its session. The mime type and
    * extension come from the entry's value. The remote name is the timestamp-encoded
    * basePath/subPath plus that extension. uploadTask is stored on mt before getSession() is asked
    * for the session, which CallEnqueuer then hands to the cancel manager.
    */
   public static void startUpload(MediaUploadTask mt, UploadCancelManager manager, ExpansionEntry entry) {
      FtConst.MimeType mimeType = IPartyExportKt.mimeTypeOf(entry.getValue());
      String suffix = IPartyExportKt.extensionOf(entry.getValue());
      String path = IPartyExportKt.encodeWithTimestamp(mt.basePath, mt.subPath) + suffix;                     //file name
      UploadRequest.UploadRequestFactory.UploadRequestArgs builder = UploadRequest.UploadRequestFactory.create(((MediaMessageContent) mt.message.m).g(), path, mimeType, mt.message.d, mt.config.name);
      builder.listener = null;
      mt.uploadTask = new UploadRequest.UploadRequestFactory(builder);
      HttpUploadTask task = mt.getSession();
      new CallEnqueuer(manager, task).enqueue();
   }

   /**
    * Starts from 544 wide by 960 high and replaces each side with the app's integer resource of
    * the matching name. If the height lookup fails after the width one succeeded, the resource
    * width is kept with the default height, because the catch only logs.
    */
   public static CompressSize getDefaultCompressSize(Context context) {
      int width = 544;
      int height = 960;
      try {
         Resources r = context.getResources();
         width = r.getInteger(r.getIdentifier("rc_sight_compress_width", "integer", context.getPackageName()));
         height = r.getInteger(r.getIdentifier("rc_sight_compress_height", "integer", context.getPackageName()));
      } catch (Exception e) {
         Logger2.error("d", "getDefaultCompressSize error", e);
      }

      return new CompressSize(width, height, 1);
   }

   /**
    * True only for SightMessage content whose k flag is false and whose e value's text does not
    * contain "RONGCLOUD_"; every other message is uploaded as is.
    */
   public static boolean needsCompression(Message message) {
      return message.m instanceof SightMessage && !((SightMessage)message.m).k && !((SightMessage)message.m).e.toString().contains("RONGCLOUD_");
   }

   /**
    * Throws if any metadata value is missing or not numeric, since parseInt fails on it. The
    * retriever is released in every case by the finally block. sendMedia turns such a throw into a
    * compress-failed error.
    */
   public CompressSize computeTargetSize(Context context, String path) throws Exception {
      CompressSize size = null;
      MediaMetadataRetriever retriever = null;

      try {
         retriever = new MediaMetadataRetriever();
         if (UriUtils.isFileUri(Uri.parse(path))) {
            retriever.setDataSource(path.substring(7));
         } else {
            retriever.setDataSource(context, Uri.parse(path));
         }
         String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
         String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
         String rotaStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
         int width = Integer.parseInt(widthStr);
         int height = Integer.parseInt(heightStr);
         int Rota = Integer.parseInt(rotaStr);
         // Each side is rounded down to a multiple of 16, for example 1080 becomes 1072, while
         // 1920 stays the same.
         int widthRemainder = width % 16;
         if (widthRemainder != 0) {
            width = width / 16 * 16;
         }

         int heightRemainder = height % 16;
         if (heightRemainder != 0) {
            height = height / 16 * 16;
         }

         // The resource height bounds the long side and the resource width bounds the short side,
         // whatever the orientation.
         CompressSize target = getDefaultCompressSize(context);
         int maxHeight = target.height;
         int maxWidth = target.width;
         // Portrait or square case. For example, 1072x1920 with limits 544x960 exceeds the height,
         // so width becomes (int)(1072/1920*960)=536, rounded down to 528, and height becomes 960.
         if (height >= width) {
            if (height > maxHeight || width > maxWidth) {
               if (height > maxHeight) {
                  width = (int)((double)width / (double)height * (double)maxHeight) / 16 * 16;
                  height = maxHeight;
               } else {
                  height = (int)((double)height / (double)width * (double)maxWidth) / 16 * 16;
                  width = maxWidth;
               }
            }
         } else if (width <= maxHeight && height <= maxWidth) {
            width = width;
            height = height;
         } else if (width > maxHeight) {
            height = (int)((double)height / (double)width * (double)maxHeight) / 16 * 16;
            width = maxHeight;
         } else {
            // Landscape video that fits the long limit but whose height exceeds the short limit:
            // the height is capped and the width scaled to keep the ratio.
            width = (int)((double)width / (double)height * (double)maxWidth) / 16 * 16;
            height = maxWidth;
         }

         // For sources rotated a quarter turn the two sides are swapped, so a 528x960 result
         // becomes 960x528.
         if (Rota == 90 || Rota == 270) {
            int temp = width;
            width = height;
            height = temp;
         }

         size = new CompressSize(width, height, 1);
      } finally {
         if (retriever != null) {
            retriever.release();
         }
      }
      return size;
   }

   /**
    * Runs the whole composition on the shared executor and returns at once; the outcome arrives
    * only through listener. uri is the source, localPath the output file, and compressSize fixes
    * the output resolution.
    */
   public void compressVideo(Context context, final String uri, final String localPath, final CompressSize compressSize, final VideoComposer.Listener listener) {
      ExecutorHolder.Pool.instance.executor.submit(new Runnable() {
         public void run() {
            try {
               VideoComposer composer;
               if (UriUtils.isFileUri(Uri.parse(uri))) {
                  composer = new VideoComposer(uri.substring(7), localPath);
               } else {
                  composer = new VideoComposer(Uri.parse(uri), localPath, context);
               }

               composer.outputResolution = new Size(compressSize.width, compressSize.height);
               composer.mimeType = VideoFormatMimeType.AVC;
               composer.listener = listener;
               // The composer was just created, so this only returns if its constructor already
               // set an engine; in that case no callback is made.
               if (composer.engine != null) {
                  return;
               }
               if (composer.logger == null) {
                  composer.logger = new ComposeLogger(0);
               }
               composer.engine = new VideoEngine(composer.logger);
               // The engine reports progress through an EngineListener bound to this composer.
               composer.engine.progressCallback = new EngineListener(composer);

               // rotation stored in the source metadata
               Integer videoRotation;
               MediaMetadataRetriever rotationRetriever = null;
               try {
                  rotationRetriever = new MediaMetadataRetriever();
                  // Rotation is read from the composer's own file descriptor. A missing value
                  // yields null, while any exception yields 0.
                  rotationRetriever.setDataSource(composer.source.getFileDescriptor());
                  String rotationStr = rotationRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                  videoRotation = rotationStr != null ? Integer.valueOf(rotationStr) : null;
               } catch (IllegalArgumentException e) {
                  Log.e("MediaMetadataRetriever", "getVideoRotation IllegalArgumentException", e);
                  videoRotation = 0;
               } catch (RuntimeException e) {
                  Log.e("MediaMetadataRetriever", "getVideoRotation RuntimeException", e);
                  videoRotation = 0;
               } catch (Exception e) {
                  Log.e("MediaMetadataRetriever", "getVideoRotation Exception", e);
                  videoRotation = 0;
               } finally {
                  if (rotationRetriever != null) {
                     try {
                        rotationRetriever.release();
                     } catch (RuntimeException e) {
                        Log.e("f", "Failed to release mediaMetadataRetriever.", e);
                     }
                  }
               }

               // resolution stored in the source metadata
               Size size;
               MediaMetadataRetriever resolutionRetriever = null;
               try {
                  resolutionRetriever = new MediaMetadataRetriever();
                  // A missing width or height, or any exception, leaves size null.
                  resolutionRetriever.setDataSource(composer.source.getFileDescriptor());
                  String widthStr = resolutionRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                  String heightStr = resolutionRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                  if (widthStr != null && heightStr != null) {
                     size = new Size(Integer.parseInt(widthStr), Integer.parseInt(heightStr));
                  } else {
                     size = null;
                  }
               } catch (IllegalArgumentException e) {
                  Log.e("MediaMetadataRetriever", "getVideoResolution IllegalArgumentException", e);
                  size = null;
               } catch (RuntimeException e) {
                  Log.e("MediaMetadataRetriever", "getVideoResolution RuntimeException", e);
                  size = null;
               } catch (Exception e) {
                  Log.e("MediaMetadataRetriever", "getVideoResolution Exception", e);
                  size = null;
               } finally {
                  if (resolutionRetriever != null) {
                     try {
                        resolutionRetriever.release();
                     } catch (RuntimeException e) {
                        Log.e("f", "Failed to release mediaMetadataRetriever.", e);
                     }
                  }
               }

               // Without both a resolution and a rotation the source is treated as unsupported:
               // the listener gets onFailed and no output is written.
               if (size == null || videoRotation == null) {
                  UnsupportedOperationException e = new UnsupportedOperationException("File type unsupported, path: " + composer.source);
                  if (composer.listener != null) {
                     composer.listener.onFailed(e);
                  }
                  return;
               }

               // The default filter is a pass-through shader pair that draws each frame's texture
               // unchanged.
               if (composer.filter == null) {
                  composer.filter = new ShaderPair("attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n",
                          "precision mediump float;\nvarying highp vec2 vTextureCoord;\nuniform lowp sampler2D sTexture;\nvoid main() {\ngl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n");
               }
               if (composer.fillMode == null) {
                  composer.fillMode = FillMode.PRESERVE_ASPECT_FIT;
               }
               FillMode fillMode = composer.fillMode;
               // CUSTOM fill mode needs an extra item this path never sets, so it is rejected with
               // onFailed.
               if (fillMode == FillMode.CUSTOM) {
                  IllegalAccessException e = new IllegalAccessException("FillMode.CUSTOM must need fillModeCustomItem.");
                  if (composer.listener != null) {
                     composer.listener.onFailed(e);
                  }
                  return;
               }

               // outputResolution was already set from compressSize above, so this fallback
               // applies only when it is null. A quarter-turn total rotation swaps the source
               // width and height.
               if (composer.outputResolution == null) {
                  if (fillMode == FillMode.CUSTOM) {
                     composer.outputResolution = size;
                  } else {
                     Rotation rotation = Rotation.a(videoRotation + composer.rotation.a);
                     if (rotation != Rotation.ROTATION_90 && rotation != Rotation.ROTATION_270) {
                        composer.outputResolution = size;
                     } else {
                        composer.outputResolution = new Size(size.getHeight(), size.getWidth());
                     }
                  }
               }
               float timeScale = composer.timeScale;
               // Playback speed is clamped to the range 0.125 to 8.
               if (timeScale < 0.125F) {
                  composer.timeScale = 0.125F;
               } else if (timeScale > 8.0F) {
                  composer.timeScale = 8.0F;
               }
               // With no shared context given, rendering uses its own EGL context.
               if (composer.shareContext == null) {
                  composer.shareContext = EGL14.EGL_NO_CONTEXT;
               }

               Log.d("f", "rotation = " + (videoRotation + composer.rotation.a));
               Log.d("f", "rotation = " + Rotation.a(videoRotation + composer.rotation.a));
               Log.d("f", "inputResolution width = " + size.getWidth() + " height = " + size.getHeight());
               Log.d("f", "outputResolution width = " + composer.outputResolution.getWidth() + " height = " + composer.outputResolution.getHeight());
               Log.d("f", "fillMode = " + composer.fillMode);
               try {
                  // A negative bitrate means derive one as 7.5 bits per output pixel, for example
                  // 544*960*7.5 = 3,916,800.
                  if (composer.bitrate < 0) {
                     int bitrate = (int) (composer.outputResolution.getWidth() * 7.5 * composer.outputResolution.getHeight());
                     Log.d("f", "bitrate=" + bitrate);
                     composer.bitrate = bitrate;
                  }
                  // The engine gets the combined rotation of the composer and the source, the
                  // source size for scaling, and trimming from 0 to trimEndMs.
                  composer.engine.compose(composer.source, composer.destPath, null, composer.outputResolution, composer.filter, composer.bitrate, false,
                          Rotation.a(composer.rotation.a + videoRotation), size, composer.fillMode, null, composer.timeScale, false,
                          false, false, 0L, composer.trimEndMs, composer.mimeType, composer.shareContext);
               } catch (Exception e) {
                  // Both branches report the exception to the listener and stop; only the log
                  // message differs for codec failures.
                  if (e instanceof MediaCodec.CodecException) {
                     Log.e("f", "This devicel cannot codec with that setting. Check width, height, bitrate and video format.", e);
                     if (composer.listener != null) {
                        composer.listener.onFailed(e);
                     }
                     return;
                  }
                  Log.e("f", "Unable to compose the engine", e);
                  if (composer.listener != null) {
                     composer.listener.onFailed(e);
                  }
                  return;
               }
               // onCompleted fires only after compose returns normally, and the engine is then
               // cleared.
               if (composer.listener != null) {
                  composer.listener.onCompleted();
               }
               composer.engine = null;
            } catch (Throwable thrown) {
               if (listener != null) {
                  listener.onFailed(thrown instanceof Exception ? (Exception) thrown : new Exception(thrown));
               }
               throw rethrow(thrown);
            }
         }

         // rethrows checked exceptions (such as those of MediaMetadataRetriever.release()) unwrapped
         @SuppressWarnings("unchecked")
         private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      });
   }

   /**
    * Blocks the calling thread for up to 5 seconds on a one-count latch. It returns the token
    * object if the latch is released in time, and null on timeout or interrupt.
    */
   public UploadToken fetchUploadToken(final int channel, String fileName, String httpMethod, String query) {
      FwLog.c(3, 1, "L-media_auth-T", "id", this.requestId);

      final CountDownLatch latch;
      UploadToken authToken = new UploadToken();
      latch = new CountDownLatch(1);
      // The native call is made with an anonymous listener and returns before the wait below
      // starts.
      this.nativeUploader.GetUploadToken(channel, fileName, httpMethod, query, new NativeObject.FileTokenListener() {});

      try {
         boolean await = latch.await(5L, TimeUnit.SECONDS);
         if (await) {
            Logger2.info("d", "getAuth success");
            return authToken;
         } else {
            Logger2.info("d", "getAuth timeout ");
            return null;
         }
      } catch (InterruptedException e) {
         Logger2.error("d", "getAuth error:", e);
         // Restores the interrupt flag cleared by await so that callers further up can still see
         // it.
         Thread.currentThread().interrupt();
         return null;
      }
   }

   /**
    * Values starting with "http" in any case, which includes "https", are returned unchanged.
    * Otherwise a scheme is prefixed: on API 28 and later it is http only if the platform allows
    * cleartext traffic, else https, and below 28 it is always http.
    */
   public String toFullUrl(String partialUrl) {
      String url = partialUrl.toLowerCase();
      if (url.startsWith("http")) {
         return partialUrl;
      } else {
         StringBuilder sb = new StringBuilder();
         if (Build.VERSION.SDK_INT >= 28) {
            boolean permitted = NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
            if (permitted) {
               sb.append("http://");
            } else {
               sb.append("https://");
            }
         } else {
            sb.append("http://");
         }

         sb.append(partialUrl);
         return sb.toString();
      }
   }


   /**
    * Forwards upload progress to the caller's callback when one is set.
    */
   public void reportProgress(int progress) {
      if (null != this.listener) {
         this.listener.onProgress(progress);
      }
   }

   /**
    * Sets the callback first so that later events reach it. Then it either compresses and uploads
    * from the compressor's completion, or submits startUpload to the executor. Compression
    * failures are reported as RC_VIDEO_COMPRESS_FAILED with the original URL.
    */
   public void sendMedia(final UploadCancelManager cancelManager, final ExpansionEntry entry, final MediaUploader.UploadCallback uploadCallback) {
      this.listener = uploadCallback;
      final String url = ((MediaMessageContent)this.message.m).g().toString();
      if (needsCompression(this.message)) {
         try {
            // The target size is computed synchronously on the calling thread; only the encoding
            // runs in the background.
            CompressSize size = this.computeTargetSize(NativeClient.p, url);
            String cachedir = StoragePaths.getDirectory(NativeClient.p, "video");
            // The output goes into the "video" cache directory, named with the current
            // milliseconds and ".mp4".
            final String compressUrl = cachedir + File.separator + System.currentTimeMillis() + ".mp4";

            this.compressVideo(NativeClient.p, url, compressUrl, size, new VideoComposer.Listener() {

               @Override
               public void onFailed(Exception e) {
                  Logger2.error("d", "compress video error", e);
                  // Encoding failures are reported with the source URL, not the cache path.
                  uploadCallback.onError(IRongCoreEnum.CoreErrorCode.RC_VIDEO_COMPRESS_FAILED.a, url);
               }

               @Override
               public void onProgress(double progress) {
                  Logger2.debug("d", "compress onProgress" + progress);
               }

               @Override
               public void onCurrentWrittenVideoTime(long currentWrittenVideoTime) {
                  Logger2.debug("d", "compress onCurrentWrittenVideoTime" + currentWrittenVideoTime);
               }

               @Override
               public void onCompleted() {
                  // The compressed path is turned back into a file URI, so computeTargetSize and
                  // compressVideo recognize it as a file.
                  String fileUri = String.format("file://%s", compressUrl);
                  if (MediaUploadTask.this.message.m instanceof SightMessage) {
                     Uri videoUri = Uri.parse(fileUri);
                     // This local entry shadows the method parameter. The upload below therefore
                     // takes its mime type and extension from the compressed file, and j is set
                     // only when resolution succeeds.
                     ExpansionEntry entry = EntryResolver.resolve(NativeClient.p, videoUri);
                     ((SightMessage)MediaUploadTask.this.message.m).e = videoUri;
                     if (entry != null) {
                        ((SightMessage)MediaUploadTask.this.message.m).j = entry.timestamp;
                     }
                  }

                  // Runs on the thread that delivers onCompleted, so the upload starts only after
                  // encoding has finished.
                  MediaUploadTask.startUpload(MediaUploadTask.this, cancelManager, entry);
               }
            });
         } catch (Exception e) {
            Logger2.error("d", "compress video error", e);
            uploadCallback.onError(IRongCoreEnum.CoreErrorCode.RC_VIDEO_COMPRESS_FAILED.a, url);
         }
      } else {
         ExecutorHolder.Pool.instance.executor.submit(new Runnable() {
            public void run() {
               MediaUploadTask.startUpload(MediaUploadTask.this, cancelManager, entry);
            }
         });
      }

   }

   /**
    * Callback for token-based tasks: success is required, failure is optional.
    */
   public interface TaskListener {
      void onUploadSuccess(String fileUrl);

      /**
       * A no-op by default, so implementers such as SuccessReporter can ignore failures.
       */
      default void onUploadFail(int code, String message) {
      }
   }
}
