/*
 * Relays a successful upload's file URL to its task's upload callback, if one is set; the response
 * argument is not kept.
 */
package app.media;

public class SuccessReporter implements MediaUploadTask.TaskListener {
   public final MediaUploadTask mediaTask;

   public SuccessReporter(MediaUploadTask mediaTask, String response) {
      this.mediaTask = mediaTask;
   }

   public void onUploadSuccess(String fileUrl) {
      if (null != this.mediaTask.listener) {
         this.mediaTask.listener.onSuccess(fileUrl);
      }
   }
}
