/*
 * Writes tagged log lines through android.util.Log, each only when the static level is at or below
 * that call's Android priority. buildTag prefixes every tag, and String.format runs only when
 * arguments are passed, so a bare message containing % is written unchanged.
 */
package analytics.internal;

public class AnalyticsLog {
    /**
     * The default 10 exceeds Log.ERROR (6), so nothing is written until this is lowered, e.g. to 3
     * to allow all three methods.
     */
    public static int level = 10;

	public static void debug(String tag, String msg, Object... arg) {
		tag = buildTag(tag);
		if (level <= android.util.Log.DEBUG) {
			android.util.Log.d(tag, arg.length <= 0 ? msg : String.format(msg, arg), null);
		}
	}

	public static void log(String tag, String msg, Object... arg) {
		tag = buildTag(tag);
		if (level <= android.util.Log.INFO) {
			android.util.Log.i(tag, arg.length <= 0 ? msg : String.format(msg, arg), null);
		}
	}

	public static void error(String tag, String msg, Object... arg) {
		tag = buildTag(tag);
		if (level <= android.util.Log.ERROR) {
			android.util.Log.e(tag, arg.length <= 0 ? msg : String.format(msg, arg), null);
		}
	}

	public static void logException(boolean enable, Throwable e) {
		if (e != null) {
			if (enable) {
			} else {
				e.printStackTrace();
			}
		}
	}

	public static String buildTag(final String t) {
		if (null == t) {
			return "WALogger";
		} else {
			return "WALogger-" + t;
		}
	}
}
