package com.meldatra.tmyl.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldatra.tmyl.message.content.UserWalletChangeMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Wallet change notice: one centred grey line with the message text.
 */
public class UserWalletChangeMessageItemProvider extends BaseMessageItemProvider {

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        text.setGravity(Gravity.CENTER);
        text.setTextColor(0xFF999999);
        return new ViewHolder(parent.getContext(), text);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MessageContent content, UiMessage uiMessage,
                                                int position, List list, IViewProviderListener listener) {
        ((TextView) holder.getConvertView()).setText(((UserWalletChangeMessage) content).getContent());
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MessageContent content, UiMessage uiMessage, int position, List list,
                                  IViewProviderListener listener) {
        return true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        return content instanceof UserWalletChangeMessage && !content.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent content) {
        String text = ((UserWalletChangeMessage) content).getContent();
        return new SpannableString(text == null ? "[钱包变动]" : text);
    }
}
