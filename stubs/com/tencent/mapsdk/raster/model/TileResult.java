// Stand-in for the Tencent raster map SDK: the picture data of one tile.
package com.tencent.mapsdk.raster.model;

public class TileResult {
    private final byte[] data;

    public TileResult(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
