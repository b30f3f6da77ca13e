package com.comm.lib.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra headers sent with every request of the app's HTTP client.
 */
public class HeaderStore {
    private static final HeaderStore INSTANCE = new HeaderStore();

    private final Map<String, String> headers = new LinkedHashMap<>();

    public static HeaderStore getInstance() {
        return INSTANCE;
    }

    public synchronized void putHeader(String name, String value) {
        headers.put(name, value);
    }

    public synchronized Map<String, String> getHeaders() {
        return new LinkedHashMap<>(headers);
    }
}
