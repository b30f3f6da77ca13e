package com.meldatra.tmyl.view.widget.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.meldatra.tmyl.bean.gift.BaseGiftBean;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Floating gift rows: at most maxGift at once, each shown for its gift's stay time. A gift of the
 * same id from the same user while its row is up adds to that row's count and restarts its time;
 * gifts beyond the limit wait their turn. Paused screens keep gifts queued until resumed.
 */
public class RewardLayout extends LinearLayout {
    private static final long DEFAULT_STAY = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Item> shown = new ArrayList<>();
    private final ArrayDeque<BaseGiftBean> waiting = new ArrayDeque<>();
    private int maxGift = 3;
    private int giftItemRes;
    private GiftAdapter adapter;
    private boolean paused;

    public RewardLayout(Context context) {
        this(context, null);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setMaxGift(int maxGift) {
        this.maxGift = maxGift;
    }

    public void setGiftItemRes(int giftItemRes) {
        this.giftItemRes = giftItemRes;
    }

    public void setGiftAdapter(GiftAdapter<? extends BaseGiftBean> adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public void showGift(BaseGiftBean bean) {
        for (Item item : shown) {
            if (item.bean.getTheGiftId() == bean.getTheGiftId() && item.bean.getTheUserId() == bean.getTheUserId()) {
                item.count += bean.getTheSendGiftSize();
                adapter.onUpdate(item.view, bean, item.count);
                schedule(item, bean);
                return;
            }
        }
        waiting.add(bean);
        drain();
    }

    @SuppressWarnings("unchecked")
    private void drain() {
        while (!paused && shown.size() < maxGift && !waiting.isEmpty()) {
            BaseGiftBean bean = waiting.poll();
            Item item = new Item(bean, LayoutInflater.from(getContext()).inflate(giftItemRes, this, false));
            item.count = bean.getTheSendGiftSize();
            adapter.onInit(item.view, bean);
            addView(item.view);
            shown.add(item);
            schedule(item, bean);
        }
    }

    private void schedule(final Item item, BaseGiftBean bean) {
        handler.removeCallbacks(item.remove);
        handler.postDelayed(item.remove, bean.getTheGiftStay() > 0 ? bean.getTheGiftStay() : DEFAULT_STAY);
    }

    private void remove(Item item) {
        shown.remove(item);
        removeView(item.view);
        drain();
    }

    public void onResume() {
        paused = false;
        drain();
    }

    public void onPause() {
        paused = true;
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        waiting.clear();
        shown.clear();
        removeAllViews();
    }

    private final class Item {
        final BaseGiftBean bean;
        final View view;
        int count;
        final Runnable remove = new Runnable() {
            @Override
            public void run() {
                RewardLayout.this.remove(Item.this);
            }
        };

        Item(BaseGiftBean bean, View view) {
            this.bean = bean;
            this.view = view;
        }
    }

    /** Fills the rows of one kind of gift bean. */
    public interface GiftAdapter<T extends BaseGiftBean> {
        /** A new row for bean. */
        void onInit(View view, T bean);

        /** The row already up for this gift and sender now totals count gifts. */
        void onUpdate(View view, T bean, int count);
    }
}
