// Stand-in for the Tencent raster map SDK: how a marker looks.
package com.tencent.mapsdk.raster.model;

import android.view.View;
import android.view.animation.Animation;

public class MarkerOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private boolean draggable;
    private View markerView;
    private String title;
    private String snippet;
    private Object tag;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public boolean isCoordConvertNeeded() {
        return false;
    }

    public View getMarkerView() {
        return markerView;
    }

    public float getAnchorU() {
        return 0.5f;
    }

    public float getAnchorV() {
        return 1f;
    }

    public float getAlpha() {
        return 1f;
    }

    public float getRotation() {
        return 0f;
    }

    public boolean isVisible() {
        return true;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public Object getTag() {
        return tag;
    }

    public Animation getShowAnimation() {
        return null;
    }

    public Animation getRemoveAnimation() {
        return null;
    }

    public Animation getInfoWindowShowAnimation() {
        return null;
    }

    public Animation getInfoWindowHideAnimation() {
        return null;
    }
}
