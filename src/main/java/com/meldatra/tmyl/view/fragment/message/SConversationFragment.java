/*
 * Runs a chat conversation screen on top of the IM kit's conversation fragment and adapts its
 * toolbar, header and notices to private, group and chatroom conversations. onCreateView fills the
 * target id, conversation type, chat source and extras from the activity intent when they are not
 * already set, wires the extension buttons and creates a ChatPresenter. The presenter's
 * before-chat checks report back through showBeforeChatInfo and showFamilyBeforeChat, which store
 * the responses that getExtraInfo later attaches to outgoing messages. Text, voice and image sends
 * first pass a server check through the presenter before the message reaches the input panel or
 * the image sender. Clicks pass an inline single-click throttle before dispatchClick, and a
 * BehaviorSubject replays fragment lifecycle events so RxLifecycle bindings end with the fragment.
 */
package com.meldatra.tmyl.view.fragment.message;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.bus.RxBus;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.util.ScreenUtil;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.emums.AddEntry;
import com.meldatra.tmyl.bean.emums.CallSource;
import com.meldatra.tmyl.bean.emums.FamilyRole;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.GiftVersion;
import com.meldatra.tmyl.bean.emums.RedEnvelopeType;
import com.meldatra.tmyl.bean.emums.Role;
import com.meldatra.tmyl.bean.gift.SendGiftBean;
import com.meldatra.tmyl.bean.other.ActivityVO;
import com.meldatra.tmyl.bean.response.BeforeChatInfoResponse;
import com.meldatra.tmyl.bean.response.BeforeSendCheckResponse;
import com.meldatra.tmyl.bean.response.ChatSwitchConfig;
import com.meldatra.tmyl.bean.response.ChatTopMessageResponse;
import com.meldatra.tmyl.bean.response.FamilyBeforeChatResponse;
import com.meldatra.tmyl.bean.response.FamilyMemberLive;
import com.meldatra.tmyl.bean.response.FamilySignResponse;
import com.meldatra.tmyl.bean.rxbus.GroupAtMemberEvent;
import com.meldatra.tmyl.bean.vo.GiftVO;
import com.meldatra.tmyl.bean.vo.PhotoVO;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.ConfigManager;
import com.meldatra.tmyl.comm.CountdownTimer;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.LogManager;
import com.meldatra.tmyl.comm.MediaPicker;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.comm.VideoResolutions;
import com.meldatra.tmyl.contract.BeforeChatContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.message.content.ChatBottomTipMessage;
import com.meldatra.tmyl.message.content.FamilyGuideMessage;
import com.meldatra.tmyl.message.content.IntimacyMessage;
import com.meldatra.tmyl.message.content.MsgType;
import com.meldatra.tmyl.message.extension.ImMsgExt;
import com.meldatra.tmyl.presenter.ChatPresenter;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.view.activity.family.ChatSquareActivity;
import com.meldatra.tmyl.view.activity.family.FamilyRecruitActivity;
import com.meldatra.tmyl.view.activity.family.FamilyToApplyListActivity;
import com.meldatra.tmyl.view.activity.message.ConversationActivity;
import com.meldatra.tmyl.view.adapter.ConAlbumAdapter;
import com.meldatra.tmyl.view.adapter.FloatGiftAdapter;
import com.meldatra.tmyl.view.widget.chat.ChatTipView;
import com.meldatra.tmyl.view.widget.chat.LiveTopView;
import com.meldatra.tmyl.view.widget.chat.MsgStickView;
import com.meldatra.tmyl.view.widget.dialog.ChooseAlbumDialog;
import com.meldatra.tmyl.view.widget.gift.RewardLayout;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.inputpanel.InputPanel;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.event.actionevent.InsertEvent;
import io.rong.imkit.event.uievent.ScrollToEndEvent;
import io.rong.imkit.manager.AudioRecordManager;
import io.rong.imkit.manager.SendImageManager;
import io.rong.imkit.model.ChatSource;
import io.rong.imkit.model.UserInfoExtras;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imkit.widget.DrawableTextView;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

import top.androidman.SuperButton;

/**
 * Acts as the click listener for its own buttons, as a LifecycleProvider so network calls can bind
 * to it, as the BeforeChatContract view the presenter reports into, and as the input panel's send
 * listener so every send can be intercepted before the kit sends it.
 */
public class SConversationFragment extends ConversationFragment implements View.OnClickListener,
        com.trello.rxlifecycle2.LifecycleProvider, BeforeChatContract.View2, InputPanel.OnSendClickListener {

    private TextView signInView;
    private TextView selfIdView;
    private ImageView picButton;
    private ImageView callButton;
    private ImageView plugin;
    private RewardLayout rewardLayout;
    private MsgStickView stickView;
    private LiveTopView liveTopView;
    private LinearLayout topLayout;
    private ChatTipView chatTipView;
    private DrawableTextView msgTipView;

    private ImageView giftButton;
    private ImageView redPkgButton;
    private ImageView redPkgTwoButton;
    private RongExtension extension;

    private View headerView;
    private ImageView headerAvatarView;
    private TextView headerLivingView;
    private TextView headerAgeSexView;
    private TextView headerCityView;
    private TextView headerAvatarVerifyView;
    private TextView headerFaceVerifyView;
    private TextView headerSloganView;
    private RecyclerView headerAlbumView;
    private SuperButton headerAlbumMoreButton;

    private ConAlbumAdapter albumAdapter;
    private TextView nextUnreadView;
    /**
     * Read from the intent only while still null and passed to the presenter's single-chat and
     * group-chat checks.
     */
    private ChatSource chatSource;
    /**
     * Set by showBeforeChatInfo; supplies the header, remark and send-picture block text, and the
     * extra info when no family response exists.
     */
    private BeforeChatInfoResponse beforeChatInfo;
    /**
     * Set by showFamilyBeforeChat; getExtraInfo reads it before beforeChatInfo, so a family
     * response takes priority.
     */
    private FamilyBeforeChatResponse familyBeforeChatInfo;
    //禁止发送图片时的提示文案
    private String sendPicBlockToast;
    private ImageView msgBackground;
    /**
     * 生命周期
     */
    private final io.reactivex.subjects.BehaviorSubject<com.trello.rxlifecycle2.android.FragmentEvent> lifecycleSubject = io.reactivex.subjects.BehaviorSubject.create();

    /**
     * Holds the first other private conversation with unread messages found by updateUnreadEntry;
     * while it is null the next-unread click does nothing.
     */
    private Conversation unreadConversation = null;
    /**
     * Set to true at the end of the first showFamilyBeforeChat. Because checkGroupChat runs on
     * every onResume, this flag keeps the greet dialog, pop tip and guide message to one showing
     * per fragment instance.
     */
    private boolean popupShown;

    /**
     * Created in onCreateView with this fragment attached as its view, and detached in
     * onDestroyView.
     */
    ChatPresenter presenter;
    /**
     * Created only when a next-unread target is found; cancelled in onDestroy.
     */
    private CountdownTimer unreadTimer;

    /**
     * Static description of this class's onClick(View) method, built once in the static
     * initializer and reused for every click's join point.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    private static void initJoinPoints() {
        // 创建成员变量joinPoint的实例
        Factory e = new Factory("SConversationFragment.java", SConversationFragment.class);
        joinPoint =  e.makeSJP("method-execution", e.makeMethodSig("1", "onClick", "com.meldatra.tmyl.view.fragment.message.SConversationFragment", "android.view.View", "v", "", "void"), 375);
    }

    static {
        initJoinPoints();
    }

    @Override
    public void onClick(View v) {
        // Wraps this fragment and the clicked view in a join point so SingleClickAspect can read
        // onClick's annotation and find the View among its arguments.
        JoinPoint joinPoint = Factory.makeJP(SConversationFragment.joinPoint, (Object) this, (Object) this, v);
        checkSingleClick(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void checkSingleClick(SConversationFragment convFragment, View v, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint procJoinPoint) {
        boolean proceeded = false;
        try {
            MethodSignature signature = (MethodSignature) procJoinPoint.getSignature();
            Method method = signature.getMethod();
            final boolean needCheck = method != null && method.isAnnotationPresent(SingleClick.class);
            int minInterval = 500;
            if (needCheck) {
                minInterval = method.getAnnotation(SingleClick.class).value();
            }
            // When no View is found among the arguments, the exemption lists are skipped and only
            // the interval check below applies.
            View target = singleClickAspect.findViewInMethodArgs(procJoinPoint.getArgs());
            if (target != null) {
                int id = target.getId();
                if (needCheck) {
                    SingleClick annotation = method.getAnnotation(SingleClick.class);
                    // An id listed in except dispatches at once, whatever the time since the last
                    // click, and still stamps the last-click time.
                    for (int intArray : annotation.except()) {
                        if (intArray == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            convFragment.dispatchClick(v, procJoinPoint);
                            return;
                        }
                    }
                    // Names are resolved as "id" resources in the app's package; getIdentifier
                    // returns 0 for an unknown name, so such a name matches only a view whose id
                    // is 0.
                    String[] stringArray2 = annotation.exceptIdName();
                    Resources resources = target.getResources();
                    int length2 = stringArray2.length;
                    for (int i = 0; i < length2; i++) {
                        if (resources.getIdentifier(stringArray2[i], "id", target.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            convFragment.dispatchClick(v, procJoinPoint);
                            return;
                        }
                    }
                }
                if (singleClickAspect.canClick(minInterval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    convFragment.dispatchClick(v, procJoinPoint);
                    return;
                }
            }
            // Reached when no View argument was found, or when the View path's interval check
            // failed; in the second case the same check runs again.
            if (singleClickAspect.canClick(minInterval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                convFragment.dispatchClick(v, procJoinPoint);
            }
        } catch (Exception e) {
            // proceeded separates the two failure cases. An exception thrown by dispatchClick
            // itself is rethrown. An exception thrown earlier in the throttle logic falls through,
            // and the click is dispatched without throttling.
            if (proceeded) {
                throw e;
            }
            convFragment.dispatchClick(v, procJoinPoint);
        }
    }

    /**
     * Untyped LifecycleProvider entry point; forwards to the typed FragmentEvent overload further
     * down.
     */
    @Override
    public com.trello.rxlifecycle2.LifecycleTransformer bindUntilEvent(Object event) {
        // Any event that is not a FragmentEvent throws ClassCastException here.
        return bindUntilEvent((com.trello.rxlifecycle2.android.FragmentEvent) event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The layout built by the base class must contain every rc_ id looked up below;
        // findViewById on a missing id would return null and the calls that follow would fail.
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        // The subscriptions are keyed by this fragment and removed with RxBus.unsubscribe(this) in
        // onDestroyView.
        registerEvents();
        lifecycleSubject.onNext(com.trello.rxlifecycle2.android.FragmentEvent.CREATE_VIEW);

        presenter = new ChatPresenter();
        this.presenter.attachView(this);

        Intent intent = getActivity().getIntent();
        // Values the base class already holds are kept; the intent only fills the gaps.
        if (this.mTargetId == null) {
            this.mTargetId = intent.getStringExtra("targetId");
        }
        if (this.mConversationType == null) {
            String stringExtra = intent.getStringExtra("ConversationType");
            if (stringExtra != null) {
                // The type name is upper-cased with Locale.US, so an extra of "private" maps to
                // PRIVATE; a name that matches no enum constant makes valueOf throw
                // IllegalArgumentException.
                this.mConversationType = Conversation.ConversationType.valueOf(stringExtra.toUpperCase(Locale.US));
            }
        }
        if (chatSource == null
                && intent.getSerializableExtra("chatSource") != null) {
            chatSource = (ChatSource) intent.getSerializableExtra("chatSource");
        }
        if (this.mBundle == null) {
            this.mBundle = intent.getExtras();
        }
        //底部聊天提示
        chatTipView = new ChatTipView(getActivity());
        // rc_chattip_layout must be a ViewGroup in the base layout; the tip view is added to it,
        // and showBottomTip writes into it later.
        ViewGroup frameLayout = onCreateView.findViewById(R.id.rc_chattip_layout);
        frameLayout.addView(chatTipView);

        //聊天背景
        msgBackground = onCreateView.findViewById(R.id.rc_msg_bg);
        // The SVIP background appears only in private chats whose target is not in
        // VideoResolutions.statusCodes, and only while a logged-in user is a super VIP; every
        // other case hides the background view.
        if (!VideoResolutions.statusCodes.contains(mTargetId) &&
                this.mConversationType == Conversation.ConversationType.PRIVATE
                && UserManager.getInstance().isLogin()
                && UserManager.getInstance().getUser().isSuperVip()) {
            msgBackground.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(R.drawable.rc_bg_chat_svip).into(msgBackground);
        } else {
            msgBackground.setVisibility(View.GONE);
        }

        extension = onCreateView.findViewById(R.id.rc_extension);
        topLayout = onCreateView.findViewById(R.id.rc_top_layout);
        msgTipView = onCreateView.findViewById(R.id.rc_msg_tip);
        signInView = onCreateView.findViewById(R.id.rc_con_sigin);
        selfIdView = onCreateView.findViewById(R.id.conversation_user_self_id);

        // The extension buttons are looked up inside the RongExtension view, not the root view.
        giftButton = extension.findViewById(R.id.ext_main_more_gift);
        redPkgButton = extension.findViewById(R.id.ext_main_more_redpkg);
        redPkgTwoButton = extension.findViewById(R.id.ext_main_more_redpkg2);
        picButton = extension.findViewById(R.id.ext_main_more_pic);
        callButton = extension.findViewById(R.id.ext_main_more_call);
        plugin = extension.findViewById(R.id.rc_plugin_toggle);

        nextUnreadView = onCreateView.findViewById(R.id.rc_next_unread);

        // Private chats show the call button and the plugin toggle, hide the red packet button and
        // use the gray gift icon. Group and chatroom chats do the reverse and alone register the
        // tip, sign-in and red packet listeners and create the stick view and reward layout.
        // stickView and rewardLayout therefore stay null in private chats, and the later null
        // checks depend on this. Any other conversation type leaves the layout defaults.
        if (this.mConversationType == Conversation.ConversationType.PRIVATE) {
            callButton.setVisibility(View.VISIBLE);
            plugin.setVisibility(View.VISIBLE);

            redPkgButton.setVisibility(View.GONE);
            giftButton.setImageResource(R.drawable.rc_gift_gray);
        } else if (this.mConversationType == Conversation.ConversationType.GROUP
                || this.mConversationType == Conversation.ConversationType.CHATROOM) {
            callButton.setVisibility(View.GONE);
            plugin.setVisibility(View.GONE);

            redPkgButton.setVisibility(View.VISIBLE);
            giftButton.setImageResource(R.drawable.rc_gift_red);

            msgTipView.setOnClickListener(this);
            signInView.setOnClickListener(this);
            redPkgButton.setOnClickListener(this);
            redPkgTwoButton.setOnClickListener(this);
            initStickView();
            initRewardLayout(onCreateView);
        }
        // This overrides the gift visibility for every type; bindSwitchConfig may override it
        // again once the before-chat info arrives.
        giftButton.setVisibility(UserManager.getInstance().getUser().isHideAllPrice()
                ? View.GONE
                : View.VISIBLE);

        giftButton.setOnClickListener(this);
        picButton.setOnClickListener(this);
        callButton.setOnClickListener(this);
        nextUnreadView.setOnClickListener(this);

        // Runs here so the next-unread entry is resolved before the first before-chat response
        // arrives.
        updateUnreadEntry();

        //设置自己的iD
        String shortId = UserManager.getInstance().getUser().getShortId();
        // With an empty short id, the text from the layout stays.
        if (!TextUtils.isEmpty(shortId)) {
            selfIdView.setText(shortId);
        }

        // Voice sends are gated by checkSendable, which passes s where the other checks pass
        // mTargetId.
        AudioRecordManager.getInstance().setCheckSendableService((s, callback) -> checkSendable(s, callback));
        return onCreateView;
    }

    /**
     * 发送前检查接口
     */
    private void checkSendable(String s, AudioRecordManager.ARMCallback callback) {
        // No view is passed, so no button is disabled during this check.
        presenter.checkBeforeSend(getActivity(), null, s, mConversationType, MsgType.VOICE, null, new ResponseObserver() {
            @Override
            public void onNext(Object o) {
                onSuccess((BeforeSendCheckResponse) o);
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
            }

            public void onSuccess(BeforeSendCheckResponse response) {
                // The response body is ignored; only the fact that the check succeeded matters
                // here.
                callback.onSuccess(getExtraInfo());
            }

            @Override
            public void onFail(ApiError error) {
                ToastHelper.getToastUtils().showToast(ToastHelper.getAppContext(), error.getErrorMessage());
            }
        });
    }

    /**
     * The base class places the returned view above the messages. It is null except in private
     * chats whose target is not in statusCodes, and the header stays INVISIBLE until bindHeader
     * fills it with before-chat data.
     */
    @Override
    protected View getHeaderView() {
        if (this.mConversationType == Conversation.ConversationType.PRIVATE
                && !VideoResolutions.statusCodes.contains(mTargetId)) {
            headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_conversation, null);
            headerAvatarView = headerView.findViewById(R.id.header_con_avatar);
            headerLivingView = headerView.findViewById(R.id.header_con_living);
            headerAgeSexView = headerView.findViewById(R.id.header_con_age_sex);
            headerCityView = headerView.findViewById(R.id.header_con_city);
            headerAvatarVerifyView = headerView.findViewById(R.id.header_con_avatar_ver);
            headerFaceVerifyView = headerView.findViewById(R.id.header_con_face_ver);
            headerSloganView = headerView.findViewById(R.id.header_con_slogan);

            headerAlbumView = headerView.findViewById(R.id.header_con_album);
            headerAlbumMoreButton = headerView.findViewById(R.id.header_con_album_more);

            headerAvatarView.setOnClickListener(v -> onHeaderAvatarClick(v));
            headerAlbumMoreButton.setOnClickListener(v -> onAlbumMoreClick(v));

            albumAdapter = new ConAlbumAdapter(R.layout.item_con_album);
            // Vertical scrolling is turned off, so only horizontal swipes move the album strip.
            headerAlbumView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            headerAlbumView.setAdapter(albumAdapter);
            headerView.setVisibility(View.INVISIBLE);
        }
        return headerView;
    }

    /**
     * Does nothing unless the target has a non-empty room id. A null room mode shows an
     * "unsupported" toast instead of joining the room.
     */
    private void onHeaderAvatarClick(View v) {
        if (beforeChatInfo != null && !TextUtils.isEmpty(beforeChatInfo.getRoomId())) {
            if (beforeChatInfo.getRoomMode() == null) {
                ToastHelper.getToastUtils().showToastRes(getActivity(), R.string.unsupport_current);
            } else {
                RoomManager.getInstance().joinRoom(getActivity(), beforeChatInfo.getRoomId(), beforeChatInfo.getRoomMode(), null, false);
            }
        }
    }

    private void onAlbumMoreClick(View v) {
        // Opens the target's home page, passing -1 unchanged as the last argument.
        HybridRouter.openPersonHome(this.getActivity(), mTargetId, -1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after super.onViewCreated so the input panel exists; from then on every send
        // goes through onSendToggleClick instead of straight to the kit.
        extension.getInputPanel().setOnSendClickListener(this);

        // Starts the presenter's private-chat check for this target; group checks are issued
        // separately on every onResume.
        presenter.checkSingleChat(mTargetId, chatSource, mConversationType);

        if (getActivity().getIntent().getBooleanExtra("redpkg", false)) {
            // Waits 500 ms and then simulates a tap on the recruitment red packet button;
            // performClick goes through onClick, so the single-click throttle applies to it as
            // well.
            HandlerUtils.getHandler().postDelayed(() -> clickRedPkgTwo(), 500);
        }
    }

    private void clickRedPkgTwo() {
        redPkgTwoButton.performClick();
    }

    /**
     * The bus delivers these events app-wide, so each handler ignores events whose target id
     * differs from mTargetId.
     */
    private void registerEvents() {
        RxBus.subscribe(this, ChatBottomTipMessage.class, message -> onBottomTipMessage(message));
        RxBus.subscribe(this, IntimacyMessage.class, message -> onIntimacyMessage(message));
        RxBus.subscribe(this, GroupAtMemberEvent.class, event -> onGroupAtMember(event));
        RxBus.subscribe(this, SendGiftBean.class, bean -> onSendGift(bean));
    }

    private void onBottomTipMessage(ChatBottomTipMessage message) throws Exception {
        showBottomTip(message);
    }

    private void onIntimacyMessage(IntimacyMessage message) throws Exception {
        // Intimacy updates for other conversations are ignored, so an update for another target
        // cannot change this screen's title.
        if (message != null && TextUtils.equals(message.getTargetId(), mTargetId)) {
            setIntimacyTitle(message.getIntimacy());
        }
    }

    private void onGroupAtMember(GroupAtMemberEvent event) throws Exception {
        if (event != null && TextUtils.equals(event.getTargetId(), mTargetId)) {
            // Replaces the whole input text and puts the cursor at its end; for the nickname "Ann"
            // the text becomes "@Ann " and the cursor lands at 5.
            String atMsg = "@" + event.getNickname() + " ";
            extension.getInputEditText().setText(atMsg);
            extension.getInputEditText().setSelection(atMsg.length());
        }
    }

    private void onSendGift(SendGiftBean bean) throws Exception {
        if (bean != null && TextUtils.equals(bean.getTargetId(), mTargetId)) {
            // rewardLayout exists only in group and chatroom chats, so gift events for a private
            // chat are dropped here.
            if (rewardLayout != null) {
                rewardLayout.showGift(bean);
            }
        }
    }

    private void showBottomTip(ChatBottomTipMessage message) {
        if (message != null && TextUtils.equals(message.getTargetId(), mTargetId)) {
            chatTipView.showTip(message);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(com.trello.rxlifecycle2.android.FragmentEvent.RESUME);
        if (rewardLayout != null) {
            rewardLayout.onResume();
        }
        // Runs on every resume so family data such as sign-in state and live rooms refreshes;
        // popupShown keeps the one-time dialogs from appearing again.
        presenter.checkGroupChat(mTargetId, chatSource, mConversationType);
    }

    private void dispatchClick(View v, JoinPoint joinPoint) {
        // The base class handles the click first, and then this fragment's own buttons are matched
        // by id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rc_next_unread:
                if (unreadConversation != null) {
                    // Opens the unread conversation as a private chat with SESSION_LIST as its
                    // source.
                    RongCloudManager.getInstance().routeToConversation(getActivity(), Conversation.ConversationType.PRIVATE, unreadConversation.getTargetId(), ChatSource.SESSION_LIST);
                }
                break;
            case R.id.rc_msg_tip:
                if (mConversationType == Conversation.ConversationType.GROUP) {
                    FamilyToApplyListActivity.start(getContext(), mTargetId);
                } else if (mConversationType == Conversation.ConversationType.CHATROOM) {
                    FamilyRecruitActivity.start(getActivity());
                }
                break;
            case R.id.rc_con_sigin:
                // Disabling the view on subscribe blocks repeat sign-in requests; both outcomes
                // re-enable it, and only success hides the sign-in entry.
                ChatApi.getInstance().familySign(mTargetId, this, new ResponseObserver() {
                    @Override
                    public void onNext(Object o) {
                        onSuccess((FamilySignResponse) o);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        v.setClickable(false);
                    }

                    public void onSuccess(FamilySignResponse response) {
                        v.setClickable(true);
                        ToastHelper.getToastUtils().showToast(getActivity(), response.getMessage());
                        v.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFail(ApiError error) {
                        v.setClickable(true);
                        ToastHelper.getToastUtils().showToast(getActivity(), error.getErrorMessage());
                    }
                });
                break;
            case R.id.ext_main_more_gift:
                //打开送礼弹窗
                if (mConversationType == Conversation.ConversationType.GROUP
                        || mConversationType == Conversation.ConversationType.CHATROOM) {
                    // Group and chatroom chats open the V1 gift dialog with the target in the
                    // fourth argument; private chats open the V2 dialog with the target in the
                    // second argument.
                    ToastHelper.getDialogManager().showGiftDialog(getFragmentManager(), "", GiftVersion.V1, mTargetId, null, AddEntry.SEND_GIFT_ADD_FAMILY_FRIEND, (targetId, vo) -> onGiftSentFamily(targetId, vo));
                } else {
                    ToastHelper.getDialogManager().showGiftDialog(getFragmentManager(), mTargetId, GiftVersion.V2, null, null, AddEntry.SEND_GIFT_ONLY, (targetId, vo) -> onGiftSentPrivate(targetId, vo));
                }
                break;
            case R.id.ext_main_more_redpkg:
                ToastHelper.getDialogManager().showRedEnvelopeDialog(getActivity(), mTargetId, RedEnvelopeType.FAMILY_CHAT);
                break;
            case R.id.ext_main_more_redpkg2:
                ToastHelper.getDialogManager().showRedEnvelopeDialog(getActivity(), mTargetId, RedEnvelopeType.FAMILY_RECRUITMENT);
                break;
            case R.id.ext_main_more_pic:
                //不能发送图片
                if (!TextUtils.isEmpty(sendPicBlockToast)) {
                    ToastHelper.getToastUtils().showToast(getActivity(), sendPicBlockToast);
                    return;
                }
                //检查是否能发送图片
                presenter.checkBeforeSend(getActivity(), v, mTargetId, mConversationType, MsgType.IMAGE, null, new ResponseObserver() {
                    @Override
                    public void onNext(Object o) {
                        onSuccess((BeforeSendCheckResponse) o);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    public void onSuccess(BeforeSendCheckResponse response) {
                        // Private chats pick photos with request code 1, which onActivityResult
                        // handles; while in a room or a call only a single photo can be picked.
                        // Other types choose from an album dialog and send the chosen photo's URL
                        // through the presenter, so onActivityResult never sees those photos.
                        if (mConversationType == Conversation.ConversationType.PRIVATE) {
                            //房间内或通话中只能发送单张图片
                            if (RoomManager.getInstance().isInRoom()
                                    || RongCloudManager.getInstance().isInCall()) {
                                MediaPicker.pickSinglePhotoFromFragment(SConversationFragment.this, 1);
                            } else {
                                MediaPicker.pickPhotosFromFragment(SConversationFragment.this, 1);
                            }
                        } else {
                            ToastHelper.getDialogManager().showChooseAlbumDialog(SConversationFragment.this.getChildFragmentManager(), (ChooseAlbumDialog.OnAlbumChooseListener) vo -> sendAlbumPhoto(vo));
                        }
                    }

                    private void sendAlbumPhoto(PhotoVO vo) {
                        presenter.sendChatImage(mTargetId, mConversationType, vo.getUrl(), getExtraInfo());
                    }

                    @Override
                    public void onFail(ApiError error) {
                        ToastHelper.getToastUtils().showToast(getActivity(), error.getErrorMessage());
                    }
                });
                break;
            case R.id.ext_main_more_call:
                //发起单聊通话
                RongCloudManager.getInstance().startCallWithCheck(getActivity(), mTargetId, CallSource.CHAT);
                break;
        }
    }

    private static void onGiftSentPrivate(String s, GiftVO vo) {
    }

    private static void onGiftSentFamily(String s, GiftVO vo) {
    }

    /**
     * Targets in statusCodes skip every check and send straight away. Otherwise, open stick mode
     * sends a pinned message, and any other case runs the pre-send text check. v is null when
     * called from sendQuickReply.
     */
    @Override
    public void onSendToggleClick(View v, final String text) {
        if (VideoResolutions.statusCodes.contains(mTargetId)) {
            extension.getInputPanel().onSendClick(text, getExtraInfo());
            return;
        }
        if (extension.isStickModeOpen()) {
            sendStickTop(v, text);
        } else {
            sendText(v, text);
        }
    }

    /**
     * The server call comes first; only after it succeeds is the text sent locally and pinned in
     * the stick view, so a failed call sends nothing.
     */
    private void sendStickTop(View v, String text) {
        presenter.sendChatTopMessage2(mTargetId, text, new ResponseObserver() {
            @Override
            public void onNext(Object o) {
                onSuccess((ChatTopMessageResponse) o);
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                // v may be null when a quick reply triggers this path, hence the checks around
                // every setClickable call.
                if (v != null) {
                    v.setClickable(false);
                }
            }

            public void onSuccess(ChatTopMessageResponse response) {
                if (v != null) {
                    v.setClickable(true);
                }
                // The extra info is read once, so the sent message and the pinned copy carry the
                // same string, including the topSecond that stick mode adds.
                String extraInfo = getExtraInfo();
                extension.getInputPanel().onSendClick(text, extraInfo);
                showStickMessage(text, extraInfo);
            }

            @Override
            public void onFail(ApiError error) {
                if (v != null) {
                    v.setClickable(true);
                }
                ToastHelper.getToastUtils().showToast(ToastHelper.getAppContext(), error.getErrorMessage());
            }
        });
    }

    private void sendText(View v, String text) {
        presenter.checkBeforeSend(getActivity(), v, mTargetId, mConversationType, MsgType.TEXT, text, new ResponseObserver() {
            @Override
            public void onNext(Object o) {
                onSuccess((BeforeSendCheckResponse) o);
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
            }

            public void onSuccess(BeforeSendCheckResponse response) {
                // The response can arrive after the user has left the screen, so a finishing or
                // destroyed activity skips both sending and toasting.
                if (getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                sendTextWithTip(text);
            }

            @Override
            public void onFail(ApiError error) {
                if (getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                ToastHelper.getToastUtils().showToast(getActivity(), error.getErrorMessage());
            }
        });
    }

    /**
     * Sends the text first and then may add a hint. An anchor in a private chat, with a target not
     * in statusCodes, who sends "hi" (length 2, under 5) while the count stored for the anchor's
     * own id is below 10, gets bottom tip type 2. Text of 5 or more characters, or a count of 10
     * or more, is sent without the tip.
     */
    private void sendTextWithTip(String text) {
        extension.getInputPanel().onSendClick(text, getExtraInfo());
        if (mConversationType == Conversation.ConversationType.PRIVATE
                && !VideoResolutions.statusCodes.contains(mTargetId)
                && UserManager.getInstance().getUser().isAnchor()
                && !TextUtils.isEmpty(text)
                && text.length() < 5
                && ConfigManager.getInstance().getCountStore().getCount(UserManager.getInstance().getUser().getId()) < 10) {
            showBottomTip(new ChatBottomTipMessage(mTargetId, 2, null, getString(R.string.chat_reply_length_less), null));
        }
    }

    /**
     * Picks the family response's extra, then the private response's, then null. In stick mode
     * with a non-empty extra, topSecond from familyBeforeChatInfo is added; an extra of {"a":1}
     * with topSecond 30 becomes {"a":1,"topSecond":30}. Extra that is not valid JSON is logged and
     * returned unchanged.
     */
    final String getExtraInfo() {
        String extraInfo = familyBeforeChatInfo != null
                ? familyBeforeChatInfo.getExtra()
                : beforeChatInfo != null
                ? beforeChatInfo.getExtra() : null;
        if (!TextUtils.isEmpty(extraInfo) && extension.isStickModeOpen()) {
            try {
                JSONObject jsonObject = new JSONObject(extraInfo);
                jsonObject.put("topSecond", familyBeforeChatInfo.getTopSecond());
                extraInfo = jsonObject.toString();
            } catch (JSONException e) {
                LogManager.logError(e.getMessage());
                e.printStackTrace();
            }
        }
        return extraInfo;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the MediaPicker calls in dispatchClick; even if several photos
        // were picked, only the first is sent.
        if (Activity.RESULT_OK == resultCode && requestCode == 1) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // A burn duration above 0 sends the image with the burn flag set and that duration; 0
            // or less sends it without the flag.
            long timer = UserManager.getInstance().getUser().getBurnDuration();
            LocalMedia localMedia = new LocalMedia(photos.get(0).uri.toString(), 0, 1, photos.get(0).type);
            SendImageManager.getInstance().sendImage(mConversationType, mTargetId, localMedia, false, timer > 0, timer, getExtraInfo());
            if (mConversationType.equals(Conversation.ConversationType.PRIVATE)) {
                // Typing status with the image message type is sent only in private chats.
                RongIMClient.getInstance().sendTypingStatus(mConversationType, mTargetId, "RC:ImgMsg");
            }
        }
    }

    @Override
    public void showBeforeChatStatus(int status, String message) {
        // Only status 3 is handled: a confirm dialog whose button closes the activity. Every other
        // status is ignored.
        if (status == 3) {
            ToastHelper.getAlertDialogs().showConfirm(getActivity(), getString(R.string.hint), message, getString(R.string.confirm), v -> finishOnConfirm(v));
        }
    }

    private void finishOnConfirm(View v) {
        getActivity().finish();
    }

    @Override
    public void showBeforeChatInfo(BeforeChatInfoResponse response) {
        // Stored first because getExtraInfo, the header click and later sends all read
        // beforeChatInfo.
        beforeChatInfo = response;

        syncUserInfo(response);

        setActivityTitle(response.getNickname());

        bindHeader(response);

        setIntimacyTitle(response.getIntimacy());

        bindSwitchConfig(response);
        //底部tip
        showBottomTip(response.getBottomTipMsg());

        sendPicBlockToast = response.getSendPicBlockToast();

        // The per-message fee tip appears only for NORMAL role users, outside live audit mode,
        // when prices are not hidden and msgPrice is above 0; a price of 10 fills
        // chat_msg_fee_coin with 10.
        if (UserManager.getInstance().getUser().getRole() == Role.NORMAL
                && !AppConfig.getInstance().isLiveAuditMode()
                && !UserManager.getInstance().getUser().isHideAllPrice()
                && response.getMsgPrice() > 0) {
            msgTipView.setVisibility(View.VISIBLE);
            msgTipView.setText(getString(R.string.chat_msg_fee_coin, response.getMsgPrice()));
        } else {
            msgTipView.setVisibility(View.GONE);
        }
        if (getActivity() instanceof ConversationActivity) {
            // A remark stored on the device wins. When none is stored, the server remark is saved
            // on the device and then shown, so later opens no longer depend on the response.
            String remark = ConfigManager.getInstance().getRemarkStore().getRemark(mTargetId);
            if (TextUtils.isEmpty(remark)) {
                remark = beforeChatInfo.getRemark();
                if (!TextUtils.isEmpty(remark)) {
                    ConfigManager.getInstance().getRemarkStore().saveRemark(mTargetId, remark);
                }
            }
            if (!TextUtils.isEmpty(remark)) {
                ((ConversationActivity) getActivity()).setInfoText("备注：" + remark);
            }
        }

        if (!TextUtils.isEmpty(response.getConnectHelperTip())) {
            ToastHelper.getDialogManager().showTipDialog(
                    getActivity(),
                    getString(R.string.hint),
                    response.getConnectHelperTip(),
                    getString(R.string.i_know),
                    true, null);
        }

        // Once the header and tips are bound, the message list is asked to scroll to its end.
        if (mMessageViewModel != null) {
            mMessageViewModel.executePostPageEvent(new ScrollToEndEvent());
        }
    }

    @Override
    public void showBeforeChatWarning(int code, String message) {
        // Only code 120 is handled: after confirmation the local conversation is removed and the
        // screen closes.
        if (code == 120) {
            ToastHelper.getAlertDialogs().showConfirm(getActivity(), getString(R.string.hint), message, getString(R.string.confirm), v -> removeConversationAndFinish(v));
        }
    }

    private void removeConversationAndFinish(View v) {
        IMCenter.getInstance().removeConversation(mConversationType, mTargetId, null);
        getActivity().finish();
    }

    @Override
    public void showFamilyBeforeChat(FamilyBeforeChatResponse response) {
        familyBeforeChatInfo = response;
        // Only a member of a group (role not NO_MEMBER) has this family id recorded on the current
        // user.
        if (mConversationType == Conversation.ConversationType.GROUP && response.getRole() != FamilyRole.NO_MEMBER) {
            UserManager.getInstance().getUser().setFamilyId(mTargetId);
        }
        setActivityTitle(response.getFamilyName());

        if (mConversationType == Conversation.ConversationType.GROUP) {
            if (getActivity() instanceof ConversationActivity) {
                ((ConversationActivity) getActivity()).setInfoText(response.getMemberCount() + "人");
            }
            syncFamilyInfo(response);
            showLiveRooms(response);

            signInView.setVisibility(response.isSign() ? View.GONE : View.VISIBLE);

            // The guide is inserted into the local view model only and never sent. It carries
            // sender "10000", message id Integer.MAX_VALUE, the current time and the RECEIVE
            // direction, and it is added only before popupShown is set.
            if (!popupShown && response.getFamilyGuide() != null && mMessageViewModel != null) {
                Message message = Message.obtain(mTargetId, mConversationType, new FamilyGuideMessage(response));
                message.setSenderUserId("10000");
                message.setMessageId(Integer.MAX_VALUE);
                message.setSentTime(System.currentTimeMillis());
                message.setReceivedStatus(new Message.ReceivedStatus(0));
                message.setMessageDirection(Message.MessageDirection.RECEIVE);

                mMessageViewModel.onInsertMessage(new InsertEvent(message));
            }
        }

        // The recruitment red packet button depends only on the response, for every conversation
        // type.
        redPkgTwoButton.setVisibility(response.isShowRecruitment() ? View.VISIBLE : View.GONE);

        // The apply notice takes priority over the red envelope notice, which is rendered as HTML;
        // with neither notice the tip is hidden. getBeforeNotice() is used without a null check.
        if (!TextUtils.isEmpty(response.getBeforeNotice().getApplyNotice())) {
            msgTipView.setVisibility(View.VISIBLE);
            msgTipView.setText(response.getBeforeNotice().getApplyNotice());
            msgTipView.setDrawable(0, getResources().getDrawable(R.drawable.rc_ic_msg_orange));

        } else if (!TextUtils.isEmpty(response.getBeforeNotice().getRedEnvelopesNotice_v1())) {
            msgTipView.setVisibility(View.VISIBLE);
            msgTipView.setText(Html.fromHtml(response.getBeforeNotice().getRedEnvelopesNotice_v1()));
            msgTipView.setDrawable(0, getResources().getDrawable(R.drawable.ic_redpkg_chat_tip));
        } else {
            msgTipView.setVisibility(View.GONE);
        }

        // A non-null chatCoins turns stick mode on with that amount, so sends become paid pinned
        // messages; null turns stick mode off.
        if (response.getChatCoins() != null) {
            extension.setStickMode(true, response.getChatCoins());
        } else {
            extension.setStickMode(false, 0);
        }

        if (!popupShown) {
            if (response.isGreet()) {
                ToastHelper.getDialogManager().showGreetDialog(getChildFragmentManager(), mTargetId, response.getFamilyName());
            }
            if (response.getPopCode() != null && !TextUtils.isEmpty(response.getPopContent())) {
                // A popCode of 1 picks the first title; any other non-null code picks the second.
                String title = response.getPopCode() == 1 ? "注意!" : "警告!";
                ToastHelper.getDialogManager().showTipDialog(getActivity(), title, response.getPopContent(), "我知道了", true, null);
            }
        }
        popupShown = true;
    }

    private void bindHeader(BeforeChatInfoResponse response) {
        // headerView exists only for the private chats getHeaderView inflated it for; all other
        // chats return here.
        if (headerView == null) {
            return;
        }
        headerView.setVisibility(View.VISIBLE);
        // The avatar gets a 6 dp corner radius converted to pixels for this screen.
        ImageLoader.loadRound(response.getAvatar(), ScreenUtil.dp2px(getActivity(), 6.0F), headerAvatarView);
        headerLivingView.setVisibility(TextUtils.isEmpty(response.getRoomId()) ? View.GONE : View.VISIBLE);
        headerAgeSexView.setBackgroundResource(response.getGender() == Gender.MALE
                ? R.drawable.bg_male_v2
                : R.drawable.bg_female_v2);
        Drawable drawable = getResources().getDrawable(
                response.getGender() == Gender.MALE
                        ? R.drawable.ic_sex_male_white
                        : R.drawable.ic_sex_female_white);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        headerAgeSexView.setCompoundDrawables(drawable, null, null, null);
        // The empty-string concatenation turns the age into text for the label.
        headerAgeSexView.setText(response.getAge() + "");

        if (!TextUtils.isEmpty(response.getCity()))

        {
            headerCityView.setVisibility(View.VISIBLE);
            headerCityView.setText(response.getCity());
        } else {
            headerCityView.setVisibility(View.GONE);
        }

        headerAvatarVerifyView.setVisibility(response.isAvatarVerify() ? View.VISIBLE : View.GONE);
        headerFaceVerifyView.setVisibility(response.isFaceVerify() ? View.VISIBLE : View.GONE);
        headerSloganView.setText(response.getMomentSlogan());

        // A null picture list keeps the album that is already shown; a non-null list replaces it
        // entirely.
        if (response.getNormalPics() != null) {
            albumAdapter.replaceData(response.getNormalPics());
        }
    }

    private void bindSwitchConfig(BeforeChatInfoResponse response) {
        // A response without switch config leaves the visibility set in onCreateView unchanged.
        if (response == null || response.getSwitchConfig() == null) {
            return;
        }
        ChatSwitchConfig config = response.getSwitchConfig();
        extension.setVisibility(config.isHideBottomSendBox() ? View.GONE : View.VISIBLE);
        giftButton.setVisibility(config.isHideSendGift() ? View.GONE : View.VISIBLE);
        picButton.setVisibility(config.isHideSendPicMsg() ? View.GONE : View.VISIBLE);
        // The call button is hidden when the config asks for it or while the app is in live audit
        // mode.
        callButton.setVisibility(config.isHideCall() || AppConfig.getInstance().isLiveAuditMode() ? View.GONE : View.VISIBLE);
        if (config.isShowQuickReply()) {
            // Quick replies go through sendQuickReply, which passes a null view to
            // onSendToggleClick, so they follow the same check and stick-mode path as typed text.
            ToastHelper.getDialogManager().showQuickReplyDialog(getActivity(), s -> sendQuickReply(s));
        }

        if (response.getSwitchConfig().getActivities() != null && response.getSwitchConfig().getActivities().size() > 0) {
            plugin.setVisibility(View.VISIBLE);
            for (ActivityVO vo : response.getSwitchConfig().getActivities()) {
                if (vo.getGameType() != null) {
                    try {
                        // Each activity whose game type is set gets a plugin instance built by
                        // reflection from that type's plugin class; an instance that fails to
                        // build is logged and skipped, so the others are still added.
                        extension.addPlugin((IPluginModule) vo.getGameType().getPluginCls().newInstance());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            plugin.setVisibility(View.GONE);
        }
    }

    private void sendQuickReply(String content) {
        onSendToggleClick(null, content);
    }

    /**
     * Packs intimacy, the intimacy flag and city into UserInfoExtras and refreshes the cached
     * nickname and avatar for the target uid, so message rows show current data.
     */
    private void syncUserInfo(BeforeChatInfoResponse response) {
        if (response != null) {
            UserInfoExtras extras = new UserInfoExtras();
            extras.setIntimacy(response.getIntimacy());
            extras.setIsIntimacy(response.isIntimacy());
            extras.setCity(response.getCity());
            RongCloudManager.getInstance().refreshUserInfoCache2(
                    response.getTargetUid(),
                    response.getNickname(),
                    response.getAvatar(),
                    extras.toString());
        }
    }

    /**
     * Refreshes the cached group name and cover under mTargetId.
     */
    private void syncFamilyInfo(FamilyBeforeChatResponse response) {
        if (response != null) {
            RongCloudManager.getInstance().refreshGroupInfoCache2(
                    mTargetId,
                    response.getFamilyName(),
                    response.getCover());
        }
    }

    /**
     * Skipped while the current user is in a room. The live strip is created once, at the top of
     * topLayout, and only updated afterwards; an empty or null list leaves any existing strip
     * unchanged.
     */
    private void showLiveRooms(FamilyBeforeChatResponse response) {
        if (RoomManager.getInstance().isInRoom()) {
            return;
        }
        List<FamilyMemberLive> livings = response.getRoomList();
        if (livings != null && livings.size() > 0) {
            if (liveTopView == null) {
                liveTopView = new LiveTopView(getActivity());
                topLayout.addView(liveTopView, 0);
            }
            liveTopView.update(livings);
        }
    }

    private void setIntimacyTitle(String intimacy) {
        if (getActivity() instanceof ConversationActivity) {
            ((ConversationActivity) getActivity()).setIntimacyText(intimacy);
        }
    }

    /**
     * Other host activities ignore title updates.
     */
    private void setActivityTitle(String title) {
        if (getActivity() instanceof ConversationActivity) {
            ((ConversationActivity) getActivity()).updateTitle(title);
        } else if (getActivity() instanceof ChatSquareActivity) {
            ((ChatSquareActivity) getActivity()).updateTitle(title);
        }
    }

    /**
     * Built only for group and chatroom chats; shows up to 3 floating gifts at once inside
     * rc_giftlayout.
     */
    private void initRewardLayout(View onCreateView) {
        rewardLayout = new RewardLayout(getActivity());
        rewardLayout.setMaxGift(3);
        rewardLayout.setGiftItemRes(R.layout.item_con_float_gift);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rewardLayout.setLayoutParams(params);

        rewardLayout.setGiftAdapter(new FloatGiftAdapter(getActivity()));
        ViewGroup frameLayout = onCreateView.findViewById(R.id.rc_giftlayout);
        frameLayout.addView(rewardLayout);
    }

    private void initStickView() {
        // Added through the base class's notification area; its presence is what
        // onNewOnlineMessage checks before pinning anything.
        this.stickView = new MsgStickView(this.getActivity(), this.mTargetId, this.mConversationType);
        showNotificationView(stickView);
    }

    @Override
    protected void onNewOnlineMessage(Message message) {
        // Only group and chatroom chats have stickView, and only incoming text messages with a
        // non-empty extra are considered for pinning.
        if (stickView != null) {
            if (message.getContent() instanceof TextMessage && !TextUtils.isEmpty(message.getContent().getExtra())) {
                TextMessage content = (TextMessage) message.getContent();
                showStickMessage(content.getContent(), content.getExtra());
            }
        }
    }

    private void showStickMessage(String text, String extra) {
        ImMsgExt msgExt = ImMsgExt.parseExtras(extra);
        // A topSecond that is null or 0 or less is not pinned; 15 would be shown.
        if (msgExt.getTopSecond() == null || msgExt.getTopSecond() <= 0) {
            return;
        }
        stickView.show(text, msgExt);
    }

    /**
     * Group and chatroom chats hide the entry. For female users, one page of private conversations
     * is fetched with the arguments 0 and 100, and the first one with unread messages that is
     * neither this target nor in statusCodes becomes the next-unread target. For other users the
     * entry keeps its layout visibility.
     */
    private void updateUnreadEntry() {
        if (mConversationType == Conversation.ConversationType.GROUP
                || mConversationType == Conversation.ConversationType.CHATROOM) {
            nextUnreadView.setVisibility(View.GONE);
            return;
        }
        if (UserManager.getInstance().getUser().getGender() == Gender.FEMALE) {
            RongIMClient.getInstance().getConversationListByPage(new RongIMClient.ResultCallback<List<Conversation>>() {
                @Override
                public void onSuccess(List<Conversation> conversations) {
                    if (conversations != null) {
                        for (Conversation conversation : conversations) {
                            if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE
                                    && conversation.getUnreadMessageCount() > 0
                                    && !VideoResolutions.statusCodes.contains(conversation.getTargetId())) {
                                if (!TextUtils.equals(conversation.getTargetId(), mTargetId)) {
                                    unreadConversation = conversation;
                                    break;
                                }
                            }
                        }
                    }

                    // The callback arrives later, so the view field is checked before it is used.
                    if (nextUnreadView != null) {
                        if (unreadConversation != null) {
                            nextUnreadView.setVisibility(View.VISIBLE);
                            unreadTimer = new CountdownTimer();
                            // The countdown of 3 starts only when a target was found; each tick
                            // runs on the main thread.
                            unreadTimer.startCountdown(3, io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), l -> onCountdownTick(l));
                        } else {
                            nextUnreadView.setVisibility(View.GONE);
                        }
                    }
                }

                private void onCountdownTick(long l) {
                    if (nextUnreadView != null) {
                        nextUnreadView.setText("");
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    com.orhanobut.logger.Logger.e(errorCode.getMessage());
                }
            }, 0, 100, Conversation.ConversationType.PRIVATE);
        }

    }

    /**
     * The returned transformer completes a stream when the subject emits the given event.
     */
    public final <T> com.trello.rxlifecycle2.LifecycleTransformer<T> bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent event) {
        return com.trello.rxlifecycle2.RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public io.reactivex.Observable lifecycle() {
        // hide() exposes the events without letting callers cast back to the subject and emit
        // their own.
        return lifecycleSubject.hide();
    }

    @Override
    public com.trello.rxlifecycle2.LifecycleTransformer bindToLifecycle() {
        // Ends a bound stream at the event that matches the one current when it subscribed, for
        // example DESTROY_VIEW for CREATE_VIEW.
        return com.trello.rxlifecycle2.android.RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        lifecycleSubject.onNext(com.trello.rxlifecycle2.android.FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(com.trello.rxlifecycle2.android.FragmentEvent.CREATE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(com.trello.rxlifecycle2.android.FragmentEvent.START);
    }

    @Override
    public void onPause() {
        // Teardown events are emitted before super so bound streams stop before the base class
        // pauses.
        lifecycleSubject.onNext(com.trello.rxlifecycle2.android.FragmentEvent.PAUSE);
        super.onPause();
        if (rewardLayout != null) {
            rewardLayout.onPause();
        }
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(com.trello.rxlifecycle2.android.FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Removes the bus subscriptions made in registerEvents before the views they touch are
        // destroyed, and then detaches the presenter.
        RxBus.unsubscribe(this);
        lifecycleSubject.onNext(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW);
        if (presenter != null) {
            presenter.detachView(getRetainInstance());
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY);
        super.onDestroy();

        if (rewardLayout != null) {
            rewardLayout.onDestroy();
        }
        if (unreadTimer != null) {
            unreadTimer.cancel();
        }
        // When a room admin leaves a group chat, the family is exited as admin through ChatApi and
        // the local conversation is removed.
        if (mConversationType == Conversation.ConversationType.GROUP) {
            if (UserManager.getInstance().getUser().isRoomAdmin()) {
                ChatApi.getInstance().exitFamilyAsAdmin(mTargetId);
                IMCenter.getInstance().removeConversation(mConversationType, mTargetId, null);
            }
        }
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(com.trello.rxlifecycle2.android.FragmentEvent.DETACH);
        super.onDetach();
    }

}
