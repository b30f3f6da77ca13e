package com.meldatra.tmyl.view.widget.card;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Swipes the top card left or right: the card tilts with the drag, the cards below grow towards
 * the top place, and a swiped card's item is taken out of the data list the adapter shows.
 */
public class CardItemCallback<T> extends ItemTouchHelper.SimpleCallback {
    private static final float MAX_ROTATION = 15f;

    private final RecyclerView.Adapter adapter;
    private final List<T> data;
    public CardAnimationListener animationListener;

    public CardItemCallback(RecyclerView.Adapter adapter, List<T> data) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Only the top card (adapter position 0) can be swiped.
        return viewHolder.getAdapterPosition() == 0 ? super.getSwipeDirs(recyclerView, viewHolder) : 0;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        if (position < 0 || position >= data.size()) {
            return;
        }
        T removed = data.remove(position);
        adapter.notifyDataSetChanged();
        if (animationListener != null) {
            animationListener.onCardSwiped(viewHolder, removed, direction);
            if (data.isEmpty()) {
                animationListener.onCardsEmpty();
                animationListener.onAllCardsSwiped();
            }
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        float threshold = recyclerView.getWidth() * getSwipeThreshold(viewHolder);
        float ratio = threshold == 0 ? 0 : Math.max(-1f, Math.min(1f, dX / threshold));
        viewHolder.itemView.setRotation(ratio * MAX_ROTATION);
        float gap = CardConfig.TRANSLATE_GAP_DP * recyclerView.getResources().getDisplayMetrics().density;
        float progress = Math.abs(ratio);
        // Children are added bottom first, so the top card is the last child.
        int count = recyclerView.getChildCount();
        for (int i = 0; i < count - 1; i++) {
            int level = count - 1 - i;
            android.view.View view = recyclerView.getChildAt(i);
            float scale = 1 - (level - progress) * CardConfig.SCALE_GAP;
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationY((level - progress) * gap);
        }
        int direction = ratio < 0 ? ItemTouchHelper.LEFT : ratio > 0 ? ItemTouchHelper.RIGHT : 0;
        if (animationListener != null) {
            animationListener.onCardMoved(viewHolder, ratio, direction);
            animationListener.onCardSwiping(viewHolder, ratio, direction);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setRotation(0);
    }
}
