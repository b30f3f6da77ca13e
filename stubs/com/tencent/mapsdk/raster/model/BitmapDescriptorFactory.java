// Stand-in for the Tencent raster map SDK (obfuscated member names as the app calls them).
package com.tencent.mapsdk.raster.model;

public class BitmapDescriptorFactory {
    /** The default marker icon. */
    public static BitmapDescriptor awp() {
        return defaultMarker();
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(null);
    }
}
