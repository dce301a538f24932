/*
 * Converts message expansion data between string maps and JSON text in which each key maps to a
 * nested object holding the value under "v" and, optionally, a timestamp under "ts". toJson and
 * toJsonWithTimestamp build that form, and fromJson parses it back into MessageExpansion objects
 * under the same keys. JSON errors are caught and printed or logged instead of thrown.
 */
package app.message.expansion;

import android.text.TextUtils;

import io.rong.imlib.model.MessageExpansion;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import filelog.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息扩展转换工具类
 */
public class ExpansionJson {

    /**
     * Map 转 Json
     */

    public static String toJson(Map<String, String> map) {
        JSONObject jsonObject = new JSONObject();
        // A null or empty map yields an empty string rather than "{}".
        if (map == null || map.size() == 0) {
            return "";
        } else {
            Set<Map.Entry<String, String>> entrySet = map.entrySet();
            for (Map.Entry entry : entrySet) {
                try {
                    JSONObject item = new JSONObject();
                    // Each value is wrapped, so {k=x} becomes {"k":{"v":"x"}}.
                    item.put("v", entry.getValue());
                    jsonObject.put((String) entry.getKey(), item);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonObject.toString();
    }

    /**
     * json 转 HashMap<String, MessageExpansion>
     */
    public static HashMap<String, MessageExpansion> fromJson(String jsonString) {
        HashMap<String, MessageExpansion> map = new HashMap<>();
        // Null or empty input gives an empty, non-null map.
        if (TextUtils.isEmpty(jsonString)) {
            return map;
        }
        try {
            JSONObject json = new JSONObject(jsonString);
            Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object object = json.get(key);
                // Each value is re-parsed from its text; a value that is not a JSON object throws
                // and ends the loop, keeping the entries already added.
                JSONObject subJson = new JSONObject(object.toString());
                String value = subJson.optString("v");
                // A missing "v" gives an empty string and a missing "ts" gives 0.
                long ts = subJson.optLong("ts");
                map.put(key, new MessageExpansion(value, ts));
            }
        } catch (JSONException e) {
            Logger2.debug("JSONUtils", "jsonToExpansionEx " + e.toString());
        }

        return map;
    }

    /**
     * Map 转带时间戳的 Json
     *
     * @param timestamp 时间戳
     */
    public static String toJsonWithTimestamp(Map<String, String> map, long timestamp) {
        JSONObject result = new JSONObject();
        if (map == null || map.size() == 0) {
            return "";
        } else {
            Set<Map.Entry<String, String>> entrySet = map.entrySet();
            for (Map.Entry entry : entrySet) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("v", entry.getValue());
                    // Every entry gets the same timestamp: {k=x} with 5 becomes
                    // {"k":{"v":"x","ts":5}}, which fromJson reads back.
                    jsonObject.put("ts", timestamp);
                    result.put(entry.getKey().toString(), jsonObject);
                } catch (JSONException e) {
                    Logger2.debug("JSONUtils", "mapTsCombineJson " + entry.toString());
                }
            }
        }
        return result.toString();
    }


}
