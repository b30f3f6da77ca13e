// Stand-in for the Tencent raster map SDK's LatLng under an obfuscated name.
package com.tencent.mapsdk.raster.model;

public class c_2 extends LatLng {
    public c_2(double latitude, double longitude) {
        super(latitude, longitude);
    }
}
