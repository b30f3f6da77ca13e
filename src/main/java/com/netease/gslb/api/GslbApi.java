/*
 * Exposes a static entry point for domain resolution by passing each call to the shared GslbCore
 * instance, except init, which hands the Android context to AppContext. resolve is the only method
 * that does more: it wraps the caller's ResolveCallback in a GslbListener. That listener turns the
 * core's GslbResponse into the public ResolveResult and CdnNode types, so callers never touch the
 * core classes.
 */
package com.netease.gslb.api;

import android.content.Context;

import com.netease.gslb.core.GslbListener;
import com.netease.gslb.core.GslbResponse;
import com.netease.gslb.core.GslbResult;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class GslbApi {

  /**
   * Returns whatever the core's resolve returns. The answer comes later through the callback, and
   * callback must be non-null, since the listener calls it with no check.
   */
  public static Object resolve(final String domain, final ResolveCallback callback) {
    return com.netease.gslb.core.GslbCore.getInstance().resolve(domain, new GslbListener() {
      @Override
      public void onResolved(final String domain, final GslbResponse result) {
        // Copy the core response into the public result type
        if (result != null && result.results != null) {
          ResolveResult rr = new ResolveResult();
          rr.nodes = new LinkedList<CdnNode>();
          // Each node keeps the order of the core list, and its four fields are copied into a
          // fresh CdnNode so the public list holds no core objects.
          for (GslbResult item : result.results) {
            CdnNode node = new CdnNode();
            node.url = item.url;
            node.cdnType = item.cdnType;
            node.priority = item.priority;
            node.weight = item.weight;
            rr.nodes.add(node);
          }
          rr.domain = result.domain;
          rr.status = result.status;
          rr.dnsTime = result.dnsTime;
          rr.connectTime = result.connectTime;
          rr.timestamp = result.timestamp;
          rr.expireTime = result.expireTime;
          rr.ttl = result.ttl;
          rr.fromCache = result.fromCache;
          rr.lookupTime = result.lookupTime;
          rr.cacheTime = result.cacheTime;
          // exception and extra are assigned by reference, so the ResolveResult shares those
          // objects with the core response.
          rr.exception = result.exception;
          rr.extra = result.extra;
          callback.onResult(domain, rr);
        } else {
          callback.onResult(domain, null);
        }
      }
    });
  }

  public static void prefetch(final List<String> domains) {
    com.netease.gslb.core.GslbCore.getInstance().prefetch(domains);
  }

  public static void removePrefetch(final List<String> domains) {
    com.netease.gslb.core.GslbCore.getInstance().removePrefetch(domains);
  }

  public static Map<String, DomainStatus> getCache() {
    return com.netease.gslb.core.GslbCore.getInstance().getCache();
  }

  public static void setConfig(final Object configObj) {
    com.netease.gslb.core.GslbCore.getInstance().setConfig(configObj);
  }

  public static void init(final Context context) {
    com.netease.gslb.core.env.AppContext.init(context);
  }

  public static void invalidate(final String domain) {
    com.netease.gslb.core.GslbCore.getInstance().invalidate(domain);
  }

  public static void refresh() {
    com.netease.gslb.core.GslbCore.getInstance().refresh();
  }

  public static void setTimeout(int second) {
    com.netease.gslb.core.GslbCore.getInstance().setTimeout(second);
  }
}
