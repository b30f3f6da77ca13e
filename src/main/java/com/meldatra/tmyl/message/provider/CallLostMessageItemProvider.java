/*
 * Renders a chat message about a missed or unanswered call, and builds the one-line summary for
 * it. The framework calls the overridden hooks, and each one casts the generic content to
 * CallLostMessage before handing off to a typed helper. isMessageViewType decides which messages
 * reach those casts. Messages the user sent show one text line with a media icon, and tapping the
 * item calls the peer again. Received messages show an invitation card instead, whose button
 * starts a call of the same media type. Both call paths go through RongCloudManager.startCall with
 * CallSource.CHAT and no name or avatar.
 */
package com.meldatra.tmyl.message.provider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.CallSource;
import com.meldatra.tmyl.bean.emums.CallType;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.message.content.CallLostMessage;

import io.rong.calllib.RongCallCommon;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class CallLostMessageItemProvider extends BaseMessageItemProvider {

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MessageContent messageContent, UiMessage uiMessage, int position, List list, IViewProviderListener listener) {
        // This cast depends on isMessageViewType sending only CallLostMessage instances here. Any
        // other content type would throw ClassCastException.
        bindCallLostContent(holder, parentHolder, (CallLostMessage) messageContent, uiMessage, position, list, listener);

    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent messageContent) {
        return buildCallLostSummary(context, (CallLostMessage) messageContent);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MessageContent messageContent, UiMessage uiMessage, int position, List list, IViewProviderListener listener) {
        return handleCallLostClick(holder, (CallLostMessage) messageContent, uiMessage, position, list, listener);
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // One layout holds both the plain text row and the invitation card, and
        // bindCallLostContent shows one and hides the other. attachToRoot is false because the
        // list adapter attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_voip_item_callend, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    protected void bindCallLostContent(ViewHolder holder, ViewHolder parentHolder, CallLostMessage messageContent, final UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // A null content or null UiMessage stops binding before any view is looked up or changed.
        if (messageContent == null) {
            return;
        }
        if (uiMessage == null) {
            return;
        }
        RelativeLayout layout = (RelativeLayout) holder.getView(R.id.rc_item_text_msg_content);
        TextView contentText = (TextView) holder.getView(R.id.rc_item_callend_tv);
        LinearLayout rlTarget = (LinearLayout) holder.getView(R.id.rc_item_callend_target);
        TextView tvTitle = (TextView) holder.getView(R.id.rc_item_callend_title);
        TextView tvContent = (TextView) holder.getView(R.id.rc_item_callend_content);
        TextView tvBtn = (TextView) holder.getView(R.id.rc_item_callend_btn);
        // The bubble side follows the direction: SEND uses the right bubble, and every other
        // direction uses the left one.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            layout.setBackgroundResource(R.drawable.rc_ic_bubble_right);
        } else {
            layout.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        }
        RongCallCommon.CallMediaType mediaType = messageContent.getMediaType();

        // getMediaType must not be null, because equals is called on it. VIDEO picks the video
        // icon, and any other type, AUDIO included, picks the audio icon.
        Drawable drawable = holder.getContext().getResources().getDrawable(mediaType.equals(RongCallCommon.CallMediaType.VIDEO) ? R.drawable.rc_voip_video_right2 : R.drawable.rc_voip_audio_right_cancel2);
        String noResponseText = holder.getContext().getResources().getString(R.string.rc_voip_mo_no_response);
        // setCompoundDrawables only draws a drawable that has bounds, so the intrinsic size is
        // applied here. Without it, neither the text nor the button would show an icon.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Both branches set the visibility of both views, because a recycled holder may still show
        // the layout from the other direction.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            contentText.setVisibility(View.VISIBLE);
            rlTarget.setVisibility(View.GONE);
            contentText.setText(noResponseText);
            contentText.setCompoundDrawables(drawable, null, null, null);
        } else {
            contentText.setVisibility(View.GONE);
            rlTarget.setVisibility(View.VISIBLE);
            if (mediaType.equals(RongCallCommon.CallMediaType.VIDEO)) {
                tvTitle.setText("对方邀请你视频通话");
                tvContent.setText("和Ta视频通话，你将获得收益哦，赶快和Ta视频聊聊吧");
                tvBtn.setText("视频通话");
            } else {
                tvTitle.setText("对方邀请你语音通话");
                tvContent.setText("和Ta语音通话，你将获得收益哦，赶快和Ta语音聊聊吧");
                tvBtn.setText("语音通话");
            }
            // The same bounded drawable that the sent-message branch would use also decorates the
            // button.
            tvBtn.setCompoundDrawables(drawable, null, null, null);
            // The listener is replaced on every bind, so it captures this message's target id and
            // content rather than those of an earlier, recycled row.
            tvBtn.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    // The call type is mapped as AUDIO to VOICE_CALL, and anything else, such as
                    // VIDEO, to VIDEO_CALL. The target is the conversation's target id.
                    RongCloudManager.getInstance().startCall(v.getContext(),
                            uiMessage.getTargetId(), null, null,
                            messageContent.getMediaType() == RongCallCommon.CallMediaType.AUDIO ? CallType.VOICE_CALL : CallType.VIDEO_CALL,
                            CallSource.CHAT
                    );
                }
            });
        }

    }

    /**
     * Only sent messages call again from an item tap, since received ones use the card button
     * instead. The method returns true in both cases, so the click counts as handled either way.
     */
    protected boolean handleCallLostClick(ViewHolder holder, CallLostMessage messageContent, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            RongCloudManager.getInstance().startCall(holder.getContext(),
                    uiMessage.getTargetId(), null, null,
                    messageContent.getMediaType() == RongCallCommon.CallMediaType.AUDIO ? CallType.VOICE_CALL : CallType.VIDEO_CALL,
                    CallSource.CHAT
            );
        }
        return true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof CallLostMessage;
    }

    /**
     * The summary is the audio string only when the type is AUDIO, and the video string for any
     * other type. A null type would fail on equals.
     */
    public Spannable buildCallLostSummary(Context context, CallLostMessage content) {
        if (content.getMediaType().equals(RongCallCommon.CallMediaType.AUDIO)) {
            return new SpannableString(context.getString(R.string.rc_voip_message_audio));
        }
        return new SpannableString(context.getString(R.string.rc_voip_message_video));
    }

}
