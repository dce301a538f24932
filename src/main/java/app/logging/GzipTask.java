/*
 * Compresses a log file into a gzip file on whichever executor runs it, and reports the outcome to
 * the callback. RollTask submits it to LogZipper's executor after renaming the active log.
 */
package app.logging;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import filelog.Logger2;

// 将日志文件压缩为 gzip 文件，完成后回调结果
public class GzipTask implements Runnable {
  public final String sourcePath;
  public final String targetPath;
  public final LogZipper.ZipCallback callback;

  public GzipTask(LogZipper zipper, String source, String target, LogZipper.ZipCallback callback) {
    sourcePath = source;
    targetPath = target;
    this.callback = callback;
  }

  @Override
  public void run() {
    boolean result = false;
    GZIPOutputStream gzStream = null;
    File file = null;
    FileInputStream in = null;

    try {
      file = new File(sourcePath);
      // A missing or empty source skips compression, so result stays false and no target file is
      // created.
      if (file.exists() && file.length() != 0) {
        int len;
        byte[] buf = new byte[1024];
        gzStream = new GZIPOutputStream(new FileOutputStream(targetPath));
        in = new FileInputStream(file);

        while ((len = in.read(buf)) > 0) {
          gzStream.write(buf, 0, len);
        }
        // Writes the gzip trailer before success is recorded; any exception above leaves result
        // false.
        gzStream.finish();
        result = true;
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        if (gzStream != null) {
          gzStream.close();
        }
      } catch (IOException e) {
        Logger2.error("LogZipper", "gzipFile gzStream close error");
      }
      try {
        if (in != null) {
          in.close();
        }
      } catch (IOException e) {
        Logger2.error("LogZipper", "gzipFile in close error");
      }
    }

    // Called after both streams are closed, on the executor thread, for success and failure alike.
    if (callback != null) {
      callback.onZipped(result, sourcePath, targetPath);
    }
  }
}
