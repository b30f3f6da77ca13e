package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;

import io.rong.imlib.model.Conversation;

/**
 * The entries above the conversation list, each a conversation with its title and unread count.
 * Rows of R.layout.item_conlist_header_v9.
 */
public class ConListHeaderAdapter extends BaseQuickAdapter<Conversation, BaseViewHolder> {

    public ConListHeaderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Conversation item) {
        helper.setText(R.id.item_conlist_header_title,
                item.getConversationTitle() == null ? item.getTargetId() : item.getConversationTitle());
        helper.setText(R.id.item_conlist_header_unread, String.valueOf(item.getUnreadMessageCount()));
        helper.setGone(R.id.item_conlist_header_unread, item.getUnreadMessageCount() > 0);
    }
}
