/*
 * Displays one-to-one gift messages as a titled card with the gift image, the gift name and a
 * quantity. IMKit calls the overridden hooks, which cast the content to GiftMessage and pass it to
 * typed helpers. Binding styles the title differently for sent and received gifts. Taps are not
 * handled.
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

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.message.content.GiftMessage;
import com.meldatra.tmyl.utils.SpanUtils;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import top.androidman.SuperFrameLayout;

public class GiftMessageProvider extends BaseMessageItemProvider {


    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder hoverHolder,
                                                MessageContent messageContent, UiMessage message,
                                                int position, List data,
                                                IViewProviderListener listener) {
        // The cast depends on isMessageViewType having accepted only GiftMessage content for this
        // provider.
        GiftMessage giftMessage = (GiftMessage) messageContent;
        bindGiftContent(viewHolder, hoverHolder, giftMessage, message, position, data, listener);
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent content) {
        return buildSummary(context, (GiftMessage) content);
    }

    @Override
    protected boolean onItemClick(ViewHolder helper, MessageContent data, UiMessage message,
                                  int position, List mainList,
                                  IViewProviderListener listener) {
        return onGiftClick(helper, (GiftMessage) data, message, position, mainList, listener);
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated once per view holder and reused on every later bind.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    protected void bindGiftContent(ViewHolder viewHolder, ViewHolder hoverHolder, GiftMessage giftMessage,
                                   UiMessage message, int position, List<UiMessage> data,
                                   IViewProviderListener<UiMessage> listener) {
        SuperFrameLayout titleWrap = viewHolder.getView(R.id.item_gift_msg_title_fl);
        TextView titleTv = viewHolder.getView(R.id.item_gift_msg_title);
        ImageView giftImg = viewHolder.getView(R.id.item_gift_msg_img);
        TextView giftNametv = viewHolder.getView(R.id.item_gift_name);

        // Both branches set the title text, its color and the titleWrap arguments. This matters
        // because a recycled holder would otherwise keep the styling of the previous direction.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            titleTv.setTextColor(Color.parseColor("#ffffff"));
            titleWrap.aj(7, Color.parseColor("#11C4D9"), Color.parseColor("#2CDCAD"));
            titleTv.setText("送出礼物");
        } else {
            titleTv.setTextColor(Color.parseColor("#333333"));
            titleWrap.aj(7, -1, -1);
            titleTv.setText("收到礼物");
        }

        // The gift image URL comes from the message itself.
        ImageLoader.load(giftMessage.getGiftImgUrl(), giftImg);
        // The name and the quantity are appended as separate pieces, each followed by its own
        // color. A gift named Rose with count 3 displays as "Rose×3", with the count part in red.
        SpanUtils.with(giftNametv)
                .append(giftMessage.getGiftName())
                .setForegroundColor(Color.parseColor("#333333"))
                .append("×" + giftMessage.getGiftCount())
                .setForegroundColor(Color.parseColor("#E33124"))
                .create();
    }

    protected boolean onGiftClick(ViewHolder holder, GiftMessage data,
                                  UiMessage message, int position, List<UiMessage> allList,
                                  IViewProviderListener<UiMessage> listener) {
        // Every tap returns false, so no tap on a gift card is reported as handled.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        // Destruct-flagged content is rejected even when it is a GiftMessage.
        if (content instanceof GiftMessage && !content.isDestruct()) {
            return true;
        }
        return false;
    }

    public Spannable buildSummary(Context context, GiftMessage giftMessage) {
        // The summary is a fixed tag followed by the gift name, e.g. "[礼物]Rose".
        return new SpannableString("[礼物]" + giftMessage.getGiftName());
    }
}
