package com.meldatra.tmyl.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows one row of a RecyclerView adapter at a time and slides to the next one every interval,
 * upwards (VERTICAL) or to the left (HORIZONTAL), starting again after the last row.
 */
public class ViewsFlipper extends FrameLayout {
    private RecyclerView.Adapter adapter;
    private final RecyclerView.ViewHolder[] holders = new RecyclerView.ViewHolder[2];
    private int current;
    private int position;
    private long interval = 3000;
    private int orientation = LinearLayout.VERTICAL;
    private boolean flipping;
    private OnViewFlipperChangeListener listener;

    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            if (!flipping) {
                return;
            }
            showNext();
            postDelayed(this, interval);
        }
    };

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (position >= adapter.getItemCount()) {
                position = 0;
            }
            bind(current, position);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    public ViewsFlipper(Context context) {
        this(context, null);
    }

    public ViewsFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(true);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        removeAllViews();
        holders[0] = holders[1] = null;
        position = 0;
        current = 0;
        adapter.registerAdapterDataObserver(observer);
        bind(current, position);
    }

    @SuppressWarnings("unchecked")
    private void bind(int slot, int pos) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        if (holders[slot] != null && holders[slot].getItemViewType() != adapter.getItemViewType(pos)) {
            removeView(holders[slot].itemView);
            holders[slot] = null;
        }
        if (holders[slot] == null) {
            holders[slot] = adapter.createViewHolder(this, adapter.getItemViewType(pos));
            addView(holders[slot].itemView);
        }
        adapter.bindViewHolder(holders[slot], pos);
    }

    private void showNext() {
        if (adapter == null || adapter.getItemCount() < 2) {
            return;
        }
        position = (position + 1) % adapter.getItemCount();
        int next = 1 - current;
        bind(next, position);
        View out = holders[current].itemView;
        View in = holders[next].itemView;
        boolean vertical = orientation == LinearLayout.VERTICAL;
        float size = vertical ? getHeight() : getWidth();
        in.setVisibility(VISIBLE);
        if (vertical) {
            in.setTranslationY(size);
            in.animate().translationY(0).setDuration(400).start();
            out.animate().translationY(-size).setDuration(400).start();
        } else {
            in.setTranslationX(size);
            in.animate().translationX(0).setDuration(400).start();
            out.animate().translationX(-size).setDuration(400).start();
        }
        current = next;
        if (listener != null) {
            listener.onChange(position);
        }
    }

    public void setFlipInterval(long interval) {
        this.interval = interval;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setOnViewFlipperChangeListener(OnViewFlipperChangeListener listener) {
        this.listener = listener;
    }

    public void startFlipping() {
        stopFlipping();
        flipping = true;
        postDelayed(flip, interval);
    }

    public void stopFlipping() {
        flipping = false;
        removeCallbacks(flip);
    }

    public interface OnViewFlipperChangeListener {
        void onChange(int position);
    }
}
