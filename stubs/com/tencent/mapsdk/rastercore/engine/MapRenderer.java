// Stand-in for the Tencent raster map SDK: the map's listeners and last touch.
package com.tencent.mapsdk.rastercore.engine;

import com.tencent.tencentmap.mapsdk.map.TencentMap;

public class MapRenderer {
    public static class TouchPoint {
        private final float x;
        private final float y;

        public TouchPoint(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }
    }

    private TencentMap.OnMarkerClickListener onMarkerClickListener;
    private TencentMap.OnMarkerDraggedListener onMarkerDragListener;
    private TencentMap.OnInfoWindowClickListener onInfoWindowClickListener;
    private TencentMap.InfoWindowAdapter infoWindowAdapter;
    private TouchPoint lastTouchPoint = new TouchPoint(0, 0);

    public TencentMap.OnMarkerClickListener getOnMarkerClickListener() {
        return onMarkerClickListener;
    }

    public void setOnMarkerClickListener(TencentMap.OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public TencentMap.OnMarkerDraggedListener getOnMarkerDragListener() {
        return onMarkerDragListener;
    }

    public void setOnMarkerDragListener(TencentMap.OnMarkerDraggedListener listener) {
        onMarkerDragListener = listener;
    }

    public TencentMap.OnInfoWindowClickListener getOnInfoWindowClickListener() {
        return onInfoWindowClickListener;
    }

    public void setOnInfoWindowClickListener(TencentMap.OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public TencentMap.InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    public void setInfoWindowAdapter(TencentMap.InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public TouchPoint getLastTouchPoint() {
        return lastTouchPoint;
    }

    public void setLastTouchPoint(float x, float y) {
        lastTouchPoint = new TouchPoint(x, y);
    }
}
