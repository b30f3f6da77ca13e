// Stand-in for a JSON helper (com.json.core); hands on to Gson.
package com.json.core;

import com.google.gson.Gson;

public class JsonHelper {
    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
