// Stand-in for the NetEase GSLB SDK: cache state of one domain.
package com.netease.gslb.api;

public class DomainStatus {
    public final String domain;
    public final boolean valid;
    public final long expireTime;

    public DomainStatus(String domain, boolean valid, long expireTime) {
        this.domain = domain;
        this.valid = valid;
        this.expireTime = expireTime;
    }
}
