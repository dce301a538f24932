/*
 * Holds a scheduled thread pool for upload work, built with an UploadThreadFactory that is given
 * this dispatcher and the label "Upload Dispatcher".
 */
package app.upload;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class UploadDispatcher
{
  public ScheduledThreadPoolExecutor executor;
  
  public UploadDispatcher(int paramInt)
  {
    this.executor = new ScheduledThreadPoolExecutor(paramInt, new UploadThreadFactory(this, "Upload Dispatcher", false));
    this.executor.setMaximumPoolSize(5);
    this.executor.setKeepAliveTime(60L, TimeUnit.SECONDS);
    // Lets idle core threads end after the 60-second keep-alive. The keep-alive has to be set
    // first, because this call rejects a zero keep-alive.
    this.executor.allowCoreThreadTimeOut(true);
  }
}
