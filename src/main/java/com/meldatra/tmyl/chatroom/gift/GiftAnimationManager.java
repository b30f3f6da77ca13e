/*
 * Shows gift banners using a fixed set of GiftFrameLayout slots. showGift first looks for a slot
 * already playing an equal gift and adds the new count to that slot's combo. Otherwise the gift is
 * queued and the first idle slot starts playing. When a slot's animation set ends, that same slot
 * keeps taking gifts from the queue until it is empty.
 */
package com.meldatra.tmyl.chatroom.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.meldatra.tmyl.message.content.RoomGiftMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物动画调度：管理礼物条和待播放的礼物队列
 */

public class GiftAnimationManager {
    /**
     * Slots are searched in the order they were added, so earlier slots are chosen first.
     */
    List<GiftFrameLayout> frameLayouts = new ArrayList<>();
    GiftMessageQueue messageQueue = new GiftMessageQueue();
    public void addFrameLayout(GiftFrameLayout frameLayout) {
        frameLayouts.add(frameLayout);
    }
    //显示礼物动画
    public void showGift(RoomGiftMessage giftMsg) {
        GiftFrameLayout giftShowingLayout = findShowingLayout(giftMsg);
        //如果同一个礼物正在播放，叠加连击数
        if (giftShowingLayout != null) {
            // For example, a slot showing a count of 3 that receives an equal message with count 2
            // gets a repeat count of 5.
            giftShowingLayout.setRepeatCount(giftMsg.getGiftCount() + giftShowingLayout.getRepeatCount());
        }else {
            //加入队列，先进队列等迭代出来，再处理
            messageQueue.enqueue(giftMsg);
            // If every slot is busy, nothing plays now; the message waits until a running slot's
            // end listener polls it.
            showNextGift();
        }
    }
    //有空闲的FrameLayout时播放队列中的下一个礼物
    public void showNextGift() {
        GiftFrameLayout idleLayout = findIdleLayout();
        if (idleLayout != null) {
            playQueuedGift(idleLayout);
        }
    }

    //寻找正在播放同一个礼物的FrameLayout，找到的话在其动画基础上叠加即可
    private GiftFrameLayout findShowingLayout(RoomGiftMessage model) {
        for (GiftFrameLayout frameLayout:frameLayouts) {
            if (frameLayout.isShowing() && frameLayout.isSameGift(model)) {
                return frameLayout;
            }
        }
        return null;
    }

    //寻找空闲的FrameLayout
    private GiftFrameLayout findIdleLayout() {
        for (GiftFrameLayout frameLayout : frameLayouts) {
            if (!frameLayout.isShowing()) {
                return frameLayout;
            }
        }
        return null;
    }

    //自动循环，直到礼物队列清空
    public void playQueuedGift(final GiftFrameLayout giftFrameLayout) {
        //每次调用从队列中取出一个礼物
        RoomGiftMessage giftMessage = messageQueue.pollTopGift();
        // An empty queue leaves the slot idle.
        if (giftMessage == null) {
            return;
        }
        giftFrameLayout.setModel(giftMessage);
        Animator enterAnimator = giftFrameLayout.createEnterAnimator(giftMessage.getGiftCount());
        enterAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // This locks the same monitor that the synchronized enqueue and pollTopGift
                // methods use. The emptiness check and the next poll therefore happen while
                // enqueues are held off.
                synchronized (messageQueue) {
                    if (!messageQueue.isEmpty()) {
                        playQueuedGift(giftFrameLayout);
                    }

                }
            }
        });
        enterAnimator.start();

    }
}
