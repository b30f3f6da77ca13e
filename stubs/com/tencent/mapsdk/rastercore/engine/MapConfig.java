// Stand-in for the Tencent raster map SDK: tile source settings.
package com.tencent.mapsdk.rastercore.engine;

public class MapConfig {
    public static int getTencentSourceId() {
        return 0;
    }

    public static int getWorldSourceId() {
        return 1;
    }

    public static int getSatelliteSourceId() {
        return 2;
    }

    public static int getTencentTileSize() {
        return 256;
    }

    public static int getWorldTileSize() {
        return 256;
    }

    public static boolean isWorldMapEnabled() {
        return false;
    }
}
