/*
 * Extends the IM library's ConversationFragment so that chat input is gated by role, target id and
 * billing rules. onViewCreated reads the target id, title and conversation type from the fragment
 * URI. It binds the extra input-bar views, makes this fragment RongIM's send listener and asks
 * ConversationPresenter to load messages and target info. The presenter answers through the
 * ChatContract.ChatView callbacks such as onBeforeChatInfo, showGiftList and onGiftSent. Text,
 * voice, picture and gift actions consult MsgBilling's enable rule: they proceed when it is NORMAL
 * and otherwise route to recharge prompts or pages.
 */
package com.meldatra.tmyl.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.comm.lib.core.EventBus;
import com.comm.lib.core.SpUtil;
import com.comm.lib.core.ThemeHelper;
import com.comm.lib.net.observer.ApiException;
import com.comm.lib.net.observer.RequestObserver;
import com.comm.lib.net.transformer.SchedulerTransformer;
import com.comm.lib.utils.NetworkUtil;
import com.comm.lib.utils.ScreenUtil;
import com.comm.lib.utils.ToastUtil;
import com.comm.lib.view.base.LoadingView;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.setting.Setting;
import com.orhanobut.logger.Logger;
import butterknife.ButterKnife;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.MsgEnableRule;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.emums.Role;
import com.meldatra.tmyl.bean.emums.UiVersion;
import com.meldatra.tmyl.bean.request.MsgCheckRequest;
import com.meldatra.tmyl.bean.request.SendGiftRequest;
import com.meldatra.tmyl.bean.response.BeforeChatInfoResponse;
import com.meldatra.tmyl.bean.response.GiftListResponse;
import com.meldatra.tmyl.bean.response.MsgCheckResponse;
import com.meldatra.tmyl.bean.rxbus.ConversationBottonViewEvent;
import com.meldatra.tmyl.bean.rxbus.QaReplayedEvent;
import com.meldatra.tmyl.config.PhotoPickConfig;
import com.meldatra.tmyl.contract.ChatContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.manager.AppContext;
import com.meldatra.tmyl.manager.CallManager;
import com.meldatra.tmyl.manager.DialogHelper;
import com.meldatra.tmyl.manager.MsgBilling;
import com.meldatra.tmyl.message.content.QaMessage;
import com.meldatra.tmyl.model.ApiRepository;
import com.meldatra.tmyl.model.ConversationModel;
import com.meldatra.tmyl.model.FeedbackRouter;
import com.meldatra.tmyl.model.WalletModel;
import com.meldatra.tmyl.presenter.ConversationPresenter;
import com.meldatra.tmyl.presenter.GiftListCallback;
import com.meldatra.tmyl.presenter.SendGiftCallback;
import com.meldatra.tmyl.view.activity.message.ConversationActivity;
import com.meldatra.tmyl.view.activity.wallet.BuyCoinActivity;
import com.meldatra.tmyl.view.widget.dialog.AlertDialogs;
import com.meldatra.tmyl.view.widget.dialog.CheckBoxPromptCountDownDialog;
import com.meldatra.tmyl.view.widget.dialog.CheckBoxPromptDialog;
import com.meldatra.tmyl.view.widget.dialog.CountDownTimerTask;
import com.meldatra.tmyl.view.widget.dialog.GiftListDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.manager.SendImageManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener for the extra icons and limit label, ChatContract.ChatView for
 * presenter callbacks, LifecycleProvider for binding Rx requests, and RongIM.OnSendMessageListener
 * for the onSend and onSent hooks.
 */
public class SConversationFragment extends ConversationFragment implements View.OnClickListener,
        LifecycleProvider, ChatContract.ChatView, RongIM.OnSendMessageListener {
    /**
     * Each lifecycle override pushes its FragmentEvent here, and the three LifecycleProvider
     * methods read from it. Because a BehaviorSubject replays the latest event, a stream bound
     * after RESUME still knows the fragment is resumed.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public final LifecycleTransformer bindUntilEvent(Object event) {
        // The untyped event is cast to FragmentEvent, so passing any other type throws
        // ClassCastException. The stream completes when the subject emits exactly that event.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, (FragmentEvent) event);
    }

    @Override
    public final Observable lifecycle() {
        // hide() exposes the events without letting callers cast back to the subject and emit
        // their own.
        return lifecycleSubject.hide();
    }

    @Override
    public final LifecycleTransformer bindToLifecycle() {
        // Ends the stream at the event opposite to the latest one: bound after START it ends at
        // STOP, and bound after CREATE_VIEW it ends at DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    /**
     * These views are found in onViewCreated; updateInputBar switches rongExtension, limitText,
     * waitText and moreLayout together as one state.
     */
    private RelativeLayout contentLayout;
    private RongExtension rongExtension;
    private TextView msgFeeText;
    private TextView selfIdText;
    private TextView limitText;
    private TextView waitText;
    private LinearLayout moreLayout;
    private ImageView moreGiftIcon;
    private ImageView morePicIcon;
    private ImageView moreCallIcon;

    /**
     * Set from onBeforeChatInfo; until that callback arrives it is null, and picking pictures is
     * not blocked.
     */
    private String sendPicBlockToast; // 发图限制提示，不为空时拦截发图

    /**
     * Set from onBeforeChatInfo and read only for ANCHOR users in onSendToggleClick, where true
     * sends each text to the server check before it goes out.
     */
    private boolean enableChatCheck; //发文字拦截

    private ConversationPresenter conversationPresenter;

    /**
     * Kept so showRechargeDialog can avoid creating a second prompt while one is showing, and so
     * onDestroyView can dismiss it.
     */
    private Dialog payPromptDialog;

    /**
     * Assigned in showGiftList; the gift listener dismisses it before sending or recharging, and
     * onDestroyView dismisses it too.
     */
    private Dialog giftDialog;

    /**
     * Filled from getUri() in onViewCreated; targetId is compared against fixed ids throughout
     * this class to skip or alter billing.
     */
    private Uri conversationUri;
    private String targetId;
    private String title;
    private Conversation.ConversationType mConversationType;

    /**
     * Runs after the superclass has set up its conversation views, so the findViewById lookups
     * below can reach them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Emitted before the presenter starts any request, so requests bound here end at
        // DESTROY_VIEW.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);

        conversationPresenter = new ConversationPresenter();
        conversationPresenter.attachView(this);

        conversationUri = getUri();
        targetId = conversationUri.getQueryParameter("targetId"); // 得到会话id
        title = conversationUri.getQueryParameter("title"); // 得到会话对象的名字
        // The last path segment names the conversation type: a path ending in private becomes
        // PRIVATE, while an unknown segment makes valueOf throw IllegalArgumentException.
        mConversationType = Conversation.ConversationType.valueOf(conversationUri.getLastPathSegment().toUpperCase(Locale.US));

        contentLayout = (RelativeLayout) findViewById(view, R.id.rc_layout_conversation_content);
        rongExtension = (RongExtension) findViewById(view, R.id.rc_extension);
        msgFeeText = (TextView) findViewById(view, R.id.rc_msg_fee);
        selfIdText = (TextView) findViewById(view, R.id.conversation_user_self_id);
        limitText = (TextView) findViewById(view, R.id.ext_main_limit);
        waitText = (TextView) findViewById(view, R.id.ext_main_wait);
        moreLayout = (LinearLayout) findViewById(view, R.id.ext_main_more);
        moreGiftIcon = (ImageView) findViewById(view, R.id.ext_main_more_gift);
        morePicIcon = (ImageView) findViewById(view, R.id.ext_main_more_pic);
        moreCallIcon = (ImageView) findViewById(view, R.id.ext_main_more_call);
        // The call icon is shown or hidden once here from a theme flag; onClick starts calls only
        // when it is visible and clicked.
        moreCallIcon.setVisibility(ThemeHelper.isCallHidden() ? View.GONE : View.VISIBLE);

        // 隐藏价格时不显示礼物入口
        moreGiftIcon.setVisibility(AppContext.SessionHolder.getSession().user.isHideAllPrice() ? View.GONE : View.VISIBLE);

        // Only these four views route into onClick; waitText and the fee text take no clicks.
        limitText.setOnClickListener(this);
        moreGiftIcon.setOnClickListener(this);
        morePicIcon.setOnClickListener(this);
        moreCallIcon.setOnClickListener(this);

        // When the session has no short id, the self id label keeps its layout text.
        String selfShortId = AppContext.SessionHolder.getSession().user.getShortId();
        if (!TextUtils.isEmpty(selfShortId)) {
            selfIdText.setText(selfShortId);
        }

        // Sends made through RongIM pass through onSend before going out and through onSent
        // afterwards.
        RongIM.getInstance().setSendMessageListener(this);

        // 加载消息
        conversationPresenter.loadMessages(targetId, true);
        // 加载目标对象
        conversationPresenter.loadTargetInfo(targetId);

        // Binds annotated fields and listeners on this fragment to the root view once it exists.
        ButterKnife.bind(this, requireView());

        // Both subscriptions are keyed by this fragment and only lead to updateInputBar, so the
        // bar is re-evaluated when a bottom-view event concerns the current target or when a QA
        // reply event arrives.
        EventBus.subscribe(this, ConversationBottonViewEvent.class, event -> {
            onBottomViewEvent(event);
        });

        EventBus.subscribe(this, QaReplayedEvent.class, event -> {
            onQaReplayed(event);
        });
    }

    /**
     * Events whose content or sender info is missing are ignored, as are events about other users,
     * so only content from targetId re-evaluates the input bar.
     */
    private void onBottomViewEvent(ConversationBottonViewEvent event) throws Exception {
        MessageContent messageContent = event.getMessageContent();
        if (messageContent != null && messageContent.getUserInfo() != null) {
            if (TextUtils.equals(messageContent.getUserInfo().getUserId(), targetId)) {
                updateInputBar();
            }
        }
    }

    /**
     * Every QA reply event re-evaluates the bar, whichever conversation it came from, because the
     * event carries nothing that is checked here.
     */
    private void onQaReplayed(QaReplayedEvent event) throws Exception {
        updateInputBar();
    }

    /**
     * 输入框显示规则
     */
    private void updateInputBar() {
        // Anchors, VIP users and the three fixed target ids always get the plain input bar without
        // the limit and wait labels; for the fixed ids the extra icons row is also hidden.
        if (AppContext.SessionHolder.getSession().user.getRole() == Role.ANCHOR
                || TextUtils.equals(targetId, "10000") || TextUtils.equals(targetId, "30000") || TextUtils.equals(targetId, "20001")
                || AppContext.SessionHolder.getSession().user.isVip()) {
            rongExtension.setVisibility(View.VISIBLE);
            limitText.setVisibility(View.GONE);
            waitText.setVisibility(View.GONE);
            moreLayout.setVisibility(TextUtils.equals(targetId, "10000") || TextUtils.equals(targetId, "20001") || TextUtils.equals(targetId, "30000") ?
                    View.GONE : View.VISIBLE);
        } else {
            // For everyone else the state depends on the conversation's latest message, which is
            // fetched asynchronously; on error or a null conversation the views keep their
            // previous state.
            RongIM.getInstance().getConversation(mConversationType, targetId, new RongIMClient.ResultCallback<Conversation>() {
                @Override
                public void onSuccess(Conversation conversation) {
                    if (conversation != null) {
                        //如果是自己发送的，显示等待回复
                        MessageContent messageContent = conversation.getLatestMessage();
                        // When the user's own message is the latest one, the input stays open but
                        // the wait label shows and the icons row hides, until a later update finds
                        // a different latest message.
                        if (messageContent != null && messageContent.getUserInfo() != null &&
                                TextUtils.equals(messageContent.getUserInfo().getUserId(), AppContext.SessionHolder.getSession().user.getId())) {
                            rongExtension.setVisibility(View.VISIBLE);
                            limitText.setVisibility(View.GONE);
                            waitText.setVisibility(View.VISIBLE);
                            moreLayout.setVisibility(View.GONE);
                            return;
                        }

                        // A QaMessage as the latest message hides the whole input extension; a
                        // QaReplayedEvent triggers the next check.
                        if (messageContent != null && messageContent instanceof QaMessage) {
                            rongExtension.setVisibility(View.GONE);
                            return;
                        }

                        // Default for non-VIP normal users: input plus the limit label, which
                        // onClick turns into a pay route.
                        rongExtension.setVisibility(View.VISIBLE);
                        limitText.setVisibility(View.VISIBLE);
                        waitText.setVisibility(View.GONE);
                        moreLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {

                }
            });

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // RESUME is emitted before updateInputBar, so the bar is re-evaluated every time the
        // fragment returns to the foreground, for example after coming back from a pay page opened
        // by onClick.
        lifecycleSubject.onNext(FragmentEvent.RESUME);

        updateInputBar();

    }

    @Override
    public void onClick(View view) {
        // Switching on resource ids requires them to be compile-time constants, as they are in an
        // application module.
        switch (view.getId()) {
            case R.id.ext_main_limit:
                // isNeedRecharge chooses the in-app pay dialog; otherwise a hybrid page opens for
                // the same SEND_MSG entry.
                if (AppContext.SessionHolder.getSession().isNeedRecharge()) {
                    DialogHelper.getInstance().showPayDialog(getActivity(), PayEntry.SEND_MSG);
                } else {
                    HybridRouter.open(getActivity(), PayEntry.SEND_MSG);
                }
                break;
            case R.id.ext_main_more_gift:
                // Gifts need the NORMAL rule. Under any other rule, VIP users go to the pay dialog
                // or coin purchase, and non-VIP users go to the hybrid page, all tagged SEND_GIFT.
                MsgEnableRule msgEnableRule = MsgBilling.getInstance().getEnableRule();
                if (msgEnableRule == MsgEnableRule.NORMAL) {
                    // The clicked icon is passed along with the gift list so that showGiftList can
                    // set it clickable again once the list is shown.
                    ConversationPresenter presenter = conversationPresenter;
                    // 已有礼物列表时直接显示，否则先请求
                    if (presenter.giftList != null) {
                        ((ChatContract.ChatView) presenter.getView()).showGiftList(view, presenter.giftList);
                    } else {
                        ((ConversationModel) presenter.model).api.giftList()
                                .compose(SchedulerTransformer.applyLifecycle((LifecycleProvider) presenter.getView()))
                                .subscribe(new GiftListCallback(presenter, view));
                    }
                } else {
                    if (AppContext.SessionHolder.getSession().user.isVip()) {
                        if (AppContext.SessionHolder.getSession().isNeedRecharge()) {
                            DialogHelper.getInstance().showPayDialog(getActivity(), PayEntry.SEND_GIFT);
                        } else {
                            BuyCoinActivity.start(getActivity(), PayEntry.SEND_GIFT);
                        }
                    } else {
                        HybridRouter.open(getActivity(), PayEntry.SEND_GIFT);
                    }
                }
                break;
            case R.id.ext_main_more_pic:
                // A non-empty block message from onBeforeChatInfo stops picking pictures
                // altogether, even under the NORMAL rule.
                if (!TextUtils.isEmpty(sendPicBlockToast)) {
                    DialogHelper.dismissLoading();
                    ToastUtil.showToast(getActivity(), sendPicBlockToast);
                    return;
                }
                MsgEnableRule rule = MsgBilling.getInstance().getEnableRule();
                if (rule == MsgEnableRule.NORMAL) {
                    // Request code 1 ties the album result to onActivityResult. The authority is
                    // written to the library's static Setting before start, so it applies to this
                    // album session.
                    AlbumBuilder albumBuilder = EasyPhotos.createAlbum(this, PhotoPickConfig.getConfig());
                    Setting.fileProviderAuthority = "com.meldatra.tmyl.fileprovider";
                    albumBuilder.start(1);
                } else {
                    // Same routing as the gift branch, but tagged SEND_MSG, because a picture is
                    // billed as a message.
                    if (AppContext.SessionHolder.getSession().user.isVip()) {
                        if (AppContext.SessionHolder.getSession().isNeedRecharge()) {
                            DialogHelper.getInstance().showPayDialog(getActivity(), PayEntry.SEND_MSG);
                        } else {
                            BuyCoinActivity.start(getActivity(), PayEntry.SEND_MSG);
                        }
                    } else {
                        HybridRouter.open(getActivity(), PayEntry.SEND_MSG);
                    }
                }
                break;
            case R.id.ext_main_more_call:
                // Starts a call to targetId, passing two null arguments as given; no billing rule
                // is checked on this path.
                CallManager.getInstance().startCall(getActivity(), targetId, null, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSendToggleClick(View v, String text) {
        if (TextUtils.equals(targetId, "10000") || TextUtils.equals(targetId, "30000")) {
            super.onSendToggleClick(v, text);
            return;
        }
        MsgEnableRule rule = MsgBilling.getInstance().getEnableRule();
        if (rule == MsgEnableRule.NORMAL) {
            // For anchors with the chat check enabled, text goes out only after msgCheck allows
            // it; a refusal shows the server tip, a request error shows its message, and in both
            // cases the text is not sent.
            if (AppContext.SessionHolder.getSession().user.getRole() == Role.ANCHOR && enableChatCheck) {
                FeedbackRouter feedbackRouter = FeedbackRouter.Holder.getInstance();
                feedbackRouter.api.msgCheck(new MsgCheckRequest(targetId, text))
                        .compose(SchedulerTransformer.applySchedulers())
                        .subscribe(new RequestObserver() {
                            @Override
                            public final void onSuccess(Object result) {
                                MsgCheckResponse msgCheckResponse = (MsgCheckResponse) result;
                                if (msgCheckResponse.isAllowSend()) {
                                    // The qualified super call reaches ConversationFragment's send
                                    // from inside the observer, bypassing this override so the
                                    // text is not checked a second time.
                                    SConversationFragment.super.onSendToggleClick(v, text);
                                } else {
                                    DialogHelper.dismissLoading();
                                    ToastUtil.showToast(getActivity(), msgCheckResponse.getTip());
                                }
                            }

                            @Override
                            public final void onError(ApiException e) {
                                DialogHelper.dismissLoading();
                                ToastUtil.showToast(getActivity(), e.message);
                            }

                            @Override
                            public final void onSubscribe(Disposable disposable) {
                            }
                        });
            } else {
                super.onSendToggleClick(v, text);
            }
        } else {
            // Any non-NORMAL rule refreshes the wallet and shows the recharge prompt, passing true
            // for every rule except NOT_VIP.
            WalletModel.Holder.getInstance().refresh();
            showRechargeDialog(rule != MsgEnableRule.NOT_VIP);
        }
    }

    @Override
    public void onVoiceInputToggleTouch(View v, MotionEvent event) {
        // Voice input to targets 10000 and 30000 is passed through untouched, as in
        // onSendToggleClick.
        if (TextUtils.equals(targetId, "10000") || TextUtils.equals(targetId, "30000")) {
            super.onVoiceInputToggleTouch(v, event);
            return;
        }
        MsgEnableRule rule = MsgBilling.getInstance().getEnableRule();
        if (rule == MsgEnableRule.NORMAL) {
            super.onVoiceInputToggleTouch(v, event);
        } else {
            // Unlike text, blocked voice input shows the prompt only while the network is
            // available and does not refresh the wallet. Each touch event re-enters this method,
            // and showRechargeDialog keeps a prompt that is already showing from being rebuilt.
            if (NetworkUtil.isNetworkAvailable()) {
                showRechargeDialog(rule != MsgEnableRule.NOT_VIP);
            }
        }
    }

    @Override
    public Message onSend(Message message) {
        if (message.getContent() instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) message.getContent();
            String extra = textMessage.getExtra();
            if (!TextUtils.isEmpty(extra)) {
                try {
                    JSONObject extraJsonObj = new JSONObject(extra);
                    if (extraJsonObj.has("isQaReplayed")) {
                        //如果是回复
                        RongIM.getInstance().insertOutgoingMessage(message.getConversationType(),
                                message.getTargetId(), Message.SentStatus.SENT, message.getContent(), null);
                        return null;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return message;
    }

    @Override
    public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
        // The reset runs first, so it happens after every send, including sends to the exempt
        // targets.
        ApiRepository.Holder.getInstance().reset();

        if (TextUtils.equals(targetId, "10000") || TextUtils.equals(targetId, "30000")) {
            // Returning false leaves the library's own handling of the send result in place for
            // the exempt targets, as the final return does for everything else.
            return false;
        }
        MsgBilling msgBilling = MsgBilling.getInstance();
        // Billing applies only to non-anchor users, a non-null message, targets other than the
        // fixed ids, the NORMAL rule, and text, voice or image content.
        if (AppContext.SessionHolder.getSession().user.getRole() != Role.ANCHOR && message != null
                && !TextUtils.equals(targetId, "10000") && !TextUtils.equals(targetId, "30000")
                && !TextUtils.equals(targetId, "20001")) {
            MessageContent content = message.getContent();
            if (msgBilling.getEnableRule() == MsgEnableRule.NORMAL && (content instanceof TextMessage
                    || content instanceof VoiceMessage || content instanceof ImageMessage)) {
                WalletModel.Holder.getInstance().recordChatUser(msgBilling.uid);
                // 本地扣除消息费用：钻石足够时扣钻石，否则扣积分
                if (msgBilling.coin > msgBilling.msgPrice) {
                    msgBilling.coin -= msgBilling.msgPrice;
                } else {
                    msgBilling.point -= msgBilling.msgPrice;
                }
                // Logs the coin and point values after the deduction.
                Logger.i("\u5f53\u524d\u94bb\u77f3:" + msgBilling.coin + ",\u5f53\u524d\u79ef\u5206\uff1a" + msgBilling.point);
            }
        }
        // Reloads with false after every send that reaches this point, whether or not it was
        // billed.
        conversationPresenter.loadMessages(targetId, false);
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches albumBuilder.start(1); only the first returned path is sent,
        // wrapped as a file URI.
        if (Activity.RESULT_OK == resultCode && requestCode == 1) {
            ArrayList<String> resultPhotos = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            int burnDuration = AppContext.SessionHolder.getSession().user.getBurnDuration();
            // burnDuration is read from the session; whether it is above zero goes in as a flag,
            // alongside the duration itself.
            SendImageManager.getInstance().sendImages(
                    mConversationType,
                    targetId,
                    Collections.singletonList(Uri.parse("file://" + resultPhotos.get(0))),
                    false, burnDuration > 0, burnDuration);
            if (mConversationType.equals(Conversation.ConversationType.PRIVATE)) {
                // A typing status carrying the image message type is sent only in private
                // conversations.
                RongIMClient.getInstance().sendTypingStatus(mConversationType, targetId, "RC:ImgMsg");
            }
        }
    }

    /**
     * Disables the view until onGiftSendError or showGiftList sets it clickable again.
     */
    @Override
    public final void lockView(View view) {
        view.setClickable(false);
    }

    /**
     * Casts the host activity to LoadingView, so the host must implement it; both the activity's
     * loading dialog and DialogHelper's loading indicator are closed.
     */
    @Override
    public final void onGiftSent() {
        ((LoadingView) getActivity()).hideLoadingDialog();
        DialogHelper.dismissLoading();
        ToastUtil.showToast(getActivity(), R.string.givegift_succ);
    }

    @Override
    public final void onGiftSendError(View view, String error) {
        // The view is made clickable again so that a failed gift can be retried.
        view.setClickable(true);
        DialogHelper.dismissLoading();
        ToastUtil.showToast(getActivity(), error);
    }

    @Override
    public final void showGiftList(View view, List<GiftListResponse> giftListResponses) {
        view.setClickable(true);
        DialogHelper.getInstance();
        this.giftDialog = AlertDialogs.createGiftDialog(getActivity(), giftListResponses, targetId, title, false, new GiftListDialog.GiftSendListener() {
            @Override
            public void onGiftSend(boolean canSend, String targetId, GiftListResponse giftListResponse) {
                // A null gift means nothing was chosen and only a toast shows. When canSend is
                // false, the dialog closes and the user is routed to recharge the same way as in
                // onRecharge.
                if (giftListResponse != null) {
                    if (canSend) {
                        giftDialog.dismiss();
                        ConversationPresenter presenter = conversationPresenter;
                        SendGiftRequest request = new SendGiftRequest(targetId, giftListResponse.getId());
                        ((ConversationModel) presenter.model).api.sendGift(request)
                                .compose(SchedulerTransformer.applyLifecycle((LifecycleProvider) presenter.getView()))
                                .subscribe(new SendGiftCallback(presenter, giftListResponse));
                    } else {
                        giftDialog.dismiss();
                        if (AppContext.SessionHolder.getSession().isNeedRecharge()) {
                            DialogHelper.getInstance().showPayDialog(getActivity(), PayEntry.SEND_GIFT);
                        } else {
                            BuyCoinActivity.start(getActivity(), PayEntry.SEND_GIFT);
                        }
                    }
                } else {
                    DialogHelper.dismissLoading();
                    ToastUtil.showToast(getActivity(), R.string.hint_please_choose_a_gift);
                }
            }

            @Override
            public void onRecharge() {
                if (AppContext.SessionHolder.getSession().isNeedRecharge()) {
                    DialogHelper.getInstance().showPayDialog(getActivity(), PayEntry.SEND_GIFT);
                } else {
                    BuyCoinActivity.start(getActivity(), PayEntry.SEND_GIFT);
                }
            }
        });
    }

    @Override
    public final void showConfirmDialog(int dialogType, String content) {
        if (dialogType == 3) {
            DialogHelper.getConfirmDialog().show(getActivity(), getString(R.string.hint), content,
                    getString(R.string.confirm), view -> onCloseConfirmed(view));
        }
    }

    private void onCloseConfirmed(View view) {
        getActivity().finish();
    }

    @Override
    public final void onBeforeChatInfo(BeforeChatInfoResponse beforeChatInfoResponse, boolean isfirstEnter) {
        enableChatCheck = beforeChatInfoResponse.isEnableChatCheck();
        sendPicBlockToast = beforeChatInfoResponse.getSendPicBlockToast();

        // 普通用户在V1界面显示消息价格
        if (AppContext.SessionHolder.getSession().user.getUi() == UiVersion.V1
                && AppContext.SessionHolder.getSession().user.getRole() == Role.NORMAL && !AppContext.SessionHolder.getSession().user.isHideAllPrice()) {
            // The fee text is only ever made visible here; nothing in this class hides it again.
            msgFeeText.setVisibility(View.VISIBLE);
            msgFeeText.setText(getString(R.string.chat_msg_fee_coin, beforeChatInfoResponse.getMsgPrice()));
        }

        if (AppContext.SessionHolder.getSession().user.getRole() == Role.ANCHOR) {
            // Anchors see the other user's location and age in the host's info view, which
            // requires the host to be a ConversationActivity. A location X with age 25 gives X/25;
            // a location alone gives X/; if neither is present the view is hidden.
            ConversationActivity activity = (ConversationActivity) getActivity();

            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(beforeChatInfoResponse.getLocation())) {
                builder.append(beforeChatInfoResponse.getLocation() + "/");
            }
            if (!TextUtils.isEmpty(beforeChatInfoResponse.getAge())) {
                builder.append(beforeChatInfoResponse.getAge());
            }
            String s = builder.toString();

            if (!TextUtils.isEmpty(s)) {
                activity.conversationInfo.setVisibility(View.VISIBLE);
                activity.conversationInfo.setText(s);
            } else {
                activity.conversationInfo.setVisibility(View.GONE);
            }

            // Level 5 or below uses the level hint colour as the content background; higher levels
            // use the normal background.
            contentLayout.setBackgroundColor(getResources().getColor(beforeChatInfoResponse.getLv() <= 5 ? R.color.color_level_hint : R.color.rc_normal_bg));

            // The alert shows only on first entry, when the server flags it and supplies a
            // message, and while the saved preference is false. Ticking the checkbox writes that
            // same preference.
            if (isfirstEnter && beforeChatInfoResponse.isIsalert() && !TextUtils.isEmpty(beforeChatInfoResponse.getAlertMsg())) {
                boolean isPrompt = SpUtil.SpHolder.getPrefs().getBoolean("sp.msg.notice.alert", false);
                if (!isPrompt) {
                    DialogHelper.getInstance();
                    FragmentActivity alertActivity = getActivity();
                    String alertMsg = beforeChatInfoResponse.getAlertMsg();
                    String dontAskText = getString(R.string.dont_ask_again);
                    String confirmText = getString(R.string.confirm);
                    // Seconds are turned into milliseconds, so 5 becomes 5000. Zero or a negative
                    // value skips the countdown and leaves the confirm button enabled.
                    int countDownMillis = beforeChatInfoResponse.getSecond() * 1000;
                    CheckBoxPromptDialog.CheckBoxListener listener = new CheckBoxPromptDialog.CheckBoxListener() {
                        @Override
                        public void onCheckChanged(boolean checked) {
                            SpUtil.SpHolder.getPrefs().putBoolean("sp.msg.notice.alert", checked);
                        }
                    };
                    CheckBoxPromptCountDownDialog dialog = new CheckBoxPromptCountDownDialog(alertActivity);
                    dialog.dialogCbpContent.setText(alertMsg);
                    dialog.dialogCbpCb.setText(dontAskText);
                    dialog.dialogCbpBtn2.setText(confirmText);
                    dialog.checkBoxListener = listener;
                    // 倒计时结束前确认按钮不可点
                    if (countDownMillis > 0) {
                        dialog.dialogCbpBtn2.setEnabled(false);
                        dialog.dialogCbpBtn2.setTextColor(dialog.getContext().getResources().getColor(R.color.text_common_gray));
                        dialog.countDownTimer = new CountDownTimerTask(dialog, countDownMillis);
                        dialog.countDownTimer.start();
                    }
                    // The width is fixed at 270dp converted to pixels for this screen. Back
                    // cancels the dialog, but a touch outside does not.
                    WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                    attributes.gravity = Gravity.CENTER;
                    attributes.width = ScreenUtil.dp2px(alertActivity, 270.0F);
                    dialog.getWindow().setAttributes(attributes);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            }
        }
    }

    /**
     * Casts the host to LoadingView in the same way as onGiftSent.
     */
    @Override
    public final void showLoading() {
        ((LoadingView) getActivity()).showLoadingDialog(R.string.waitting);
    }

    /**
     * Closes both loading indicators before showing the failure text as a toast.
     */
    @Override
    public final void onRequestFailed(String object) {
        ((LoadingView) getActivity()).hideLoadingDialog();
        DialogHelper.dismissLoading();
        ToastUtil.showToast(getActivity(), object);
    }

    /**
     * A new prompt is built only when none exists or the last one is no longer showing, so
     * repeated blocked sends do not stack dialogs. The boolean is passed to AlertDialogs
     * unchanged.
     */
    private void showRechargeDialog(boolean showEnableChat) {
        if (payPromptDialog == null || (payPromptDialog != null && !payPromptDialog.isShowing())) {
            DialogHelper.getInstance();
            payPromptDialog = AlertDialogs.createPayPromptDialog(getActivity(), showEnableChat);
        }
    }

    /**
     * Creation-side events are emitted after super and teardown-side events before super, so bound
     * streams end while the fragment is still intact.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    /**
     * Emits nothing; streams bound here still see CREATE_VIEW as the latest event and end at
     * DESTROY_VIEW.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Dialogs are dismissed and the presenter released before the superclass tears down the
        // view; release receives whether the instance is retained.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);

        if (payPromptDialog != null) {
            payPromptDialog.dismiss();
        }

        if (giftDialog != null) {
            giftDialog.dismiss();
        }

        if (conversationPresenter != null) {
            conversationPresenter.release(getRetainInstance());
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }
}
