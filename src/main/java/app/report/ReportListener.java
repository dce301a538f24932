package app.report;

/**
 * Hears each statistic reported: its code, tag, message, extra and time.
 */
public interface ReportListener {
    void onReport(int code, String tag, String message, String extra, long time);
}
