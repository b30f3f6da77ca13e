/*
 * Displays intimacy notices as centered, bubble-less cards with a title, body text and optional
 * voice and video call buttons. The constructor sets the base provider's display config before any
 * row is shown. onCreateMessageContentViewHolder sizes the card to the screen width. Each bind
 * wires the buttons to start a call to the target stored in the message. Taps on the card body do
 * nothing beyond being reported as handled.
 */
package com.meldatra.tmyl.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.CallSource;
import com.meldatra.tmyl.bean.emums.CallType;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.message.content.IntimacyMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import top.androidman.SuperButton;

public class IntimacyMessageProvider extends BaseMessageItemProvider {

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder hoverHolder,
                                                MessageContent messageContent, UiMessage message,
                                                int position, List data,
                                                IViewProviderListener listener) {
        // The cast assumes isMessageViewType accepted only IntimacyMessage for this provider.
        bindIntimacyContent(viewHolder, hoverHolder, (IntimacyMessage) messageContent, message, position, data, listener);
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent content) {
        return buildSummary(context, (IntimacyMessage) content);
    }

    @Override
    protected boolean onItemClick(ViewHolder helper, MessageContent data, UiMessage message,
                                  int position, List mainList,
                                  IViewProviderListener listener) {
        return onIntimacyClick(helper, (IntimacyMessage) data, message, position, mainList, listener);
    }

    /**
     * The inherited mConfig is set here so every row hides the portrait, progress, warning and
     * bubble, and is centered. Summaries are also shown without the sender name.
     */
    public IntimacyMessageProvider() {
        mConfig.showPortrait = false;
        mConfig.showProgress = false;
        mConfig.showWarning = false;
        mConfig.centerInHorizontal = true;
        mConfig.showSummaryWithName = false;
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intimacy_msg, parent, false);
        // The card width is fixed at inflate time to the screen width minus 32dp. For example, a
        // 1080px screen at density 3 gives 1080 - 96 = 984px. A holder created earlier keeps its
        // old width.
        view.findViewById(R.id.item_intimacy_msg_content).getLayoutParams().width = ScreenUtil.getScreenWidth(parent.getContext()) - ScreenUtil.dp2px(parent.getContext(), 32.0f);
        return new ViewHolder(parent.getContext(), view);
    }

    protected void bindIntimacyContent(ViewHolder viewHolder, ViewHolder hoverHolder, IntimacyMessage directedAskMessage,
                                       UiMessage message, int position, List<UiMessage> data,
                                       IViewProviderListener<UiMessage> listener) {
        LinearLayout mContent = viewHolder.getView(R.id.item_intimacy_msg_content);
        TextView mTitle = viewHolder.getView(R.id.item_intimacy_msg_title);
        TextView mText = viewHolder.getView(R.id.item_intimacy_msg_text);
        SuperButton mAudioCall = viewHolder.getView(R.id.item_intimacy_msg_audio);
        SuperButton mVideoCall = viewHolder.getView(R.id.item_intimacy_msg_video);

        mTitle.setText(directedAskMessage.getTitle());
        mText.setText(directedAskMessage.getText());

        // Each button is shown only when the message's flag allows it. GONE, not INVISIBLE, is
        // used so a hidden button takes no space.
        mAudioCall.setVisibility(directedAskMessage.isShowVoiceCall() ? View.VISIBLE : View.GONE);
        mVideoCall.setVisibility(directedAskMessage.isShowVideoCall() ? View.VISIBLE : View.GONE);

        // Listeners are replaced on each bind, so a recycled holder calls the target of the
        // message now shown, captured by the lambda, rather than an earlier one.
        mAudioCall.setOnClickListener(v -> startVoiceCall(viewHolder, directedAskMessage, v));
        mVideoCall.setOnClickListener(v -> startVideoCall(viewHolder, directedAskMessage, v));
    }

    /**
     * The callee id, nickname and avatar all come from the message, not from the conversation. The
     * call source is tagged as INTIMACY.
     */
    private static void startVoiceCall(ViewHolder holder, IntimacyMessage directedAskMessage, View view) {
        RongCloudManager.getInstance().startCall(holder.getContext(), directedAskMessage.getTargetId(),
                directedAskMessage.getTargetNickname(), directedAskMessage.getTargetAvatar(),
                CallType.VOICE_CALL, CallSource.INTIMACY);
    }

    /**
     * Identical to startVoiceCall except for the call type.
     */
    private static void startVideoCall(ViewHolder holder, IntimacyMessage directedAskMessage, View view) {
        RongCloudManager.getInstance().startCall(holder.getContext(), directedAskMessage.getTargetId(),
                directedAskMessage.getTargetNickname(), directedAskMessage.getTargetAvatar(),
                CallType.VIDEO_CALL, CallSource.INTIMACY);
    }

    /**
     * A tap on the card body starts nothing; only the two buttons act. It still returns true.
     */
    protected boolean onIntimacyClick(ViewHolder holder, IntimacyMessage data,
                                        UiMessage message, int position, List<UiMessage> allList,
                                        IViewProviderListener<UiMessage> listener) {
        return true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        if (content instanceof IntimacyMessage && !content.isDestruct()) {
            return true;
        }
        return false;
    }

    public Spannable buildSummary(Context context, IntimacyMessage directedAskMessage) {
        // The summary is the message title alone.
        return new SpannableString(directedAskMessage.getTitle());
    }
}
