/*
 * Collects network and method timing statistics in one shared NetStats instance and turns them
 * into JSON-ready maps. Recording calls do not touch the maps directly: each queues a Runnable on
 * a single-thread executor, and that Runnable updates a per-key stat object. Reporting tasks are
 * queued on the same executor, so they read and clear the maps in order with the updates. Speed
 * stats keep count, successes, extremes and total of computed speeds, and duration stats keep the
 * same for durations. Each stat class renders itself with toJsonObject, and averages are derived
 * at render time as total divided by successes.
 */
package app.bratelix;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Only one instance is reachable, through InstanceHolder, because the constructor is private.
 */
public class NetStats {

    // holds the single shared instance
    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first accessed, which the JVM does once under class
         * initialization.
         */
        public static NetStats instance = new NetStats();
    }

    /**
     * Upload stats are keyed by server type, so one entry merges uploads to different hosts of
     * that type.
     */
    public Map<String, UploadStat> uploads = new HashMap<>();
    /**
     * Keyed by the host parsed from each download URL.
     */
    public Map<String, DownloadStat> downloads = new HashMap<>();
    /**
     * Keyed by the name passed to NaviRecordTask.
     */
    public Map<String, NaviStat> navis = new HashMap<>();
    /**
     * Keyed by the name passed to CmpRecordTask.
     */
    public Map<String, CmpStat> cmps = new HashMap<>();
    /**
     * Keyed by the name passed to recordMethod; StatsReporter logs at most 50 of these per run.
     */
    public Map<String,MethodStat> methods = new HashMap<>();

    public Timer timer = new Timer();
    /**
     * One thread runs queued record and report tasks in submission order, so a report includes
     * every record queued before it.
     */
    public Executor executor = Executors.newSingleThreadExecutor(new StatsThreadFactory(this));
    public TimerTask reportTask;

    private NetStats() {}

    /**
     * Extremes start at the opposite integer limits so the first successful sample replaces both;
     * until then they mark that there is no data.
     */
    public abstract class SpeedStat {
        public int count = 0;
        public int successCount = 0;
        public int maxSpeed = Integer.MIN_VALUE;
        public int minSpeed = Integer.MAX_VALUE;
        public int totalSpeed = 0;

        /**
         * Reports 0 instead of the starting value when no successful sample has been recorded.
         */
        public int getMaxSpeed() {
            if (maxSpeed == Integer.MIN_VALUE) {
                return 0;
            }
            return maxSpeed;
        }
    }

    /**
     * Same starting-value scheme as SpeedStat, applied to durations.
     */
    public abstract class DurationStat {
        public int count = 0;
        public int successCount = 0;
        public int maxDuration = Integer.MIN_VALUE;
        public int minDuration = Integer.MAX_VALUE;
        public int totalDuration = 0;

        public int getMaxDuration() {
            if (maxDuration == Integer.MIN_VALUE) {
                return 0;
            }
            return maxDuration;
        }

        /**
         * Reports 0 when no successful sample exists, like getMaxDuration.
         */
        public int getMinDuration() {
            if (minDuration == Integer.MAX_VALUE) {
                return 0;
            }
            return minDuration;
        }
    }

    public class UploadStat extends SpeedStat {
        public String serverType;
        public String host;

        public Map<String, Object> toJsonObject() {
            Map<String, Object> map = new HashMap<>();
            // Null or empty strings are written as empty strings, so every key is present in the
            // output.
            map.put("server_type", TextUtils.isEmpty(serverType) ? "" : serverType);
            map.put("count", count);
            map.put("success_count", successCount);
            map.put("host", TextUtils.isEmpty(host) ? "" : host);
            map.put("max_speed", getMaxSpeed());
            // SpeedStat has no minimum getter, so the starting value is mapped to 0 here.
            map.put("min_speed", minSpeed == Integer.MAX_VALUE ? 0 : minSpeed);
            if (successCount > 0) {
                // Present only after a success; a total of 250 over 3 successes gives 83, because
                // the cast truncates.
                map.put("avg_speed", (int) (totalSpeed * 1.0 / successCount));
            }
            return map;
        }
    }

    /**
     * Renders the same keys as UploadStat except server_type.
     */
    public class DownloadStat extends SpeedStat {
        public String host;

        public Map<String, Object> toJsonObject() {
            Map<String, Object> map = new HashMap<>();
            map.put("count", count);
            map.put("success_count", successCount);
            map.put("host", TextUtils.isEmpty(host) ? "" : host);
            map.put("max_speed", getMaxSpeed());
            map.put("min_speed", minSpeed == Integer.MAX_VALUE ? 0 : minSpeed);
            if (successCount > 0) {
                map.put("avg_speed", (int) (totalSpeed * 1.0 / successCount));
            }
            return map;
        }
    }

    /**
     * Duration summary for one navi name, labelled by host.
     */
    public class NaviStat extends DurationStat {
        public String host;

        public Map<String, Object> toJsonObject() {
            Map<String, Object> map = new HashMap<>();
            map.put("host", TextUtils.isEmpty(host) ? "" : host);
            map.put("count", count);
            map.put("success_count", successCount);
            map.put("max_duration", getMaxDuration());
            map.put("min_duration", getMinDuration());
            if (successCount > 0) {
                map.put("avg_duration", (int) (totalDuration * 1.0 / successCount));
            }
            return map;
        }
    }

    /**
     * Same rendering as NaviStat, used for the cmps map.
     */
    public class CmpStat extends DurationStat {
        public String host;

        public Map<String, Object> toJsonObject() {
            Map<String, Object> map = new HashMap<>();
            map.put("host", TextUtils.isEmpty(host) ? "" : host);
            map.put("count", count);
            map.put("success_count", successCount);
            map.put("max_duration", getMaxDuration());
            map.put("min_duration", getMinDuration());
            if (successCount > 0) {
                map.put("avg_duration", (int) (totalDuration * 1.0 / successCount));
            }
            return map;
        }
    }

    public class MethodStat extends DurationStat {
        public String name;

        /**
         * Truncated mean of successful durations, or 0 with no successes; AverageComparator ranks
         * methods by this.
         */
        public int average() {
            if (successCount > 0) {
                return (int)(totalDuration*1.0/successCount);
            }
            return 0;
        }

        public Map<String, Object> toJsonObject() {
            Map<String, Object> map = new HashMap<>();
            map.put("name", TextUtils.isEmpty(name) ? "" : name);
            map.put("count", count);
            map.put("success_count", successCount);
            map.put("max_duration", getMaxDuration());
            map.put("min_duration", getMinDuration());
            if (successCount > 0) {
                map.put("avg_duration", (int) (totalDuration * 1.0 / successCount));
            }
            return map;
        }
    }

    /**
     * Builds a dotted label from the simple class name, the method name and the simple parameter
     * type names. For example, Activity with onCreate(Bundle) gives Activity.onCreate.Bundle, a
     * method with no parameters gives Activity.onCreate, and a null method gives just Activity.
     */
    public String describeMethod(Class clazz, Method method) {
        StringBuilder builder = new StringBuilder();
        String className = clazz.getSimpleName();

        if (method == null) {
            return className;
        }

        String methodName = method.getName();
        Class[] params = method.getParameterTypes();
        if (params!=null && params.length>0) {
            builder.append(className).append(".").append(methodName);
            for (Class type : params) {
                builder.append(".").append(type.getSimpleName());
            }
            return builder.toString();
        } else {
            return className + "." + methodName;
        }
    }

    public final String toJson3(Object o) {
        // A new Gson is built on each call; a list of maps serializes as a JSON array of objects.
        Gson gson = new Gson();
        return gson.toJson(o);
    }

    /**
     * Converts a download's size and duration into a per-second speed and merges it into the stat
     * for the URL's host, on the executor thread.
     */
    public void recordDownload(boolean success, String url, int speed, int duration) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String mUrl = url;
                if (!mUrl.toLowerCase().startsWith("http")) {
                    mUrl = "http://" + mUrl; // default to HTTP
                }
                try {
                    URL pUrl = new URL(mUrl);
                    String host = pUrl.getHost();
                    if (host == null) return;
                    DownloadStat stat = downloads.get(host);
                    if (stat == null) {
                        stat = new DownloadStat();
                    }
                    // Failed downloads still count as attempts but add nothing to the speed
                    // figures.
                    stat.count++;
                    stat.host = host;
                    if (success) {
                        int ms = duration;
                        // Zero or negative durations are clamped to 1 ms, which makes the speed
                        // large: 5000 over 0 ms yields 5000000.
                        if (ms <= 0) {
                            ms = 1; // set ms to 1 to prevent divide 0
                        }
                        // Speed is per second with the duration in milliseconds: 5000 over 250 ms
                        // gives 5000 / 0.25 = 20000.
                        int newSpeed = (int)(speed / (ms/1000.0));
                        stat.successCount++;
                        if (stat.maxSpeed < newSpeed) {
                            stat.maxSpeed = newSpeed;
                        }
                        if (stat.minSpeed > newSpeed) {
                            stat.minSpeed = newSpeed;
                        }
                        stat.totalSpeed += newSpeed;
                    }
                    downloads.put(host, stat);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Uses the same speed calculation as recordDownload but keys the stat by server type; host and
     * server type are overwritten by each call's values.
     */
    public void recordUpload(boolean success, String serverType, String host, int size, int duration) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                UploadStat stat = uploads.get(serverType);
                if (stat == null) {
                    stat = new UploadStat();
                }
                stat.count++;
                stat.serverType = serverType;
                stat.host = host;
                if (success) {
                    int ms = duration;
                    if (ms <= 0) {
                        ms = 1; // set ms to 1 to prevent divide 0
                    }
                    int newSpeed = (int)(size / (ms/1000.0));
                    stat.successCount++;
                    if (stat.maxSpeed < newSpeed) {
                        stat.maxSpeed = newSpeed;
                    }
                    if (stat.minSpeed > newSpeed) {
                        stat.minSpeed = newSpeed;
                    }
                    stat.totalSpeed += newSpeed;
                }
                uploads.put(serverType, stat);
            }
        });
    }

    /**
     * Records one method timing by name; the duration is used as given, with no clamping.
     */
    public void recordMethod(boolean success, String name, int duration) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                MethodStat stat = methods.get(name);
                if (stat == null) {
                    stat = new MethodStat();
                }
                stat.count++;
                stat.name = name;
                if (success) {
                    stat.successCount++;
                    if (stat.maxDuration < duration) {
                        stat.maxDuration = duration;
                    }
                    if (stat.minDuration > duration) {
                        stat.minDuration = duration;
                    }
                    stat.totalDuration += duration;
                }
                methods.put(name, stat);
            }
        });
    }
}
