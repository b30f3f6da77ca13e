// Stand-in for the Tencent raster map SDK: the base-map tile provider. No tile server is
// reachable here, so it has no tiles and the map stays blank.
package com.tencent.mapsdk.rastercore.tile.provider;

import com.tencent.mapsdk.raster.model.TileProvider;
import com.tencent.mapsdk.raster.model.TileResult;
import com.tencent.mapsdk.rastercore.engine.MapEngine;
import com.tencent.mapsdk.rastercore.tile.MapTile;

public class TileProviderFactory {
    public static TileProvider create(MapEngine engine, MapTile.TileSource source) {
        return new TileProvider() {
            @Override
            public TileResult getTile(int x, int y, int zoom, MapTile.TileSource s, int scale, int tileSize) {
                return null;
            }

            @Override
            public TileResult getTile(int x, int y, int zoom, MapTile.TileSource s, int scale, String version, boolean useGlCoord) {
                return null;
            }
        };
    }
}
