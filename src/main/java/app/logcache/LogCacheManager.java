/*
 * Uploads cached full logs one channel at a time. scheduleUpload waits on a single background
 * thread, asks RtLogBridge to write the channel's full log into a new cache file, uploads that
 * file, and then updates shared state under the manager's lock. pendingLogs, retryCount and the
 * persisted logId set in config are shared between that thread and callers of the synchronized
 * methods. uploadLatest starts or continues the chain; each channel that succeeds or runs out of
 * retries is removed, and uploadLatest is called again.
 */
package app.logcache;

import android.content.SharedPreferences;

import filelog.Logger2;
import io.rong.common.fwlog.FwLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;

public class LogCacheManager {


    public String key;
    public String logDirectory;

    public PublishMessage config;
    public String extra;

    /**
     * Channels still waiting for upload; only the upload callback removes entries.
     */
    public LinkedList<ChannelClient> pendingLogs = new LinkedList<>();
    /**
     * Counts failed attempts for the channel now being uploaded. One counter serves all channels,
     * so it is reset to 0 whenever a channel is finished.
     */
    public int retryCount = 0;

    /**
     * Its single thread runs uploads in order. Because DelayedRunnable sleeps on that thread, a
     * delayed retry also holds back every task queued behind it.
     */
    public SingleThreadExecutor scheduler = new SingleThreadExecutor();

    public LogCacheManager(String channelConfigName, String logDirectory, String key, PublishMessage config, String extra) {
        this.logDirectory = logDirectory;
        this.key = key;
        this.config = config;
        this.extra = extra;
    }

    /**
     * delaySeconds is converted to milliseconds; a delay of 0 starts the upload as soon as the
     * thread is free.
     */
    public final synchronized void scheduleUpload(final ChannelClient channel, long delaySeconds) {
        scheduler.executor.execute(new DelayedRunnable(scheduler, delaySeconds * 1000L, new Runnable() {
            @Override
            public void run() {
                String logFile = null;
                CountDownLatch latch = new CountDownLatch(1);
                // 将完整日志写入缓存文件
                if (channel.logDir != null) {
                    // The timestamp in the name gives each attempt its own file, including retries
                    // of the same channel.
                    File file = new File(channel.logDir, "f_" + System.currentTimeMillis() + "_log_cache");
                    // A failed mkdirs is only logged; opening the stream in that case throws
                    // FileNotFoundException, which the IOException branch handles.
                    if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
                        Logger2.warn("c", "getLogFile mkdirs return false");
                    }
                    AtomicLong fileLen = new AtomicLong(0L);
                    FileOutputStream stream = null;
                    try {
                        stream = new FileOutputStream(file);
                        // The listener is set before the request is issued, and await then blocks
                        // this thread until the latch reaches zero.
                        RtLogBridge.setFullListener(new FullLogListener(channel, stream, fileLen, latch));
                        RtLogBridge.requestFullLog(4, channel.logId, channel.startTime, channel.endTime);
                        latch.await();
                        stream.flush();
                        logFile = file.getAbsolutePath();
                    } catch (InterruptedException e) {
                        Logger2.error("c", "getLogFile", e);
                        Thread.currentThread().interrupt();
                        FwLog.c(2, 1, "L-fulllog-R", "logId|stacks", channel.logId, "InterruptedException");
                        logFile = null;
                    } catch (IOException e) {
                        Logger2.error("c", "getLogFile", e);
                        FwLog.c(2, 1, "L-fulllog-R", "logId|stacks", channel.logId, "IOException.");
                        logFile = null;
                    } finally {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }

                // Upload is tried only when a cache file was produced. A null logDir or any caught
                // exception leaves logFile null, which counts as a failure.
                boolean success = logFile != null && channel.upload(logFile);


                // This lock is taken on the background thread because pendingLogs and retryCount
                // are also touched by the synchronized methods on caller threads.
                synchronized (LogCacheManager.this) {
                    if (success) {
                        //删除
                        synchronized (config) {
                            // config's own lock guards logIds and its preferences; the remaining
                            // IDs are written back under "full_log_cache".
                            config.logIds.remove(channel.logId);
                            SharedPreferences.Editor editor = config.preferences.edit();
                            editor.putStringSet("full_log_cache", config.getLogIdSet());
                            editor.apply();
                        }
                        // 上传成功，移除并继续下一个
                        pendingLogs.remove(channel);
                        retryCount = 0;
                        // With this channel removed, the next upload goes to whichever channel is
                        // now last.
                        uploadLatest();
                    } else {
                        // 失败，指数退避重试
                        if (retryCount < 2) {
                            retryCount++;
                            // Example: the first failure sets retryCount to 1 and the delay to
                            // 2^0*5 = 5 s; the second sets it to 2 and the delay to 2^1*5 = 10 s.
                            // A third failure takes the else branch, so each channel gets three
                            // attempts.
                            long delay = (long) Math.pow(2, retryCount - 1) * 5;
                            // Calling the synchronized scheduleUpload again is allowed here,
                            // because this thread already holds the manager's lock.
                            scheduleUpload(channel, delay);
                        } else {
                            // 重试耗尽
                            pendingLogs.remove(channel);
                            retryCount = 0;
                            // Once retries are used up, the channel leaves pendingLogs, but its
                            // logId stays in the persisted set because only a success removes it.
                            uploadLatest();
                        }
                    }
                }


            }
        }));
    }


    /**
     * 上传最新的一条日志任务
     */
    public final synchronized void uploadLatest() {
        if (pendingLogs.isEmpty()) {
            return;
        }
        // Takes the most recently added channel without removing it; it stays in the list until
        // its upload finishes.
        ChannelClient latest = pendingLogs.getLast();
        scheduleUpload(latest, 0);
    }




}
