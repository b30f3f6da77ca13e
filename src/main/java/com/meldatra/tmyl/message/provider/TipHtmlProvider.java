/*
 * Draws TipHtmlMessage items in the conversation list as centred lines with no bubble, portrait,
 * progress or warning, using the rc_item_tip_message layout. Each kit override casts the content
 * to TipHtmlMessage and hands off to a helper: binding, summary and click go to bindHtmlContent,
 * buildSummary and handleHtmlClick. isMessageViewType decides which messages this provider takes,
 * and onCreateMessageContentViewHolder inflates the row. The helpers are protected or public, so a
 * subclass can replace them.
 */
package com.meldatra.tmyl.message.provider;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.message.content.TipHtmlMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Html提示消息
 */
public class TipHtmlProvider extends BaseMessageItemProvider {

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder,
                                                MessageContent content, UiMessage data, int position,
                                                List list, IViewProviderListener listener) {
        // The cast relies on isMessageViewType having accepted this content as a TipHtmlMessage.
        bindHtmlContent(holder, parentHolder, (TipHtmlMessage) content, data, position, list, listener);
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent messageContent) {
        return buildSummary(context, (TipHtmlMessage) messageContent);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MessageContent content, UiMessage data, int position,
                                  List list, IViewProviderListener listener) {

        return handleHtmlClick(holder, (TipHtmlMessage) content, data, position, list, listener);
    }

    public TipHtmlProvider() {
        // These flags make the row a plain centred line with no avatar, progress indicator,
        // warning icon or bubble, and make the summary appear without the sender name.
        mConfig.showPortrait = false;
        mConfig.showProgress = false;
        mConfig.showWarning = false;
        mConfig.centerInHorizontal = true;
        mConfig.showSummaryWithName = false;
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rc_item_tip_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    protected void bindHtmlContent(ViewHolder holder, ViewHolder parentHolder, TipHtmlMessage message,
                                   UiMessage uiMessage, int position, List<UiMessage> lists,
                                   IViewProviderListener<UiMessage> listener) {
        TextView tv_Message = (TextView)holder.getView(R.id.rc_item_msg);
        // Only non-empty html is rendered through Html.fromHtml and made visible; otherwise the
        // text view is left as it is here.
        if (!TextUtils.isEmpty(message.getHtml())) {
            tv_Message.setVisibility(View.VISIBLE);
            tv_Message.setText(Html.fromHtml(message.getHtml()));

        }
    }

    protected boolean handleHtmlClick(ViewHolder holder, TipHtmlMessage message, UiMessage uiMessage,
                                      int position, List<UiMessage> lists,
                                      IViewProviderListener<UiMessage> listener) {
        // Taps are reported as handled, with no further action.
        return true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Messages flagged as destruct are not taken by this provider, even when they are
        // TipHtmlMessage.
        return messageContent instanceof TipHtmlMessage && !messageContent.isDestruct();
    }

    public Spannable buildSummary(Context context, TipHtmlMessage message) {
        // The preview renders the html to styled text, or shows the fixed 提醒消息 label when html is
        // null or empty.
        if (!TextUtils.isEmpty(message.getHtml())) {
            return new SpannableString(Html.fromHtml(message.getHtml()));
        }
        return new SpannableString("提醒消息");
    }

}
