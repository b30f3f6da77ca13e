// Stand-in for the Tencent raster map SDK: a marker on the map.
package com.tencent.mapsdk.raster.model;

public class Marker {
    private final MarkerOptions options;
    private final Object overlay;

    public Marker(MarkerOptions options) {
        this.options = options;
        this.overlay = null;
    }

    /** A marker drawn by the map engine's marker overlay. */
    public Marker(Object overlay) {
        this.options = null;
        this.overlay = overlay;
    }

    public LatLng getPosition() {
        return options == null ? null : options.getPosition();
    }

    public Object getOverlay() {
        return overlay;
    }
}
