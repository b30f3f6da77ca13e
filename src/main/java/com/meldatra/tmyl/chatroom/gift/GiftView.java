/*
 * Vertical LinearLayout that holds viewCount GiftFrameLayout slots and passes gifts to a
 * GiftAnimationManager. Call setViewCount before init, because init creates the manager and the
 * slots. addGift relies on init having run first.
 */
package com.meldatra.tmyl.chatroom.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.meldatra.tmyl.message.content.RoomGiftMessage;

/**
 * 显示礼物的列表控件
 */

public class GiftView extends LinearLayout {
    //真正控制礼物的类
    GiftAnimationManager animationManager;
    public GiftQueueController controller;
    public int viewCount = 1;
    public GiftView(Context context) {
        this(context,null);
    }

    public GiftView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public GiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //设置同时显示的礼物条数，至少为1
    public void setViewCount(int viewCount) {
        // A count below 1 would create no slots, so no gift could ever play.
        if (viewCount < 1) {
            throw new IllegalArgumentException("viewCount 不能小于1");
        }
        this.viewCount = viewCount;
    }

    private void addFrameLayouts() {
        // Each slot starts invisible and is added both to the manager and to this layout, from top
        // to bottom.
        for (int i = 0; i < viewCount ; i++) {
            GiftFrameLayout frameLayout = new GiftFrameLayout(getContext());
            frameLayout.setVisibility(View.INVISIBLE);
            animationManager.addFrameLayout(frameLayout);
            addView(frameLayout);
        }
    }
    public void init() {
        animationManager = new GiftAnimationManager();
        setOrientation(VERTICAL);
        addFrameLayouts();
    }
    public void addGift(RoomGiftMessage model) {
        animationManager.showGift(model);
    }
}
