// Stand-in for the NetEase GSLB (CDN node lookup) SDK: lookup answer.
package com.netease.gslb.core;

public interface GslbListener {
    void onResolved(String domain, GslbResponse result);
}
