/*
 * Renders a family guide card: a title above a non-scrolling list of tips, each with a button
 * whose action depends on the tip's type. The constructor turns off the portrait, the bubble and
 * the status icons, and centers the card. Each bind builds a fresh adapter whose tip buttons call
 * back into the private helpers. One helper asks ChatApi for a one-click publish behind a loading
 * dialog, and another opens the square conversation. A third button opens the family info page.
 * Tapping the card itself does nothing but consume the click.
 */
package com.meldatra.tmyl.message.provider;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.util.ScreenUtils;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.FamilyBeforeChatTips;
import com.meldatra.tmyl.bean.response.OneClickPublishResponse;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.message.content.FamilyGuideMessage;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.view.activity.family.FamilyInfoActivity;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.ChatSource;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import top.androidman.SuperButton;

public class FamilyGuideMessageItemProvider extends BaseMessageItemProvider {

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MessageContent messageContent, final UiMessage uiMessage, int position, List list, IViewProviderListener listener) {
        bindFamilyGuideContent(holder, parentHolder, (FamilyGuideMessage) messageContent, uiMessage, position, list, listener);
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent content) {
        return buildFamilyGuideSummary(context, (FamilyGuideMessage) content);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MessageContent messageContent, UiMessage uiMessage, int position, List list, IViewProviderListener listener) {
        return handleFamilyGuideClick(holder, (FamilyGuideMessage) messageContent, uiMessage, position, list, listener);
    }

    /**
     * These flags are set once per provider instance, before any item is created, and every card
     * this provider renders shares them.
     */
    public FamilyGuideMessageItemProvider() {
        mConfig.showPortrait = false;
        mConfig.showProgress = false;
        mConfig.showWarning = false;
        mConfig.centerInHorizontal = true;
        mConfig.showSummaryWithName = false;
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_familyguide, parent, false);

        View scLayout = layout.findViewById(R.id.scLayout);
        ViewGroup.LayoutParams params = scLayout.getLayoutParams();
        // The card's width is fixed at creation time as the screen width minus 32dp. For example,
        // on a 1080px screen where 32dp converts to 96px, the width is 984px.
        params.width = ScreenUtils.getScreenWidth(parent.getContext()) - ScreenUtils.dp2px(parent.getContext(), 32.0F);

        ViewHolder holder = new ViewHolder(parent.getContext(), layout);
        return holder;
    }

    protected void bindFamilyGuideContent(ViewHolder holder, ViewHolder parentHolder,
                                          FamilyGuideMessage info, final UiMessage uiMessage,
                                          int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView tvTitle = holder.getView(R.id.tvTitle);
        RecyclerView recyclerView = holder.getView(R.id.rvData);
        tvTitle.setText(info.getTitle());
        // A new layout manager and adapter are attached on every bind, so a recycled holder never
        // keeps the tips of an earlier message. Because vertical scrolling is turned off, the
        // inner list does not scroll on its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        // The tip list comes straight from the message content, and each tip is inflated from
        // item_familyguide_list.
        recyclerView.setAdapter(new BaseQuickAdapter<FamilyBeforeChatTips, BaseViewHolder>(R.layout.item_familyguide_list, info.getListTips()) {

            @Override
            protected void convert(BaseViewHolder helper, FamilyBeforeChatTips item) {
                bindTip(helper, item);
            }

            protected void bindTip(BaseViewHolder helper, FamilyBeforeChatTips item) {
                helper.setText(R.id.item_fgl_title, item.getContent());
                SuperButton sbBtn = (SuperButton) helper.getView(R.id.item_fgl_btn);
                sbBtn.setText(item.getTitle());
                // The lambda captures this bind's holder, UiMessage and content, so each button
                // acts on the message that is currently shown.
                sbBtn.setOnClickListener(v -> handleTipClick(item, holder, uiMessage, info, v));
            }

            private void handleTipClick(FamilyBeforeChatTips item, ViewHolder holder,
                                        UiMessage uiMessage, FamilyGuideMessage info, View v) {
                // A null type is caught here with an "unsupported" toast, because switching on a
                // null enum would throw. A non-null type that the switch does not list does
                // nothing.
                if (item.getType() == null) {
                    ToastHelper.getToaster().showToastRes(holder.getContext(), R.string.unsupport_current);
                    return;
                }
                switch (item.getType()) {
                    case ONE_RELEASE:
                        // Publishing uses the conversation's target id, while the envelope action
                        // below uses the square id carried in the message content.
                        startOneClickPublish(holder.getContext(), uiMessage.getTargetId());
                        break;
                    case SEND_ENVELOPES:
                        startChat(holder.getContext(), info.getChatSquareId());
                        break;
                    case GO_PERFECT:
                        FamilyInfoActivity.start4(holder.getContext(), uiMessage.getTargetId());
                        break;
                }
            }
        });
    }

    protected boolean handleFamilyGuideClick(ViewHolder holder, FamilyGuideMessage info,
                                             UiMessage uiMessage, int position, List<UiMessage> list,
                                             IViewProviderListener<UiMessage> listener) {
        // The card has no item-click action, and returning true marks the click as handled so no
        // default behavior runs.
        return true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof FamilyGuideMessage && !messageContent.isDestruct();
    }


    public Spannable buildFamilyGuideSummary(Context context, FamilyGuideMessage familyGuideMessage) {
        // A null or empty title falls back to a fixed bracketed label.
        return new SpannableString(TextUtils.isEmpty(familyGuideMessage.getTitle()) ? "[家族指引]" : familyGuideMessage.getTitle());
    }

    private void startOneClickPublish(Context context, String targetId) {
        // The dialog is created here, shown when the request subscribes, and dismissed in both the
        // success and the error callbacks. Result toasts use the application context rather than
        // the passed context.
        final Dialog dialog = ToastHelper.getDialogs().createLoadingDialog(context, context.getString(R.string.waitting));
        ChatApi.getInstance().oneClickPublish(targetId, new ResponseObserver() {
            @Override
            public void onSuccess(Object obj) {
                // This cast expects the observer's result to be an OneClickPublishResponse. The
                // toast shows that response's message text.
                OneClickPublishResponse oneClickPublishResponse = (OneClickPublishResponse) obj;
                dialog.dismiss();
                ToastHelper.getToaster().showToast(ToastHelper.getAppContext(), oneClickPublishResponse.getMessage());
            }

            @Override
            public void onError(ApiError apiError) {
                dialog.dismiss();
                ToastHelper.getToaster().showToast(ToastHelper.getAppContext(), apiError.getErrorMessage());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                dialog.show();
            }
        });
    }

    private void startChat(Context context, String chatSquareId) {
        RongCloudManager.getInstance().routeToConversationSquare(context, chatSquareId, ChatSource.OTHER, true);
    }

}
