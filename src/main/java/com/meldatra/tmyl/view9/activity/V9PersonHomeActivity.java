/*
 * Shows another user's profile page: it asks the presenter for the user's detail, then fills a
 * photo banner, the age and city line, badges, tags and a voice-signature player. It also shows or
 * hides the greet/private-chat, accost and voice-call buttons from the server's switch config.
 * Clicks either go back to the presenter (greet, accost, block) or open chat, call, report and
 * image-preview screens. The presenter answers through the View2 callbacks, which update buttons,
 * toasts, loading states and RxBus events that carry the list position. userDetail is assigned
 * only in showUserDetail, and most click branches read it, so they rely on that callback having
 * run.
 */
package com.meldatra.tmyl.view9.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.bus.RxBus;
import com.comm.lib.util.AudioPlayer;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.liangfeizc.flowlayout.FlowLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.CallSource;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.request.AccostRequest;
import com.meldatra.tmyl.bean.request.GreetRequest;
import com.meldatra.tmyl.bean.response.SpaceSwitchConfig;
import com.meldatra.tmyl.bean.response.UserDetailResponse;
import com.meldatra.tmyl.bean.rxbus.EnbaleAccostEvent;
import com.meldatra.tmyl.bean.rxbus.HomeUserBlockEvent;
import com.meldatra.tmyl.bean.vo.GreetVO;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.CountDownTimer;
import com.meldatra.tmyl.comm.MatchManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.PersonHomeContract;
import com.meldatra.tmyl.presenter.PersonHomePresenter;
import com.meldatra.tmyl.view.activity.user.ReportActivity;
import com.meldatra.tmyl.view.adapter.BannerViewHolder;
import com.meldatra.tmyl.view.base.BaseActivity2;
import com.meldatra.tmyl.view.widget.dialog.CommonDialog;
import com.meldatra.tmyl.view.widget.ninegrid.ImageInfo;
import com.meldatra.tmyl.view.widget.ninegrid.preview.ImagePreviewActivity;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import top.androidman.SuperButton;

/**
 * 个人主页
 */
public class V9PersonHomeActivity extends BaseActivity2 implements PersonHomeContract.View2 {
    @BindView(R.id.personhome_ab_back)
    ImageView personhomeAbBack;
    @BindView(R.id.personhome_ab_more)
    ImageView personhomeAbMore;
    @BindView(R.id.personhome_banner)
    ConvenientBanner personhomeBanner;
    @BindView(R.id.personhome_banner_null)
    TextView personhomeBannerNull;
    @BindView(R.id.llPageIndicator)
    LinearLayout llPageIndicator;
    @BindView(R.id.voice_play)
    ImageView voicePlay;
    @BindView(R.id.voice_play_btn)
    ImageView voicePlayBtn;
    @BindView(R.id.voice_linear)
    LinearLayout voiceLinear;
    @BindView(R.id.onekeymatch_anim)
    LottieAnimationView onekeymatchAnim;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvAgeCity)
    TextView tvAgeCity;
    @BindView(R.id.tvDesc)
    TextView tvDesc;

    @BindView(R.id.chooselable_lable)
    FlowLayout chooselableLable;
    @BindView(R.id.personhome_lable_empty)
    TextView personhomeLableEmpty;

    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvTotalNum)
    TextView tvTotalNum;

    @BindView(R.id.tvEmotion)
    TextView tvEmotion;

    @BindView(R.id.real_name_tip)
    SuperButton realNameTip;
    @BindView(R.id.real_person_tip)
    SuperButton realPersonTip;
    @BindView(R.id.tvAge)
    TextView tvAge;

    @BindView(R.id.personhome_toplayout)
    FrameLayout personhomeToplayout;
    @BindView(R.id.strikeUpAConversationWith)
    FrameLayout strikeUpAConversationWith;
    @BindView(R.id.chat_voice)
    FrameLayout chatVoice;
    @BindView(R.id.private_chat)
    FrameLayout privateChat;
    @BindView(R.id.privateChatText)
    TextView privateChatText;

    /**
     * Profile owner's id, read from the intent in initData and reused by the retry view and the
     * report screen.
     */
    private String uid;

    /**
     * One player instance is shared by the play/stop toggle in onViewClicked, playVoiceSignature
     * and onPause, so stopping in any of them ends the same playback.
     */
    private AudioPlayer voicePlayer = new AudioPlayer();

    /**
     * Null until showUserDetail runs; greet, accost, call, block and voice playback all read ids,
     * config and signature from it.
     */
    private UserDetailResponse userDetail;

    /**
     * Created lazily on first use in showMsgMorePopup and reused afterwards; it is closed by the
     * countdown in startPopupCountdown and in realOnDestroy.
     */
    private PopupWindow msgMorePopup;
    /**
     * -1 when the extra is absent; it is carried unchanged in the HomeUserBlockEvent and
     * EnbaleAccostEvent posted to RxBus.
     */
    private int position;// 在列表中的位置

    /**
     * Switches the page between loading, retry and content states; showUserDetail calls
     * showContent on it and the follow callbacks call showLoading or showRetry.
     */
    private LoadingAndRetryManager loadingAndRetryManager;

    /**
     * Returns without starting anything when uid equals the signed-in user's id; otherwise both
     * values go into extras, e.g. launch(ctx, "42", 3) gives uid "42" and position 3.
     */
    public static void launch(Context context, String uid, int position) {
        // 不打开自己的主页
        if(TextUtils.equals(uid, UserManager.getInstance().getCurrentUser().getId())){
            return;
        }
        Intent intent = new Intent(context, V9PersonHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("uid",uid);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Goes through the public factory below, so an override must still return a
     * PersonHomePresenter, because initData and the click handlers cast mPresenter to that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return createPersonHomePresenter();
    }

    @Override
    public void updateViewState(View targetView, Boolean isLoading) {

    }

    public void greetStart(View targetView) {
    }

    /**
     * Disables the tapped view until updateViewText makes it clickable again.
     */
    @Override
    public void followStart(View targetView) {
        targetView.setClickable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personhomev9;
    }


    /**
     * The retry manager is built before the first loadUserDetail request because showUserDetail
     * and the follow callbacks call into it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).init();

        uid = getIntent().getExtras().getString("uid");
        // Falls back to -1 when the launcher gave no position.
        position = getIntent().getExtras().getInt("position", -1);

        loadingAndRetryManager = LoadingAndRetryManager.generate(this, new LoadingAndRetryListener() {
            @Override
            public void bindRetryView(View retryView) {
                // Retry simply repeats the same detail request for the same uid.
                retryView.setOnClickListener(view -> ((PersonHomePresenter) mPresenter).loadUserDetail(uid));
            }
        });

        ((PersonHomePresenter) mPresenter).loadUserDetail(uid);
    }


    @SingleClick
    @OnClick({R.id.private_chat, R.id.strikeUpAConversationWith, R.id.chat_voice, R.id.voice_play_btn, R.id.personhome_ab_back, R.id.personhome_ab_more})
    public void onViewClicked(View view) {

        // Each branch matches one bound view id; ids not listed in @OnClick never reach here.
        switch (view.getId()) {
            case R.id.private_chat://私聊
                // The action depends on the button's current label, not on the switch config.
                // showUserDetail and showGreetInfo set that label. If the text matches neither
                // string, the tap does nothing.
                String privateChatTextStr = privateChatText.getText().toString().trim();
                if (TextUtils.equals(privateChatTextStr,getString(R.string.greet))){
                    ((PersonHomePresenter) mPresenter).sendGreet(new GreetRequest(userDetail.getId()));
                }else if (TextUtils.equals(privateChatTextStr,getString(R.string.privateMessage))){
                    AppConfig.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, userDetail.getId(),ChatSource.SPACE);
                }
                break;
            // Accost result comes back through setFollowState, which hides this button on success.
            case R.id.strikeUpAConversationWith://一键搭讪
                ((PersonHomePresenter) mPresenter).sendAccost(new AccostRequest(userDetail.getId()));
                break;
            case R.id.chat_voice://语音
                AppConfig.getInstance().startCall(this.getActivity(), userDetail.getId(), CallSource.SPACE);
                break;
            case R.id.personhome_ab_back:
                goBack();
                break;
            case R.id.personhome_ab_more:
                // Opens the "more" list; the chosen index is handled in onMoreItemSelected (0
                // block, 1 report).
                new MaterialDialog.Builder(getActivity())
                        .items(R.array.array_more_udetail)
                        .itemsCallback((dialog, itemView, which, text) -> onMoreItemSelected(dialog, itemView, which, text))
                        .show();
                break;

            case R.id.voice_play_btn:
                // Empty signature only shows a toast. If audio is playing, the tap stops it and
                // restores the static icon. Otherwise playback starts.
                if (TextUtils.isEmpty(userDetail.getVoiceSignature())) {
                    ToastHelper.getInstance().showResToast(this, R.string.there_is_no_voice_signature_yet);
                } else {
                    if (voicePlayer.isPlaying()) {
                        voicePlayer.stop();
                        voicePlayBtn.setImageResource(R.drawable.ic_bg_the_voice_introducedv9);
                        voicePlay.setVisibility(View.VISIBLE);
                        onekeymatchAnim.setVisibility(View.GONE);
                    } else {
                        playVoiceSignature();
                    }
                }
                break;
        }

    }

    /**
     * Index 0 blocks using the loaded detail's id, index 1 reports using the uid from the intent;
     * any other index is ignored.
     */
    private void onMoreItemSelected(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        switch (which) {
            case 0:
                showBlockConfirm(userDetail.getNickname(), userDetail.getId());
                break;
            case 1:
                ReportActivity.start(this, uid,null);
                break;
        }
    }

    /**
     * Only the positive button triggers blockUser; cancel just closes the dialog.
     */
    private void showBlockConfirm(String name, String id) {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.block_who, name))
                .content(R.string.hint_block_desc)
                .onPositive((dialog, which) -> blockUser(id, dialog, which))
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .show();
    }

    /**
     * The dialog and action arguments are unused; only the target id goes to the presenter.
     */
    private void blockUser(String id, MaterialDialog dialog, DialogAction which) {
        ((PersonHomePresenter) mPresenter).blockUser(id);
    }

    @Override
    public void onFollowDone() {
        // Puts the whole page back into its loading state; showFollowError switches it to retry.
        loadingAndRetryManager.showLoading();
    }

    @Override
    public void showFollowError(String message) {
        loadingAndRetryManager.showRetry();
        ToastHelper.getInstance().showToast(this, message);
    }

    /**
     * Stores the response and shows content before filling views. Age and city are joined like
     * this: age 25 and city "Hangzhou" give "25岁 | Hangzhou", an empty city gives "25岁". If
     * switchConfig is null, the action buttons keep their layout defaults.
     */
    @Override
    public void showUserDetail(UserDetailResponse userDetailResponse) {
        this.userDetail = userDetailResponse;

        loadingAndRetryManager.showContent();

        setBannerImages(userDetail.getAvatar(), userDetail.getPhotos());
        tvUserName.setText(userDetail.getNickname());

        StringBuilder builder = new StringBuilder();
        builder.append(String.format("%s岁", userDetail.getAge()));
        if (!TextUtils.isEmpty(userDetail.getCity())) {
            builder.append(String.format(" | %s", userDetail.getCity()));
        }
        tvAgeCity.setText(builder.toString());

        realPersonTip.setVisibility(userDetail.isAvatarVerify() ? View.VISIBLE : View.GONE);
        realNameTip.setVisibility(userDetail.isFaceVerify() ? View.VISIBLE : View.GONE);

        tvDesc.setText(userDetail.getMomentSlogan());

        SpaceSwitchConfig switchConfig = userDetailResponse.getSwitchConfig();

        // Greeting wins over hideChat: with enableGreet true the greet button is shown even when
        // hideChat is true.
        if (switchConfig != null) {// switchConfig由服务器控制是否打招呼，否则私聊
            if (switchConfig.isEnableGreet()) {
                privateChatText.setText(R.string.greet);
                privateChat.setVisibility(View.VISIBLE);
            } else {
                if (!switchConfig.isHideChat()) {
                    privateChatText.setText(R.string.privateMessage);
                    privateChat.setVisibility(View.VISIBLE);
                } else {
                    privateChat.setVisibility(View.GONE);
                }
            }
            // The more-menu and voice-call buttons follow their own hide flags, independent of the
            // greet/chat choice above.
            personhomeAbMore.setVisibility(switchConfig.isHideMore() ? View.GONE : View.VISIBLE);
            chatVoice.setVisibility(switchConfig.isHideCall() ? View.GONE : View.VISIBLE);
            // 如果当前用户是男则可以一键搭讪，否则不显示
            strikeUpAConversationWith.setVisibility(UserManager.getInstance().getCurrentUser().getGender() == Gender.MALE && userDetail.getSwitchConfig().isEnableAccost() ? View.VISIBLE : View.GONE);
            // Audit mode runs last, so it overrides the switch config: only private message stays,
            // and call and accost are hidden; it is applied only when a config exists.
            if (AppConfig.getInstance().isLiveAuditMode()) {
                privateChatText.setText(R.string.privateMessage);
                privateChat.setVisibility(View.VISIBLE);
                chatVoice.setVisibility(View.GONE);
                strikeUpAConversationWith.setVisibility(View.GONE);
            }
        }

        // Same "<age>岁" format as the combined line, without the city.
        tvAge.setText(String.format("%s岁", userDetail.getAge()));
        setTagLabels(userDetail.getTags());

        // The voice row appears only when a signature string exists, matching the guard in
        // playVoiceSignature.
        if (!TextUtils.isEmpty(userDetailResponse.getVoiceSignature())) {
            voiceLinear.setVisibility(View.VISIBLE);
        } else {
            voiceLinear.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateViewText(View targetView, String message) {
        // Re-enables the view that followStart disabled, then shows the server message.
        targetView.setClickable(true);
        ToastHelper.getInstance().showToast(this, message);
    }

    @Override
    public void showHomeError(String message) {
        ToastHelper.getInstance().showToast(this, message);
    }

    @Override
    public void onHomeLoaded() {
        // Posts the list position so listeners can identify the blocked row, then closes this
        // page.
        HomeUserBlockEvent event = new HomeUserBlockEvent(position);
        RxBus.post(event);

        //移除成功退出当前页面
        finish();
    }

    @Override
    public void onUnfollowDone() {
        // Modal wait dialog; showUnfollowError, showLikeError, showGreetInfo and setFollowState
        // each dismiss it.
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showGreetInfo(GreetVO message) {
        // A null reply is handled like a successful greet. isGreet false shows a tip dialog
        // offering matching. Success turns the label to private message, so the next tap on
        // private_chat opens the conversation instead of greeting again.
        dismissLoadingDialog();
        if (message!=null){
            if(!message.isGreet()){
                ToastHelper.getDialogHelper().showTipDialog(getActivity(), R.drawable.turnononeclickmatchingimmediately,
                        getString(R.string.tips), message.getTips(), "",
                        getString(R.string.turnOnOneClickMatchingImmediately), new CommonDialog.OnDialogClickListener() {
                            @Override
                            public void onCloseClick(Dialog dialog) {

                            }
                            @Override
                            public void onButtonClick(Dialog dialog) {
                                dialog.dismiss();
                                // Skips starting matching when it is already running, so only one
                                // match session is started.
                                if(!MatchManager.isMatching) {
                                    MatchManager.startMatch(null);
                                }
                                finish();
                            }
                        });
            }else{
                // Clears the greet flag in the stored config object; the label change below is
                // what the next click actually reads.
                userDetail.getSwitchConfig().setEnableGreet(false);
                startPopupCountdown();
                ToastHelper.getInstance().showResToast(getActivity(), R.string.waitingForResponse);
                privateChatText.setText(R.string.privateMessage);
            }
        }else {
            userDetail.getSwitchConfig().setEnableGreet(false);
            ToastHelper.getInstance().showResToast(getActivity(), R.string.waitingForResponse);
            startPopupCountdown();
            privateChatText.setText(R.string.privateMessage);
        }
    }

    @Override
    public void showLikeError(String message) {
        dismissLoadingDialog();
        ToastHelper.getInstance().showToast(getActivity(), message);
    }

    @Override
    public void onLikeDone() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showUnfollowError(String message) {
        dismissLoadingDialog();
        ToastHelper.getInstance().showToast(getActivity(), message);
    }

    /**
     * The follow argument is not used; this is the accost-success path: it notifies listeners with
     * the position, hides the accost button and confirms with a toast.
     */
    @Override
    public void setFollowState(boolean follow) {
        dismissLoadingDialog();
        RxBus.post(new EnbaleAccostEvent(position));
        strikeUpAConversationWith.setVisibility(View.GONE);
        ToastHelper.getInstance().showResToast(getActivity(), R.string.successfullyStrikeUpAConversation);
    }

    public PersonHomePresenter createPersonHomePresenter() {
        return new PersonHomePresenter();
    }

    /**
     * Puts the avatar first, followed by any photos, so the avatar is page 1. Example: avatar plus
     * two photos gives three pages, "/3" on the counter, a visible indicator and turning every
     * 3000 ms. Avatar alone shows no indicator from here and does not auto-turn.
     */
    private void setBannerImages(String avatar, List<String> photos) {
        List<String> list = new ArrayList<>();
        list.add(avatar);
        if (photos != null) {
            list.addAll(photos);
        }
        if (list.size() > 0) {
            personhomeBannerNull.setVisibility(View.GONE);
            personhomeBanner.setVisibility(View.VISIBLE);

            // Parallel list of ImageInfo using each URL as both thumbnail and full image; it is
            // what the preview screen receives.
            List<ImageInfo> dataList = new ArrayList<>();
            for (String url : list) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(url);
                imageInfo.setBigImageUrl(url);
                dataList.add(imageInfo);
            }
            this.personhomeBanner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new BannerViewHolder(itemView);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.vb_image;
                }
            }, list);
            // Here position is the tapped page index, not the activity's list-position field.
            personhomeBanner.setOnItemClickListener(position -> previewImage(dataList, position));

            if (list.size() > 1) {
                llPageIndicator.setVisibility(View.VISIBLE);
                // Total is shown as "/N" and the current page as 1-based, e.g. page index 1
                // displays "2".
                tvTotalNum.setText(String.format("/%s", list.size()));
                this.personhomeBanner.setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // Null check guards against a page callback arriving after the views are
                        // unbound.
                        if (tvNum != null) {
                            tvNum.setText(String.valueOf(position + 1));
                        }
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
                });
                //设置是否自动轮播（不设置则没有轮播）
                personhomeBanner.startTurning(3000L);
            }
        } else {
            personhomeBannerNull.setVisibility(View.VISIBLE);
            personhomeBanner.setVisibility(View.GONE);
        }
    }

    private void previewImage(List dataList, int position) {
        // dataList is an ArrayList, which is Serializable, so the cast holds for the list built in
        // setBannerImages.
        ImagePreviewActivity.start(this, position, (Serializable) dataList);
    }

    private void startPopupCountdown() {
        // Male users get no popup. For others, the hint popup opens above the chat button and is
        // closed when the countdown started with 5 completes.
        if (UserManager.getInstance().getCurrentUser().getGender() == Gender.MALE) {
            return;
        }
        showMsgMorePopup(privateChat);
        new CountDownTimer().start(5, new CountDownTimer.CountDownListener() {
            @Override
            public void onTick(Long time) {

            }

            @Override
            public void onComplete() {
                // The popup may already be closed, e.g. by realOnDestroy, so it is dismissed only
                // while still showing.
                if (msgMorePopup != null && msgMorePopup.isShowing()) {
                    msgMorePopup.dismiss();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving the screen stops playback and resets the icons; the null checks cover views that
        // are already unbound.
        voicePlayer.stop();

        if (voicePlay != null) {
            voicePlay.setVisibility(View.VISIBLE);
        }
        if (onekeymatchAnim != null) {
            onekeymatchAnim.setVisibility(View.GONE);
        }
    }

    private void showMsgMorePopup(View view) {
        // Built once with a 165dp width and no focus, then anchored at the view's screen x and
        // 70dp above its top. For example, an anchor at (40, 1800) px on a 3x density screen is
        // shown at (40, 1590).
        if (msgMorePopup != null && msgMorePopup.isShowing()) {
            msgMorePopup.dismiss();
        } else {
            if (msgMorePopup == null) {
                View content = LayoutInflater.from(getActivity()).inflate(R.layout.popup_person_msg_more, null);

                msgMorePopup = new PopupWindow(content,
                        ScreenUtil.dp2px(getActivity(), 165.0F), ViewGroup.LayoutParams.WRAP_CONTENT, false);
            }
        }

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        msgMorePopup.showAtLocation(view, Gravity.NO_GRAVITY,
                location[0], location[1] - ScreenUtil.dp2px(getActivity(), 70.0F));
    }

    @Override
    protected void realOnDestroy() {
        super.realOnDestroy();
        // Closes a showing popup so no popup window stays attached after the activity is
        // destroyed.
        if (msgMorePopup != null && msgMorePopup.isShowing()) {
            msgMorePopup.dismiss();
        }
    }

    private void playVoiceSignature() {
        // Also guarded here because this can be called without the click handler's empty check.
        if (TextUtils.isEmpty(userDetail.getVoiceSignature()))
            return;

        // Swaps the static icon for the Lottie animation while audio plays; the listener's onStop
        // swaps them back.
        voicePlay.setVisibility(View.GONE);
        onekeymatchAnim.setVisibility(View.VISIBLE);

        voicePlayer.setListener(new AudioPlayer.Listener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onResume() {

            }

            // Restores the static icon when playback ends, whether it finished or was stopped.
            @Override
            public void onStop() {
                if (voicePlayBtn != null) {
                    voicePlay.setVisibility(View.VISIBLE);
                    onekeymatchAnim.setVisibility(View.GONE);
                }
            }

            @Override
            public void onProgress(int current) {
            }
        });
        voicePlayer.play(userDetail.getVoiceSignature());
    }

    /**
     * 标签
     */
    private void setTagLabels(List<Integer> idss) {
        // Each id indexes R.array.tags, and ids out of range are skipped. With ten tags, ids [0,
        // 5, 99] add two labels and ignore 99. If every id is out of range, the layout is shown
        // but stays empty. A null or empty list shows the empty-state text instead.
        if (idss != null && idss.size() > 0) {
            chooselableLable.setVisibility(View.VISIBLE);
            personhomeLableEmpty.setVisibility(View.GONE);
            String[] tags = getResources().getStringArray(R.array.tags);
            for (int i : idss) {
                if (i >= 0 && i < tags.length) {
                    TextView textView = new TextView(getActivity());
                    textView.setTextColor(Color.parseColor("#6D6F88"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    textView.setText(tags[i]);
                    chooselableLable.addView(textView);
                }
            }
        } else {
            chooselableLable.setVisibility(View.GONE);
            personhomeLableEmpty.setVisibility(View.VISIBLE);
        }
    }

}
