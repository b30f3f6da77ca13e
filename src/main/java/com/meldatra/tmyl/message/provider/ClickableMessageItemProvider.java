/*
 * Shows a text message that, when tapped, runs one app navigation chosen by the message's action.
 * The framework hooks cast the content to ClickableMsg and pass it to typed helpers. Binding only
 * sets the bubble side and the text. A click switches on the action to open a profile, a
 * conversation, a voice call, phone binding or profile editing. isMessageViewType leaves out
 * destruct messages, so this provider never binds or summarizes them.
 */
package com.meldatra.tmyl.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.CallSource;
import com.meldatra.tmyl.bean.emums.CallType;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.message.content.ClickableMsg;
import com.meldatra.tmyl.view.activity.mine.BindPhoneActivity;
import com.meldatra.tmyl.view.activity.mine.MyInfoActivity;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.ChatSource;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class ClickableMessageItemProvider extends BaseMessageItemProvider {

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MessageContent messageContent, final UiMessage uiMessage, int position, List list, IViewProviderListener listener) {
        bindClickableContent(holder, parentHolder, (ClickableMsg) messageContent, uiMessage, position, list, listener);
    }


    @Override
    public Spannable getSummarySpannable(Context context, MessageContent content) {
        return buildClickableSummary(context, (ClickableMsg) content);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MessageContent messageContent, UiMessage uiMessage, int position, List list, IViewProviderListener listener) {
        return handleClickableClick(holder, (ClickableMsg) messageContent, uiMessage, position, list, listener);
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // This uses the standard text-message layout, but only the rc_text view is used.
        return new ViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_text_message_item, parent, false));
    }

    protected void bindClickableContent(ViewHolder holder, ViewHolder parentHolder, ClickableMsg info, final UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView textView = (TextView) holder.getView(R.id.rc_text);
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            textView.setBackgroundResource(R.drawable.rc_ic_bubble_right);
        } else {
            textView.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        }
        // When the text is null, setText is skipped, so the TextView keeps whatever text it
        // already had.
        if (info.getText() != null) {
            textView.setText(info.getText());
        }
    }

    protected boolean handleClickableClick(ViewHolder holder, ClickableMsg info, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Switching on an enum needs a non-null action. Any action not listed does nothing, yet
        // the click is still reported as handled.
        switch (info.getAction()) {
            case USER_PAGE:
                HybridRouter.openPersonHome(holder.getContext(), info.getTargetId(), -1);
                break;
            case CHAT:
                // The conversation type comes from the current message, and the target comes from
                // the content. The source is CONNECTION_HELPER only when the current
                // conversation's target id equals "40000", and CLICK_MSG otherwise.
                RongCloudManager.getInstance().routeToConversation(holder.getContext(),
                        uiMessage.getConversationType(),
                        info.getTargetId(),
                        TextUtils.equals(uiMessage.getTargetId(), "40000") ? ChatSource.CONNECTION_HELPER : ChatSource.CLICK_MSG);
                break;
            case MAKE_CALL:
                // This is always a voice call. The name and icon come from the message content,
                // not from the conversation.
                RongCloudManager.getInstance().startCall(holder.getContext(),
                        info.getTargetId(), info.getName(), info.getIcon(),
                        CallType.VOICE_CALL,
                        CallSource.CLICK_ABLE_MSG);
                break;
            case BIND_PHONE_NUM:
                BindPhoneActivity.launch(holder.getContext());
                break;
            case EDIT_PROFILE:
                MyInfoActivity.launch(holder.getContext());
                break;

        }
        // It returns true for every action, so the framework never runs its own default click
        // handling for these items.
        return true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof ClickableMsg && !messageContent.isDestruct();
    }


    public Spannable buildClickableSummary(Context context, ClickableMsg clickableMsg) {
        // Null content, or null or empty text, gives an empty summary.
        if (clickableMsg == null || TextUtils.isEmpty(clickableMsg.getText())) {
            return new SpannableString("");
        }

        // Newlines become spaces so the summary stays on one line, and then the text is cut to its
        // first 100 characters. For example, a 150-character text keeps 100 characters. Emoji
        // conversion runs on the cut text.
        String text = clickableMsg.getText().replace("\n", " ");
        if (text.length() > 100) {
            text = text.substring(0, 100);
        }

        return new SpannableString(AndroidEmoji.ensure(text));
    }
}
