// Stand-in for the NetEase GSLB SDK: one CDN node of a lookup result.
package com.netease.gslb.api;

public class CdnNode {
    public String url;
    public String cdnType;
    public int priority;
    public int weight;
}
