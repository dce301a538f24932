/*
 * Holds the state of the log file being written: its path, writer, roll listener and a
 * single-thread executor. RollTask reads filePath as the file to rename and calls close() first so
 * the writer lets go of that file.
 */
package app.logging;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 日志文件处理器
 */
public class LogFileProcessor {
  /** 文件写入器 */
  public FileWriter writer = null;

  /** 当前文件对象 */
  public File file = null;

  public RollListener listener = null;

  /** 文件路径 */
  public String filePath = null;

  public int writeCount = 0;

  public long fileSize = 0L;

  /** 任务执行器 */
  public ExecutorService executor = Executors.newSingleThreadExecutor();

  /**
   * 构造函数
   *
   * @param filePath 日志文件路径
   * @param listener 监听器
   */
  public LogFileProcessor(String filePath, RollListener listener) {
    this.filePath = filePath;
    this.listener = listener;
  }

  /**
   * 关闭文件写入器
   */
  public void close() {
    // The writer is cleared only after a successful close, so later calls do nothing; if closing
    // fails, the writer is kept.
    if (writer != null) {
      try {
        writer.close();
        writer = null;
      } catch (IOException e) {
        Log.e("RongLog", "RLogFileProcessor close error", e);
      }
    }
  }

  public interface RollListener {}

  /**
   * 滚动请求接口
   */
  public interface RollRequest {}
}
