/*
 * Holds one tile overlay's settings copied from TileOptions: its provider, z-index, visibility and
 * an optional disk cache path. remove asks the engine's tile overlay manager to drop it. Each
 * instance takes an id from a static counter, which equals compares and which names the cache
 * path.
 */
package com.tencent.mapsdk.rastercore.overlay;

import com.tencent.mapsdk.raster.model.TileOptions;
import com.tencent.mapsdk.raster.model.TileProvider;
import com.tencent.mapsdk.rastercore.engine.MapEngine;

import java.io.File;

public final class TileOverlayItem {
    private static int tileOverlayCount;
    private MapEngine overlayManager;
    private boolean visible = true;
    private float zIndex = Float.NEGATIVE_INFINITY;
    private TileProvider tileProvider;
    private boolean diskCacheEnabled = true;
    private String cachePath;
    /**
     * Ids follow creation order starting at 0, e.g. the third overlay created gets TileOverlay_2,
     * since the counter is read before it is incremented.
     */
    private final String id = ("TileOverlay_" + tileOverlayCount++);

    public TileOverlayItem(MapEngine overlayManager, TileOptions options) {
        this.overlayManager = overlayManager;
        // The path is the package name, a separator and the id, e.g. package/TileOverlay_0. It is
        // set to null when disk caching is off.
        this.cachePath = MapEngine.getContext().getPackageName() + File.separator + this.id;
        this.diskCacheEnabled = options.isDiskCacheEnabled();
        if (!this.diskCacheEnabled) {
            this.cachePath = null;
        }
        this.tileProvider = options.getTileProvider();
        this.zIndex = options.getZIndex();
        this.visible = options.isVisible();
    }

    public final float getZIndex() {
        return this.zIndex;
    }

    public final TileProvider getTileProvider() {
        return this.tileProvider;
    }

    public final void remove() {
        this.overlayManager.getTileOverlayManager().removeTileOverlay(this);
    }

    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the id decides equality; the other settings are not compared.
        if (obj == null || !(obj instanceof TileOverlayItem) || !this.id.equals(((TileOverlayItem) obj).id)) {
            return false;
        }
        return true;
    }

    public final String getCachePath() {
        return this.cachePath;
    }

    public final boolean isDiskCacheEnabled() {
        return this.diskCacheEnabled;
    }
}
