/*
 * Displays gift messages sent inside group conversations, showing the gift image and the
 * receiver's avatar side by side with a "to nickname" title. IMKit hooks cast the content to
 * GroupGiftMsg and pass it to typed helpers. A tap hands the message, together with its
 * conversation type and target id, to the gift handler from ToastHelper. The handler shows it over
 * the current activity.
 */
package com.meldatra.tmyl.message.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.comm.lib.app.ActivityStack;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.message.content.GroupGiftMsg;
import com.meldatra.tmyl.utils.SpanUtils;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class GroupGiftProvider extends BaseMessageItemProvider {

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder hoverHolder,
                                                MessageContent messageContent, UiMessage message,
                                                int position, List data,
                                                IViewProviderListener listener) {
        // The cast relies on isMessageViewType, which accepts only non-destruct GroupGiftMsg.
        GroupGiftMsg giftMessage = (GroupGiftMsg) messageContent;
        bindGroupGiftContent(viewHolder, hoverHolder, giftMessage, message, position, data, listener);
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent content) {
        return buildSummary(context, (GroupGiftMsg) content);
    }

    @Override
    protected boolean onItemClick(ViewHolder helper, MessageContent data, UiMessage message,
                                  int position, List mainList,
                                  IViewProviderListener listener) {
        return onGroupGiftClick(helper, (GroupGiftMsg) data, message, position, mainList, listener);
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated once per holder and filled again on each bind.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_gift_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    protected void bindGroupGiftContent(ViewHolder viewHolder, ViewHolder hoverHolder, GroupGiftMsg giftMessage,
                                        UiMessage message, int position, List<UiMessage> data,
                                        IViewProviderListener<UiMessage> listener) {
        ImageView leftImg = viewHolder.getView(R.id.item_ggm_img1);
        ImageView rightImg = viewHolder.getView(R.id.item_ggm_img2);
        TextView titleTV = viewHolder.getView(R.id.item_ggm_title);
        TextView nametv = viewHolder.getView(R.id.item_ggm_desc);

        // The image order is mirrored by direction. Sent gifts put the receiver avatar on the left
        // and the gift on the right; received gifts swap them. Both slots are set on each path, so
        // recycled images are always replaced.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            ImageLoader.loadAvatar(giftMessage.getReceiverAvatar(), leftImg);
            ImageLoader.load(giftMessage.getGiftImgUrl(), rightImg);
        } else {
            ImageLoader.load(giftMessage.getGiftImgUrl(), leftImg);
            ImageLoader.loadAvatar(giftMessage.getReceiverAvatar(), rightImg);
        }

        // The title is built from a short prefix and the receiver's nickname, each with its own
        // color.
        SpanUtils.with(titleTV)
                .setForegroundColor(Color.parseColor("#A3A3A3"))
                .append("送给 ")
                .setForegroundColor(Color.parseColor("#333333"))
                .append(giftMessage.getReceiverNickname())
                .create();
        // Plain text without spans, e.g. Rose and 3 give "Rose x3" with a Latin x.
        nametv.setText(giftMessage.getGiftName() + " x" + giftMessage.getGiftCount());
    }

    protected boolean onGroupGiftClick(ViewHolder holder, GroupGiftMsg data,
                                       UiMessage message, int position, List<UiMessage> allList,
                                       IViewProviderListener<UiMessage> listener) {
        // The activity comes from ActivityStack rather than the holder's context. The message's
        // conversation type and target id are passed along with the gift data.
        ToastHelper.getGiftHandler().showGroupGift(ActivityStack.getInstance().currentActivity(), data, message.getConversationType(), message.getTargetId());
        // The tap is always reported as handled after the gift handler is called.
        return true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        if (content instanceof GroupGiftMsg && !content.isDestruct()) {
            return true;
        }
        return false;
    }

    public Spannable buildSummary(Context context, GroupGiftMsg giftMessage) {
        // The summary is the gift tag plus the gift name, e.g. "[礼物]Rose".
        return new SpannableString("[礼物]" + giftMessage.getGiftName());
    }
}
