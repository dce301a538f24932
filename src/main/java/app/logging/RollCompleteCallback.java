/*
 * Forwards the gzip result of a roll to LogManager.onZipFinished with the roll's owner, passing
 * true as the last argument.
 */
package app.logging;

public class RollCompleteCallback implements LogZipper.ZipCallback {
  public final PendingRoll task;

  public RollCompleteCallback(PendingRoll task) {
    this.task = task;
  }

  @Override
  public void onZipped(boolean success, String logPath, String zipPath) {
    LogManager.onZipFinished(
        task.owner, success, logPath, zipPath, true);
  }
}
