// Stand-in for the Tencent raster map SDK: a tile layer drawn over the base tiles.
package com.tencent.mapsdk.rastercore.overlay.tile;

import com.tencent.mapsdk.raster.model.TileOverlayOptions;
import com.tencent.mapsdk.raster.model.TileProvider;
import com.tencent.mapsdk.rastercore.engine.MapEngine;

public final class TileOverlayItem {
    private static int count;
    private final String id = "TileOverlay_" + count++;
    private final TileProvider tileProvider;
    private final float zIndex;
    private final boolean visible;
    private final String cacheKey;

    public TileOverlayItem(MapEngine engine, TileOverlayOptions options) {
        tileProvider = options.getTileProvider();
        zIndex = options.getZIndex();
        visible = options.isVisible();
        cacheKey = options.isDiskCacheEnabled() ? id : null;
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public boolean isEnabled() {
        return tileProvider != null;
    }

    public boolean isVisible() {
        return visible;
    }

    public float getZIndex() {
        return zIndex;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TileOverlayItem && id.equals(((TileOverlayItem) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
