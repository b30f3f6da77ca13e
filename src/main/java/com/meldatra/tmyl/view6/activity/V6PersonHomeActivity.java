/*
 * Shows another user's profile. `start` opens it with that user's id and a list position, and
 * `initData` asks the presenter to load the user's details. When `showUserDetail` receives them,
 * it fills a photo banner, adds a user-info fragment to the frame container and picks the visible
 * action buttons from the response's switch config. Clicks on the bound views all go through
 * `onViewClicked`, which starts a call, chat, greet, accost, guardian ranking or a more menu
 * offering block and report. Results come back through the `View2` callbacks. Some of these post
 * RxBus events carrying `position` and, in `onHomeLoaded`, close the screen.
 */
package com.meldatra.tmyl.view6.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.comm.lib.bus.RxBus;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.gyf.barlibrary.ImmersionBar;
import com.meldatra.tmyl.R;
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
import com.meldatra.tmyl.comm.AppConfig2;
import com.meldatra.tmyl.comm.CountDownTimer;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.V4PersonHomeContract;
import com.meldatra.tmyl.presenter.PersonHomePresenter2;
import com.meldatra.tmyl.view.activity.dating.GuardRankingActivity;
import com.meldatra.tmyl.view.activity.user.ReportActivity;
import com.meldatra.tmyl.view.adapter.BannerViewHolder;
import com.meldatra.tmyl.view.base.BaseActivity2;
import com.meldatra.tmyl.view.widget.dialog.CommonDialog;
import com.meldatra.tmyl.view.widget.ninegrid.ImageInfo;
import com.meldatra.tmyl.view.widget.ninegrid.preview.ImagePreviewActivity;
import com.meldatra.tmyl.view6.fragment.V6PUserInfoFragment;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class V6PersonHomeActivity extends BaseActivity2<PersonHomePresenter2>
        implements V4PersonHomeContract.View2 {
    @BindView(R.id.bg_private_chat)
    ImageView bgPrivateChat;
    @BindView(R.id.chat_voice)
    ConstraintLayout chatVoice;
    @BindView(R.id.guardianOfTa)
    TextView guardianOfTa;
    @BindView(R.id.personhome_ab_back)
    ImageView personhomeAbBack;
    @BindView(R.id.personhome_banner)
    ConvenientBanner personhomeBanner;
    @BindView(R.id.personhome_banner_null)
    TextView personhomeBannerNull;
    @BindView(R.id.personhome_layout)
    FrameLayout personhomeLayout;
    @BindView(R.id.personhome_ab_more)
    ImageView personhome_ab_more;
    @BindView(R.id.private_chat)
    ConstraintLayout privateChat;
    @BindView(R.id.private_chat_text)
    TextView private_chat_text;
    @BindView(R.id.strikeUpAConversationWith)
    ConstraintLayout strikeUpAConversationWith;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private LoadingAndRetryManager loadingManager;
    /**
     * Target user's id, read from the intent extras. Loading, guard ranking, follow and report use
     * this value, while the call, chat, greet and accost handlers use `userDetail.getId()`
     * instead.
     */
    private String uid;
    /**
     * Null until `showUserDetail` runs. The call, private chat and accost handlers read it, so
     * they assume the detail has already loaded.
     */
    private UserDetailResponse userDetail;
    /**
     * Row position supplied by the caller, or -1 if the extra is absent. It is only passed back
     * inside RxBus events.
     */
    private int position;
    /**
     * Created lazily by `showMsgPopup` and then reused. It is dismissed by the countdown in
     * `showGreetHint` and in `realOnDestroy`.
     */
    private PopupWindow popupWindow;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;

    /**
     * Returns without launching when `uid` equals the signed-in user's id, so a user cannot open
     * their own profile through this entry point. `TextUtils.equals` also counts two nulls as
     * equal.
     */
    public static void start(Context context, String uid, int position) {
        if (TextUtils.equals(uid, UserManager.getInstance().getUser().getId())) {
            return;
        }
        Intent intent = new Intent(context, V6PersonHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public PersonHomePresenter2 createPresenter() {
        return createPersonHomePresenter();
    }

    public PersonHomePresenter2 createPersonHomePresenter() {
        return new PersonHomePresenter2();
    }

    @Override
    public void initData(Bundle bundle) {
        ImmersionBar.with(this).init();
        // `getExtras()` is read without a null check. Launching through `start` always puts both
        // `uid` and `position`.
        this.uid = getIntent().getExtras().getString("uid");
        this.position = getIntent().getExtras().getInt("position", -1);
        // Padding the toolbar by the status bar height keeps its buttons below the status bar that
        // the immersion bar setup draws over.
        this.toolbar.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        // The manager switches the screen between loading, retry and content states. Clicking the
        // retry view reloads the same `uid`.
        this.loadingManager = LoadingAndRetryManager.generate(this, new LoadingAndRetryListener() {
            private void retry(View view) {
                V6PersonHomeActivity.this.presenter.loadUserDetail(V6PersonHomeActivity.this.uid);
            }

            @Override
            public void bindRetryView(View view) {
                view.setOnClickListener(view2 -> retry(view2));
            }
        });
        // The first load. Content only appears once the presenter calls `showUserDetail`, which
        // also calls `showContent`.
        this.presenter.loadUserDetail(this.uid);
    }

    @Override
    public void onFollowDone() {
        // Moves the loading manager to its loading state. `showFollowError` below moves it to
        // retry instead, whose click reloads through the listener set in `initData`.
        this.loadingManager.showLoading();
    }

    @Override
    public void showFollowError(String msg) {
        this.loadingManager.showRetry();
        ToastHelper.getInstance().showToast(this, msg);
    }

    /**
     * The annotation names no ids. The binding class attaches forwarding listeners to the back,
     * private chat, voice, more, guardian and accost views, and those clicks land here.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chat_voice:
                RongCloudManager.getInstance().startCall(getActivity(), this.userDetail.getId(), CallSource.SPACE);
                return;
            case R.id.guardianOfTa:
                GuardRankingActivity.start(getActivity(), this.uid);
                return;
            case R.id.personhome_ab_back:
                goBack();
                return;
            case R.id.personhome_ab_more:
                // Shows a list dialog of `array_more_udetail`. The chosen item's index is handed
                // on to `onMoreMenuItem`.
                new MaterialDialog.Builder(getActivity()).items(R.array.array_more_udetail).itemsCallback((dialog, itemView, which, text) -> {
                            onMoreMenuItem(dialog, itemView, which, text);
                        }).show();
                return;
            case R.id.personhome_attention:
                this.presenter.follow2(view, this.uid);
                return;
            case R.id.private_chat:
                // The button's action is chosen by its current label, which `showUserDetail` and
                // `showGreetInfo` set. The greet label sends a greet request, the private-message
                // label opens a private conversation, and any other text does nothing.
                String trim = this.private_chat_text.getText().toString().trim();
                if (TextUtils.equals(trim, getString(R.string.greet))) {
                    this.presenter.greet(new GreetRequest(this.userDetail.getId()));
                    return;
                } else {
                    if (TextUtils.equals(trim, getString(R.string.privateMessage))) {
                        RongCloudManager.getInstance().routeToConversation(this, Conversation.ConversationType.PRIVATE, this.userDetail.getId(), ChatSource.SPACE);
                        return;
                    }
                    return;
                }
            case R.id.strikeUpAConversationWith:
                this.presenter.accostFemale(new AccostRequest(this.userDetail.getId()));
                return;
            default:
                return;
        }
    }

    /**
     * `which` follows the order of the `array_more_udetail` items. Indexes other than 0 and 1 fall
     * through with no action.
     */
    private void onMoreMenuItem(MaterialDialog dialog, View view, int which, CharSequence text) {
        switch (which) {
            case 0: // Block
                if (userDetail != null) {
                    showBlockDialog(userDetail.getNickname(), userDetail.getId());
                }
                break;
            case 1: // Report
                ReportActivity.start(this, uid, null);
                break;
        }
    }

    /**
     * Only the positive button leads to `blockUser`. Cancel just closes the dialog, and the title
     * embeds the nickname.
     */
    private void showBlockDialog(String nickname, String userId) {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.block_who, nickname))
                .content(R.string.hint_block_desc)
                .onPositive((dialog, action) -> blockUser(userId, dialog, action))
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .show();
    }

    private void blockUser(String userId, MaterialDialog dialog, DialogAction action) {
        presenter.blockUser(userId);
    }

    @Override
    public void showUserDetail(UserDetailResponse userDetailResp) {
        // Stored first so the click handlers and `showGreetInfo` can read the detail.
        this.userDetail = userDetailResp;
        this.loadingManager.showContent();
        setupBanner(userDetailResp.getAvatar(), userDetailResp.getPhotos());

        //隐藏此人守护榜
        if (userDetailResp.getSwitchConfig() != null) {
            this.guardianOfTa.setVisibility(userDetailResp.getSwitchConfig().isHideGuardRank() ? View.GONE : View.VISIBLE);
        }

        // The fragment gets position 0 rather than the activity's `position`, plus the whole
        // response as a Serializable. `add` is used, so each call places another fragment in
        // `personhome_layout`. `commitAllowingStateLoss` lets the commit go through even after the
        // state has been saved.
        V6PUserInfoFragment fragment = new V6PUserInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", 0);
        bundle.putSerializable("data", userDetailResp);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.personhome_layout, fragment, "V6PUserInfoFragment").commitAllowingStateLoss();

        //显示按钮
        SpaceSwitchConfig switchConfig = userDetailResp.getSwitchConfig();
        // If the config is null, every button keeps its layout default. The guardian line above
        // does the same.
        if (switchConfig != null) {
            // Greet wins over chat. For example, `enableGreet` true with `hideChat` true still
            // shows the button labelled greet. Only when greet is off and chat is hidden does the
            // button disappear.
            if (switchConfig.isEnableGreet()) {
                this.private_chat_text.setText(R.string.greet);
                this.privateChat.setVisibility(View.VISIBLE);
            } else if (!switchConfig.isHideChat()) {
                this.private_chat_text.setText(R.string.privateMessage);
                this.privateChat.setVisibility(View.VISIBLE);
            } else {
                this.privateChat.setVisibility(View.GONE);
            }
            this.personhome_ab_more.setVisibility(switchConfig.isHideMore() ? View.GONE : View.VISIBLE);
            this.chatVoice.setVisibility(switchConfig.isHideCall() ? View.GONE : View.VISIBLE);
            // The accost button shows only when the signed-in user is male and the config enables
            // accost. In every other case it is gone.
            strikeUpAConversationWith.setVisibility(UserManager.getInstance().getUser().getGender() == Gender.MALE && userDetailResp.getSwitchConfig().isEnableAccost() ? View.VISIBLE : View.GONE);
            // This runs after the other visibility settings, so in audit mode it overrides them:
            // the button reads private message, and voice call and accost are hidden.
            if (AppConfig.getInstance().isLiveAuditMode()) {
                //审核版本
                this.private_chat_text.setText(R.string.privateMessage);
                this.privateChat.setVisibility(View.VISIBLE);
                this.chatVoice.setVisibility(View.GONE);
                this.strikeUpAConversationWith.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void followStart(View view) {
        // Disables the view while a request is running. `updateViewText` and `updateViewState`
        // make it clickable again, and the former also shows the message.
        view.setClickable(false);
    }

    @Override
    public void updateViewText(View view, String msg) {
        view.setClickable(true);
        ToastHelper.getInstance().showToast(this, msg);
    }


    @Override
    public void updateViewState(View view, Boolean b) {
        view.setClickable(true);
    }


    @Override
    public void showHomeError(String msg) {
        ToastHelper.getInstance().showToast(this, msg);
    }


    @Override
    public void onHomeLoaded() {
        // Posts the caller's `position` in a `HomeUserBlockEvent` before closing this screen.
        RxBus.post(new HomeUserBlockEvent(position));
        finish();
    }

    @Override
    public void onUnfollowDone() {
        showLoadingDialog(R.string.waitting);
    }


    @Override
    public void showGreetInfo(GreetVO vo) {
        // A null `vo` is handled the same as a successful greet. In both cases the held config's
        // greet flag is cleared, the hint and toast appear, and the label becomes private message,
        // so the next click opens a conversation. Both paths call `getSwitchConfig()` without a
        // null check.
        hideLoadingDialog();
        if (vo != null) {
            if (vo.isGreet()) {
                userDetail.getSwitchConfig().setEnableGreet(false);
                showGreetHint();
                ToastHelper.getInstance().showToastRes(getActivity(), R.string.waitingForResponse);
                private_chat_text.setText(R.string.privateMessage);
            } else {
                // The greet did not go through. The dialog shows the server's tips, and its button
                // starts one-key matching unless matching is already running, then closes this
                // screen. The close click does nothing.
                ToastHelper.getDialogHelper().showImageDialog(getActivity(),
                        R.drawable.turnononeclickmatchingimmediately,
                        getString(R.string.tips),
                        vo.getTips(),
                        "",
                        getString(R.string.turnOnOneClickMatchingImmediately),
                        new CommonDialog.OnDialogClickListener() {
                            @Override
                            public void onCloseClick(Dialog dialog) {
                            }

                            @Override
                            public void onButtonClick(Dialog dialog) {
                                dialog.dismiss();
                                if (!AppConfig2.isMatching) {
                                    AppConfig2.startOneKeyMatch(null);
                                }
                                finish();
                            }
                        });

            }
        } else {
            userDetail.getSwitchConfig().setEnableGreet(false);
            ToastHelper.getInstance().showToastRes(getActivity(), R.string.waitingForResponse);
            showGreetHint();
            private_chat_text.setText(R.string.privateMessage);
        }
    }


    @Override
    public void showLikeError(String msg) {
        hideLoadingDialog();
        ToastHelper.getInstance().showToast(getActivity(), msg);
    }

    @Override
    public void onLikeDone() {
        showLoadingDialog(R.string.waitting);
    }


    @Override
    public void showUnfollowError(String msg) {
        hideLoadingDialog();
        ToastHelper.getInstance().showToast(getActivity(), msg);
    }

    /**
     * The `followed` argument is not read. The method posts an `EnbaleAccostEvent` with
     * `position`, hides the accost button and shows a success toast.
     */
    @Override
    public void setFollowState(boolean followed) {
        hideLoadingDialog();
        RxBus.post(new EnbaleAccostEvent(position));
        strikeUpAConversationWith.setVisibility(View.GONE);
        ToastHelper.getInstance().showToastRes(getActivity(), R.string.successfullyStrikeUpAConversation);
    }

    /**
     * The avatar is always added first, then the photos in order, so banner page i and
     * `imageInfos[i]` refer to the same url when previewing. For example, an avatar plus 2 photos
     * gives 3 pages with a centred indicator, turning every 3000 ms. A single page gets no
     * indicator and no auto-turning.
     */
    private void setupBanner(String avatar, List<String> list) {
        List<String> urls = new ArrayList<>();
        urls.add(avatar);
        // Null photos add nothing.
        if (list != null) {
            urls.addAll(list);
        }
        if (urls.size() > 0) {
            this.personhomeBannerNull.setVisibility(View.GONE);
            this.personhomeBanner.setVisibility(View.VISIBLE);
            final List<ImageInfo> imageInfos = new ArrayList<>();
            for (String url : urls) {
                // Each url is used for both the thumbnail and the original image.
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(url);
                imageInfo.setOriginUrl(url);
                imageInfos.add(imageInfo);
            }

            this.personhomeBanner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View view) {
                    return new BannerViewHolder(view);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.vb_image;
                }
            }, urls);
            this.personhomeBanner.setOnItemClickListener(index -> previewImage(imageInfos, index));
            if (urls.size() > 1) {
                this.personhomeBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPageIndicator(new int[]{R.drawable.ic_v4_rect_page_indicator, R.drawable.ic_v4_rect_page_indicator_focused});
                this.personhomeBanner.startTurning(3000);
                return;
            }
            return;
        }
        this.personhomeBannerNull.setVisibility(View.VISIBLE);
        this.personhomeBanner.setVisibility(View.GONE);
    }


    private void previewImage(final List<ImageInfo> imageInfos, int index) {
        // The cast works because `ArrayList` implements `Serializable`. The preview opens at the
        // tapped index.
        ImagePreviewActivity.start(this, index, (Serializable) imageInfos);
    }


    private void showGreetHint() {
        // Male users get no hint. For everyone else, the popup is anchored to the private chat
        // background, and a countdown started with 5 closes it on completion if it is still
        // showing.
        if (UserManager.getInstance().getUser().getGender() == Gender.MALE) {
            return;
        }
        showMsgPopup(bgPrivateChat);
        // 倒计时结束后关闭提示弹窗
        new CountDownTimer().start(5, new CountDownTimer.CountDownListener() {
            @Override
            public void onTick(Long number) {

            }

            @Override
            public void onComplete() {
                if (null == popupWindow) {
                    return;
                }
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    private void showMsgPopup(View v) {
        // If the popup is showing, it is dismissed and then shown again at the new spot. The first
        // call creates it 165 dp wide and not focusable. It is placed 37 dp left of and 70 dp
        // above the anchor's on-screen top-left corner.
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else if (null == popupWindow) {
            @SuppressLint("InflateParams") View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_person_msg_more, null);
            popupWindow = new PopupWindow(view, ScreenUtil.dp2px(getActivity(), 165),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    false);
        }
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY,
                location[0] - ScreenUtil.dp2px(getActivity(), 37),
                location[1] - ScreenUtil.dp2px(getActivity(), 70));
    }

    @Override
    protected void realOnDestroy() {
        super.realOnDestroy();
        // Dismissing here keeps the popup window from outliving the activity's window.
        if (null == popupWindow) {
            return;
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void greetStart(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personhomev6;
    }

}
