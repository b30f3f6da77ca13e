// Stand-in for the Tencent raster map SDK: settings of a tile layer.
package com.tencent.mapsdk.raster.model;

public class TileOptions {
    private TileProvider tileProvider;
    private float zIndex;
    private boolean visible = true;
    private boolean diskCacheEnabled = true;

    public TileOptions tileProvider(TileProvider provider) {
        tileProvider = provider;
        return this;
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isDiskCacheEnabled() {
        return diskCacheEnabled;
    }
}
