// Stand-in for the Tencent raster map SDK: settings of a tile overlay.
package com.tencent.mapsdk.raster.model;

public class TileOverlayOptions extends TileOptions {
}
