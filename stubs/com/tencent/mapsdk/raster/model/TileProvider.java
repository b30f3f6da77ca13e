// Stand-in for the Tencent raster map SDK: where tile pictures come from.
package com.tencent.mapsdk.raster.model;

import com.tencent.mapsdk.rastercore.tile.MapTile;

public interface TileProvider {
    TileResult getTile(int x, int y, int zoom, MapTile.TileSource source, int scale, int tileSize);

    TileResult getTile(int x, int y, int zoom, MapTile.TileSource source, int scale, String version, boolean useGlCoord);
}
