/*
 * Holds everything drawn for one grid cell at one zoom: a base image from the tile provider at
 * index 0 of tiles, followed by one image per tile overlay, with drawOrder holding the same images
 * re-sorted by z-index before each draw. The constructor builds the base image and appends the
 * initial overlays. setOffset must supply the screen position before draw, which translates the
 * canvas there so each image paints at its own origin. replaceTiles lets a newly computed tile
 * adopt images already loaded by an equal older tile, and recycle frees every image's bitmap.
 */
package com.tencent.mapsdk.rastercore.tile;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.tencent.mapsdk.rastercore.engine.MapConfig;
import com.tencent.mapsdk.rastercore.engine.MapEngine;
import com.tencent.mapsdk.rastercore.overlay.tile.TileOverlayItem;
import com.tencent.mapsdk.rastercore.tile.provider.TileProviderFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 地图瓦片这个抽象概念，承载了地图上某个区域地图的主底图和叠加层
 */
public final class MapTile {

    /**
     * 地图瓦片的源
     */
    public enum TileSource {

        @SuppressWarnings("WeakerAccess")
        TENCENT, WORLD, SATELLITE, TRAFFIC, CUSTOMER;
    }

    private TileSource source = TileSource.TENCENT;
    @SuppressWarnings("FieldCanBeLocal")
    private List<TileImage> tiles = new ArrayList<>();
    /**
     * Holds the same TileImage objects as tiles and differs only in order, so every add and remove
     * must touch both lists.
     */
    private List<TileImage> drawOrder = new ArrayList<>();
    private MapEngine engine;

    private final int x;

    private final int y;

    private final int zoom;

    private final int tileSize;

    private final int scale;

    /**
     * Screen position of the tile's top-left corner; it is null until setOffset is called, and
     * draw reads it without a check.
     */
    private PointF origin;

    /**
     * 使用源、xyz坐标构造地图瓦片对象
     *
     * @param engine MapEngine
     * @param x int
     * @param y int
     * @param zoom int
     * @param tileSource 瓦片源
     */
    public MapTile(final MapEngine engine, final int x, final int y, final int zoom, final int scale,
            final TileSource tileSource, final List<TileOverlayItem> initOverlays) {
        this.engine = engine;
        this.x = x;
        this.y = y;
        this.zoom = zoom;
        this.scale = scale;
        int size;
        // The size picked here also steers loading: TileImage.fetchData calls the provider
        // overload that takes a tile size only when the size is 7 and the source is TENCENT.
        // Sources other than WORLD and TENCENT get 1000.
        if (this.engine.isCustomTileMode() && tileSource == TileSource.TENCENT) {
            size = 7;
        } else {
            switch (tileSource) {
                case WORLD:
                    size = MapConfig.getWorldTileSize();
                    break;
                case TENCENT:
                    size = MapConfig.getTencentTileSize();
                    break;
                default:
                    size = 1000;
            }
        }
        this.tileSize = size;
        this.source = tileSource;
        // The base image is added before any overlay, and its priority is negative infinity, so
        // sorting keeps it first in drawOrder.
        TileImage image = new TileImage(TileProviderFactory.create(this.engine, tileSource), this.x, this.y,
                this.zoom, tileSize, scale, tileSource);
        if (this.tiles.size() > 0) {
            this.tiles.set(0, image);
            this.drawOrder.set(0, image);
        } else {
            this.tiles.add(image);
            this.drawOrder.add(image);
        }
        if (initOverlays != null && !initOverlays.isEmpty()) {
            for (TileOverlayItem item : initOverlays) {
                addOverlay(item);
            }
        }
    }

    /**
     * 在画布上绘制该地图瓦片
     *
     * @param canvas 画布
     * @return 是否绘制成功
     */
    public boolean draw(final Canvas canvas) {
        List<TileImage> tileImages = tiles;
        boolean success = true;
        if (tileImages != null && tileImages.size() > 0) {
            // The sort runs on every draw, and getPriority reads the overlay's z-index each time,
            // so a changed z-index is picked up on the next frame.
            Collections.sort(drawOrder, TileImage.getZOrderComparator());
            canvas.save();
            canvas.translate(origin.x, origin.y);

            for (final TileImage tile : drawOrder) {
                // The non-short-circuit &= still draws every image after one fails; the result is
                // false if any image had no bitmap or belongs to a hidden overlay.
                success &= tile.draw(canvas);
            }
            canvas.restore();
        }
        return success;
    }

    public int getZoom() {
        return zoom;
    }

    /**
     * 添加叠加层
     */
    public void addOverlay(final TileOverlayItem overlay) {
        final int sz = tiles.size();
        // Overlay images take x, y and zoom from this tile, while their tileSize and scale stay at
        // zero.
        TileImage tileImage = new TileImage(overlay, x, y, zoom);
        tiles.add(tileImage);
        drawOrder.add(tileImage);
    }

    /**
     * 动态调度，在该地图瓦片中替换、更新自身列瓦片
     *
     * @return 是否仍需加载该地图瓦片
     */
    @SuppressWarnings("WeakerAccess")
    public boolean replaceTiles(List<TileImage> src) {

        // Only an image built from an overlay whose getCacheKey is non-null has a cache key; such
        // a set is not adopted, and this tile keeps its own images and reports that it still needs
        // loading.
        boolean hasCache = false;
        for (TileImage tile : src) {
            if (null != tile.getCacheKey()) {
                hasCache = true;
                break;
            }
        }
        // 有一片有缓存标识就不替换，直接需要加载
        if (hasCache) {
            return true;
        }
        // Adopting src drops this tile's own images from both lists; drawOrder is re-sorted at the
        // next draw.
        tiles.clear();
        tiles.addAll(src);

        drawOrder.clear();
        drawOrder.addAll(src);

        hasCache = false;
        // Example: a base image with a bitmap plus an overlay image still loading returns true;
        // with all bitmaps present it returns false, and the caller skips loading.
        for (TileImage tile : tiles) {
            if (null == tile.getBitmap()) {
                hasCache = true;
                break;
            }
        }
        // 存在尚无位图的瓦片时仍需加载
        return hasCache;
    }

    /**
     * 获取包含的列瓦片
     */
    @SuppressWarnings("WeakerAccess")
    public List<TileImage> getTiles() {
        return new ArrayList<>(tiles);//浅复制
    }

    /**
     * 移除 Overlay
     */
    public void removeOverlay(final TileOverlayItem overlay) {
        // Only the first matching image is recycled and removed, from both tiles and drawOrder.
        final Iterator<TileImage> it = tiles.iterator();
        while (it.hasNext()) {
            TileImage tile = it.next();
            if (tile.matches(overlay)) {
                tile.recycle();
                it.remove();
                drawOrder.remove(tile);
                break;
            }
        }
    }

    /**
     * 释放该地图瓦片中持有的底图瓦片、叠加层瓦片所占有的资源
     */
    public void recycle() {
        // Bitmaps are freed, but the images stay in the list, so a later draw returns false for
        // each of them.
        for (TileImage tile : tiles) {
            tile.recycle();
        }
    }

    /**
     * 设置地图瓦片，相对 surface 左上点的坐标
     */
    public final void setOffset(final PointF origin) {
        this.origin = origin;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof MapTile)) {
            return false;
        }

        MapTile otherTile = (MapTile) obj;
        // Source is not compared, so tiles with the same coordinates, scale and size from
        // different sources are equal.
        return x == otherTile.x && y == otherTile.y && zoom == otherTile.zoom && scale == otherTile.scale
                && tileSize == otherTile.tileSize;

    }

    @Override
    public int hashCode() {
        // This stays consistent with equals because equal tiles share x, y and zoom; example (3,
        // 5, 10) gives 21 + 55 + 130 = 206.
        return x * 7 + y * 11 + zoom * 13;
    }

    @Override
    public String toString() {
        StringBuilder sBuffer = new StringBuilder(128);
        sBuffer.append("MapTile(");
        sBuffer.append(x);
        sBuffer.append(",");
        sBuffer.append(y);
        sBuffer.append(",");
        sBuffer.append(zoom);
        sBuffer.append(",");
        sBuffer.append(source);
        sBuffer.append(")");
        return sBuffer.toString();
    }
}
