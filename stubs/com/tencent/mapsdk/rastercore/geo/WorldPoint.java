// Stand-in for the Tencent raster map SDK: a point in Web Mercator metres.
package com.tencent.mapsdk.rastercore.geo;

public class WorldPoint {
    private final double x;
    private final double y;

    public WorldPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
