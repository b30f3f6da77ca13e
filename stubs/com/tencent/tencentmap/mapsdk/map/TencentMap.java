// Stand-in for the Tencent raster map SDK: the map's state (no tiles are fetched here).
// Two members keep the obfuscated names the app calls them by, as their real names aren't known:
// fb = zoom controls shown, fc = scale bar shown.
package com.tencent.tencentmap.mapsdk.map;

import android.view.View;

import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDraggedListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        void onInfoWindowDetached(Marker marker, View view);
    }

    private final List<Marker> markers = new ArrayList<>();
    private boolean zoomControls = true;
    private boolean scaleControls = true;
    private int zoom = 10;
    private LatLng center;

    public void fb(boolean show) {
        zoomControls = show;
    }

    public void fc(boolean show) {
        scaleControls = show;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public int getZoomLevel() {
        return zoom;
    }

    public void clearAllOverlays() {
        markers.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public LatLng getMapCenter() {
        return center;
    }

    public List<Marker> getMarkers() {
        return markers;
    }
}
