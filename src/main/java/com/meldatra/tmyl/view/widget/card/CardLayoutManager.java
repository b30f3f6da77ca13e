package com.meldatra.tmyl.view.widget.card;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stacks the first SHOW_COUNT items of the adapter, the first on top, each lower card a little
 * smaller and lower. The ItemTouchHelper (given for the stack it swipes) moves the top card.
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {
    private final RecyclerView recyclerView;

    public CardLayoutManager(RecyclerView recyclerView, ItemTouchHelper itemTouchHelper) {
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = Math.min(getItemCount(), CardConfig.SHOW_COUNT);
        float gap = CardConfig.TRANSLATE_GAP_DP * recyclerView.getResources().getDisplayMetrics().density;
        // Bottom card first, so the first item is drawn last, on top.
        for (int position = count - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int left = (getWidth() - getDecoratedMeasuredWidth(view)) / 2;
            int top = (getHeight() - getDecoratedMeasuredHeight(view)) / 2;
            layoutDecoratedWithMargins(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view));
            view.setScaleX(1 - position * CardConfig.SCALE_GAP);
            view.setScaleY(1 - position * CardConfig.SCALE_GAP);
            view.setTranslationY(position * gap);
            view.setRotation(0);
        }
    }
}
