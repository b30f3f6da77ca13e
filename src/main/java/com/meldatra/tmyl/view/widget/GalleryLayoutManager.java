package com.meldatra.tmyl.view.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gallery: items snap to the centre of the list, which opens on a chosen item, and each item is
 * handed to the ItemTransformer with its distance from the centre after every layout and scroll.
 */
public class GalleryLayoutManager extends LinearLayoutManager {
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private ItemTransformer itemTransformer;

    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public void attach(final RecyclerView recyclerView, final int selectedPosition) {
        recyclerView.setLayoutManager(this);
        snapHelper.attachToRecyclerView(recyclerView);
        scrollToPosition(selectedPosition);
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                View view = findViewByPosition(selectedPosition);
                if (view == null) {
                    return;
                }
                // Padding of half the free space lets the first and last items reach the centre.
                if (getOrientation() == HORIZONTAL) {
                    int pad = (recyclerView.getWidth() - view.getWidth()) / 2;
                    recyclerView.setPadding(pad, recyclerView.getPaddingTop(), pad, recyclerView.getPaddingBottom());
                } else {
                    int pad = (recyclerView.getHeight() - view.getHeight()) / 2;
                    recyclerView.setPadding(recyclerView.getPaddingLeft(), pad, recyclerView.getPaddingRight(), pad);
                }
                recyclerView.setClipToPadding(false);
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        View selected = findViewByPosition(selectedPosition);
                        if (selected != null) {
                            int[] distance = snapHelper.calculateDistanceToFinalSnap(GalleryLayoutManager.this, selected);
                            recyclerView.scrollBy(distance[0], distance[1]);
                        }
                    }
                });
            }
        });
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformItems();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformItems();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformItems();
        return scrolled;
    }

    private void transformItems() {
        if (itemTransformer == null) {
            return;
        }
        boolean horizontal = getOrientation() == HORIZONTAL;
        float center = horizontal ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
            float size = horizontal ? child.getWidth() : child.getHeight();
            float fraction = size == 0 ? 0 : Math.max(-1f, Math.min(1f, (childCenter - center) / size));
            itemTransformer.transformItem(this, child, fraction);
        }
    }

    public interface ItemTransformer {
        /** fraction: -1 (one item before the centre) … 0 (centred) … 1 (one item after). */
        void transformItem(@NonNull GalleryLayoutManager layoutManager, @NonNull View item, float fraction);
    }
}
