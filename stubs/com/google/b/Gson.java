// Stand-in for Gson under an obfuscated package (com.google.b); hands on to com.google.gson.Gson.
package com.google.b;

public class Gson {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
