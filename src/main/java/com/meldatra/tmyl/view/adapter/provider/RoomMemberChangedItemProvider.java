package com.meldatra.tmyl.view.adapter.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.message.content.RoomMemberChangedMessage;

import io.rong.imlib.model.Message;

/**
 * A member change line of the room chat (view type 1): the name of the user who came in, whose tap
 * the room screen hears (its item child click on chatroom_item_chatlist_tv_nickname).
 */
public class RoomMemberChangedItemProvider extends BaseItemProvider<Message> {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_room_chat_member;
    }

    @Override
    public void convert(BaseViewHolder helper, Message message) {
        RoomMemberChangedMessage content = (RoomMemberChangedMessage) message.getContent();
        helper.setText(R.id.chatroom_item_chatlist_tv_nickname, content.getUserInfo().getName());
        helper.setText(R.id.item_room_chat_member_text, R.string.room_member_changed);
        ((com.chad.library.adapter.base.BaseViewHolder) helper).addOnClickListener(R.id.chatroom_item_chatlist_tv_nickname);
    }
}
