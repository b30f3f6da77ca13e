/*
 * Renders a gift message as a centred card without portrait or bubble, optionally followed by a
 * preview of the latest post from the sender or the current user. Binding compares the message's
 * sender id with the logged-in user's id to word the card as a gift sent or received and to label
 * whose post is shown. The post section appears only when the message says it has one, and tapping
 * that section opens the post's detail screen. A tap anywhere else on the card is consumed with no
 * action.
 */
package com.meldatra.tmyl.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.comm.lib.util.DateUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.message.content.MomentAndGiftMessage;
import com.meldatra.tmyl.view.activity.moment.MomentDetailActivity;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class MomentAndGiftMessageProvider extends BaseMessageItemProvider {
    @Override
    protected void bindMessageContentViewHolder(ViewHolder content, ViewHolder parentHolder, MessageContent messageContent, UiMessage uiMessage, int position, List list, IViewProviderListener listener) {
        // The cast relies on isMessageViewType having admitted only MomentAndGiftMessage content.
        bindMomentGiftView(content, parentHolder, (MomentAndGiftMessage) messageContent, uiMessage, position, list, listener);
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent messageContent) {
        return buildSummary(context, (MomentAndGiftMessage) messageContent);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MessageContent messageContent, UiMessage uiMessage, int position, List list, IViewProviderListener listener) {
        return handleItemClick(holder, (MomentAndGiftMessage) messageContent, uiMessage, position, list, listener);
    }

    /**
     * The config turns off the portrait, progress, warning, sender name in the summary, and
     * content bubble, and centres the item horizontally.
     */
    public MomentAndGiftMessageProvider() {
        mConfig.showPortrait = false;
        mConfig.showProgress = false;
        mConfig.showWarning = false;
        mConfig.centerInHorizontal = true;
        mConfig.showSummaryWithName = false;
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_moment_gift_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    protected void bindMomentGiftView(ViewHolder content, ViewHolder parentHolder, MomentAndGiftMessage messageContent, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

        final ImageView giftImg = content.getView(R.id.item_mg_gift_pic);
        final TextView giftTitle = content.getView(R.id.item_mg_gift_title);
        final TextView GiftNameCount = content.getView(R.id.item_mg_gift_name_count);
        final TextView momentTip = content.getView(R.id.item_mg_moment_tip);
        final RelativeLayout momentLayout = content.getView(R.id.item_mg_moment);
        final ImageView momentPic = content.getView(R.id.item_mg_moment_pic);
        final TextView momentTitle = content.getView(R.id.item_mg_moment_title);
        final TextView momentTime = content.getView(R.id.item_mg_moment_time);

        ImageLoader.load(messageContent.getGiftImgUrl(), giftImg);
        // isMe is true when the message's sender id equals the current user's id. It decides both
        // the gift title (sent or received) and the post tip (mine or theirs). getUser() is used
        // directly, so a logged-in user is expected while binding.
        boolean isMe = TextUtils.equals(messageContent.getFromUid(), UserManager.getInstance().getUser().getId());

        giftTitle.setText(((isMe) ? "送出" : "收到") + "搭讪礼物");
        // Name and count are joined by a literal x; for example, name Rose with count 3 shows
        // Rosex3.
        GiftNameCount.setText(messageContent.getGiftName() + "x" + messageContent.getGiftCount());

        // Each branch sets both the tip and the post card visible or gone, so a recycled holder
        // never keeps the previous message's post section.
        if (messageContent.isHasMoment()) {
            momentTip.setVisibility(View.VISIBLE);
            momentLayout.setVisibility(View.VISIBLE);
            // The click listener is attached only when a post exists. It is the sole navigation
            // from this card.
            momentLayout.setOnClickListener((v) -> openMoment(content, messageContent, v));

            momentTip.setText(((isMe) ? "我的" : "Ta的") + "最新动态");
            ImageLoader.load(messageContent.getMomentPicUrl(), momentPic);
            momentTitle.setText(messageContent.getMomentContent());
            // The send time is shown as month-day hour:minute with no year, e.g. 03-07 14:05.
            momentTime.setText(DateUtil.format(messageContent.getMomentSendTime(), "MM-dd HH:mm"));
        } else {
            momentTip.setVisibility(View.GONE);
            momentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Static and given only the holder and content, so the listener lambda holds no reference to
     * the provider. It opens the detail screen with the message's post id and -1.
     */
    private static void openMoment(ViewHolder content, MomentAndGiftMessage messageContent, View v) {
        MomentDetailActivity.start(content.getContext(), messageContent.getMonentId(), -1);
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Self-destructing messages are excluded even if they are MomentAndGiftMessage instances.
        return messageContent instanceof MomentAndGiftMessage
                && !messageContent.isDestruct();
    }

    public Spannable buildSummary(Context context, MomentAndGiftMessage messageContent) {
        return new SpannableString("[搭讪消息]");
    }

    /**
     * Returning true consumes a tap on the card without any action. Only the post area's own
     * listener navigates.
     */
    protected boolean handleItemClick(ViewHolder holder, MomentAndGiftMessage messageContent, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return true;
    }
}
