// Stand-in for the Tencent raster map SDK: marker icons.
package com.tencent.mapsdk.raster.model;

public class BitmapDescriptorFactory {
    /** The default marker icon. */
    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(null);
    }
}
