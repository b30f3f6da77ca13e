// Stand-in for the Tencent raster map SDK's engine view: the map view with its centre and
// zoom in Web Mercator terms.
package com.tencent.mapsdk.rastercore.engine;

import android.content.Context;
import android.graphics.PointF;

import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.rastercore.geo.WorldPoint;
import com.tencent.tencentmap.mapsdk.map.MapView;

public class MapView2 extends MapView {
    public class ZoomState {
        public int getLevel() {
            return getMap().getZoomLevel();
        }

        public double getScale() {
            return 1.0;
        }
    }

    private final ZoomState zoomState = new ZoomState();

    public MapView2(Context context) {
        super(context);
    }

    public ZoomState getZoomState() {
        return zoomState;
    }

    public WorldPoint getCenter() {
        LatLng c = getMap().getMapCenter();
        if (c == null) {
            return new WorldPoint(0, 0);
        }
        double x = c.getLongitude() * 2.003750834E07 / 180;
        double y = Math.log(Math.tan((90 + c.getLatitude()) * Math.PI / 360)) / (Math.PI / 180) * 2.003750834E07 / 180;
        return new WorldPoint(x, y);
    }

    public PointF getScreenCenter() {
        return new PointF(getWidth() / 2f, getHeight() / 2f);
    }

    /** Metres per pixel at the current zoom. */
    public double getResolution() {
        return resolution();
    }
}
