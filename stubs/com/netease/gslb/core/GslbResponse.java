// Stand-in for the NetEase GSLB SDK: the nodes found for a domain.
package com.netease.gslb.core;

import org.json.JSONObject;

import java.util.List;

public class GslbResponse {
    public String domain;
    public List<GslbResult> results;
    public int status;
    public long dnsTime;
    public long connectTime;
    public long timestamp;
    public long expireTime;
    public long ttl;
    public boolean fromCache;
    public long lookupTime;
    public long cacheTime;
    public Exception exception;
    public JSONObject extra;
}
