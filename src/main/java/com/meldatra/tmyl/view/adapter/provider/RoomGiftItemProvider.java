package com.meldatra.tmyl.view.adapter.provider;

import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.message.content.RoomGiftMessage;

import io.rong.imlib.model.Message;

/**
 * A gift line of the room chat (view type 3): who sent which gift, how many, to whom.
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
        helper.setText(R.id.item_room_chat_gift_text, getContext().getString(R.string.room_gift_sent,
                sender, content.getReceiverName(), content.getGiftName(), content.getGiftCount()));
        ImageLoader.load(content.getGiftImgUrl(), (ImageView) helper.getView(R.id.item_room_chat_gift_img));
    }
}
