package com.meldatra.tmyl.view.adapter.provider;

import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.message.content.CRTextMessage;

import io.rong.imlib.model.Message;

/**
 * A text line of the room chat (view type 0): the sender's avatar, name, VIP mark and text. The room
 * screen hears the name's tap (its item child click on chatroom_cr_item_chatlist_tv_nickname).
 */
public class RoomTextItemProvider extends BaseItemProvider<Message> {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_room_chat_text;
    }

    @Override
    public void convert(BaseViewHolder helper, Message message) {
        CRTextMessage content = (CRTextMessage) message.getContent();
        ImageLoader.load(content.getAvatar(), (ImageView) helper.getView(R.id.item_room_chat_text_head));
        helper.setText(R.id.chatroom_cr_item_chatlist_tv_nickname, content.getNickName());
        helper.setGone(R.id.item_room_chat_text_vip, !content.isVip());
        helper.setText(R.id.item_room_chat_text_msg, content.getMsgText());
        ((com.chad.library.adapter.base.BaseViewHolder) helper).addOnClickListener(R.id.chatroom_cr_item_chatlist_tv_nickname);
    }
}
