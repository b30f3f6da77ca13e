/*
 * One drawable layer of a map tile. It is either a base image built with a provider, size, scale
 * and source, or an overlay image that takes its provider, cache key and enabled flag from a
 * TileOverlayItem. A loader gets bytes through fetchData and hands a decoded bitmap back through
 * setBitmap. draw paints that bitmap at the canvas origin, which the owning MapTile has already
 * translated. The shared z-order comparator ranks images by getPriority so base images sort below
 * overlays, and recycle frees the bitmap and sets a flag that other threads can read.
 */
package com.tencent.mapsdk.rastercore.tile;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.tencent.mapsdk.raster.model.TileProvider;
import com.tencent.mapsdk.raster.model.TileResult;
import com.tencent.mapsdk.rastercore.engine.MapEngine;
import com.tencent.mapsdk.rastercore.overlay.tile.TileOverlayItem;

import java.util.Comparator;

/**
 * Properties common to all types of Map tiles.
 *
 */
public final class TileImage {

    /**
     * The comparator holds no state, so one instance serves every sort.
     */
    @SuppressWarnings("unchecked")
    private static final Comparator<TileImage> zOrderComparator = new ZOrderComparator();

    private final int x;

    private final int y;

    private final int zoom;

    /**
     * Only the overlay constructor sets this; base images keep null, which MapTile.replaceTiles
     * requires before it adopts a set of images.
     */
    private String cacheKey;

    /**
     * The provider for the tile data.
     */
    private TileProvider provider;

    /**
     * 当前持有的瓦片位图，回收后为 null
     */
    private Bitmap bitmap;

    private int tileSize = 0;

    private boolean enabled = true;

    /**
     * true if this tile has been recycled.
     */
    private volatile boolean recycled = false;

    /**
     * Set only by the base constructor; overlay images keep null.
     */
    private MapTile.TileSource source;

    private TileOverlayItem overlay;

    private int scale;

    static final class ZOrderComparator implements Comparator {

        private ZOrderComparator() {
            // only create this singleton static instance inside this class
        }

        @Override
        public int compare(final Object lhs, final Object rhs) {
            TileImage lhsTile = (TileImage) lhs;
            TileImage rhsTile = (TileImage) rhs;
            // A null element sorts first; otherwise lower priority comes first, e.g. a base image
            // at negative infinity precedes an overlay at z-index 0, which precedes one at 2.
            if (lhsTile == null) {
                return -1;
            } else if (rhsTile == null) {
                return 1;
            }
            return Float.compare(lhsTile.getPriority(), rhsTile.getPriority());
        }
    }

    public TileImage(final TileProvider provider, final int x, final int y, final int zoom, final int tileSize,
            int scale, final MapTile.TileSource tileSource) {
        this.provider = provider;
        this.x = x;
        this.y = y;
        this.zoom = zoom;
        this.source = tileSource;
        this.scale = scale;
        this.tileSize = tileSize;
    }

    @SuppressWarnings("NullableProblems")
    public TileImage(final TileOverlayItem overlay, final int x, final int y, final int zoom) {
        // Overlay images leave tileSize and scale at zero and source null, so fetchData always
        // takes the version overload for them.
        this.provider = overlay.getTileProvider();
        this.x = x;
        this.y = y;
        this.zoom = zoom;

        this.overlay = overlay;

        this.cacheKey = overlay.getCacheKey();
        this.enabled = overlay.isEnabled();
    }

    public static Comparator<TileImage> getZOrderComparator() {
        return zOrderComparator;
    }

    /**
     * 在画布上绘制该瓦片
     *
     * @param canvas 画布
     * @return 是否绘制成功
     */
    @SuppressWarnings("WeakerAccess")
    public boolean draw(final Canvas canvas) {
        // Returning false for a hidden overlay also makes MapTile.draw report failure, which in
        // TileRenderer.draw keeps the fallback tiles from being cleared.
        if (null != overlay && !overlay.isVisible()) {
            return false;
        }
        if (null != bitmap && !bitmap.isRecycled()) {
            try {
                canvas.drawBitmap(bitmap, 0, 0, null);
                return true;
            } catch (Exception e) {
                // After a drawing failure the bitmap is freed and dropped, so later draws return
                // false until setBitmap supplies a new one.
                if (null != this.bitmap && !this.bitmap.isRecycled()) {
                    this.bitmap.recycle();
                }
                this.bitmap = null;
            }
        }

        return false;
    }

    @SuppressWarnings("WeakerAccess")
    public String getCacheKey() {
        return cacheKey;
    }

    /**
     * 从本地瓦片中异步获取到瓦片后会调用该方法
     *
     * @param bitmap 瓦片图
     */
    public void setBitmap(final Bitmap bitmap) {
        this.bitmap = bitmap;
        if (null != bitmap) {
            // With the engine's density on the bitmap, Canvas.drawBitmap scales it by the ratio of
            // bitmap density to canvas density.
            this.bitmap.setDensity(MapEngine.getDensity());
        }
    }

    public TileProvider getProvider() {
        return this.provider;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public float getPriority() {
        // Overlay images rank by their overlay's z-index, read on every call; base images rank at
        // negative infinity, below any overlay.
        if (null != overlay) {
            return overlay.getZIndex();
        }
        return Float.NEGATIVE_INFINITY;
    }

    public MapTile.TileSource getSource() {
        return source;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public boolean matches(final TileOverlayItem overlay) {
        // A base image never matches, so MapTile.removeOverlay cannot remove it.
        if (null == this.overlay) {
            return false;
        }
        return this.overlay.equals(overlay);
    }

    public int getZoom() {
        return zoom;
    }

    /**
     * 获取瓦片数据
     */
    @SuppressWarnings("WeakerAccess")
    public byte[] fetchData(final boolean useGlCoord, final String version) {

        try {
            TileResult tileResult = null;
            // Both branches return the provider's data, or null when the provider returns null;
            // any exception also yields null.
            if (this.tileSize == 7 && this.source == MapTile.TileSource.TENCENT) {
                tileResult = provider.getTile(x, y, zoom, this.source, this.scale, this.tileSize);
            } else {
                tileResult = provider.getTile(x, y, zoom, this.source, this.scale, version, useGlCoord);
                if (null != tileResult) {
                    return tileResult.getData();
                }
            }
            return null != tileResult ? tileResult.getData() : null;
        } catch (Exception e) {
            StringBuilder sB = new StringBuilder();
            sB.append("get tile raises exception:");
            sB.append(e.getMessage());
        }
        return null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void recycle() {
        // The flag is set before the bitmap is freed; the bitmap's own isRecycled check means a
        // second call does not recycle it again.
        recycled = true;
        if (null != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }

    public boolean isRecycled() {
        return recycled;
    }

    public int getScale() {
        return this.scale;
    }

    public int getTileSize() {
        return this.tileSize;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public String toString() {
        // Joins x, y, zoom, tileSize, scale and source with underscores and ends with the
        // provider's canonical class name, so provider must be non-null.
        StringBuilder sBuffer = new StringBuilder(128);
        sBuffer.append(x);
        sBuffer.append("_");
        sBuffer.append(y);
        sBuffer.append("_");
        sBuffer.append(zoom);
        sBuffer.append("_");
        sBuffer.append(tileSize);
        sBuffer.append("_");
        sBuffer.append(scale);
        sBuffer.append("_");
        sBuffer.append(source);
        sBuffer.append("_");
        sBuffer.append(provider.getClass().getCanonicalName());
        return sBuffer.toString();
    }
}
