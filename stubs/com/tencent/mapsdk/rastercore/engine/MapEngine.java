// Stand-in for the Tencent raster map SDK's engine: ties the view, renderer, projection, tile
// settings and tile overlays together. No tile server is reached (see TileProviderFactory).
package com.tencent.mapsdk.rastercore.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.rastercore.geo.WorldPoint;
import com.tencent.mapsdk.rastercore.overlay.TileOverlayItem;
import com.tencent.mapsdk.rastercore.tile.MapTile;

import java.util.ArrayList;
import java.util.List;

public class MapEngine {
    private static Context context;
    private final MapView2 mapView;
    private final MapRenderer renderer = new MapRenderer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TileSettings tileSettings = new TileSettings();
    private final TileOverlayManager tileOverlayManager = new TileOverlayManager();
    private final Projection projection = new Projection();
    private int mapType = 1;

    public MapEngine(MapView2 mapView) {
        this.mapView = mapView;
        context = mapView.getContext().getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static int getDensity() {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public MapView2 getMapView() {
        return mapView;
    }

    public MapRenderer getRenderer() {
        return renderer;
    }

    public Handler getHandler() {
        return handler;
    }

    public Projection getProjection() {
        return projection;
    }

    public TileSettings getTileSettings() {
        return tileSettings;
    }

    public TileOverlayManager getTileOverlayManager() {
        return tileOverlayManager;
    }

    public boolean isCustomTileMode() {
        return false;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void refresh(boolean autoLevel, boolean force) {
        mapView.postInvalidate();
    }

    public class Projection {
        public LatLng fromScreenLocation(int x, int y) {
            WorldPoint c = mapView.getCenter();
            double res = mapView.getResolution();
            double wx = c.getX() + (x - mapView.getWidth() / 2.0) * res;
            double wy = c.getY() - (y - mapView.getHeight() / 2.0) * res;
            double lng = wx / 2.003750834E07 * 180;
            double lat = 180 / Math.PI * (2 * Math.atan(Math.exp(wy / 2.003750834E07 * Math.PI)) - Math.PI / 2);
            return new LatLng(lat, lng);
        }

        public WorldPoint[] getVisibleBounds() {
            WorldPoint c = mapView.getCenter();
            double res = mapView.getResolution();
            double hw = mapView.getWidth() / 2.0 * res;
            double hh = mapView.getHeight() / 2.0 * res;
            return new WorldPoint[]{new WorldPoint(c.getX() - hw, c.getY() + hh), new WorldPoint(c.getX() + hw, c.getY() - hh)};
        }
    }

    public static class TileSettings {
        private int tileSize = 256;
        private boolean largeTileMode;
        private MapTile.TileSource tileSource = MapTile.TileSource.TENCENT;

        public int getTileSize() {
            return tileSize;
        }

        public void setTileSize(int tileSize) {
            this.tileSize = tileSize;
        }

        public boolean isLargeTileMode() {
            return largeTileMode;
        }

        public MapTile.TileSource getTileSource() {
            return tileSource;
        }

        public void setTileSource(MapTile.TileSource tileSource) {
            this.tileSource = tileSource;
        }
    }

    public class TileOverlayManager {
        private final List<TileOverlayItem> overlays = new ArrayList<>();

        public void addTileOverlay(TileOverlayItem overlay) {
            overlays.add(overlay);
            refresh(false, false);
        }

        public void removeTileOverlay(TileOverlayItem overlay) {
            overlays.remove(overlay);
            refresh(false, false);
        }
    }
}
