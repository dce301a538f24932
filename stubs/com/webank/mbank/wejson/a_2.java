// Stand-in for the face SDK's JSON codec (com.webank.mbank.wejson, not published): Gson does the work.
package com.webank.mbank.wejson;

import com.google.gson.Gson;

public class a_2 {
    private final Gson gson = new Gson();

    /** Parses json into an instance of type. */
    public <T> T a(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /** Writes value as JSON. */
    public String f(Object value) {
        return gson.toJson(value);
    }
}
