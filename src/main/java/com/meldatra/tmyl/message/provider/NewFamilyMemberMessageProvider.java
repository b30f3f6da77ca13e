/*
 * Renders a centred notice that a new member joined a family, with the member's avatar, nickname,
 * text and a welcome button, and sends a welcome through the chat API when that button is tapped.
 * Whether the button shows depends on the message's local extra string, where a JSON object with
 * welcome set to true records that the greeting was already sent. After the API call succeeds,
 * sendWelcome writes that flag into the in-memory UiMessage and stores it as the message extra,
 * which keeps the button hidden on later binds. The button is hidden whenever the new member is
 * the logged-in user.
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

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.message.content.NewFamilyMemberMsg;
import com.meldatra.tmyl.remote.ChatApi;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.androidman.SuperButton;

public class NewFamilyMemberMessageProvider extends BaseMessageItemProvider {
    @Override
    protected void bindMessageContentViewHolder(ViewHolder content, ViewHolder parentHolder, MessageContent messageContent, UiMessage uiMessage, int position, List list, IViewProviderListener listener) {
        // The cast relies on isMessageViewType having routed only NewFamilyMemberMsg content here.
        bindFamilyMemberView(content, parentHolder, (NewFamilyMemberMsg) messageContent, uiMessage, position, list, listener);
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent messageContent) {
        return buildSummary(context, (NewFamilyMemberMsg) messageContent);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MessageContent messageContent, UiMessage uiMessage, int position, List list, IViewProviderListener listener) {
        return handleItemClick(holder, (NewFamilyMemberMsg) messageContent, uiMessage, position, list, listener);
    }

    /**
     * Shown as a notice: no portrait, progress, warning or bubble, centred, and without the sender
     * name in the summary.
     */
    public NewFamilyMemberMessageProvider() {
        mConfig.showPortrait = false;
        mConfig.showProgress = false;
        mConfig.showWarning = false;
        mConfig.centerInHorizontal = true;
        mConfig.showSummaryWithName = false;
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_newfamilymember, parent, false);

        final View srl = view.findViewById(R.id.item_nfm_srl);
        // The width is set once when the holder is created: the screen width less 32 dp, e.g. 1080
        // - 96 = 984 px at density 3. Binding never changes it, so recycled holders keep it.
        srl.getLayoutParams().width = ScreenUtil.getScreenWidth(parent.getContext()) - ScreenUtil.dp2px(parent.getContext(), 32);

        return new ViewHolder(parent.getContext(), view);
    }

    protected void bindFamilyMemberView(ViewHolder content, ViewHolder parentHolder, NewFamilyMemberMsg messageContent, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

        final RelativeLayout srl = content.getView(R.id.item_nfm_srl);
        final ImageView avatar = content.getView(R.id.item_nfm_avatar);
        final TextView contentText = content.getView(R.id.item_nfm_content);
        final TextView nickname = content.getView(R.id.item_nfm_nickname);
        final SuperButton welcome = content.getView(R.id.item_nfm_welcome);

        // The avatar is loaded with 8 dp rounded corners, converted to pixels for the holder's
        // screen.
        ImageLoader.loadRounded(messageContent.getUserAvatar(), ScreenUtil.dp2px(content.getContext(), 8), avatar);
        // Appending an empty string turns a null content or nickname into the text null rather
        // than passing null to setText.
        contentText.setText(messageContent.getContent() + "");
        nickname.setText(messageContent.getNickName() + "");

        final String extra = uiMessage.getExtra();

        // True when the message's member id equals the current user's id. In that case the welcome
        // button is hidden regardless of the extra.
        final boolean isMemberHidden = TextUtils.equals(messageContent.getUserId(), UserManager.getInstance().getUser().getId());

        if (isMemberHidden) {
            welcome.setVisibility(View.GONE);
        } else {
            // With a non-empty extra, valid JSON with welcome true hides the button and a parse
            // failure shows it with the message's button text. Valid JSON without that flag leaves
            // the button's visibility and text as the holder already had them.
            if (!TextUtils.isEmpty(extra)) {

                try {
                    final JSONObject extraJson = new JSONObject(extra);

                    if (extraJson.has("welcome")
                            && extraJson.getBoolean("welcome")) {
                        welcome.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    welcome.setVisibility(View.VISIBLE);
                    welcome.setText(messageContent.getButton() + "");
                }
            } else {
                welcome.setVisibility(View.VISIBLE);
                welcome.setText(messageContent.getButton() + "");
            }
        }

        // The listener is set only when the branches above left the button visible. A hidden
        // button is not wired up on this bind.
        if (welcome.getVisibility() == View.VISIBLE) {
            welcome.setOnClickListener((v) -> sendWelcome(messageContent, uiMessage, v));
        }
    }

    /**
     * Sends the welcome to the family id with the new member's nickname. The button is made
     * unclickable when the request starts, so repeated taps do not send again while it runs. It is
     * re-enabled when the request fails or when storing the extra reports back.
     */
    private void sendWelcome(NewFamilyMemberMsg messageContent, UiMessage uiMessage, View v) {

        ChatApi.getInstance()
                .welcomeNewUser(messageContent.getFamilyId(), messageContent.getNickName(), new ResponseObserver<Object>() {
                    @Override
                    public void onStart(Disposable d) {
                        v.setClickable(false);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        try {
                            // The whole extra is replaced by an object holding only welcome: true.
                            // The in-memory copy is updated before the store call, so any rebind
                            // after this already hides the button.
                            final JSONObject jsonObject = new JSONObject();
                            jsonObject.put("welcome", true);
                            uiMessage.setExtra(jsonObject.toString());
                            RongIMClient.getInstance()
                                    .setMessageExtra(uiMessage.getMessageId(), jsonObject.toString(), new RongIMClient.ResultCallback<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean aBoolean) {
                                            v.setClickable(true);
                                            // The button is hidden only once the extra is stored.
                                            // On a store error it stays visible and becomes
                                            // clickable again, even though the in-memory extra
                                            // already carries the flag.
                                            v.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode e) {
                                            v.setClickable(true);
                                        }
                                    });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(ApiError error) {
                        // On an API failure nothing is recorded, so the button stays visible. The
                        // server's error message is toasted using the application context.
                        v.setClickable(true);
                        ToastHelper.getToast()
                                .show(ToastHelper.getAppContext(), error.getErrorMessage());
                    }
                });
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof NewFamilyMemberMsg
                && !messageContent.isDestruct();
    }

    public Spannable buildSummary(Context context, NewFamilyMemberMsg messageContent) {
        // A null content gives an empty summary instead of the text null.
        return new SpannableString(messageContent.getContent() == null ? "" : messageContent.getContent());
    }

    protected boolean handleItemClick(ViewHolder holder, NewFamilyMemberMsg messageContent, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returning false leaves a tap on the notice unhandled here; only the welcome button
        // reacts through its own listener.
        return false;
    }
}
