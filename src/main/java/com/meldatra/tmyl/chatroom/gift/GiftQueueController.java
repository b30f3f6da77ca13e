package com.meldatra.tmyl.chatroom.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.meldatra.tmyl.message.content.RoomGiftMessage;

import java.util.ArrayList;
import java.util.List;

/** The room screen's gift banners and the gifts waiting for one. */
public class GiftQueueController {

    public final List<GiftItemView> itemViews = new ArrayList<>();
    public final GiftMessageQueue giftQueue = new GiftMessageQueue();

    /** Plays the next queued gift on the banner, and keeps the banner busy until the queue is empty. */
    public void play(final GiftItemView view) {
        RoomGiftMessage gift = giftQueue.pollTopGift();
        view.showing = gift != null;
        if (gift == null) {
            return;
        }
        view.setModel(gift);
        AnimatorSet set = view.createEnterAnimator(gift.getGiftCount());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                play(view);
            }
        });
        set.start();
    }
}
