// Stand-in for the Tencent raster map SDK: fetches the pictures of requested tiles off the main
// thread and redraws the map when they arrive.
package com.tencent.mapsdk.rastercore.tile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mapsdk.rastercore.engine.MapEngine;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OverlayManager {
    private final MapEngine engine;
    private final ExecutorService loader = Executors.newSingleThreadExecutor();

    public OverlayManager(MapEngine engine) {
        this.engine = engine;
    }

    public void requestTiles(List<MapTile> tiles) {
        for (MapTile tile : tiles) {
            for (final TileImage image : tile.getTiles()) {
                if (image.getBitmap() != null || image.isRecycled() || !image.isEnabled()) {
                    continue;
                }
                loader.execute(() -> {
                    byte[] data = image.fetchData(false, null);
                    if (data == null || image.isRecycled()) {
                        return;
                    }
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    engine.getHandler().post(() -> {
                        image.setBitmap(bitmap);
                        engine.getMapView().invalidate();
                    });
                });
            }
        }
    }

    public void release() {
        loader.shutdownNow();
    }
}
