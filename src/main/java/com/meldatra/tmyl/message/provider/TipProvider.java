/*
 * Draws TipMessage items as centred rows with no bubble and runs the tap action each one carries.
 * Binding picks one of two looks based on the title: a plain line in rc_item_msg, or a risk-tip
 * block made of a coloured title plus content. It then fills the content from html or text and
 * marks verification prompts with an icon. A tap opens the hundred-responses, avatar-verification
 * or real-person-verification screen, or grabs a red envelope through ChatApi behind a loading
 * dialog. The summary tries the text first and the html second.
 */
package com.meldatra.tmyl.message.provider;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.comm.lib.app.ActivityStack;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.RealPersonCheckScene;
import com.meldatra.tmyl.bean.emums.TipClickAction;
import com.meldatra.tmyl.bean.response.GrabRedEnvelopesResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.message.content.TipMessage;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.utils.HtmlUtils;
import com.meldatra.tmyl.view.activity.mine.HeadAuth1Activity;
import com.meldatra.tmyl.view.activity.mine.RealnameAuthActivity;
import com.meldatra.tmyl.view.activity.user.HundredResActivity;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 提示消息
 */
public class TipProvider extends BaseMessageItemProvider {

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder,
                                                MessageContent content, UiMessage data, int position,
                                                List list, IViewProviderListener listener) {
        // The cast relies on isMessageViewType having accepted this content as a TipMessage.
        bindTipContent(holder, parentHolder, (TipMessage) content, data, position, list, listener);
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent messageContent) {
        return buildSummary(context, (TipMessage) messageContent);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MessageContent content, UiMessage data, int position,
                                  List list, IViewProviderListener listener) {

        return handleTipClick(holder, (TipMessage) content, data, position, list, listener);
    }

    public TipProvider() {
        // Same row setup as the HTML tip provider: no avatar, progress, warning or bubble,
        // centred, and the summary shown without the sender name.
        mConfig.showPortrait = false;
        mConfig.showProgress = false;
        mConfig.showWarning = false;
        mConfig.centerInHorizontal = true;
        mConfig.showSummaryWithName = false;
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rc_item_tip_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    protected void bindTipContent(ViewHolder holder, ViewHolder parentHolder, TipMessage message,
                                   UiMessage uiMessage, int position, List<UiMessage> lists,
                                   IViewProviderListener<UiMessage> listener) {
        // tv_Message always refers to the plain line, and the verification icon below is set on
        // it.
        TextView tv_Message = (TextView) holder.getView(R.id.rc_item_msg);
        // title is true when the message has no title. In that case the plain line shows; when a
        // title is present, the risk-tip title and content show and the plain line is hidden.
        boolean title = TextUtils.isEmpty(message.getTitle());
        holder.setVisible(R.id.rc_item_msg, title);
        holder.setVisible(R.id.rc_item_risktip_title, !title);
        holder.setVisible(R.id.rc_item_risktip_content, !title);
        if (!title) {
            holder.setText(R.id.rc_item_risktip_title,  message.getTitle());
            // bgColor must be a string Color.parseColor accepts, such as "#FF5A5A"; it throws
            // IllegalArgumentException for anything it cannot parse.
            holder.setBackgroundColor(R.id.rc_item_risktip_title, Color.parseColor(message.getBgColor()));
        }
        TextView tv_content;
        if (title) {
             tv_content = (TextView) holder.getView(R.id.rc_item_msg);
        } else {
            tv_content = (TextView) holder.getView(R.id.rc_item_risktip_content);
        }
        // Html wins over text. Html and plain text both go to the content view of the layout
        // chosen above.
        if (!TextUtils.isEmpty(message.getHtml())) {
            tv_content.setText(HtmlUtils.parseHtml(message.getHtml()));
            // LinkMovementMethod lets any clickable spans in the parsed html receive taps.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (!TextUtils.isEmpty(message.getText())) {
            tv_content.setText(message.getText());
        }
        // Only the two verification actions get the icon, sized to its own minimum bounds and
        // placed before the text. Every other action clears the compound drawables, so a reused
        // row does not keep the icon from an earlier message.
        if (message.getAction() == TipClickAction.AVATAR_VER || message.getAction() == TipClickAction.FACE_VER) {
            Drawable faceVerIcon = holder.getContext().getResources().getDrawable(R.drawable.ic_facever_gray_small);
            faceVerIcon.setBounds(0, 0, faceVerIcon.getMinimumWidth(), faceVerIcon.getMinimumHeight());
            tv_Message.setCompoundDrawables(faceVerIcon, null, null, null);
        } else {
            tv_Message.setCompoundDrawables(null, null, null, null);
        }
    }

    protected boolean handleTipClick(ViewHolder holder, TipMessage message, UiMessage uiMessage,
                                     int position, List<UiMessage> lists,
                                     IViewProviderListener<UiMessage> listener) {
        // A null action, or any constant without a case here, does nothing, and the tap still
        // counts as handled because true is returned.
        if (message.getAction() != null) {
            switch (message.getAction()) {
                case HUNDRED_RESPONSES:
                    // 跳转百人响应页
                    HundredResActivity.start(holder.getContext());
                    break;
                case AVATAR_VER: // 头像验证
                    HeadAuth1Activity.startHeadAuth(holder.getContext());
                    break;
                case FACE_VER: // 真人验证
                    RealnameAuthActivity.start(holder.getContext(), RealPersonCheckScene.CHAT, false);
                    break;
                case RED_ENVELOPE:
                    // For this action objId holds the red envelope id that is sent to the server.
                    grabRedEnvelope(holder.getContext(), message.getObjId());
                    break;
            }
        }
        return true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof TipMessage && !messageContent.isDestruct();
    }

    /**
     * The order is the reverse of binding: non-empty text wins over html. For example, text "hi"
     * with html "<b>x</b>" previews as hi. With neither, the fixed 提醒消息 label is used.
     */
    public Spannable buildSummary(Context context, TipMessage message) {
        if (!TextUtils.isEmpty(message.getText())) {
            return new SpannableString(message.getText());
        } else if (!TextUtils.isEmpty(message.getHtml())) {
            return new SpannableString(Html.fromHtml(message.getHtml()));
        }
        return new SpannableString("提醒消息");
    }

    /**
     * 抢红包
     */
    private void grabRedEnvelope(Context context, String redId) {
        // The loading dialog is created here but shown only in onSubscribe, once the request
        // starts, and it is dismissed on either outcome.
        final Dialog dialog = ToastHelper.getDialogHelper().createLoadingDialog(context, context.getString(R.string.waitting));

        ChatApi.getInstance().grabRedEnvelopes(redId, null, new ResponseObserver() {
            @Override
            public void onSuccess(Object o) {
                // The observer hands back an untyped result, which is cast here to the grab
                // response before being passed on.
                GrabRedEnvelopesResponse response = (GrabRedEnvelopesResponse) o;
                handleGrabResponse(response);
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                dialog.show();
            }

            @Override
            public void onError(ApiError error) {
                dialog.dismiss();
                // On failure the server's error message is shown as a toast using the application
                // context.
                ToastHelper.getToaster().showToast(ToastHelper.getAppContext(), error.getErrorMessage());
            }

            public void handleGrabResponse(GrabRedEnvelopesResponse redBean) {
                dialog.dismiss();
                // The result is shown over the activity at the top of ActivityStack, not through
                // the context passed to grabRedEnvelope.
                ToastHelper.getRedEnvelopeHelper().showGrabResult(ActivityStack.getInstance().currentActivity(), true, redBean);
            }
        });
    }

}
