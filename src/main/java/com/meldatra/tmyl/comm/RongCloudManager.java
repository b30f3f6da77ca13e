/*
 * Bridges the app to the RongCloud IM and call SDKs through one shared instance. init registers
 * routing activities, custom message classes, their renderers and every SDK callback, then calls
 * connectIm; the receive listener, interceptor and unread observer are only attached once a
 * connection succeeds. Each incoming message is logged and passed in turn to a small list of
 * listeners, and this class's own onReceived picks an action by content type: a dialog or
 * animation posted to a handler, an RxBus event, or a change to the local message store. Outgoing
 * calls go through a chain: the optional callee check, the room and beauty checks, a per-target
 * interval limit, a server call request, and finally the call kit. Shared state is the connection
 * flag, the token retry counter, a pending match message and a map of last call times.
 */
package com.meldatra.tmyl.comm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.comm.lib.app.ActivityStack;
import com.comm.lib.bus.RxBus;
import com.comm.lib.storage.SharedPrefsUtil;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.util.DateUtil;
import com.comm.lib.util.HandlerUtils;
import com.orhanobut.logger.Logger;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.CallSource;
import com.meldatra.tmyl.bean.emums.CallType;
import com.meldatra.tmyl.bean.gift.SendGiftBean;
import com.meldatra.tmyl.bean.request.CallRequest;
import com.meldatra.tmyl.bean.response.CallResponse;
import com.meldatra.tmyl.bean.response.GetCallInfoResponse;
import com.meldatra.tmyl.bean.response.SimpleGroupInfoResponse;
import com.meldatra.tmyl.bean.response.SimpleInfoResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.bean.rxbus.GroupAtMemberEvent;
import com.meldatra.tmyl.bean.rxbus.UnreadMsgEvent;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.chatroom.callback.RoomCallback;
import com.meldatra.tmyl.glide.GlideImageEngine;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.message.listener.MessageReceiveListener;
import com.meldatra.tmyl.message.content.GuestInviteDatePopupMessage;
import com.meldatra.tmyl.message.provider.ConversationExtensionConfig;
import com.meldatra.tmyl.remote.CallManager;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.message.content.AccostExtraAwardMessage;
import com.meldatra.tmyl.message.content.AccostFixAwardMessage;
import com.meldatra.tmyl.message.content.CallLostMessage;
import com.meldatra.tmyl.message.content.ChatBottomTipMessage;
import com.meldatra.tmyl.message.content.CheckUpdateMessage;
import com.meldatra.tmyl.message.content.ClearHistoryMessage;
import com.meldatra.tmyl.message.content.ClickableMsg;
import com.meldatra.tmyl.message.content.FamilyGuideMessage;
import com.meldatra.tmyl.message.content.FamilyJoinRecommendMsg;
import com.meldatra.tmyl.message.content.ForceHangupMessage;
import com.meldatra.tmyl.message.content.FriendStateChangeMessage;
import com.meldatra.tmyl.message.content.GiftMessage;
import com.meldatra.tmyl.message.content.GroupGiftMsg;
import com.meldatra.tmyl.message.content.IntimacyMessage;
import com.meldatra.tmyl.message.content.JumpMsg;
import com.meldatra.tmyl.message.content.LocMessage;
import com.meldatra.tmyl.message.content.MiniInviteMessage;
import com.meldatra.tmyl.message.content.MomentAndGiftMessage;
import com.meldatra.tmyl.message.content.MsgDeleteMessage;
import com.meldatra.tmyl.message.content.NewFamilyMemberMsg;
import com.meldatra.tmyl.message.content.OneKeyMatchCallMessage;
import com.meldatra.tmyl.message.content.PopupNoticeMessage;
import com.meldatra.tmyl.message.content.RedEnvelopeMsg;
import com.meldatra.tmyl.message.content.RoomInviteMessage;
import com.meldatra.tmyl.message.content.SetTopMessage;
import com.meldatra.tmyl.message.content.TaskRewardMessage;
import com.meldatra.tmyl.message.content.TipHtmlMessage;
import com.meldatra.tmyl.message.content.TipMessage;
import com.meldatra.tmyl.message.content.UserWalletChangeMessage;
import com.meldatra.tmyl.message.content.VideoMessage;
import com.meldatra.tmyl.message.extension.ImMsgExt;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.activity.family.ChatSquareActivity;
import com.meldatra.tmyl.view.activity.family.FloatChatSquareActivity;
import com.meldatra.tmyl.view.activity.message.ConversationActivity;
import com.meldatra.tmyl.view.activity.message.FloatConversationActivity;
import com.meldatra.tmyl.view.activity.message.FloatMessageActivity;

import io.reactivex.disposables.Disposable;
import io.rong.callkit.CallEndMessageItemProvider;
import io.rong.callkit.RongCallKit;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallSession;
import io.rong.common.RLog;
import io.rong.imkit.IMCenter;
import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.model.ChatSource;
import io.rong.imkit.model.UserInfoExtras;
import io.rong.imkit.notification.RongNotificationManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.push.RongPushClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The single instance stands in for every SDK callback interface listed here, so each hook below
 * is reached from kit code rather than from app code.
 */
public class RongCloudManager implements
        MessageInterceptor,
        ConversationClickListener,
        ConversationListBehaviorListener,
        UnReadMessageManager.IUnReadMessageObserver,
        UserDataProvider.GroupInfoProvider,
        UserDataProvider.UserInfoProvider,
        RongIMClient.ConnectionStatusListener,
        RongIMClient.OnReceiveMessageListener {

    /**
     * The conversation types counted for unread totals and scanned by deleteUnreceivedMessages and
     * deleteHistoryMessages. CHATROOM is not among them, and deleteExpiredMessages scans PRIVATE
     * conversations only.
     */
    public static final Conversation.ConversationType[] conversationTypes = {
            Conversation.ConversationType.PRIVATE,
            Conversation.ConversationType.GROUP,
            Conversation.ConversationType.SYSTEM,
            Conversation.ConversationType.PUBLIC_SERVICE,
            Conversation.ConversationType.APP_PUBLIC_SERVICE};

    /**
     * Set true when connect succeeds; set false on a connect error or when another client takes
     * over the login. refreshUnreadCount does nothing while it is false.
     */
    private boolean imConnected;
    /**
     * Holds a one-key match message for which the current user is the "to" party, kept for later
     * use through the getter; the "from" party starts the call at once instead.
     */
    private OneKeyMatchCallMessage pendingMatchCallMessage;
    /**
     * Incremented on each incorrect-token error. A new token is fetched only while the count is at
     * most 5, so the first five such errors trigger a refetch and reconnect, and the sixth ends
     * the loop.
     */
    private int tokenRetryCount = 0;

    public OneKeyMatchCallMessage getPendingMatchCallMessage() {
        return pendingMatchCallMessage;
    }

    public void setPendingMatchCallMessage(OneKeyMatchCallMessage pendingMatchCallMessage) {
        this.pendingMatchCallMessage = pendingMatchCallMessage;
    }

    /**
     * Holder idiom: INSTANCE is built the first time getInstance touches this nested class, and
     * the JVM's class-initialization lock makes sure only one is built that way.
     */
    private static class SingletonHolder {
        private static final RongCloudManager INSTANCE = new RongCloudManager();
    }

    public static RongCloudManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Maps target user id to the time in milliseconds of the last call attempt made through
     * startSingleCallFinal. It drives the anchor's minimum interval between calls to the same
     * user.
     */
    private HashMap<String, Long> lastCallTimeMap = new HashMap<>();
    /**
     * Receivers of every incoming message, called in list order by receiveMessageWrapperListener
     * while it holds this list's monitor. init rebuilds the list.
     */
    private List<RongIMClient.OnReceiveMessageListener> listenerList = new ArrayList<>();

    /**
     * Reads the "rc.notification" preference (true when unset) and applies it to
     * private-conversation notifications, so a value saved by setNotificationEnabled is used again
     * after a restart.
     */
    public RongCloudManager() {
        boolean openNoti = SharedPrefsUtil.getInstance().getBoolean("rc.notification", true);
        RongNotificationManager.getInstance().setPrivateConversationNoti(openNoti);
    }

    /**
     * Order matters here. The SDK is initialized before any other RongIM call, the stored user is
     * loaded before connectIm checks the login and reads the token, and message classes, renderers
     * and listeners are all registered before the connection is opened.
     */
    public void init(Application context, String appKey) {
        RongIM.init(context, appKey);
        RongIM.getInstance().setVoiceMessageType(IMCenter.VoiceMessageType.Ordinary);
        UserManager.getInstance().loadUserInfo();

        // These routes make the kit's helpers open the app's own screens. routeToConversation and
        // routeToConversationSquare choose between the plain and float variants registered here.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationListActivity, MainActivity.class);
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ConversationActivity.class);
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationFloatActivity, FloatConversationActivity.class);
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationSquareActivity, ChatSquareActivity.class);
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationSquareFloatActivity, FloatChatSquareActivity.class);

        // Custom content classes that the SDK must know in order to build them from incoming
        // messages. Every class tested with instanceof in onReceived is in this list, so adding a
        // new handled type also means adding it here.
        List<Class<? extends MessageContent>> messageTypes = new ArrayList<>();
        messageTypes.add(GiftMessage.class);
        messageTypes.add(ClickableMsg.class);
        messageTypes.add(VideoMessage.class);
        messageTypes.add(CallLostMessage.class);
        messageTypes.add(TipMessage.class);
        messageTypes.add(TipHtmlMessage.class);
        messageTypes.add(AccostFixAwardMessage.class);
        messageTypes.add(AccostExtraAwardMessage.class);
        messageTypes.add(ChatBottomTipMessage.class);
        messageTypes.add(MomentAndGiftMessage.class);
        messageTypes.add(UserWalletChangeMessage.class);
        messageTypes.add(FriendStateChangeMessage.class);
        messageTypes.add(ClearHistoryMessage.class);
        messageTypes.add(SetTopMessage.class);
        messageTypes.add(CheckUpdateMessage.class);
        messageTypes.add(PopupNoticeMessage.class);
        messageTypes.add(ForceHangupMessage.class);
        messageTypes.add(OneKeyMatchCallMessage.class);
        messageTypes.add(LocMessage.class);
        messageTypes.add(TaskRewardMessage.class);
        messageTypes.add(MsgDeleteMessage.class);
        messageTypes.add(MiniInviteMessage.class);
        messageTypes.add(RoomInviteMessage.class);
        messageTypes.add(IntimacyMessage.class);
        messageTypes.add(NewFamilyMemberMsg.class);
        messageTypes.add(RedEnvelopeMsg.class);
        messageTypes.add(FamilyGuideMessage.class);
        messageTypes.add(FamilyJoinRecommendMsg.class);
        messageTypes.add(GroupGiftMsg.class);
        messageTypes.add(JumpMsg.class);
        messageTypes.add(GuestInviteDatePopupMessage.class);
        RongIMClient.registerMessageType(messageTypes);

        // Renderers for message items in the conversation view. Only some of the registered types
        // get one; the others are handled in onReceived or have no item of their own.
        RongIM.registerMessageTemplate(new com.meldatra.tmyl.message.provider.GiftMessageProvider());
        RongIM.registerMessageTemplate(new com.meldatra.tmyl.message.provider.ClickableMessageItemProvider());
        RongIM.registerMessageTemplate(new com.meldatra.tmyl.message.provider.VideoMessageItemProvider());
        RongIM.registerMessageTemplate(new com.meldatra.tmyl.message.provider.CallLostMessageItemProvider());
        RongIM.registerMessageTemplate(new com.meldatra.tmyl.message.provider.TipProvider());
        RongIM.registerMessageTemplate(new com.meldatra.tmyl.message.provider.TipHtmlProvider());
        RongIM.registerMessageTemplate(new com.meldatra.tmyl.message.provider.MomentAndGiftMessageProvider());
        // Replaces the call kit's built-in call-end item renderer with the app's own rather than
        // adding a second one.
        RongIM.replaceMessageProvider(CallEndMessageItemProvider.class, new com.meldatra.tmyl.message.provider.CallEndProvider());
        RongIM.registerMessageTemplate(new com.meldatra.tmyl.message.provider.LocMessageProvider());
        RongIM.registerMessageTemplate(new com.meldatra.tmyl.message.provider.UserWalletChangeMessageItemProvider());
        RongIM.registerMessageTemplate(new com.meldatra.tmyl.message.provider.IntimacyMessageProvider());
        RongIM.registerMessageTemplate(new com.meldatra.tmyl.message.provider.NewFamilyMemberMessageProvider());
        RongIM.registerMessageTemplate(new com.meldatra.tmyl.message.provider.RedEnvelopeMessageProvider());
        RongIM.registerMessageTemplate(new com.meldatra.tmyl.message.provider.FamilyGuideMessageItemProvider());
        RongIM.registerMessageTemplate(new com.meldatra.tmyl.message.provider.FamilyJoinProvider());
        RongIM.registerMessageTemplate(new com.meldatra.tmyl.message.provider.GroupGiftProvider());
        RongIM.registerMessageTemplate(new com.meldatra.tmyl.message.provider.JumpMessageProvider());

        // Hands this instance to the kit as the conversation-list, connection, user-info,
        // group-info and conversation-click callback.
        RongIM.setConversationListBehaviorListener(this);
        RongIM.setConnectionStatusListener(this);
        RongIM.setUserInfoProvider(this, true);
        RongIM.setGroupInfoProvider(this, true);
        RongIM.getInstance().enableUnreadMessageIcon(true);
        RongIM.getInstance().enableNewComingMessageIcon(true);
        RongIM.setConversationClickListener(this);
        RongConfigCenter.featureConfig().setKitImageEngine(new GlideImageEngine());
        initExtensionConfig();

        // Cleared first so a repeated init does not add the same receivers twice. This instance
        // goes first, then the live-room listener, then the general receive listener; only this
        // instance's return value is used by the wrapper.
        listenerList.clear();
        listenerList.add(this); //默认处理
        listenerList.add(RoomManager.getInstance().getMessageListener()); //直播间处理
        listenerList.add(new MessageReceiveListener());
        // Connects last, once every registration above is in place. It returns at once when nobody
        // is logged in.
        connectIm();
    }

    /**
     * Public so the extension panel config can be set again outside init.
     */
    public void initExtensionConfig() {
        RongExtensionManager.getInstance().setExtensionConfig(new ConversationExtensionConfig());
    }

    //长按头像的操作
    @Override
    public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
        // Returns true, marking the long press as handled, only when the pressed conversation's
        // target id equals the user's family id. For every other conversation it returns false.
        return TextUtils.equals(s, UserManager.getInstance().getUserInfo().getFamilyId());
    }

    //长按整个会话的操作
    @Override
    public boolean onConversationLongClick(Context context, View view, BaseUiConversation baseUiConversation) {
        // Same rule as the portrait long press, applied to a long press on the whole conversation
        // row.
        return TextUtils.equals(baseUiConversation.mCore.getTargetId(), UserManager.getInstance().getUserInfo().getFamilyId());
    }

    @Override
    public boolean onConversationClick(Context context, View view, BaseUiConversation conversation) {
        // The target id "50000" opens the hybrid visitors page instead of a conversation.
        if (TextUtils.equals(conversation.mCore.getTargetId(), "50000")) {
            HybridRouter.openVisitors(context);
        } else {
            // When a FloatMessageActivity is in the stack, the chat is tagged as opened from a
            // room; otherwise it is tagged as opened from the session list.
            boolean inFloatRoom = ActivityStack.getInstance().hasActivity(FloatMessageActivity.class);
            routeToConversation(context, conversation.mCore.getConversationType(), conversation.mCore.getTargetId(),
                    inFloatRoom ? ChatSource.ROOM : ChatSource.SESSION_LIST);
        }
        // Always true, so the kit's own conversation opening never runs after this handler.
        return true;
    }

    @Override
    public void onCountChanged(int i) {
        // Called by the kit once this observer is added after a successful connect; the new total
        // is relayed to subscribers as an UnreadMsgEvent.
        RxBus.post(new UnreadMsgEvent(i));
    }

    @Override
    public void onChanged(ConnectionStatus connectionStatus) {
        // Being logged in on another client clears the connected flag and shows the login-expired
        // dialog over the top activity. Other statuses change nothing here.
        if (connectionStatus.equals(ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT)) {
            imConnected = false;
            ToastHelper.getDialogHelper().showLoginExpireDialog(ActivityStack.getInstance().currentActivity());
        } else if (connectionStatus.equals(ConnectionStatus.NETWORK_UNAVAILABLE)) {
        }
    }

    /**
     * Builds a one-line summary of a received message for the log: uid, conversation type, object
     * name, sender, target, sent time and content. A null message gives the text "null".
     */
    private String formatMessageLog(Message message) {
        if (message == null) {
            return "null";
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append("uid:" + message.getUId() + ",");
        buffer.append("type:" + message.getConversationType().getName() + ",");
        buffer.append("objectName:" + message.getObjectName() + ",");
        buffer.append("sender:" + message.getSenderUserId() + ",");
        buffer.append("targetId:" + message.getTargetId() + ",");
        buffer.append("sendTime:" + DateUtil.format(message.getSentTime(), "yyyy-MM-dd HH:mm:ss") + ",");
        buffer.append("content:" + message.getContent().toString());
        return buffer.toString();
    }

    /**
     * Returns true to intercept the message and false to let the kit go on. It intercepts when a
     * group message is hit by the group filter for that target and sender, or when the content's
     * extra carries a showUsers list that lacks the current user. Example: a private message whose
     * showUsers is ["a","b"] while the current user is "c" gives true; a message with an empty
     * extra gives false.
     */
    @Override
    public boolean interceptReceivedMessage(Message message, int i, boolean b, boolean b1) {
        boolean result = true;
        if (message.getConversationType() != Conversation.ConversationType.GROUP
                || !ConfigManager.getInstance().getGroupMessageFilter().isFiltered(message.getTargetId(), message.getSenderUserId())) {
            if (!TextUtils.isEmpty(message.getContent().getExtra())) {
                //只让指定的用户显示
                ImMsgExt ext = ImMsgExt.parseExtras(message.getContent().getExtra());
                // A parsed extra with no showUsers list lets every user see the message; only a
                // present list limits it.
                if (ext.getShowUsers() != null && !ext.getShowUsers().contains(RongIM.getInstance().getCurrentUserId())) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    /**
     * Plain alias for connectIm.
     */
    public void connect() { connectIm(); }

    //连接IM
    public void connectIm() {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        if (RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            return;
        }

        RongIM.connect(UserManager.getInstance().getUserInfo().getRcToken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                // The receive wrapper, the interceptor and the unread observer are attached here
                // and not in init, so they start working only after a successful connect. Call
                // config setup and the push of the current user's profile also wait for this
                // point.
                imConnected = true;
                LogManager.logInfo(RC_TAG + "im login success!");
                RongPushClient.updatePushContentShowStatus(ToastHelper.getAppContext(), true);
                RongIM.addOnReceiveMessageListener(receiveMessageWrapperListener);
                RongIM.getInstance().setMessageInterceptor(RongCloudManager.this);
                RongIM.getInstance().addUnReadMessageCountChangedObserver(RongCloudManager.this, conversationTypes);
                CallConfigHolder.getInstance().init();
                refreshCurrentUserInfo();
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                imConnected = false;
                String log = "im connect error,error code = " + connectionErrorCode.getValue();
                LogManager.logError(RC_TAG + log);
                // An incorrect token makes the app fetch a new one, save it on the user, and post
                // connectIm to the shared handler instead of calling it inside the fetch callback.
                // Any other error code is shown to the user as a toast with the logged text.
                if (connectionErrorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
                    //从 APP 服务获取新 Token，并重连
                    tokenRetryCount++;
                    if (tokenRetryCount <= 5) {
                        CallManager.getInstance().fetchRcToken(rcToken -> {
                            UserManager.getInstance().getUserInfo().setRcToken(rcToken);
                            UserManager.getInstance().saveUserInfo();
                            HandlerUtils.getHandler().post(RongCloudManager.this::connectIm);
                        });
                    }
                } else {
                    ToastHelper.getToast().showToast(ToastHelper.getAppContext(), log);
                }
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }
        });
    }

    /**
     * Entry point for every received message once connected. Each listener in listenerList is
     * called in order, but only the return value of a RongCloudManager listener is kept; the
     * others are called for their side effects. With an empty list it returns true. Example: with
     * a user logged in and the list built by init, it returns false.
     */
    RongIMClient.OnReceiveMessageWrapperListener receiveMessageWrapperListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            LogManager.logInfo(RC_TAG + formatMessageLog(message));
            synchronized (listenerList) {
                boolean result = true;
                if (listenerList.size() > 0) {
                    for (RongIMClient.OnReceiveMessageListener onReceiveMessageListener : listenerList) {
                        if (onReceiveMessageListener instanceof RongCloudManager) {
                            result = onReceiveMessageListener.onReceived(message, left);
                        } else {
                            onReceiveMessageListener.onReceived(message, left);
                        }
                    }
                }
                return result;
            }
        }
    };

    @Override
    public boolean onReceived(Message message, int left) {
        // When no user is logged in, it returns true at once: no type handling and no push
        // broadcast.
        if (!UserManager.getInstance().isLogin()) {
            return true;
        }
        // Gift handling runs only while the "noti_gift" preference is on, true when unset. The
        // toast appears only when the current user is the receiver, but the animation plays for
        // any gift that reaches this branch. With the preference off, a GiftMessage matches no
        // branch below and only the push broadcast runs.
        if (message.getContent() instanceof GiftMessage && SharedPrefsUtil.getInstance().getBoolean("noti_gift", true)) {
            GiftMessage giftMessage = (GiftMessage) message.getContent();
            if (TextUtils.equals(giftMessage.getReceiverId(), UserManager.getInstance().getUserInfo().getId())) {
                ToastHelper.getToast().showNotice(ToastHelper.getAppContext(), "收到礼物[" + giftMessage.getGiftName() + "]");
            }
            HandlerUtils.getHandler().post(() -> showGiftAnimation(giftMessage));
        } else if (message.getContent() instanceof GroupGiftMsg) {
            // Only group gifts sent less than 3000 ms before now are forwarded. For example, one
            // whose sentTime is 5000 ms old is dropped, so gifts that arrive late do not replay.
            if ((System.currentTimeMillis() - message.getSentTime()) < 3000L) {
                GroupGiftMsg giftMessage = (GroupGiftMsg) message.getContent();
                RxBus.post(new SendGiftBean(giftMessage, message.getTargetId(), 2000));
            }
        } else if (message.getContent() instanceof ClearHistoryMessage) {
            deleteHistoryMessages((ClearHistoryMessage) message.getContent());
        } else if (message.getContent() instanceof SetTopMessage) {
            // Applies the pin state to the conversation the message came in, and passes false so
            // no conversation is created if it does not exist.
            setConversationTop(message.getConversationType(), message.getTargetId(), ((SetTopMessage) message.getContent()).isSetTop(), false);
        } else if (message.getContent() instanceof CheckUpdateMessage) {
            // Work that touches the UI is posted to the shared handler rather than run on the
            // receiving thread.
            HandlerUtils.getHandler().post(RongCloudManager::checkForUpdate);
        } else if (message.getContent() instanceof PopupNoticeMessage) {
            HandlerUtils.getHandler().post(() -> showPopupNotice(message));
        } else if (message.getContent() instanceof ForceHangupMessage) {
            //强制挂断
            ForceHangupMessage forceHangupMessage = (ForceHangupMessage) message.getContent();
            RongCallSession callSession = RongCallClient.getInstance().getCallSession();
            // A force hangup acts only when it names the current user and its cid equals the call
            // id of the active call session; without an active session, or for another call, it is
            // ignored.
            if (TextUtils.equals(forceHangupMessage.getUid(), UserManager.getInstance().getUserInfo().getId())
                    && callSession != null
                    && callSession.getCallId() != null
                    && TextUtils.equals(callSession.getCallId(), forceHangupMessage.getCid())) {
                CallConfigHolder.getInstance().hangupCall();
                if (!TextUtils.isEmpty(forceHangupMessage.getDesc())) {
                    ToastHelper.getToast().showToast(ToastHelper.getAppContext(), forceHangupMessage.getDesc());
                }
            }
        } else if (message.getContent() instanceof OneKeyMatchCallMessage) {
            // A match message that arrives during a call is dropped, not queued.
            if (!isInCall()) {
                HandlerUtils.getHandler().post(() -> handleMatchCall(message));
            }
        } else if (message.getContent() instanceof TaskRewardMessage) {
            TaskRewardMessage task = (TaskRewardMessage) message.getContent();
            HandlerUtils.getHandler().post(() -> handleTaskReward(task));
        } else if (message.getContent() instanceof MsgDeleteMessage) {
            deleteMessageByCustomMsg((MsgDeleteMessage) message.getContent());
        } else if (message.getContent() instanceof MiniInviteMessage && !isInCall()) { //通话中不显示
            HandlerUtils.getHandler().post(() -> showMiniInvite(message));
        } else if (message.getContent() instanceof AccostExtraAwardMessage) {
            RxBus.post((AccostExtraAwardMessage) message.getContent());
        } else if (message.getContent() instanceof AccostFixAwardMessage) {
            markAccostFixAward((AccostFixAwardMessage) message.getContent());
        } else if (message.getContent() instanceof ChatBottomTipMessage) {
            RxBus.post((ChatBottomTipMessage) message.getContent());
        } else if (message.getContent() instanceof IntimacyMessage) {
            // Refreshes the kit's cached profile of the other user with the new intimacy, intimacy
            // flag and city in the extra, then posts the message for subscribers.
            IntimacyMessage intimacyMsg = (IntimacyMessage) message.getContent();
            UserInfoExtras userInfoExtras = new UserInfoExtras();
            userInfoExtras.setIntimacy(intimacyMsg.getIntimacy());
            userInfoExtras.setIsIntimacy(intimacyMsg.getIsIntimacy());
            userInfoExtras.setCity(intimacyMsg.getTargetCity());
            refreshUserInfoCache2(intimacyMsg.getTargetId(), intimacyMsg.getTargetNickname(), intimacyMsg.getTargetAvatar(), userInfoExtras.toString());
            RxBus.post(intimacyMsg);
        }
        // Runs for every message from a logged-in user, whichever branch above matched or if none
        // did.
        RongPushHelper.sendRongPushBroadcast(ToastHelper.getAppContext(), message);
        // The wrapper returns this false for every message received while logged in.
        return false;
    }

    private static void showGiftAnimation(GiftMessage giftMessage) {
        // Plays over whatever activity is on top of the stack at the time the posted task runs.
        GiftAnimator.getInstance().playAnimation(ActivityStack.getInstance().currentActivity(), giftMessage.getAnimateUrl(), giftMessage.getCapsuleMachineAnimate());
    }

    private static void checkForUpdate() {
        ChatApi.getInstance().checkVersion();
    }

    /**
     * Shows a notice only when it is addressed to the current user and an activity is on top. A
     * link notice gets a dialog whose click opens the linked chat; any other notice gets a
     * countdown dialog whose wait is waitSecond times 1000 ms, for example 5 giving 5000.
     */
    private void showPopupNotice(Message message) {
        PopupNoticeMessage popupNotice = (PopupNoticeMessage) message.getContent();
        if (TextUtils.equals(popupNotice.getTargetId(), UserManager.getInstance().getUserInfo().getId())) {
            Activity activity = ActivityStack.getInstance().currentActivity();
            if (activity == null) {
                return;
            }
            if (popupNotice.isLinkNotice()) {
                ToastHelper.getDialogHelper().showPopupNoticeDialog(activity, popupNotice, (view) -> openPopupLink(popupNotice, activity, view));
            } else {
                ToastHelper.getDialogHelper().showCountDownDialog(activity, activity.getString(R.string.notice), popupNotice.getContent(), popupNotice.getWaitSecond() * 1000, false, null);
            }
        }
    }

    /**
     * The link content must be JSON with both "id" and "nickname"; getString throws when either is
     * missing, so a missing nickname also stops the chat from opening. Any failure is only logged.
     */
    private void openPopupLink(PopupNoticeMessage popupNotice, Activity activity, View view) {
        try {
            JSONObject jsonObject = new JSONObject(popupNotice.getLinkInfo().getContent());
            String uid = jsonObject.getString("id");
            jsonObject.getString("nickname");
            routeToConversation(activity, Conversation.ConversationType.PRIVATE, uid, ChatSource.OTHER);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * Both sides get the success notice and toast. The "from" user starts the call to the "to"
     * user; the "to" user only stores the message in pendingMatchCallMessage. A user who matches
     * neither id only sees the toast.
     */
    private void handleMatchCall(Message message) {
        OneKeyMatchCallMessage callMessage = (OneKeyMatchCallMessage) message.getContent();
        AppConfig.notifyMatchSuccess();
        ToastHelper.getToast().showToastRes(ToastHelper.getAppContext(), R.string.hint_match_succ);

        String currentUid = UserManager.getInstance().getUserInfo().getId();
        if (TextUtils.equals(currentUid, callMessage.getFrom())) {
            // startCall refuses while the user is in a room, so the room is left first and the
            // call starts in the success callback after the current room is cleared. If leaving
            // fails, no call is made.
            if (RoomManager.getInstance().isInRoom()) {
                RoomManager.getInstance().leaveRoom(null, new RoomCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        RoomManager.getInstance().setCurrentRoom(null);
                        startCall(ActivityStack.getInstance().currentActivity(), callMessage.getTo(), null, null,
                                callMessage.getCallType(), CallSource.MATCH);
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFail(String error) {
                    }
                });
            } else {
                startCall(ActivityStack.getInstance().currentActivity(), callMessage.getTo(), null, null,
                        callMessage.getCallType(), CallSource.MATCH);
            }
        } else if (TextUtils.equals(currentUid, callMessage.getTo())) {
            pendingMatchCallMessage = callMessage;
        }
    }

    /**
     * Passes the reward straight to showTaskReward.
     */
    private void handleTaskReward(TaskRewardMessage task) {
        showTaskReward(task);
    }

    private static void showMiniInvite(Message message) {
        ToastHelper.getDialogHelper().showMiniInviteDialog((MiniInviteMessage) message.getContent());
    }

    /**
     * Shows the reward dialog over the top activity; with no activity the reward is not shown.
     */
    private void showTaskReward(TaskRewardMessage task) {
        Activity activity = ActivityStack.getInstance().currentActivity();
        if (activity == null) {
            return;
        }
        ToastHelper.getDialogHelper().showTaskRewardDialog((Context) activity, task);
    }

    /**
     * Marks the message named by msgId as having a fixed accost award. It looks the message up by
     * uid, merges two flags into its local extra JSON, stores the extra, then refreshes the item
     * so it re-renders. Example: an extra {"a":1} becomes
     * {"a":1,"accost_fix_award":"true","accost_fix_award_play":"false"}. Both flags are stored as
     * strings, and an extra that is not valid JSON stops the update.
     */
    private void markAccostFixAward(AccostFixAwardMessage accostFixMessage) {
        LogManager.logInfo(RC_TAG + "accostFitAward-" + accostFixMessage.toString());
        if (TextUtils.isEmpty(accostFixMessage.getMsgId())) {
            return;
        }

        RongIMClient.getInstance().getMessageByUid(accostFixMessage.getMsgId(), new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(final Message message) {
                if (message == null) {
                    return;
                }
                try {
                    String extras = message.getExtra();
                    JSONObject object;
                    if (TextUtils.isEmpty(extras)) {
                        object = new JSONObject();
                    } else {
                        object = new JSONObject(extras);
                    }
                    object.put("accost_fix_award", String.valueOf(true));
                    object.put("accost_fix_award_play", String.valueOf(false));
                    // Set on the loaded object as well, so the message handed to refreshMessage
                    // already carries the new extra.
                    message.setExtra(object.toString());
                    RongIMClient.getInstance().setMessageExtra(message.getMessageId(), object.toString(), new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            IMCenter.getInstance().refreshMessage(message);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            LogManager.logError(RC_TAG + "setMessageExtra error," + errorCode.getMessage());
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }

    /**
     * Deletes the message named by msgId, but only when the request names the current user. After
     * the delete succeeds it fetches the conversation's messages, with Integer.MAX_VALUE as the
     * count, and removes the conversation once none are left.
     */
    private void deleteMessageByCustomMsg(MsgDeleteMessage msgDeleteMessage) {
        LogManager.logInfo(RC_TAG + "deleteMessageByCustomMsg" + "-" + msgDeleteMessage.toString());
        if (TextUtils.isEmpty(msgDeleteMessage.getMsgId())
                || !TextUtils.equals(msgDeleteMessage.getUid(), UserManager.getInstance().getUserInfo().getId())) {
            return;
        }
        RongIMClient.getInstance().getMessageByUid(msgDeleteMessage.getMsgId(), new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(final Message message) {
                if (message == null) {
                    return;
                }
                // deleteRemoteMessages takes an array, so the one message is wrapped in a
                // one-element array.
                Message[] wolfMsg = new Message[1];
                wolfMsg[0] = message;
                RongIM.getInstance().deleteRemoteMessages(message.getConversationType(), message.getTargetId(), wolfMsg, new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {
                        Logger.i("deleteMessage success");
                        RongIMClient.getInstance().getLatestMessages(message.getConversationType(), message.getTargetId(), Integer.MAX_VALUE, new RongIMClient.ResultCallback<List<Message>>() {
                            @Override
                            public void onSuccess(List<Message> messageList) {
                                if (messageList == null || messageList.size() == 0) {
                                    IMCenter.getInstance().removeConversation(message.getConversationType(), message.getTargetId(), null);
                                }
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode e) {

                            }
                        });
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Logger.e("deleteMessage when recall, error " + errorCode.getValue());
                    }
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }

    //退出登陆
    public void logout() {
        // Detaches the receive wrapper before logging out of the SDK, then releases the room
        // manager.
        LogManager.logInfo(RC_TAG + "logout");
        if (RongIM.getInstance() != null) {
            RongIM.removeOnReceiveMessageListener(receiveMessageWrapperListener);
            RongIM.getInstance().logout();
        }
        if (RoomManager.getInstance() != null) {
            RoomManager.getInstance().release(null);
        }
    }

    //当前是否在通话中
    public boolean isInCall() {
        // A non-null call session on the call client counts as being in a call; several handlers
        // in onReceived use this to skip work during calls.
        return RongCallClient.getInstance() != null
                && RongCallClient.getInstance().getCallSession() != null;
    }

    @Override
    public UserInfo getUserInfo(String userId) {
        // Returns null at once and loads the profile in the background; the result reaches the kit
        // only later, through refreshUserInfoCache in handleUserInfoResponse.
        CallManager.getInstance().loadSimpleInfo(userId, response -> this.handleUserInfoResponse(response));
        return null;
    }

    /**
     * Packs intimacy, the intimacy flag and city into the extra string. refreshUserInfoCache2 then
     * skips the update if the id, nickname or avatar is empty.
     */
    private void handleUserInfoResponse(SimpleInfoResponse userInfo) throws Exception {
        if (userInfo != null) {
            UserInfoExtras userInfoExtras = new UserInfoExtras();
            userInfoExtras.setIntimacy(userInfo.getIntimacy());
            userInfoExtras.setIsIntimacy(userInfo.isIntimacy());
            userInfoExtras.setCity(userInfo.getCity());
            refreshUserInfoCache2(userInfo.getUserId(), userInfo.getNickname(), userInfo.getAvatar(), userInfoExtras.toString());
        }
    }

    @Override
    public Group getGroupInfo(String groupId) {
        // Same deferred pattern as getUserInfo: it returns null and fills the group cache when the
        // server answers.
        CallManager.getInstance().loadSimpleGroupInfo(groupId, response -> this.handleGroupInfoResponse(response));
        return null;
    }

    private void handleGroupInfoResponse(SimpleGroupInfoResponse groupInfo) throws Exception {
        if (groupInfo != null) {
            refreshGroupInfoCache2(groupInfo.getId(), groupInfo.getName(), groupInfo.getCover());
        }
    }


    /**
     * Skips an empty target id. The kit's result is ignored either way, so callers get no success
     * or failure signal.
     */
    public void setConversationTop(Conversation.ConversationType type, String targetId, boolean top, boolean needCreatIfNotExist) {
        if (!TextUtils.isEmpty(targetId) && RongIM.getInstance() != null) {
            RongIM.getInstance().setConversationToTop(type, targetId, top, needCreatIfNotExist,
                    new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {
                        }
                    });
        }
    }

    /**
     * Always acts on a GROUP conversation: blocked maps to DO_NOT_DISTURB and otherwise to NOTIFY.
     * A toast reports success or failure on the given context.
     */
    public void setConversationNotification(Context context, String targetId, boolean blocked) {
        Conversation.ConversationNotificationStatus status = blocked
                ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
                : Conversation.ConversationNotificationStatus.NOTIFY;
        RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.GROUP, targetId, status, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                ToastHelper.getToast().showToast(context, "设置成功");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ToastHelper.getToast().showToast(context, "设置失败");
            }
        });
    }

    /**
     * Saves the flag under the same key the constructor reads, then applies it at once, so the
     * change works now and after a restart.
     */
    public void setNotificationEnabled(boolean enabled) {
        SharedPrefsUtil.getInstance().putBoolean("rc.notification", enabled);
        RongNotificationManager.getInstance().setPrivateConversationNoti(enabled);
    }

    /**
     * Pushes the logged-in user's id, nickname and avatar to the SDK as the current user's
     * profile; it does nothing when no one is logged in.
     */
    public void refreshCurrentUserInfo() {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
        Uri uri = Uri.parse(userInfoBean.getAvatar());
        // Appending "" turns the id into a String for the kit's UserInfo.
        UserInfo rongUserInfo = new UserInfo(userInfoBean.getId() + "", userInfoBean.getNickname(), uri);
        RongIM.getInstance().setCurrentUserInfo(rongUserInfo);
    }

    /**
     * Refreshes the kit's user cache only when id, nickname and avatar are all non-empty; the
     * extra is attached only when present.
     */
    public void refreshUserInfoCache2(String rcId, String nickname, String avatar, String extra) {
        if (TextUtils.isEmpty(rcId) || TextUtils.isEmpty(nickname) || TextUtils.isEmpty(avatar)) {
            return;
        }
        Uri uri = Uri.parse(avatar);
        UserInfo rongUserInfo = new UserInfo(rcId, nickname, uri);
        if (!TextUtils.isEmpty(extra)) {
            rongUserInfo.setExtra(extra);
        }
        RongIM.getInstance().refreshUserInfoCache(rongUserInfo);
    }

    /**
     * Refreshes the kit's group cache only when id, name and cover are all non-empty.
     */
    public void refreshGroupInfoCache2(String gid, String name, String cover) {
        if (TextUtils.isEmpty(gid) || TextUtils.isEmpty(name) || TextUtils.isEmpty(cover)) {
            return;
        }
        Uri uri = Uri.parse(cover);
        Group group = new Group(gid, name, uri);
        RongIM.getInstance().refreshGroupInfoCache(group);
    }

    /**
     * Passes the unread total for conversationTypes to the caller's callback; it does nothing when
     * the SDK instance is null.
     */
    public void getUnreadCount2(RongIMClient.ResultCallback<Integer> resultCallback) {
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().getUnreadCount(conversationTypes, resultCallback);
        }
    }

    /**
     * Pulls the unread total and posts the same UnreadMsgEvent that onCountChanged posts, so
     * subscribers get both pushed and pulled counts the same way. It is skipped while not
     * connected.
     */
    public void refreshUnreadCount() {
        if (RongIM.getInstance() == null) {
            return;
        }
        if (!imConnected) {
            return;
        }
        RongIM.getInstance().getUnreadCount(conversationTypes, new RongIMClient.ResultCallback<Integer>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onSuccess(Integer count) {
                RxBus.post(new UnreadMsgEvent(count));
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                String log = RC_TAG + "RongCloud getUnreadCount error,error code :" + e.getValue();
                LogManager.logError(log);
            }
        });
    }

    /**
     * Alias of routeToConversation.
     */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, ChatSource source) {
        routeToConversation(context, type, targetId, source);
    }

    /**
     * Uses the float screen variants while in a room and the plain ones otherwise. Open square and
     * conversation screens of that variant are finished before the new one opens, so chats do not
     * stack. A null type or target is only logged, after those screens are already closed.
     */
    public void routeToConversation(Context context, Conversation.ConversationType type, String targetId, ChatSource source) {
        if (RongIM.getInstance() == null) {
            return;
        }

        ActivityStack.getInstance().finishActivity(RoomManager.getInstance().isInRoom() ? FloatChatSquareActivity.class : ChatSquareActivity.class);
        ActivityStack.getInstance().finishActivity(RoomManager.getInstance().isInRoom() ? FloatConversationActivity.class : ConversationActivity.class);
        if (type != null && targetId != null) {
            RouteUtils.routeToConversationActivity(context, type, targetId, RoomManager.getInstance().isInRoom(), source, null);
        } else {
            RLog.e(RC_TAG, "invalid conversation.");
        }
    }

    /**
     * Opening the chat square is refused with a toast while in a room. Past that check the user is
     * not in a room, so the plain screens are the ones finished and false is passed as the room
     * flag. It opens a CHATROOM conversation and needs a context and a non-empty target id.
     */
    public void routeToConversationSquare(Context context, String targetId, ChatSource source, boolean isOpenChatRoom) {
        if (RongIM.getInstance() == null) {
            return;
        }

        if (RoomManager.getInstance().isInRoom()) {
            ToastHelper.getToast().showToast(context, "您当前正处于直播房间中，请先退出房间再尝试进入聊天广场");
            return;
        }

        ActivityStack.getInstance().finishActivity(RoomManager.getInstance().isInRoom() ? FloatConversationActivity.class : ConversationActivity.class);
        ActivityStack.getInstance().finishActivity(RoomManager.getInstance().isInRoom() ? FloatChatSquareActivity.class : ChatSquareActivity.class);
        if (context != null && !TextUtils.isEmpty(targetId)) {
            RouteUtils.routeToConversationSquareActivity(context, Conversation.ConversationType.CHATROOM, targetId,
                    RoomManager.getInstance().isInRoom(), source, isOpenChatRoom, null);
        } else {
            RLog.e(RC_TAG, "invalid conversation.");
        }
    }

    //开始通话前，先获取对方的通话信息，再让用户选择通话类型
    public void startCallWithCheck(Activity callerActivity, String targetUid, CallSource callSource) {
        Dialog loadingDialog = ToastHelper.getCommonDialogs().createLoadingDialog(callerActivity, callerActivity.getString(R.string.waitting));
        CallManager.getInstance().loadCallInfo(targetUid, new ResponseObserver() {

            @Override
            public void handle(Object o) {
                handleCallInfo((GetCallInfoResponse) o);
            }

            @Override
            public void onFailure(ApiError error) {
                loadingDialog.dismiss();
                ToastHelper.getToast().showToast(callerActivity, error.getMsg());
            }

            @Override
            public void onBegin(Disposable disposable) {
                loadingDialog.show();
            }

            public void handleCallInfo(GetCallInfoResponse response) {
                loadingDialog.dismiss();
                if (callerActivity.isDestroyed()) {
                    return;
                }
                ToastHelper.getDialogHelper().showCallChooseDialog(callerActivity, response, callType ->
                        startChosenCall(response, callerActivity, targetUid, callSource, callType));
            }

            // An anchor who picks a call type that the response reports as disabled is sent to the
            // price settings page instead of calling. For example, an anchor who picks voice when
            // isEnableVoiceCall is false opens price settings. Non-anchors always go on to
            // startCall.
            private void startChosenCall(GetCallInfoResponse response, Activity activity, String targetUid, CallSource callSource, CallType callType) {
                if ((UserManager.getInstance().getUserInfo().isAnchor() && callType == CallType.VOICE_CALL && !response.isEnableVoiceCall())) {
                    HybridRouter.openPriceSetting(activity);
                } else if (UserManager.getInstance().getUserInfo().isAnchor() && callType == CallType.VIDEO_CALL && !response.isEnableVideoCall()) {
                    HybridRouter.openPriceSetting(activity);
                } else {
                    startCall(activity, targetUid, null, null, callType, callSource);
                }
            }
        });
    }

    /**
     * This overload always goes through the callee check and type choice.
     */
    public void startCall(Activity activity, String targetUid, CallSource callSource) {
        startCallWithCheck(activity, targetUid, callSource);
    }

    /**
     * Refuses calls while in a room. An anchor starting a video call while the beauty engine is
     * not ready must confirm in a dialog first; every other case goes straight to
     * startSingleCallFinal.
     */
    public void startCall(final Context activity, final String targetUid, final String title, final String content, final CallType callType, final CallSource callSource) {
        if (RongIM.getInstance() == null) {
            return;
        }
        if (RoomManager.getInstance().isInRoom()) {
            ToastHelper.getToast().showToastRes(activity, R.string.rc_voip_call_inroom_error);
            return;
        }

        if (UserManager.getInstance().getUserInfo().isAnchor() && callType == CallType.VIDEO_CALL && !BeautyEngine.getInstance().getBeautyManager().isReady()) {
            ToastHelper.getCommonDialogs().showConfirmDialog(activity, "提示", "当前美颜尚未准备好,是否不使用美颜进行通话?", "取消", "继续", (view) ->
                    startCallAfterBeauty(activity, targetUid, title, content, callType, callSource, view));
        } else {
            startSingleCallFinal(activity, targetUid, title, content, callType, callSource);
        }
    }

    /**
     * Adapter for the confirm dialog's click listener; the view is not used.
     */
    private void startCallAfterBeauty(Context activity, String targetUid, String title, String content, CallType callType, CallSource callSource, View view) {
        startSingleCallFinal(activity, targetUid, title, content, callType, callSource);
    }

    /**
     * Applies the anchor's per-target interval, then asks the server to allow the call, then
     * starts it. Only anchors with a limit above 0 and an earlier attempt on record are limited.
     * The check uses whole seconds: with a limit of 30, a gap of 30999 ms gives 30 and is blocked,
     * while 31000 ms gives 31 and passes.
     */
    private void startSingleCallFinal(Context activity, String targetUid, String title, String content, CallType callType, CallSource callSource) {
        //主播对同一用户的呼叫间隔不能小于 makeCallLimit 秒
        int limit = UserManager.getInstance().getUserInfo().getMakeCallLimit();
        Long lastCallTime = lastCallTimeMap.get(targetUid);
        if (UserManager.getInstance().getUserInfo().isAnchor()
                && limit > 0
                && lastCallTime != null
                && (((System.currentTimeMillis()) - lastCallTime) / 1000L) <= limit) {
            ToastHelper.getToast().showToastRes(ToastHelper.getAppContext(), R.string.hint_makecall_limit);
            return;
        }

        // The loading dialog and the call kit both need an activity on top, so without one the
        // call stops here with a toast.
        if (ActivityStack.getInstance().currentActivity() == null) {
            LogManager.logError("startSingleCallFinal error,current activity is null");
            ToastHelper.getToast().showToast(ToastHelper.getAppContext(), "启动通话错误，当前没有可承载的界面");
            return;
        }

        // The attempt time is recorded before the request is sent, so failed or refused requests
        // also count toward the interval.
        lastCallTimeMap.put(targetUid, System.currentTimeMillis());
        Dialog loadingDialog = ToastHelper.getCommonDialogs().createLoadingDialog(ActivityStack.getInstance().currentActivity(), ActivityStack.getInstance().currentActivity().getString(R.string.waitting));
        CallRequest callRequest = new CallRequest();
        callRequest.setCallType(callType);
        callRequest.setTargetId(targetUid);
        callRequest.setCallSource(callSource);
        CallManager.getInstance().call(callRequest, new ResponseObserver() {
            @Override
            public void handle(Object o) {
                handleCallResponse((CallResponse) o);
            }

            @Override
            public void onFailure(ApiError error) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ToastHelper.getToast().showToast(ToastHelper.getAppContext(), error.getMsg());
            }

            @Override
            public void onBegin(Disposable disposable) {
                loadingDialog.show();
            }

            public void handleCallResponse(CallResponse response) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Activity currentActivity = ActivityStack.getInstance().currentActivity();
                // If intimacy is not unlocked and the server sent a tip, the call is replaced by a
                // dialog offering to go chat. A locked response with no tip still starts the call.
                if (!response.isIntimacyUnlock() && response.getIntimacyTip() != null) {
                    ToastHelper.getDialogHelper().showCommBtnDialog(currentActivity, response.getIntimacyTip().getTitle(), response.getIntimacyTip().getText(), "去聊天", true,
                            (view) -> openPrivateChat(currentActivity, targetUid, view));
                } else {
                    // The source is stored before the call starts. VOICE_CALL maps to audio media
                    // and every other type to video.
                    CallConfigHolder.getInstance().setCallSource(callSource);
                    RongCallKit.CallMediaType mediaType = callType == CallType.VOICE_CALL ? RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO : RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO;
                    startRongCall(ActivityStack.getInstance().currentActivity(), targetUid, mediaType, null);
                }
            }

            // Opens the private chat with the callee unless a ConversationActivity is already on
            // top; the view is not used.
            private void openPrivateChat(Activity currentActivity, String targetUid, View view) {
                if (!(ActivityStack.getInstance().currentActivity() instanceof ConversationActivity)) {
                    routeToConversation(currentActivity, Conversation.ConversationType.PRIVATE, targetUid, ChatSource.OTHER);
                }
            }
        });
    }

    /**
     * Runs CallManager's blocked-user handling before the kit starts the single call.
     */
    private void startRongCall(Context activity, String targetUid, RongCallKit.CallMediaType callMediaType, Serializable serializable) {
        CallManager.getInstance().handleUserBlocked();
        RongCallKit.startSingleCall(activity, targetUid, callMediaType, serializable);
    }


    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s,String extra) {
        if (!TextUtils.equals(userInfo.getUserId(), UserManager.getInstance().getUserInfo().getId())
                && !VideoResolutions.statusCodes.contains(userInfo.getUserId())) {
            if (conversationType == Conversation.ConversationType.PRIVATE) {
                HybridRouter.openPersonHome(context,userInfo.getUserId(),-1);
            } else {
                ImMsgExt ext = ImMsgExt.parseExtras(extra);
                if (ext.getAdmin()!=null&&ext.getAdmin()){
                    return false;
                }
                ToastHelper.getDialogHelper().showFamilyUserProfileCardDialog(ActivityStack.getInstance().currentActivity(), userInfo.getUserId(),s,conversationType);
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s,String extra) {
        // A long press on an avatar in a chat room or group posts an event to mention that member
        // by name; it returns false on every path.
        if (userInfo != null && (conversationType == Conversation.ConversationType.CHATROOM || conversationType == Conversation.ConversationType.GROUP)) {
            RxBus.post(new GroupAtMemberEvent(s, userInfo.getName()));
            return false;
        }
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        // Returning false leaves message clicks to the kit's default handling.
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s, Message message) {
        // Opens any tapped link with a plain ACTION_VIEW intent and returns true, so the kit does
        // not handle the link itself.
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(s)));
        return true;
    }

    @Override
    public boolean onReadReceiptStateClick(Context context, Message message) {
        return false;
    }

    @Override
    public boolean interceptOnSendMessage(Message message) {
        return false;
    }

    @Override
    public boolean interceptOnSentMessage(Message message) {
        return false;
    }

    @Override
    public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
        return false;
    }

    /**
     * Scans PRIVATE conversations only. For each one it loads all messages, deletes those sent
     * more than stayHistoryMs ago, and removes the conversation when every message was old.
     * Example: with 86400000 ms, a message sent two days ago is deleted and one sent an hour ago
     * is kept. The removal is issued right after the delete request, without waiting for its
     * callback.
     */
    public void deleteExpiredMessages(long stayHistoryMs) {
        LogManager.logInfo("deleteMsgRecordsByTimeLimit call,stayHistoryMs = " + stayHistoryMs);
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(final List<Conversation> conversations) {
                if (conversations == null) {
                    return;
                }
                for (final Conversation conversation : conversations) {
                    RongIMClient.getInstance().getLatestMessages(conversation.getConversationType(), conversation.getTargetId(), Integer.MAX_VALUE, new RongIMClient.ResultCallback<List<Message>>() {
                        @Override
                        public void onSuccess(List<Message> messages) {
                            if (messages == null || messages.size() == 0) {
                                return;
                            }
                            final List<Message> historyMessages = new ArrayList<>();
                            for (Message message : messages) {
                                // Age is measured against the current clock for each message,
                                // using the sender's sentTime.
                                if ((System.currentTimeMillis() - message.getSentTime()) > stayHistoryMs) {
                                    historyMessages.add(message);
                                }
                            }

                            if (historyMessages.size() <= 0) {
                                return;
                            }
                            Message[] array = new Message[historyMessages.size()];
                            historyMessages.toArray(array);

                            IMCenter.getInstance().deleteRemoteMessages(conversation.getConversationType(), conversation.getTargetId(), array, new RongIMClient.OperationCallback() {
                                @Override
                                public void onSuccess() {
                                    LogManager.logInfo(RC_TAG + "deleteMsgRecordsByTimeLimit---targetId--->" + conversation.getTargetId() + "---size--->" + historyMessages.size());
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                    LogManager.logError(RC_TAG + errorCode.getMessage());
                                }
                            });

                            // Equal sizes mean no message survives the cutoff, so the emptied
                            // conversation is removed as well.
                            if (historyMessages.size() == messages.size()) {
                                IMCenter.getInstance().removeConversation(conversation.getConversationType(), conversation.getTargetId(), null);
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            LogManager.logError(RC_TAG + errorCode.getMessage());
                        }
                    });
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogManager.logError(RC_TAG + errorCode.getMessage());
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    /**
     * For each conversation of conversationTypes, finds ones in which every message was sent by
     * the current user, deletes all those messages and removes the conversation. A single message
     * from anyone else leaves that conversation untouched. An empty message list also passes the
     * check, so such a conversation is removed too.
     */
    public void deleteUnreceivedMessages() {
        LogManager.logInfo(RC_TAG + "deleteUnReceivedMsgRecords");
        // The user id is read once, before the async callbacks run, and used for every
        // conversation.
        final String uid = UserManager.getInstance().getUserInfo().getId();
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(final List<Conversation> conversations) {
                if (conversations == null) {
                    return;
                }
                for (final Conversation conversation : conversations) {
                    RongIMClient.getInstance().getLatestMessages(conversation.getConversationType(), conversation.getTargetId(), Integer.MAX_VALUE, new RongIMClient.ResultCallback<List<Message>>() {
                        @Override
                        public void onSuccess(List<Message> messages) {
                            if (messages == null) {
                                return;
                            }
                            for (Message message : messages) {
                                if (!TextUtils.equals(message.getSenderUserId(), uid)) {
                                    return;
                                }
                            }
                            final Message[] array = new Message[messages.size()];
                            messages.toArray(array);

                            IMCenter.getInstance().deleteRemoteMessages(conversation.getConversationType(), conversation.getTargetId(), array, new RongIMClient.OperationCallback() {
                                @Override
                                public void onSuccess() {
                                    LogManager.logInfo(RC_TAG + "deleteUnReceivedMsgRecords---targetId--->" + conversation.getTargetId() + "---size--->" + messages.size());
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                }
                            });

                            IMCenter.getInstance().removeConversation(conversation.getConversationType(), conversation.getTargetId(), null);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            Logger.e(errorCode.getMessage());
                        }
                    });
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Logger.e(errorCode.getMessage());
            }
        }, RongCloudManager.conversationTypes);
    }

    //清空会话记录
    public void deleteHistoryMessages(ClearHistoryMessage clearHistoryMessage) {
        LogManager.logInfo(RC_TAG + "deleteMsgRecords" + "-" + clearHistoryMessage.toString());
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(final List<Conversation> conversations) {
                if (conversations == null) {
                    return;
                }
                for (final Conversation conversation : conversations) {
                    if (clearHistoryMessage.getExcludeIds() != null
                            && clearHistoryMessage.getExcludeIds().contains(conversation.getTargetId())) {
                        continue;
                    }
                    RongIMClient.getInstance().getLatestMessages(conversation.getConversationType(), conversation.getTargetId(), Integer.MAX_VALUE, new RongIMClient.ResultCallback<List<Message>>() {
                        @Override
                        public void onSuccess(List<Message> messages) {
                            if (messages == null || messages.size() == 0) {
                                return;
                            }
                            final Message[] array = new Message[messages.size()];
                            messages.toArray(array);

                            IMCenter.getInstance().deleteRemoteMessages(conversation.getConversationType(), conversation.getTargetId(), array, new RongIMClient.OperationCallback() {
                                @Override
                                public void onSuccess() {
                                    LogManager.logInfo(RC_TAG + "deleteUnReceivedMsgRecords---targetId--->" + conversation.getTargetId() + "---size--->" + messages.size());
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                }
                            });

                            IMCenter.getInstance().removeConversation(conversation.getConversationType(), conversation.getTargetId(), null);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            Logger.e(errorCode.getMessage());
                        }
                    });
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Logger.e(errorCode.getMessage());
            }
        }, RongCloudManager.conversationTypes);
    }

    /**
     * Prefix that marks this class's lines in the app log and in RLog output.
     */
    private static final String RC_TAG = "[RCManager]";
}
