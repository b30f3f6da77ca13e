// Stand-in for the Tencent raster map SDK: named regions as Web Mercator boxes.
package com.tencent.mapsdk.rastercore.engine;

import com.tencent.mapsdk.rastercore.geo.WorldPoint;

public class RegionUtil {
    public static class Region {
        final double minX;
        final double minY;
        final double maxX;
        final double maxY;

        Region(double minX, double minY, double maxX, double maxY) {
            this.minX = minX;
            this.minY = minY;
            this.maxX = maxX;
            this.maxY = maxY;
        }
    }

    public static void init() {
    }

    /** Only "china" is known: longitude 73..135, latitude 18..54 (in metres). */
    public static Region getRegion(String name) {
        return "china".equals(name) ? new Region(8126322.8, 2037548.5, 15028131.3, 7170156.3) : null;
    }

    public static boolean isInRegion(WorldPoint[] bounds, Region region) {
        if (bounds == null || region == null) {
            return false;
        }
        for (WorldPoint p : bounds) {
            if (p.getX() >= region.minX && p.getX() <= region.maxX && p.getY() >= region.minY && p.getY() <= region.maxY) {
                return true;
            }
        }
        return false;
    }
}
