// Stand-in for Gson under its obfuscated name (f = fromJson, bz = toJson); hands on to com.google.gson.Gson.
package com.google.b;

public class f_2 {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public <T> T f(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String bz(Object value) {
        return gson.toJson(value);
    }
}
