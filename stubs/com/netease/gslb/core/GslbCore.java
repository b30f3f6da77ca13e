// Stand-in for the NetEase GSLB SDK. No lookup service is reached here: a domain resolves to
// itself as its only node, and answers are cached until invalidated or past their time to live.
package com.netease.gslb.core;

import com.netease.gslb.api.DomainStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class GslbCore {
    private static final GslbCore INSTANCE = new GslbCore();
    private static final long TTL_MS = 600_000L;
    private final Map<String, GslbResponse> cache = new ConcurrentHashMap<>();
    private final Set<String> prefetched = ConcurrentHashMap.newKeySet();
    private Object config;
    private int timeoutSeconds = 10;

    public static GslbCore getInstance() {
        return INSTANCE;
    }

    public Object resolve(String domain, GslbListener listener) {
        GslbResponse response = cache.get(domain);
        long now = System.currentTimeMillis();
        if (response != null && response.expireTime > now) {
            response.fromCache = true;
        } else {
            response = new GslbResponse();
            response.domain = domain;
            response.results = new ArrayList<>();
            response.results.add(new GslbResult(domain));
            response.timestamp = now;
            response.cacheTime = now;
            response.ttl = TTL_MS / 1000;
            response.expireTime = now + TTL_MS;
            cache.put(domain, response);
        }
        listener.onResolved(domain, response);
        return response;
    }

    public void prefetch(List<String> domains) {
        prefetched.addAll(domains);
    }

    public void removePrefetch(List<String> domains) {
        prefetched.removeAll(domains);
    }

    public Map<String, DomainStatus> getCache() {
        Map<String, DomainStatus> status = new HashMap<>();
        for (GslbResponse r : cache.values()) {
            status.put(r.domain, new DomainStatus(r.domain, r.expireTime > System.currentTimeMillis(), r.expireTime));
        }
        return status;
    }

    public void setConfig(Object config) {
        this.config = config;
    }

    public void invalidate(String domain) {
        cache.remove(domain);
    }

    public void refresh() {
        cache.clear();
    }

    public void setTimeout(int seconds) {
        timeoutSeconds = seconds;
    }
}
