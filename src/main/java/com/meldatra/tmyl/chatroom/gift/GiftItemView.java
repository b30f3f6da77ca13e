package com.meldatra.tmyl.chatroom.gift;

import android.content.Context;

import com.meldatra.tmyl.message.content.RoomGiftMessage;

/** A gift banner row of the room screen, played by GiftQueueController. */
public class GiftItemView extends GiftFrameLayout {

    public boolean showing;
    public RoomGiftMessage giftMessage;

    public GiftItemView(Context context) {
        super(context);
    }

    @Override
    public void setModel(RoomGiftMessage model) {
        super.setModel(model);
        giftMessage = model;
    }
}
