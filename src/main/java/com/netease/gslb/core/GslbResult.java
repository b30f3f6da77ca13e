package com.netease.gslb.core;

/**
 * Describes one CDN node by url, type label, priority and weight; copy makes a shallow
 * Object.clone copy, and clone simply delegates to copy.
 */
public class GslbResult implements Cloneable {
  public String url;
  public String cdnType = "unknown";
  public int priority = 0;
  public int weight = 0;

  public GslbResult(final String url) {
    this.url = url;
  }

  public GslbResult copy() throws CloneNotSupportedException {
    return (GslbResult) super.clone();
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return copy();
  }

  @Override
  public String toString() {
    return "GslbResult {url:" + url + ", cndType:" + cdnType + ", priority:" + priority + ", weight:" + weight + "}";
  }
}
