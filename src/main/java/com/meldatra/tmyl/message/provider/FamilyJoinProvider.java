/*
 * Displays family-join invitation messages in the chat list and decides what a tap on one does.
 * The IMKit base provider calls the overridden hooks, and each one casts the generic
 * MessageContent to FamilyJoinRecommendMsg before passing it to a typed helper. Binding fills the
 * cover, name, member count and a description that depends on message direction. A tap compares
 * the current user's family id with the invitation's family id. That comparison picks one of three
 * results: open the family detail page, open the family group chat, or show a toast.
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
import android.widget.TextView;

import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.message.content.FamilyJoinRecommendMsg;
import com.meldatra.tmyl.view.activity.family.FamilyDetailActivity;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.ChatSource;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class FamilyJoinProvider extends BaseMessageItemProvider {

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder hoverHolder,
                                                MessageContent messageContent, UiMessage message,
                                                int position, List data,
                                                IViewProviderListener listener) {
        // The cast throws ClassCastException if any content other than FamilyJoinRecommendMsg
        // reaches this method, so the routing in isMessageViewType must stay in step with it.
        FamilyJoinRecommendMsg joinRecommendMsg = (FamilyJoinRecommendMsg) messageContent;
        bindFamilyJoinContent(viewHolder, hoverHolder, joinRecommendMsg, message, position, data, listener);
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent content) {
        // The content is only cast and passed on; buildSummary ignores it and returns a fixed
        // label.
        return buildSummary(context, (FamilyJoinRecommendMsg) content);
    }

    @Override
    protected boolean onItemClick(ViewHolder helper, MessageContent data, UiMessage message,
                                  int position, List mainList,
                                  IViewProviderListener listener) {
        return onFamilyJoinClick(helper, (FamilyJoinRecommendMsg) data, message, position, mainList, listener);
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list adapter attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_familyjoinrecommend, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    protected void bindFamilyJoinContent(ViewHolder viewHolder, ViewHolder hoverHolder,
                                         FamilyJoinRecommendMsg familyJoinRecommendMsg, UiMessage message,
                                         int position, List<UiMessage> data,
                                         IViewProviderListener<UiMessage> listener) {
        ImageView imageView = viewHolder.getView(R.id.item_fjr_avatar);
        TextView nameTv = viewHolder.getView(R.id.item_fjr_name);
        TextView membercountTv = viewHolder.getView(R.id.item_fjr_membercount);
        TextView descTv = viewHolder.getView(R.id.item_fjr_desc);

        // The 8dp corner radius is converted to pixels for the current display, e.g. 16px at
        // density 2.
        ImageLoader.loadRounded(familyJoinRecommendMsg.getCover(), ScreenUtil.dp2px(viewHolder.getContext(), 8.0f), imageView);
        nameTv.setText(familyJoinRecommendMsg.getName());
        // The count is joined to a unit character, so a count of 12 shows as "12人".
        membercountTv.setText(familyJoinRecommendMsg.getMemberCount() + "人");
        // SEND means the current user posted this invitation, so the row reads as a sent invite;
        // every other direction reads as an invitation to the viewer.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            descTv.setText("我发出的家族邀请");
        } else {
            descTv.setText("邀请你加入家族");
        }
    }

    protected boolean onFamilyJoinClick(ViewHolder holder, FamilyJoinRecommendMsg data,
                                        UiMessage message, int position,
                                        List<UiMessage> allList,
                                        IViewProviderListener<UiMessage> listener) {
        // The result of getUser() is dereferenced directly, so a current user must be loaded
        // before any tap is handled.
        String familyId = UserManager.getInstance().getUser().getFamilyId();

        // A null or empty family id means the user is in no family. In that case the detail page
        // opens with the inviter's id, unless the conversation target id equals the user's own id.
        if (TextUtils.isEmpty(familyId)) {
            if (!TextUtils.equals(message.getTargetId(), UserManager.getInstance().getUser().getId())) {
                FamilyDetailActivity.start(holder.getContext(), data.getFamilyId(), data.getFromUserId());
            }
        } else {
            // A user already in a family enters the group chat only when it is the invited family.
            // For any other family the user only gets a toast saying they already have one.
            if (TextUtils.equals(familyId, data.getFamilyId())) {
                RongCloudManager.getInstance().startConversation(holder.getContext(), Conversation.ConversationType.GROUP
                        , data.getFamilyId(), ChatSource.OTHER);
            } else {
                ToastHelper.getInstance().showToast(holder.getContext(), "您已存在家族");
            }
        }

        // Returns true on every branch, including the one where nothing is opened.
        return true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        if (content instanceof FamilyJoinRecommendMsg && !content.isDestruct()) {
            return true;
        }
        return false;
    }

    public Spannable buildSummary(Context context, FamilyJoinRecommendMsg familyJoinRecommendMsg) {
        // The label is the same for every invitation, whatever its family or sender.
        return new SpannableString("[家族邀请]");
    }
}
