// Stand-in for the Tencent raster map SDK's map view: holds the map state and places child
// views (markers, info windows) at their geographic positions; it draws no map tiles.
package com.tencent.tencentmap.mapsdk.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.mapsdk.raster.model.LatLng;

public class MapView extends FrameLayout {
    private static final double EARTH_HALF = 20037508.34;
    private final TencentMap map = new TencentMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TencentMap getMap() {
        return map;
    }

    /** Child layout: a geographic position, a pixel offset and a gravity. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        private LatLng position;
        public final int x;
        public final int y;
        public final int alignment;

        public LayoutParams(int width, int height, LatLng position, int x, int y, int alignment) {
            super(width, height);
            this.position = position;
            this.x = x;
            this.y = y;
            this.alignment = alignment;
        }

        public LatLng getPosition() {
            return position;
        }

        public void setPosition(LatLng position) {
            this.position = position;
        }
    }

    /** Web Mercator metres of a position. */
    static double[] toWorld(LatLng p) {
        double x = p.getLongitude() * EARTH_HALF / 180;
        double y = Math.log(Math.tan((90 + p.getLatitude()) * Math.PI / 360)) / (Math.PI / 180) * EARTH_HALF / 180;
        return new double[]{x, y};
    }

    /** Metres per pixel at the map's zoom. */
    protected double resolution() {
        return 2 * EARTH_HALF / (256 * Math.pow(2, map.getZoomLevel()));
    }

    /** Moves a child to the screen point of its position (relative to the map centre). */
    public void updateChildPosition(View child) {
        if (!(child.getLayoutParams() instanceof LayoutParams)) {
            return;
        }
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        LatLng center = map.getMapCenter();
        if (lp.getPosition() == null || center == null) {
            return;
        }
        double[] p = toWorld(lp.getPosition());
        double[] c = toWorld(center);
        double res = resolution();
        child.setTranslationX((float) ((p[0] - c[0]) / res + getWidth() / 2.0 + lp.x));
        child.setTranslationY((float) ((c[1] - p[1]) / res + getHeight() / 2.0 + lp.y));
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        map.clearAllOverlays();
    }
}
