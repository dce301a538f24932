/*
 * Static helpers for an Android app. getProcessName finds the current process name through
 * Application.getProcessName, then reflection on ActivityThread, then the ActivityManager process
 * list, and caches the first non-empty result. joinWithComma and mapToString flatten a list or map
 * into a single string.
 */
package app.message.expansion;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppUtils {

    public static String cachedProcessName;

    /**
     * 获取当前进程名
     */
    public static String getProcessName(Context context) {
        // Without a context the ActivityManager fallback is impossible, so whatever is cached,
        // possibly null, is returned with no lookup.
        if (context == null) return cachedProcessName;

        if (!TextUtils.isEmpty(cachedProcessName)) return cachedProcessName;

        // 优先使用系统 API
        cachedProcessName = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;

        if (!TextUtils.isEmpty(cachedProcessName)) return cachedProcessName;

        // 尝试使用反射机制获取进程名
        try {
            ClassLoader cl = Application.class.getClassLoader();
            Class<?> ActivityThread = Class.forName("android.app.ActivityThread", false, cl);
            Method method = ActivityThread.getDeclaredMethod("currentProcessName");
            method.setAccessible(true);
            Object result = method.invoke(null);
            // Any non-String result counts as not found.
            cachedProcessName = result instanceof String ? (String) result : null;
        } catch (Throwable tr) {
            // Any failure in the reflective lookup is printed and the method moves on to the
            // ActivityManager step.
            tr.printStackTrace();
            cachedProcessName = null;
        }

        if (!TextUtils.isEmpty(cachedProcessName)) return cachedProcessName;

        // 通过 ActivityManager 获取进程名
        String processName = null;
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
            if (processInfoList != null) {
                for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
                    if (processInfo.pid == pid) {
                        processName = processInfo.processName;
                        break;
                    }
                }
            }
        }
        // A null result is cached too, but the isEmpty check means the next call runs the lookup
        // again.
        cachedProcessName = processName;
        return cachedProcessName;
    }


    /**
     * 将对象 List 转为用逗号（,）分隔的 String
     */
    public static String joinWithComma(List<String> mList) {
        // Returns null, not an empty string, when the list is null or empty.
        if (mList == null || mList.size() == 0) return null;
        List<String> mLists = new ArrayList<>(mList);
        StringBuilder sb = new StringBuilder();
        for (String element : mLists) {
            sb.append(element);
            sb.append(",");
        }
        String result = sb.toString();
        // Drops the trailing comma, so ["a","b"] builds "a,b," and returns "a,b". A null element
        // appears as the text null.
        return result.substring(0, result.length() - 1);
    }


    /**
     * Writes each entry as key:value; and keeps the final semicolon. A null value is written as
     * nothing, a String as-is, and anything else as Gson JSON. For example, a=x, b=1 gives
     * "a:x;b:1;" in the map's iteration order, and an empty map gives "".
     */
    public static String mapToString(Map map) {
        Gson gson = new Gson();
        StringBuilder builder = new StringBuilder();
        for (Object key : map.keySet()) {
            Object value = map.get(key);
            builder.append(key).append(":");
            if (value == null) builder.append("");
            else if (value instanceof String) builder.append(value.toString());
            else builder.append(gson.toJson(value));
            builder.append(";");
        }
        return builder.toString();
    }
}
