package com.meldatra.tmyl.view.widget.card;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hears the card stack: a card dragged (ratio -1 … 1 of the swipe threshold, direction LEFT or
 * RIGHT of ItemTouchHelper, 0 while centred), swiped away with its data, and the stack emptied.
 * The drag and empty callbacks go by two names; screens implement the ones they use.
 */
public interface CardAnimationListener {
    void onCardSwiped(RecyclerView.ViewHolder viewHolder, Object data, int direction);

    default void onCardMoved(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {
    }

    default void onCardSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {
    }

    default void onCardsEmpty() {
    }

    default void onAllCardsSwiped() {
    }
}
