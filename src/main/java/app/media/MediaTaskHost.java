/*
 * Contract for a media task: exposes its upload session and starts token-based tasks.
 */
package app.media;

import http.dispatch.HttpUploadTask;

public interface MediaTaskHost {
   HttpUploadTask getSession();

   void startTask(String token, MediaUploadTask.TaskListener listener);
}
