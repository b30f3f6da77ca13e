/*
 * Shows room chat messages by sending each Message to one of four item providers according to its
 * content class: text, member change, notice or gift. getViewType picks the number and the
 * provider registered under that number renders the row.
 */
package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.meldatra.tmyl.message.content.CRTextMessage;
import com.meldatra.tmyl.message.content.RoomGiftMessage;
import com.meldatra.tmyl.message.content.RoomMemberChangedMessage;
import com.meldatra.tmyl.message.content.RoomNoticeMessage;
import com.meldatra.tmyl.view.adapter.provider.RoomGiftItemProvider;
import com.meldatra.tmyl.view.adapter.provider.RoomMemberChangedItemProvider;
import com.meldatra.tmyl.view.adapter.provider.RoomNoticeItemProvider;
import com.meldatra.tmyl.view.adapter.provider.RoomTextItemProvider;

import io.rong.imlib.model.Message;

public class RoomChatListAdapter extends MultipleItemRvAdapter {
    public RoomChatListAdapter() {
        // The list starts without data; items are added later through the adapter's data methods.
        super(null);
        // This library requires finishInitialize in the constructor; it sets up the provider
        // delegate and calls registerItemProvider, so without it no provider exists to render
        // rows.
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new RoomTextItemProvider());
        mProviderDelegate.registerProvider(new RoomMemberChangedItemProvider());
        mProviderDelegate.registerProvider(new RoomNoticeItemProvider());
        mProviderDelegate.registerProvider(new RoomGiftItemProvider());
    }
    @Override
    public int getViewType(Object o) {
        // Every item must be a Message, or this cast throws ClassCastException.
        Message message = (Message) o;
        if (message.getContent() instanceof CRTextMessage) {
            return 0;
        } else if (message.getContent() instanceof RoomMemberChangedMessage) {
            return 1;
        } else if (message.getContent() instanceof RoomNoticeMessage) {
            return 2;
        } else if (message.getContent() instanceof RoomGiftMessage) {
            return 3;
        }
        // Content of any other class, or null content, falls back to type 0 and is drawn by the
        // text provider.
        return 0;
    }
}
