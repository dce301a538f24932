/*
 * Owns a single-thread executor on which GzipTask jobs run one at a time, so two compressions
 * never overlap.
 */
package app.logging;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogZipper {
  public ZipCallback callback;
  public interface ZipCallback {
    void onZipped(boolean success, String logPath, String zipPath);
  }

  public ExecutorService executor;

  public LogZipper(ZipCallback callback) {
    executor = Executors.newSingleThreadExecutor();
    this.callback = callback;
  }
}
