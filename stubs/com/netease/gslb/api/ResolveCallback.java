// Stand-in for the NetEase GSLB SDK: lookup result callback.
package com.netease.gslb.api;

public interface ResolveCallback {
    void onResult(String domain, ResolveResult result);
}
