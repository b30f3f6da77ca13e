package com.meldatra.tmyl.view.adapter.provider;

import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.message.content.RoomGiftMessage;

import io.rong.imlib.model.Message;

/**
 * A gift line of the room chat (view type 3): who sent which gift, how many, to whom. The room screen
 * hears the taps on the two names (chatroom_gift_item_chatlist_tv_nickname and …nickname2).
 */
public class RoomGiftItemProvider extends BaseItemProvider<Message> {

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_room_chat_gift;
    }

    @Override
    public void convert(BaseViewHolder helper, Message message) {
        RoomGiftMessage content = (RoomGiftMessage) message.getContent();
        String sender = content.getSenderInfo() == null ? "" : content.getSenderInfo().getNickname();
        helper.setText(R.id.chatroom_gift_item_chatlist_tv_nickname, sender);
        helper.setText(R.id.item_room_chat_gift_text, getContext().getString(R.string.room_gift_sent,
                content.getGiftName(), content.getGiftCount()));
        helper.setText(R.id.chatroom_gift_item_chatlist_tv_nickname2, content.getReceiverName());
        ((com.chad.library.adapter.base.BaseViewHolder) helper).addOnClickListener(R.id.chatroom_gift_item_chatlist_tv_nickname,
                R.id.chatroom_gift_item_chatlist_tv_nickname2);
        ImageLoader.load(content.getGiftImgUrl(), (ImageView) helper.getView(R.id.item_room_chat_gift_img));
    }
}
