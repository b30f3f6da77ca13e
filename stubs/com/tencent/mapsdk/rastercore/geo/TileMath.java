// Stand-in for the Tencent raster map SDK: Web Mercator tile arithmetic.
package com.tencent.mapsdk.rastercore.geo;

public class TileMath {
    /** Metres per pixel of a 256-pixel tile grid at the zoom level. */
    public static double getResolution(int zoom) {
        return 2 * 2.003750834E07 / (256 * Math.pow(2, zoom));
    }
}
