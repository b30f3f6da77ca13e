package com.meldatra.tmyl.view.widget;

import android.view.View;

/** Shrinks gallery items by scaleDelta as they move one item away from the centre. */
public class ScaleTransformer implements GalleryLayoutManager.ItemTransformer {
    private final float scaleDelta;

    public ScaleTransformer(float scaleDelta) {
        this.scaleDelta = scaleDelta;
    }

    @Override
    public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
        float scale = 1 - scaleDelta * Math.abs(fraction);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
