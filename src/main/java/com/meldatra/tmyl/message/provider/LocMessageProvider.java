/*
 * Renders a custom location message in the chat list as a map preview card, and opens a map screen
 * at its coordinates when tapped. The framework uses isMessageViewType to route content here,
 * builds the holder from the map layout, and then binds it. The overridden hooks only cast the
 * content and forward to protected helpers that take a LocMessage. The conversation-list summary
 * is a fixed label that ignores the message content.
 */
package com.meldatra.tmyl.message.provider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.message.content.LocMessage;
import com.meldatra.tmyl.view.activity.other.MapViewActivity;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class LocMessageProvider extends BaseMessageItemProvider {

    @Override
    protected void bindMessageContentViewHolder(ViewHolder content, ViewHolder parentHolder, MessageContent messageContent, UiMessage uiMessage, int position, List list, IViewProviderListener listener) {
        // The cast relies on isMessageViewType having routed only LocMessage content to this
        // provider.
        bindLocView(content, parentHolder, (LocMessage) messageContent, uiMessage, position, list, listener);
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent messageContent) {
        return buildSummary(context, (LocMessage) messageContent);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MessageContent messageContent, UiMessage uiMessage, int position, List list, IViewProviderListener listener) {
        return openMapActivity(holder, (LocMessage) messageContent, uiMessage, position, list, listener);
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_map_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    protected void bindLocView(ViewHolder content, ViewHolder parentHolder, LocMessage messageContent, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

        final RelativeLayout layout = content.getView(R.id.item_map_msg_content);
        final ImageView mapImg = content.getView(R.id.item_map_msg_mv);
        final TextView info = content.getView(R.id.item_map_msg_info);
        final TextView des = content.getView(R.id.item_map_msg_des);

        final View itemView = content.itemView;

        final Context context = content.getContext();

        // The card width is the screen width less 60 dp. For example, a 1080 px screen at density
        // 3 gives 1080 - 180 = 900 px.
        itemView.getLayoutParams().width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 60);
        // Both branches set a background, so a recycled holder never keeps the bubble from the
        // other direction: sent messages use the right bubble and received ones the left.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            layout.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
        } else {
            layout.setBackgroundResource(R.drawable.rc_ic_bubble_left_file);
        }

        // The default location drawable is the placeholder while the preview image from the
        // message's URL loads.
        ImageLoader.loadWithPlaceholder(messageContent.getUrl(), mapImg, R.drawable.rc_ic_location_item_default);
        // Info and description are written on every bind, so recycled holders always show the
        // current message's text.
        info.setText(messageContent.getInfo());
        des.setText(messageContent.getDes());
    }

    /**
     * Only latitude and longitude are passed, under the keys lat and lng, which the map screen has
     * to read back. Returning true marks the click as handled.
     */
    protected boolean openMapActivity(ViewHolder holder, LocMessage messageContent, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        final Intent intent = new Intent(holder.getContext(), MapViewActivity.class);
        intent.putExtra("lat", messageContent.getLat());
        intent.putExtra("lng", messageContent.getLng());
        holder.getContext().startActivity(intent);
        return true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Messages flagged for self-destruct are not rendered by this provider even when they are
        // LocMessage instances.
        return messageContent instanceof LocMessage
                && !messageContent.isDestruct();
    }

    /**
     * Both parameters are ignored and the same fixed label is returned for every location message.
     */
    public Spannable buildSummary(Context context, LocMessage messageContent) {
        return new SpannableString("[位置信息]");
    }
}
