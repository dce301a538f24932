/*
 * Static logger that sends each message to Logcat under a tag made of the prefix and the type.
 * When a log directory and a file are set, it also appends a timestamped line with the caller's
 * location to that file on a background executor. All settings are public static fields shared by
 * every caller, so enabled, logDir and logFile must be set before any file lines appear. Each
 * level method checks enabled, writes the file line, then logs to Logcat.
 */
package filelog;

import android.util.Log;

import app.concurrent.AppExecutors;
import app.concurrent.DelegatingRunnable;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Logger2 {
    /**
     * SimpleDateFormat is not thread-safe, so writeLog formats only inside a lock on the class.
     */
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss.SSS");
    public static boolean enabled = false;
    public static String tag = "empty";
    public static String logDir = "";
    public static File logFile;

    /** error with the throwable's stack trace after the message. */
    public static void error(String type, String msg, Throwable tr) {
        // The stack trace goes after a newline, and the two-argument error performs the enabled
        // check.
        error(type, msg + '\n' + Log.getStackTraceString(tr));
    }

    /** debug with the throwable's stack trace after the message. */
    public static void debug(String type, String msg, Throwable tr) {
        debug(type, msg + '\n' + Log.getStackTraceString(tr));
    }

    /**
     * Appends the message, with time, type and calling location, to the log file.
     */
    public static String writeLog(String type, String msg, Throwable tr) {
        // A null or empty logDir skips file output entirely; msg comes back unchanged on every
        // path.
        if (logDir != null && !"".equals(logDir)) {
            if (!enabled) {
                return msg;
            }
            final Throwable throwable = new Throwable();
            // Index 0 is writeLog and index 1 is the level method, so index 2 is whoever called
            // that level method; for the three-argument variants this frame is still inside
            // Logger2.
            StackTraceElement caller = throwable.fillInStackTrace().getStackTrace()[2];
            StringBuffer path = new StringBuffer() // 函数调用路径
                    .append(caller.getClassName()).append(".")
                    .append(caller.getMethodName()).append("(")
                    .append(caller.getFileName()).append(": ")
                    .append(caller.getLineNumber()).append(")")
                    ;
            String time;
            synchronized (Logger2.class) {
                time = dateFormat.format(new Date());
            }
            // The fields are the time, the type, the call path and the message, separated by runs
            // of spaces.
            String line = new StringBuffer().append(time).append("    ").append("    ").append(type).append("    ").append(path).append(" : ").append(msg).toString();
            // Without a logFile the line is built but never written.
            if (logFile == null) {
              return msg;
            }
            FileLogTask task = new FileLogTask(logFile, line);
            // The write is handed to the shared executor inside a DelegatingRunnable, so the
            // caller does not wait on file I/O.
            AppExecutors.executor.submit(new DelegatingRunnable(task));
        }
        return msg;
    }


    public static void error(String type, String msg) {
        if (enabled) {
            // The tag is the prefix, an underscore and the type; for example, the default prefix
            // with type "net" gives "empty_net".
            final String fullTag = tag + "_" + type;
            writeLog(type, msg, null);
            Log.e(fullTag, msg);
        }
    }

    public static void verbose(String type, String msg) {
        if (enabled) {
            final String fullTag = tag + "_" + type;
            writeLog(type, msg, null);
            Log.v(fullTag, msg);
        }
    }
    public static void info(String type, String msg) {
        if (enabled) {
            final String fullTag = tag + "_" + type;
            writeLog(type, msg, null);
            Log.i(fullTag, msg);
        }
    }
    public static void debug(String type, String msg) {
        if (enabled) {
            final String fullTag = tag + "_" + type;
            writeLog(type, msg, null);
            Log.d(fullTag, msg);
        }
    }
    public static void warn(String type, String msg) {
        if (enabled){
            final String fullTag = tag + "_" + type;
            writeLog(type, msg, null);
            Log.w(fullTag, msg);
        }
    }
}
