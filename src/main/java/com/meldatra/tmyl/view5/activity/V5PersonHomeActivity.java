/*
 * Shows another user's profile page: the uid and list position come from the intent extras, the
 * presenter loads that user's details, and showUserDetail fills the header, banner, badges, an
 * info tab, a moments tab and the bottom action bar. The remaining View2 methods are presenter
 * callbacks that switch loading states, show toasts and update the follow icon, greet label and
 * accost button. The loaded userDetail and its switch config are shared state that the click
 * handlers and showGreetInfo read, so those actions expect showUserDetail to have run first.
 * onHomeLoaded posts a HomeUserBlockEvent and setFollowState posts an EnbaleAccostEvent, each
 * carrying the caller's position. start() refuses to open the page for the signed-in user's own
 * id.
 */
package com.meldatra.tmyl.view5.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.comm.lib.bus.RxBus;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.flyco.tablayout.SlidingTabLayout2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.CallSource;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.OnlineState;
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
import com.meldatra.tmyl.view.adapter.FamilyRankingPagerAdapter;
import com.meldatra.tmyl.view.base.BaseActivity2;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view.widget.dialog.CommonDialog;
import com.meldatra.tmyl.view.widget.ninegrid.ImageInfo;
import com.meldatra.tmyl.view.widget.ninegrid.preview.ImagePreviewActivity;
import com.meldatra.tmyl.view5.fragment.V5PMomentFragment;
import com.meldatra.tmyl.view5.fragment.V5PUserInfoFragment;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's View2 callbacks. The PersonHomePresenter2 built by newPresenter is
 * reached through the inherited presenter field and cast at each use.
 */
public class V5PersonHomeActivity extends BaseActivity2 implements V4PersonHomeContract.View2 {

    @BindView(R.id.collToolbarLayout)
    CollapsingToolbarLayout collToolbarLayout;

    @BindView(R.id.personhome_appbar)
    AppBarLayout personhomeAppbar;

    @BindView(R.id.private_chat)
    LinearLayout privateChat;

    @BindView(R.id.chat_voice)
    LinearLayout chatVoice;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.personhome_ab_back)
    ImageView personhomeAbBack;

    @BindView(R.id.personhome_ab_more)
    ImageView personhome_ab_more;

    @BindView(R.id.personhome_attention)
    ImageView personhome_attention;

    @BindView(R.id.personhome_banner)
    ConvenientBanner personhomeBanner;

    @BindView(R.id.personhome_nickname)
    BTextView personhomeNickname;

    @BindView(R.id.momentSlogan)
    TextView momentSlogan;

    @BindView(R.id.personhome_vip)
    ImageView personhomeVip;

    @BindView(R.id.personhome_online)
    TextView personhomeOnline;

    @BindView(R.id.item_recommend_city)
    TextView item_recommend_city;

    @BindView(R.id.personhome_age_sex)
    TextView personhomeAgeSex;

    @BindView(R.id.personhome_lable_tv)
    BTextView personhomeLableTv;

    @BindView(R.id.personhome_lable_ll)
    LinearLayout personhomeLableLl;

    @BindView(R.id.personhome_id)
    TextView personhomeId;

    @BindView(R.id.guardianOfTa)
    TextView guardianOfTa;

    @BindView(R.id.personhome_authstatus)
    TextView personhomeAuthstatus;

    @BindView(R.id.icHumanHead)
    TextView icHumanHead;

    @BindView(R.id.personhome_high_quality)
    TextView personhomeHighQuality;

    @BindView(R.id.personhome_banner_null)
    TextView personhomeBannerNull;

    @BindView(R.id.personhome_viewpager)
    ViewPager2 personhomeViewpager;

    @BindView(R.id.tabLayout)
    SlidingTabLayout2 tabLayout;

    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;

    @BindView(R.id.private_chat_text)
    TextView private_chat_text;

    @BindView(R.id.strikeUpAConversationWith)
    LinearLayout strikeUpAConversationWith;

    /**
     * Pages for the ViewPager2. showUserDetail appends the info and moment fragments to this list
     * on each call, and the adapter is built over the same list.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Id of the profile owner, read from the "uid" extra. It is used for loading, reporting,
     * following, the guard ranking and the moment tab.
     */
    private String uid;
    /**
     * Caller-supplied list index, or -1 when the extra is absent. It is only echoed back inside
     * the RxBus events.
     */
    private int position;

    /**
     * Switches the page between loading, retry and content states. It is created in initView, so
     * every callback that uses it must arrive after initView.
     */
    private LoadingAndRetryManager loadingManager;

    /**
     * Hint popup shown above the chat button, created on first use and reused afterwards. It is
     * kept in a field so the countdown, a second show call or realOnDestroy can dismiss it.
     */
    private PopupWindow msgPopup;

    @Override
    public PersonHomePresenter2 newPresenter() {
        return new PersonHomePresenter2();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Sets up the immersive status bar. The toolbar padding below then keeps the toolbar
        // content out from under the status bar.
        ImmersionBar.with(this).init();

        // On API 21 and later the app bar's outline provider is removed so it casts no elevation
        // shadow, while the collapsing layout keeps a bounds outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            personhomeAppbar.setOutlineProvider(null);
            collToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }

        // getExtras() is dereferenced directly, so the activity must be launched with an extras
        // bundle, which start() always supplies.
        uid = getIntent().getExtras().getString("uid");
        position = getIntent().getExtras().getInt("position", -1);

        // 模拟状态栏高度
        toolbar.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);

        // A click on the retry view asks the presenter for the same uid again, the same request
        // that initView makes once setup finishes.
        loadingManager = LoadingAndRetryManager.generate(this, new LoadingAndRetryListener() {
            @Override
            public void bindRetryView(View view) {
                view.setOnClickListener((v) -> {
                    retry(v);
                });
            }

            private void retry(View v) {
                ((PersonHomePresenter2) presenter).loadUserDetail(uid);
            }
        });

        ((PersonHomePresenter2) presenter).loadUserDetail(uid);
    }

    /**
     * Puts the whole page into loadingManager's loading state.
     */
    @Override
    public void onFollowDone() {
        loadingManager.showLoading();
    }

    /**
     * Shows the retry view, whose click reloads the details, and toasts the message.
     */
    @Override
    public void showFollowError(String message) {
        loadingManager.showRetry();
        ToastHelper.get().showToast(this, message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personhomev5;
    }

    /**
     * Butterknife binds this handler to seven view ids, and each case below handles the action for
     * one of them.
     */
    @SingleClick
    @OnClick({R.id.private_chat, R.id.chat_voice, R.id.personhome_ab_back, R.id.personhome_ab_more,
            R.id.strikeUpAConversationWith, R.id.personhome_attention, R.id.guardianOfTa})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.private_chat:
                // The chat button's action depends on its current label, which showUserDetail and
                // showGreetInfo set. The greet string sends a greet request, the private message
                // string opens a conversation, and any other text does nothing.
                String charSequence = private_chat_text.getText().toString().trim();
                if (TextUtils.equals(charSequence, getString(R.string.greet))) {
                    ((PersonHomePresenter2) presenter).greet(new GreetRequest(userDetail.getId()));
                } else if (TextUtils.equals(charSequence, getString(R.string.privateMessage))) {
                    // Opens a private conversation with the loaded user, tagged with
                    // ChatSource.SPACE.
                    RongCloudManager.getInstance().routeToConversation(this
                            , Conversation.ConversationType.PRIVATE
                            , userDetail.getId()
                            , ChatSource.SPACE
                    );
                }
                break;
            case R.id.chat_voice:
                // Does nothing until the details have been loaded. The call goes through
                // startCallWithCheck with CallSource.SPACE.
                if (userDetail != null) {
                    RongCloudManager.getInstance().startCallWithCheck(getActivity(), userDetail.getId(), CallSource.SPACE);
                }
                break;
            case R.id.personhome_ab_back:
                goBack();
                break;
            case R.id.personhome_ab_more:
                // The more menu maps item index 0 to the block confirmation and index 1 to the
                // report screen for uid, and ignores other indexes. The entry order in
                // array_more_udetail must match these indexes.
                new MaterialDialog.Builder(getActivity())
                        .items(R.array.array_more_udetail)
                        .itemsCallback((dialog, itemView, which, text) -> {
                            switch (which) {
                                case 0:
                                    if (userDetail != null) {
                                        showBlockDialog(userDetail.getNickname(), userDetail.getId());
                                    }
                                    break;
                                case 1:
                                    ReportActivity.start(V5PersonHomeActivity.this, uid, null);
                                    break;
                                default:
                                    break;
                            }
                        })
                        .show();
                break;
            // Sends an accost request built from the loaded user's id.
            case R.id.strikeUpAConversationWith:
                ((PersonHomePresenter2) presenter).accostFemale(new AccostRequest(userDetail.getId()));
                break;
            // The tapped view is handed to the presenter. followStart, updateViewText and
            // updateViewState receive a View and toggle whether it is clickable.
            case R.id.personhome_attention:
                ((PersonHomePresenter2) presenter).follow2(view, uid);
                break;
            case R.id.guardianOfTa:
                GuardRankingActivity.start(getActivity(), uid);
                break;
            default:
        }
    }

    /**
     * Builds a confirmation titled with the user's nickname. Only the positive button reaches
     * blockUser; cancel just closes the dialog.
     */
    private void showBlockDialog(String nickname, String userId) {

        String title = getString(R.string.block_who, nickname);

        new MaterialDialog.Builder(getActivity())
                .title(title)
                .content(R.string.hint_block_desc)
                .onPositive((v, action) -> blockUser(userId, v, action))
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .show();
    }

    /**
     * The dialog and action arguments are not read; only the user id reaches the presenter.
     */
    private void blockUser(String userId, MaterialDialog v, DialogAction action) {
        ((PersonHomePresenter2) presenter).blockUser(userId);
    }

    /**
     * The last loaded details, null until showUserDetail runs. Click handlers and showGreetInfo
     * read its id and switch config.
     */
    private UserDetailResponse userDetail;

    /**
     * Fills the page in a fixed order: content state, banner, header badges, tabs, bottom-button
     * visibility, and last the bottom-bar styling. The styling has to run last because it reads
     * the visibility set just before it.
     */
    @Override
    public void showUserDetail(UserDetailResponse userDetail) {

        this.userDetail = userDetail;
        loadingManager.showContent();
        setupBanner(userDetail.getAvatar(), userDetail.getPhotos());

        // The guard-rank entry is shown when isHideGuardRank() is false. A null switch config hides
        // it.
        guardianOfTa.setVisibility(userDetail.getSwitchConfig() != null
                && !userDetail.getSwitchConfig().isHideGuardRank() ? View.VISIBLE : View.GONE);
        // 设置名字
        personhomeNickname.setText(userDetail.getNickname());
        // 动态签名
        momentSlogan.setText(userDetail.getMomentSlogan());
        // 当前在是否在线
        if (userDetail.getOnlineState() == OnlineState.ONLINE) {
            personhomeOnline.setText(getString(R.string.online));
            Drawable orange = getResources().getDrawable(R.drawable.shape_circle_00e577_8);
            // setCompoundDrawables uses the drawable's bounds as given, so the bounds are set to
            // the drawable's minimum size first, or the dot would not appear. The same step
            // repeats for every compound drawable below.
            orange.setBounds(0, 0, orange.getMinimumWidth(), orange.getMinimumHeight());
            personhomeOnline.setCompoundDrawables(orange, null, null, null);
        } else {
            personhomeOnline.setText(R.string.offline);
            // Clears the drawable so no online dot is left over in the offline state.
            personhomeOnline.setCompoundDrawables(null, null, null, null);
        }

        // 城市
        if (TextUtils.isEmpty(userDetail.getCity())) {
            // A null or empty city hides the label entirely instead of leaving an empty chip.
            item_recommend_city.setVisibility(View.GONE);
        } else {
            item_recommend_city.setVisibility(View.VISIBLE);
            item_recommend_city.setText(userDetail.getCity());
        }
        // 男女
        personhomeAgeSex.setBackgroundResource(userDetail.getGender() == Gender.MALE ? R.drawable.bg_male_v2 : R.drawable.bg_female_v2);
        // Any gender other than MALE gets the female background and icon.
        Drawable top = getResources().getDrawable(userDetail.getGender() == Gender.MALE ? R.drawable.ic_sex_male_white : R.drawable.ic_sex_female_white);
        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
        personhomeAgeSex.setCompoundDrawables(top, null, null, null);
        // 年龄
        personhomeAgeSex.setText(userDetail.getAge() + "");
        // 高质量
        if (userDetail.isPretty()) {
            personhomeHighQuality.setVisibility(View.VISIBLE);
        } else {
            personhomeHighQuality.setVisibility(View.GONE);
        }
        // 真人认证
        if (userDetail.isAvatarVerify()) {
            // Avatar verification wins: when both isAvatarVerify and isFaceVerify are true, only
            // the real-avatar badge is shown.
            personhomeAuthstatus.setVisibility(View.VISIBLE);
            personhomeAuthstatus.setBackgroundResource(R.drawable.bg_realavatar);
            Drawable left = getResources().getDrawable(R.drawable.ic_avatar_verify);
            left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
            personhomeAuthstatus.setCompoundDrawables(left, null, null, null);
            personhomeAuthstatus.setText(getString(R.string.realavatar));
        } else if (userDetail.isFaceVerify()) {
            personhomeAuthstatus.setVisibility(View.VISIBLE);
            personhomeAuthstatus.setBackgroundResource(R.drawable.bg_realauth);
            Drawable left = getResources().getDrawable(R.drawable.ic_face_verify);
            left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
            personhomeAuthstatus.setCompoundDrawables(left, null, null, null);
            personhomeAuthstatus.setText(getString(R.string.realname_auth));
        } else {
            personhomeAuthstatus.setVisibility(View.GONE);
        }

        // Sets the follow icon from the loaded state. After that, only updateViewState changes it.
        updateFollowIcon(userDetail.isFollow());

        // The titles follow the fragment order, info then moments. The second title fills the
        // moment string's placeholder with the count, so a count of 4 puts 4 into that string.
        String[] mTitles = {getResources().getString(R.string.info),
                getResources().getString(R.string.moment, userDetail.getMomentCount())};

        // The info tab receives the whole response, serialized under "data". The moment tab
        // receives only uid and nickname, with each tab's index under "position".
        V5PUserInfoFragment fragment = new V5PUserInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", 0);
        bundle.putSerializable("data", userDetail);
        fragment.setArguments(bundle);
        V5PMomentFragment fragment2 = new V5PMomentFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("position", 1);
        bundle2.putString("uid", uid);
        bundle2.putString("name", userDetail.getNickname());
        fragment2.setArguments(bundle2);
        fragments.add(fragment);
        fragments.add(fragment2);
        // The adapter is built over the shared fragments list, which at this point holds the two
        // pages just added.
        FamilyRankingPagerAdapter adapter = new FamilyRankingPagerAdapter(this, fragments);
        personhomeViewpager.setAdapter(adapter);
        tabLayout.setViewPager(personhomeViewpager, mTitles);
        //如果有动态，tab设为第二个展示动态列表
        if (userDetail.getMomentCount() > 0) {
            // Jumps without animation: a momentCount of 3 opens the moments tab, and 0 stays on
            // the info tab.
            personhomeViewpager.setCurrentItem(1, false);
        } else {
            personhomeViewpager.setCurrentItem(0, false);
        }

        SpaceSwitchConfig switchConfig = userDetail.getSwitchConfig();

        // Without a switch config, the chat, call, accost, follow and more views all keep the
        // visibility set in the layout.
        if (switchConfig != null) {
            // Greeting takes precedence over hideChat: when greeting is enabled the chat button
            // shows with the greet label even if isHideChat is true.
            if (switchConfig.isEnableGreet()) {
                private_chat_text.setText(R.string.greet);
                privateChat.setVisibility(View.VISIBLE);
            } else {
                if (switchConfig.isHideChat()) {
                    privateChat.setVisibility(View.GONE);
                } else {
                    private_chat_text.setText(R.string.privateMessage);
                    privateChat.setVisibility(View.VISIBLE);
                }
            }

            personhome_ab_more.setVisibility(switchConfig.isHideMore() ? View.GONE : View.VISIBLE);
            personhome_attention.setVisibility(switchConfig.isHideFollow() ? View.GONE : View.VISIBLE);
            chatVoice.setVisibility(switchConfig.isHideCall() ? View.GONE : View.VISIBLE);

            // The accost button needs both a male signed-in user and the accost switch. A female
            // viewer never sees it, whatever the config says.
            boolean isMan = UserManager.getInstance().getUser().getGender() == Gender.MALE;
            boolean enableAccost = userDetail.getSwitchConfig().isEnableAccost();
            strikeUpAConversationWith.setVisibility(isMan && enableAccost ? View.VISIBLE : View.GONE);

            // Live audit mode is applied after the switches, so it overrides them: the chat button
            // always shows as private message, while voice call and accost are hidden.
            if (AppConfig.getConfig().isLiveAuditMode()) {
                private_chat_text.setText(R.string.privateMessage);
                privateChat.setVisibility(View.VISIBLE);
                chatVoice.setVisibility(View.GONE);
                strikeUpAConversationWith.setVisibility(View.GONE);
            }

        }

        // 底部按钮：最后一个可见的高亮，其余背景透明
        List<Integer> visibles = new ArrayList<>();
        // Collects the indexes of the visible bottom buttons in layout order.
        for (int i = 0, size = bottomLayout.getChildCount(); i < size; ++i) {
            if (bottomLayout.getChildAt(i).getVisibility() == View.VISIBLE) {
                visibles.add(i);
            }
        }
        // Only the last visible button is highlighted and the earlier ones get a transparent
        // background. For example, if children 0, 2 and 3 are visible, 0 and 2 go transparent and
        // 3 is tinted. With zero or more than three visible children nothing is restyled, and each
        // tinted child must be a ViewGroup for the cast.
        if (visibles.size() == 3) {
            bottomLayout.getChildAt(visibles.get(0)).setBackgroundColor(getResources().getColor(R.color.transparent));
            bottomLayout.getChildAt(visibles.get(1)).setBackgroundColor(getResources().getColor(R.color.transparent));
            tintBottomGroup((ViewGroup) bottomLayout.getChildAt(visibles.get(2)));
        } else if (visibles.size() == 2) {
            bottomLayout.getChildAt(visibles.get(0)).setBackgroundColor(getResources().getColor(R.color.transparent));
            tintBottomGroup((ViewGroup) bottomLayout.getChildAt(visibles.get(1)));
        } else if (visibles.size() == 1) {
            tintBottomGroup((ViewGroup) bottomLayout.getChildAt(visibles.get(0)));
        }

    }

    /**
     * Applies the gradient highlight background, then turns the direct ImageView and TextView
     * children white. Nested children are not visited, and setImageTintList needs API 21 or later.
     */
    public void tintBottomGroup(ViewGroup item) {
        item.setBackgroundResource(R.drawable.bg_shpe_3da8fb_867cf7);
        for (int j = 0; j < item.getChildCount(); j++) {
            View group = item.getChildAt(j);
            if (group instanceof ImageView) {
                ((ImageView) group).setImageTintList(ColorStateList.valueOf(Color.WHITE));
            }
            if (group instanceof TextView) {
                ((TextView) group).setTextColor(Color.WHITE);
            }
        }
    }

    @Override
    public void followStart(View view) {
        // Blocks repeated taps while a follow request runs. updateViewText or updateViewState
        // makes the view clickable again.
        view.setClickable(false);
    }

    @Override
    public void updateViewText(View view, String s) {
        // Re-enables the view that followStart disabled and shows the message.
        view.setClickable(true);
        ToastHelper.get().showToast(this, s);
    }

    @Override
    public void updateViewState(View view, Boolean isFollow) {
        // Re-enables the view and redraws the follow icon from the new state.
        view.setClickable(true);
        updateFollowIcon(isFollow);
    }

    /**
     * isFollow is unboxed, so it must not be null. true shows ic_userinfo_follow_false, and false
     * shows v4_ic_userinfo_follow.
     */
    private void updateFollowIcon(Boolean isFollow) {
        if (isFollow) {
            personhome_attention.setImageResource(R.drawable.ic_userinfo_follow_false);
        } else {
            personhome_attention.setImageResource(R.drawable.v4_ic_userinfo_follow);
        }
    }

    @Override
    public void showHomeError(String message) {
        ToastHelper.get().showToast(this, message);
    }

    @Override
    public void onHomeLoaded() {
        // Posts the caller's position (-1 if none was passed) so listeners can find the matching
        // list item, then closes the page.
        RxBus.post(new HomeUserBlockEvent(position));
        finish();
    }

    @Override
    public void onUnfollowDone() {
        // Shows a modal waiting dialog. The error and result callbacks dismiss it with
        // dismissProgressDialog.
        showLoadingDialog(R.string.waitting);
    }

    /**
     * A greet whose isGreet is false opens a dialog with the returned tips and a one-click
     * matching button. A greet with isGreet true and a null greet both disable greeting in the
     * cached config, start the countdown popup and relabel the button.
     */
    @Override
    public void showGreetInfo(GreetVO greet) {
        dismissProgressDialog();
        if (greet != null) {
            if (!greet.isGreet()) {
                ToastHelper.dialogs().showCommonDialog(getActivity(), R.drawable.turnononeclickmatchingimmediately, getString(R.string.tips), greet.getTips(), "", getString(R.string.turnOnOneClickMatchingImmediately), new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onButtonClick(Dialog commonDialog) {
                        commonDialog.dismiss();
                        // Matching starts only if AppConfig2 reports it is not already running.
                        // The page closes either way after the button is pressed.
                        if (!AppConfig2.isMatching) {
                            AppConfig2.startOneKeyMatch(null);
                        }
                        finish();
                    }

                    @Override
                    public void onCloseClick(Dialog commonDialog) {

                    }
                });
            } else {
                // Changes only the cached switch config, which must be non-null here. The label
                // change below is what makes the next tap open a chat, because onViewClicked reads
                // the label.
                userDetail.getSwitchConfig().setEnableGreet(false);
                startGreetCountDown();
                ToastHelper.get().showToastRes(getActivity(), R.string.waitingForResponse);
                private_chat_text.setText(R.string.privateMessage);
            }
        } else {
            userDetail.getSwitchConfig().setEnableGreet(false);
            ToastHelper.get().showToastRes(getActivity(), R.string.waitingForResponse);
            startGreetCountDown();
            private_chat_text.setText(R.string.privateMessage);
        }
    }

    @Override
    public void showLikeError(String message) {
        dismissProgressDialog();
        ToastHelper.get().showToast(getActivity(), message);
    }

    @Override
    public void onLikeDone() {
        // Shows the same waiting dialog as onUnfollowDone.
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showUnfollowError(String errorMessage) {
        dismissProgressDialog();
        ToastHelper.get().showToast(getActivity(), errorMessage);
    }

    @Override
    public void setFollowState(boolean result) {
        // The result argument is not read. The method dismisses the dialog, posts
        // EnbaleAccostEvent with the position, hides the accost button and toasts the strike-up
        // success.
        dismissProgressDialog();
        RxBus.post(new EnbaleAccostEvent(position));
        strikeUpAConversationWith.setVisibility(View.GONE);
        ToastHelper.get().showToastRes(getActivity(), R.string.successfullyStrikeUpAConversation);
    }

    private void setupBanner(String avatar, List<String> photos) {
        // Builds the banner list with the avatar first, followed by the photos in their given
        // order.
        List<String> items = new ArrayList<>();
        // The avatar always counts as the first item, so items is never empty and the empty branch
        // below cannot run. A null photos list adds nothing.
        items.add(avatar);
        if (photos != null) {
            items.addAll(photos);
        }

        if (items.size() > 0) {
            personhomeBannerNull.setVisibility(View.GONE);
            personhomeBanner.setVisibility(View.VISIBLE);
        } else {
            personhomeBannerNull.setVisibility(View.VISIBLE);
            personhomeBanner.setVisibility(View.GONE);
            return;
        }

        // Each URL is used as both thumbnail and full image, and the list keeps the same order as
        // items for preview.
        List<ImageInfo> imageInfos = new ArrayList<>();

        for (String item : items) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setThumbnailUrl(item);
            imageInfo.setBigImageUrl(item);
            imageInfos.add(imageInfo);
        }

        // 设置banner轮播图
        personhomeBanner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator() {
            @Override
            public com.bigkoo.convenientbanner.holder.Holder createHolder(View itemView) {
                return new BannerViewHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.vb_image;
            }
        }, items);
        // 监听
        personhomeBanner.setOnItemClickListener((position) -> {
            // The clicked index selects from imageInfos, which matches the page order. This lambda
            // parameter hides the position field.
            this.previewImage(imageInfos, position);
        });

        // The indicator and 3000 ms auto-turning are only set up when there are two or more
        // images, so a user with only an avatar gets a static banner.
        if (items.size() > 1) {
            personhomeBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setPageIndicator(new int[]{R.drawable.ic_v4_rect_page_indicator, R.drawable.ic_v4_rect_page_indicator_focused});
            personhomeBanner.startTurning(3000);
        }

    }

    private void previewImage(List imageInfo, int position) {
        // The raw List is cast to Serializable. The ArrayList built in setupBanner is
        // Serializable, so the cast succeeds for that list.
        ImagePreviewActivity.start(this, position, (Serializable) imageInfo);
    }

    /**
     * Male viewers return at once. Other viewers get the hint popup above the chat button, and it
     * is dismissed when the countdown started with 5 completes, if it is still showing.
     */
    private void startGreetCountDown() {
        if (UserManager.getInstance().getUser().getGender() == Gender.MALE)
            return;

        showMorePopup(privateChat);

        // A new timer is created on each call and not kept, so an earlier countdown can dismiss a
        // popup shown again later.
        CountDownTimer countDownTimer = new CountDownTimer();
        countDownTimer.start(5, new CountDownTimer.CountDownListener() {
            @Override
            public void onTick(Long aLong) {

            }

            @Override
            public void onComplete() {
                if (msgPopup != null && msgPopup.isShowing()) {
                    msgPopup.dismiss();
                }
            }
        });

    }

    /**
     * A popup that is already showing is dismissed and then shown again below at a freshly
     * measured position. A missing popup is inflated once, 165 dp wide and not focusable.
     */
    private void showMorePopup(View anchorView) {
        if (msgPopup != null && msgPopup.isShowing()) {
            msgPopup.dismiss();
        } else if (msgPopup == null) {
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_person_msg_more, null);
            msgPopup = new PopupWindow(contentView, ScreenUtil.dp2px(getActivity(), 165), LinearLayout.LayoutParams.WRAP_CONTENT, false);
        }
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // Places the popup 70 dp above the anchor's top-left corner on screen. For example, an
        // anchor at y=1800 px with a dp2px scale of 3 puts the popup at y=1800-210=1590.
        msgPopup.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0], location[1] - ScreenUtil.dp2px(getActivity(), 70));
    }

    @Override
    protected void realOnDestroy() {
        super.realOnDestroy();

        // Dismisses a popup that is still showing so its window does not outlive the activity.
        if (msgPopup != null && msgPopup.isShowing()) {
            msgPopup.dismiss();
        }

    }

    public static void start(Context context, String uid, int pos) {
        // Returns without launching when uid equals the signed-in user's id. Otherwise it packs
        // uid and pos into the extras that initView reads.
        if (TextUtils.equals(uid, UserManager.getInstance().getUser().getId())) {
            return;
        }
        Intent intent = new Intent(context, V5PersonHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        bundle.putInt("position", pos);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void greetStart(View view) {
    }

}
