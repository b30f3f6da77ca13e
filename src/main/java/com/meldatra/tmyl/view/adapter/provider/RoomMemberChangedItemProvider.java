package com.meldatra.tmyl.view.adapter.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.message.content.RoomMemberChangedMessage;

import io.rong.imlib.model.Message;

/**
 * A member change line of the room chat (view type 1), naming the user who came in.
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
        helper.setText(R.id.item_room_chat_member_text,
                getContext().getString(R.string.room_member_changed, content.getTargetUserId()));
    }
}
