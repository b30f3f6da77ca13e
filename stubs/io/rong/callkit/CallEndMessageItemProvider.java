// Stand-in for the RongCloud call kit: shows a "call ended" record in a chat, with the length of
// a call that connected (the record's extra); a tap runs call().
package io.rong.callkit;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.calllib.RongCallCommon;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class CallEndMessageItemProvider extends BaseMessageItemProvider<CallSTerminateMessage> {

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext(), new TextView(parent.getContext()));
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, CallSTerminateMessage content,
                                                UiMessage uiMessage, int position, List<UiMessage> list,
                                                IViewProviderListener<UiMessage> listener) {
        String length = android.text.TextUtils.isEmpty(content.getExtra()) ? "" : " " + content.getExtra();
        ((TextView) holder.itemView).setText(getSummarySpannable(holder.getContext(), content) + length);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, CallSTerminateMessage content, UiMessage uiMessage, int position,
                                  List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return call(holder.getContext(), content, uiMessage);
    }

    protected boolean call(Context context, CallSTerminateMessage message, UiMessage uiMessage) {
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        return content instanceof CallSTerminateMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, CallSTerminateMessage content) {
        return new SpannableString(content.getMediaType() == RongCallCommon.CallMediaType.VIDEO ? "[video call]" : "[voice call]");
    }
}
