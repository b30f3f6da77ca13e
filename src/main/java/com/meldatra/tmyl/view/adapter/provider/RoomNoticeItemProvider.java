package com.meldatra.tmyl.view.adapter.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.message.content.RoomNoticeMessage;

import io.rong.imlib.model.Message;

/**
 * The room notice line of the room chat (view type 2): the notice its owner published.
 */
public class RoomNoticeItemProvider extends BaseItemProvider<Message> {

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_room_chat_notice;
    }

    @Override
    public void convert(BaseViewHolder helper, Message message) {
        helper.setText(R.id.item_room_chat_notice_text,
                getContext().getString(R.string.room_notice_line, ((RoomNoticeMessage) message.getContent()).getNotice()));
    }
}
