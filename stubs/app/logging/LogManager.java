// Stand-in for the IM SDK's log manager (app.logging's RollTask, PendingRoll and RollCompleteCallback name it; the
// SDK is not served): the current log file's processor, the gzip worker, the file prefix, and what
// follows a roll's compression: the rolled .log goes once its .gz is written.
package app.logging;

import java.io.File;

public class LogManager {
    public final LogFileProcessor fileProcessor;
    public final LogZipper zipper;
    public final Config config;

    public LogManager(LogFileProcessor fileProcessor, LogZipper zipper, Config config) {
        this.fileProcessor = fileProcessor;
        this.zipper = zipper;
        this.config = config;
    }

    public static class Config {
        private final String filePrefix;

        public Config(String filePrefix) {
            this.filePrefix = filePrefix;
        }

        public String getFilePrefix() {
            return filePrefix;
        }
    }

    public static void onZipFinished(LogManager manager, boolean success, String logPath, String zipPath, boolean deleteLog) {
        if (success && deleteLog) new File(logPath).delete();
    }
}
