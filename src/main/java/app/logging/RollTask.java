/*
 * Rolls the active log file: closes the owner's writer, renames the file with the config prefix
 * plus current milliseconds, then queues gzip compression of the renamed file. Completion reaches
 * the LogManager through RollCompleteCallback.
 */
package app.logging;

import java.io.File;

import text.FileNames;

public class RollTask implements Runnable {
  public final LogFileProcessor processor;
  public final LogFileProcessor.RollRequest request;

  public RollTask(LogFileProcessor processor, LogFileProcessor.RollRequest request) {
    this.processor = processor;
    this.request = request;
  }

  @Override
  public void run() {
    LogFileProcessor.RollRequest request = this.request;
    String path = processor.filePath;
    // Any request that is not a PendingRoll makes this cast throw ClassCastException.
    PendingRoll roll = (PendingRoll) request;

    // 1. 关闭当前日志文件
    roll.owner.fileProcessor.close();

    // 2. 生成归档文件名（带时间戳）
    String baseName = roll.owner.config.getFilePrefix() + "_" + System.currentTimeMillis();
    String rolledLog = FileNames.concat(baseName, ".log");
    File currentLog = new File(path);
    // The rolled file stays in the same directory as the current log.
    File rolledFile = new File(currentLog.getParent(), rolledLog);

    // If the rename fails, nothing is zipped and no completion callback runs.
    if (currentLog.renameTo(rolledFile)) {
      LogZipper zipper = roll.owner.zipper;
      File zipFile = new File(currentLog.getParent(), FileNames.concat(baseName, ".gz"));

      zipper.executor.submit(
          new GzipTask(
              zipper,
              rolledFile.getAbsolutePath(),
              zipFile.getAbsolutePath(),
              new RollCompleteCallback(roll)));
    }
  }
}
