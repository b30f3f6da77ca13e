// Stand-in for the Tencent raster map SDK: coordinate conversion to the map's datum. No datum
// shift is applied here; positions are used as given.
package com.tencent.mapsdk.rastercore.overlay;

public class CoordinateConverter {
    /** Returns {longitude, latitude}. */
    public static double[] convert(double longitude, double latitude) {
        return new double[]{longitude, latitude};
    }
}
