/*
 * Holds one resolution result as a plain mutable record filled by GslbApi.resolve; the zero, false
 * and null defaults stand for values that were never set.
 */
package com.netease.gslb.api;

import java.util.List;

import org.json.JSONObject;

public class ResolveResult {
  public String domain = null;
  public List<CdnNode> nodes;
  public int status = 0;
  public long dnsTime = 0l;
  public long connectTime = 0l;
  public long timestamp = 0l;
  public long expireTime = 0l;
  public long ttl = 0l;
  public boolean fromCache = false;
  public long lookupTime = 0l;
  public long cacheTime = 0l;
  public Exception exception = null;
  public JSONObject extra = null;
}
