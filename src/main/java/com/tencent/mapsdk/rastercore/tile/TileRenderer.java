/*
 * Renders the raster base map from two lists of MapTile: cachedTiles at the zoom of the current
 * view, and fallbackTiles from an adjacent zoom drawn underneath as a scaled placeholder. refresh
 * picks the tile source and size, lays out a screen-covering grid with loadTileGrid, merges it
 * with the previous lists so equal tiles keep loaded images, and passes tiles still needing data
 * to the OverlayManager. draw scales each list to the current zoom and clears the fallback list
 * once every visible tile draws. Overlays are kept in a list that new tiles copy and that existing
 * tiles follow on add or remove.
 */
package com.tencent.mapsdk.rastercore.tile;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PointF;

import com.tencent.mapsdk.raster.model.TileOverlayOptions;
import com.tencent.mapsdk.rastercore.engine.MapConfig;
import com.tencent.mapsdk.rastercore.engine.MapEngine;
import com.tencent.mapsdk.rastercore.engine.MapView2;
import com.tencent.mapsdk.rastercore.engine.RegionUtil;
import com.tencent.mapsdk.rastercore.geo.TileMath;
import com.tencent.mapsdk.rastercore.geo.WorldPoint;
import com.tencent.mapsdk.rastercore.overlay.tile.TileOverlayItem;

import java.util.ArrayList;
import java.util.List;

public class TileRenderer {

    private MapEngine mapEngine;
    private MapView2 mapView;
    private int frameCount = 0;
    OverlayManager overlayManager;
    /**
     * Each MapTile built by loadTileGrid receives this list and adds one image per overlay.
     */
    private List<TileOverlayItem> overlays;
    @SuppressWarnings("FieldCanBeLocal")
    private PaintFlagsDrawFilter drawFilter;
    ArrayList<MapTile> visibleTiles = null;
    ArrayList<MapTile> cachedTiles = null;
    ArrayList<MapTile> fallbackTiles = null;

    /**
     * TileRenderer用于管理一个全局底图的渲染
     *
     * @param engine 地图引擎层
     */
    public TileRenderer(final MapEngine engine) {
        mapEngine = engine;
        mapView = engine.getMapView();
        overlayManager = new OverlayManager(this.mapEngine);
        overlays = new ArrayList<>();
    }

    /**
     * loadTileGrid passes the result to MapTile as its scale argument, so it also takes part in
     * MapTile.equals; TRAFFIC and CUSTOMER yield -1.
     */
    public static int getSourceId(final MapTile.TileSource source) {
        switch (source) {
            case TENCENT:
                return MapConfig.getTencentSourceId();
            case WORLD:
                return MapConfig.getWorldSourceId();
            case SATELLITE:
                return MapConfig.getSatelliteSourceId();
        }
        return -1;
    }

    private ArrayList<MapTile> loadTiles(final int zoom) {
        // The grid is centered on the view center and sized by the view and the current tile size
        // setting.
        ArrayList<MapTile> newTiles = loadTileGrid(mapView.getCenter(), zoom, mapView.getWidth(),
                mapView.getHeight(), mapEngine.getTileSettings().getTileSize());
        return newTiles;
    }

    private static void recycleTiles(final ArrayList<MapTile> tiles) {
        // A null list is ignored; otherwise every tile's images are freed and the list is emptied,
        // while the list object itself stays usable.
        if (tiles == null) {
            return;
        }
        for (final MapTile tile : tiles) {
            tile.recycle();
        }
        tiles.clear();
    }

    /**
     * 对新加载的瓦片和旧瓦片列表进行合并
     */
    private static void mergeTiles(final ArrayList<MapTile> newTiles, final ArrayList<MapTile> oldTiles,
            final ArrayList<MapTile> allTiles) {
        // Matching uses MapTile.equals, so an old tile is reused only at the same x, y, zoom,
        // scale and tile size; a matched old tile is removed at once, so it serves at most one new
        // tile.
        if (newTiles == null || newTiles.size() == 0) {
            return;
        }

        for (int i = 0; i < newTiles.size(); i++) {
            MapTile mapTile = newTiles.get(i);
            if (mapTile == null) {
                continue;
            }
            List<TileImage> subTiles = null;
            if (oldTiles != null && oldTiles.size() > 0) {
                for (int pos = 0; pos < oldTiles.size(); pos++) {
                    MapTile oldTile = oldTiles.get(pos);
                    if (oldTile.equals(mapTile)) {
                        subTiles = oldTile.getTiles();
                        oldTiles.remove(pos);
                        break;
                    }
                }
            }
            // 未找到对应的旧瓦片，直接加入待加载列表
            if (subTiles == null) {
                if (allTiles != null) {
                    allTiles.add(mapTile);
                }
                continue;
            }

            // When no old image has a cache key, the new tile adopts the old images; allTiles then
            // receives it only if some adopted image lacks a bitmap, and it always receives it
            // when replaceTiles refuses because of a cache key.
            boolean needLoad = mapTile.replaceTiles(subTiles);
            // 复用的旧瓦片已加载完成，无需再加载
            if (!needLoad) {
                continue;
            }
            if (allTiles != null) {
                allTiles.add(mapTile);
            }
        }

        // 回收废弃的老地图瓦片
        if (oldTiles == null) {
            return;
        }
        for (MapTile oldTile : oldTiles) {
            if (null == oldTile) {
                continue;
            }
            if (null == oldTile.getTiles()) {
                continue;
            }
            // A failing recycle is skipped, so the remaining unmatched tiles are still freed.
            try {
                oldTile.recycle();
            } catch (Exception e) {
                continue;
            }
        }
        // Clearing empties the caller's list object; refresh depends on this when fallbackTiles
        // and cachedTiles are the same list.
        oldTiles.clear();
    }

    private static void addOverlayToTiles(final List<MapTile> tileList, final TileOverlayItem overlay) {
        if (tileList == null) {
            return;
        }
        for (final MapTile tile : tileList) {
            tile.addOverlay(overlay);
        }
    }

    private boolean drawTiles(final Canvas canvas, ArrayList<MapTile> tiles) {
        double rzoom = mapView.getZoomState().getScale();
        PointF origin = mapView.getScreenCenter();

        boolean res = true;
        if (tiles != null && tiles.size() > 0) {
            int bzoom = tiles.get(0).getZoom();
            int modifiedZoom = mapView.getZoomState().getLevel();
            if (mapEngine.getTileSettings().isLargeTileMode()) {
                modifiedZoom -= 1;
            }
            // Example: level 10 in large tile mode gives 9; tiles at zoom 8 get 2^(9-8) = 2,
            // doubling the zoom state's scale. Tiles at the view's own level with a zoom-state
            // scale of 1 keep rzoom at 1, and no matrix is applied.
            double tilezoom = Math.pow(2.0, modifiedZoom - bzoom);
            rzoom *= tilezoom;
            if (rzoom != 1.0) {
                Matrix matrix = new Matrix();
                canvas.save();
                matrix.reset();
                // Scaling about the screen center keeps the map point under the center fixed.
                matrix.postScale((float) rzoom, (float) rzoom, origin.x, origin.y);
                canvas.concat(matrix);
            }
            try {
                for (int i = 0; i < tiles.size(); i++) {
                    MapTile tile = tiles.get(i);
                    // A tile that fails to draw sets the result to false, but the loop goes on;
                    // any throwable ends the loop and keeps the result computed so far.
                    if (tile != null && !tile.draw(canvas)) {
                        res = false;
                    }
                }
            } catch (Throwable ignored) {
            }
            if (rzoom != 1.0) {
                canvas.restore();
            }
        }
        return res;
    }

    private static void removeOverlayFromTiles(final List<MapTile> tileList, final TileOverlayItem overlay) {
        if (tileList == null) {
            return;
        }
        for (final MapTile tile : tileList) {
            tile.removeOverlay(overlay);
        }
    }

    public boolean draw(final Canvas canvas) {
        drawTiles(canvas, null);
        // Fallback tiles are drawn first, so the current-zoom tiles cover them wherever those
        // tiles have bitmaps.
        drawTiles(canvas, fallbackTiles);
        if (null == drawFilter) {
            drawFilter = new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG);
        }
        // Bitmap filtering is set only while the current-zoom tiles are drawn, and the filter is
        // removed from the canvas right after.
        canvas.setDrawFilter(drawFilter);
        boolean res = drawTiles(canvas, cachedTiles);
        canvas.setDrawFilter(null);
        // Once every visible image has drawn, the placeholder layer is no longer needed, so it is
        // emptied.
        if (res) {
            if (null != fallbackTiles) {
                fallbackTiles.clear();
            }
        }
        return res;
    }

    /**
     * 瓦片左上坐标 [x,y] 转换到本地 surface 的坐标
     */
    PointF computeTileOffset(final int x, final int y, final int origin_x, final int origin_y, final PointF screenOrigin,
            final int screenWidth, final int screenHeight, final int tileSize, int modifiedZoom) {
        PointF tileOffset = new PointF();
        // Columns and rows outside 0 to 2^modifiedZoom - 1 do not exist; e.g. at zoom 2 only the
        // indices 0 to 3 are valid.
        if (x < 0 || y < 0 || x >= Math.pow(2, modifiedZoom) || y >= Math.pow(2, modifiedZoom)) {
            return null;
        }
        // Example: x = 3, origin_x = 2, tileSize 256 and screenOrigin.x 100 give 356; on a
        // 300-pixel-wide screen 356 >= 300, so the tile is off screen and null is returned.
        tileOffset.x = (x - origin_x) * tileSize + (float) screenOrigin.x;
        tileOffset.y = (y - origin_y) * tileSize + (float) screenOrigin.y;
        // A tile that only touches a screen edge, such as one ending exactly at x = 0, counts as
        // off screen.
        if (tileOffset.x + tileSize <= 0 || tileOffset.x >= screenWidth || tileOffset.y + tileSize <= 0
                || tileOffset.y >= screenHeight) {
            return null;
        }
        return tileOffset;
    }

    /**
     * 添加瓦片叠加层
     * <p>
     * 会直接在已缓存的瓦片上做变化，同时也会对 fallback tile 做变化
     *
     * @param options 叠加层参数
     */
    public TileOverlayItem addTileOverlay(final TileOverlayOptions options) {
        TileOverlayItem overlay = new TileOverlayItem(mapEngine, options);
        // Adding the overlay to the list first makes every tile built later include it; the tiles
        // that already exist are given it directly below.
        this.overlays.add(overlay);

        addOverlayToTiles(null, overlay);
        addOverlayToTiles(cachedTiles, overlay);
        addOverlayToTiles(fallbackTiles, overlay);
        mapEngine.refresh(false, false);
        return overlay;
    }

    /**
     * 根据中心坐标来计算出相邻几层瓦片
     */
    public ArrayList<MapTile> loadTileGrid(final WorldPoint center, final int zoom, final int screenWidth,
            final int screenHeight, int tileSize) {
        // In large tile mode, refresh passes the view level minus one, and the one added here
        // brings the resolution back to the view level while tiles are 512 pixels.
        int modifiedZoom = zoom + (mapEngine.getTileSettings().isLargeTileMode() ? 1 : 0);
        double mapsize = TileMath.getResolution(modifiedZoom);
        MapTile.TileSource source = mapEngine.getTileSettings().getTileSource();
        // 2.003750834E07 为墨卡托投影世界范围的一半（米）
        double origin_x = center.getX() + 2.003750834E07;
        // 计算中心点所在图块的 id 及该图块左上角的世界坐标
        int tileX = (int) (origin_x / (tileSize * mapsize));
        // Example: with tileSize * mapsize = 1e7 m, a center at world x 0 gives origin_x
        // 2.003750834e7 and tileX 2; y counts down from the top edge, so a center at world y 0
        // gives tileY 2.
        int tileY = (int) ((2.003750834E07 - center.getY()) / (tileSize * mapsize));
        // World coordinates of the top-left corner of tile (tileX, tileY), which the tile index
        // alone determines.
        WorldPoint topLeftWorld = new WorldPoint(tileX * tileSize * mapsize - 2.003750834E07,
                2.003750834E07 - tileY * tileSize * mapsize);
        PointF screenOrigin = mapView.getScreenCenter();
        PointF originPoint = new PointF();
        // Dividing a world distance by meters per pixel gives screen pixels; y is subtracted
        // because screen y grows downward while world y grows upward.
        originPoint.x = (float) ((topLeftWorld.getX() - center.getX()) / mapsize + screenOrigin.x);
        originPoint.y = (float) (screenOrigin.y - (topLeftWorld.getY() - center.getY()) / mapsize);
        MapTile originTile =
                new MapTile(mapEngine, tileX, tileY, zoom, getSourceId(source), source, overlays);
        originTile.setOffset(originPoint);
        ArrayList<MapTile> resTiles = new ArrayList<>();
        // The center tile is always included, with no range or visibility check, unlike the ring
        // tiles.
        resTiles.add(originTile);
        int distant = 1;
        // 由中心向外逐圈添加可见瓦片，直到某一圈没有可见瓦片为止
        while (true) {
            // For ring d, this loop covers the top and bottom rows y = tileY ± d for x from tileX
            // - d to tileX + d, and the loop below covers columns x = tileX ± d for the rows
            // strictly between, so each ring cell is visited once, 8d in all, e.g. 8 for d = 1.
            int x = tileX - distant;
            boolean flag = false;
            for (; x <= tileX + distant; x++) {
                int y = tileY + distant;
                PointF tileOff = computeTileOffset(x, y, tileX, tileY, originPoint, screenWidth,
                        screenHeight, tileSize, zoom);
                if (tileOff != null) {
                    if (!flag) {
                        flag = true;
                    }
                    resTiles.add(new MapTile(mapEngine, x, y, zoom, getSourceId(source), source, overlays));
                    resTiles.get(resTiles.size() - 1).setOffset(tileOff);
                }
                y = tileY - distant;
                tileOff = computeTileOffset(x, y, tileX, tileY, originPoint, screenWidth,
                        screenHeight, tileSize, zoom);
                if (tileOff != null) {
                    if (!flag) {
                        flag = true;
                    }
                    resTiles.add(new MapTile(mapEngine, x, y, zoom, getSourceId(source), source, overlays));
                    resTiles.get(resTiles.size() - 1).setOffset(tileOff);
                }
            }
            for (int y = tileY + distant - 1; y > tileY - distant; y--) {
                x = tileX + distant;
                PointF tileOff = computeTileOffset(x, y, tileX, tileY, originPoint, screenWidth,
                        screenHeight, tileSize, zoom);
                if (tileOff != null) {
                    if (!flag) {
                        flag = true;
                    }
                    resTiles.add(new MapTile(mapEngine, x, y, zoom, getSourceId(source), source, overlays));
                    resTiles.get(resTiles.size() - 1).setOffset(tileOff);
                }
                x = tileX - distant;
                tileOff = computeTileOffset(x, y, tileX, tileY, originPoint, screenWidth,
                        screenHeight, tileSize, zoom);
                if (tileOff != null) {
                    if (!flag) {
                        flag = true;
                    }
                    resTiles.add(new MapTile(mapEngine, x, y, zoom, getSourceId(source), source, overlays));
                    resTiles.get(resTiles.size() - 1).setOffset(tileOff);
                }
            }
            if (!flag) {
                break;
            } else {
                distant++;
            }
        }
        return resTiles;
    }

    /**
     * Frees the bitmaps of both lists and empties them, then releases the overlay manager; the
     * overlays list is kept.
     */
    public void release() {
        recycleTiles((ArrayList) null);
        recycleTiles(cachedTiles);
        recycleTiles(fallbackTiles);
        overlayManager.release();
    }

    /**
     * 根据当前地图状态刷新瓦片
     *
     * @param autoLevel 为 true 时不重新选择瓦片源
     * @param forceRefresh 是否强制切换瓦片列表
     */
    public void refresh(final boolean autoLevel, boolean forceRefresh) {
        MapTile.TileSource tileSource = MapTile.TileSource.TENCENT;
        // With autoLevel false, map type 2 selects SATELLITE; otherwise TENCENT is used, switched
        // to WORLD when world maps are enabled, the level is above 7 and the visible bounds lie
        // outside China.
        if (!autoLevel) {
            if (mapEngine.getMapType() == 2) {
                tileSource = MapTile.TileSource.SATELLITE;
            } else {
                tileSource = MapTile.TileSource.TENCENT;
                if (MapConfig.isWorldMapEnabled() && mapView.getZoomState().getLevel() > 7 && !isInChina()) {
                    tileSource = MapTile.TileSource.WORLD;
                }
            }
            if (mapEngine.getTileSettings().getTileSource() != tileSource) {
                // Changing source empties both lists, so no tile of the old source is reused by
                // the merges below.
                mapEngine.getTileSettings().setTileSource(tileSource);
                if (this.cachedTiles != null) {
                    this.cachedTiles.clear();
                }
                if (this.fallbackTiles != null) {
                    this.fallbackTiles.clear();
                }
            }
        }
        // 确定切片大小
        if (mapEngine.getTileSettings().isLargeTileMode()) {
            mapEngine.getTileSettings().setTileSize(512);
        } else {
            mapEngine.getTileSettings().setTileSize(256);
        }
        int modifiedZoom = mapView.getZoomState().getLevel();
        if (mapEngine.getTileSettings().isLargeTileMode()) {
            modifiedZoom -= 1;
        }
        // A value of -1 marks that there are no cached tiles, and tmpTiles then stays null.
        int fallbackZoom = -1;
        ArrayList<MapTile> tmpTiles = null;
        // 确立 fallback 和 interimtile
        if (cachedTiles != null && cachedTiles.size() > 0) {
            fallbackZoom = cachedTiles.get(0).getZoom();
            tmpTiles = cachedTiles;
        }
        // Example: cached tiles at 10 and the view at 11 give zoomDiff -1, so the old list becomes
        // fallbackTiles; both fields then name one list, which the fallback merge below empties,
        // so every visible tile goes to allTiles.
        int zoomDiff = fallbackZoom - modifiedZoom;
        if (zoomDiff != 0 || forceRefresh) {
            int interimZoom = -1;
            ArrayList<MapTile> interimTiles = null;
            if (fallbackTiles != null && fallbackTiles.size() > 0) {
                interimZoom = fallbackTiles.get(0).getZoom();
                interimTiles = fallbackTiles;
            }
            // 过渡瓦片与目标层级相同，直接作为可见瓦片
            if (modifiedZoom == interimZoom && interimZoom != -1) {
                // Example: fallback at 10, cached at 11, view back at 10: the level-10 list
                // becomes cachedTiles, and zoomDiff 1 below then makes the level-11 list the
                // fallback.
                cachedTiles = interimTiles;
            }
            // 只差一层时，旧瓦片作为过渡瓦片
            if (Math.abs(zoomDiff) == 1) {
                fallbackTiles = tmpTiles;
            }
        }
        ArrayList<MapTile> allTiles = new ArrayList<>();
        // 处理 interim 瓦片
        if (fallbackTiles != null && fallbackTiles.size() > 0) {
            // Fallback tiles are laid out again around the new center at their own zoom and merged
            // without collecting anything to load, so they show only images they already hold.
            ArrayList<MapTile> tempNewTiles = loadTiles(fallbackTiles.get(0).getZoom());
            mergeTiles(tempNewTiles, fallbackTiles, null);
            fallbackTiles = tempNewTiles;
        }
        // 处理 visible 瓦片
        ArrayList<MapTile> newTiles = loadTiles(modifiedZoom);
        mergeTiles(newTiles, cachedTiles, allTiles);
        cachedTiles = newTiles;
        // Only tiles in allTiles are requested: tiles at new positions and reused tiles whose
        // images are not all loaded.
        overlayManager.requestTiles(allTiles);
        mapEngine.getMapView().invalidate();
    }

    /**
     * 判断当前地图范围是否处于中国区域
     *
     * @return true表示 处于中国区域
     */
    public boolean isInChina() {

        WorldPoint[] bounds = mapEngine.getProjection().getVisibleBounds();
        // RegionUtil.init runs on every call, before the region lookup.
        RegionUtil.init();
        return RegionUtil.isInRegion(bounds, RegionUtil.getRegion("china"));
    }

    public boolean removeOverlay(final TileOverlayItem overlay) {

        // Tiles are updated only when the overlay was in the list, but the engine refreshes either
        // way.
        final boolean wasRemoved = overlays.remove(overlay);
        if (wasRemoved) {
            removeOverlayFromTiles(null, overlay);
            removeOverlayFromTiles(cachedTiles, overlay);
            removeOverlayFromTiles(fallbackTiles, overlay);
        }
        mapEngine.refresh(false, false);
        return wasRemoved;
    }
}
