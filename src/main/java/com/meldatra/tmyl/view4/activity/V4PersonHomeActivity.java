/*
 * Shows another user's profile page. start() opens it with a uid and a list position. initViews
 * sizes the header and asks the presenter for the user detail. showUserDetail then fills the photo
 * banner, the badges, an info/moments ViewPager2 and the action buttons from the response and its
 * switch config. Bound clicks go from onViewClicked through the SingleClickAspect debounce in
 * onSingleClick to dispatchClick, which routes by view id. The presenter answers through the View2
 * callbacks, and two of them post RxBus events that carry the position passed to start().
 */
package com.meldatra.tmyl.view4.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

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
import com.flyco.tablayout.SlidingTabLayout2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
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
import com.meldatra.tmyl.view4.fragment.V4PMomentFragment;
import com.meldatra.tmyl.view4.fragment.V4PUserInfoFragment;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * 个人主页V4
 */
public class V4PersonHomeActivity extends BaseActivity2<PersonHomePresenter2> implements V4PersonHomeContract.View2 {
    /**
     * Static AspectJ join point for the execution of onViewClicked. The static initializer fills
     * it once through initJoinPoints, and onViewClicked hands it to Factory.makeJP on every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    @BindView(R.id.personhome_banner)
    ConvenientBanner personhomeBanner;
    @BindView(R.id.personhome_age_sex)
    TextView personhomeAgeSex;
    @BindView(R.id.personhome_authstatus)
    TextView personhomeAuthstatus;
    @BindView(R.id.personhome_viewpager)
    ViewPager2 personhomeViewpager;
    @BindView(R.id.private_chat)
    LinearLayout privateChat;
    @BindView(R.id.personhome_appbar)
    AppBarLayout personhomeAppbar;
    @BindView(R.id.coll_toolbar_layout)
    CollapsingToolbarLayout collToolbarLayout;
    @BindView(R.id.personhome_id)
    TextView personhomeId;
    @BindView(R.id.item_recommend_city)
    TextView item_recommend_city;
    @BindView(R.id.personhome_nickname)
    BTextView personhomeNickname;
    @BindView(R.id.personhome_online)
    TextView personhomeOnline;
    @BindView(R.id.personhome_lable_tv)
    BTextView personhomeLableTv;
    @BindView(R.id.personhome_lable_ll)
    LinearLayout personhomeLableLl;
    @BindView(R.id.personhome_banner_null)
    TextView personhomeBannerNull;
    @BindView(R.id.personhome_high_quality)
    TextView personhomeHighQuality;
    @BindView(R.id.personhome_vip)
    ImageView personhomeVip;
    @BindView(R.id.moment_slogan)
    TextView momentSlogan;
    @BindView(R.id.personhome_attention)
    ImageView personhome_attention;
    @BindView(R.id.private_chat_text)
    TextView private_chat_text;
    @BindView(R.id.personhome_ab_more)
    ImageView personhome_ab_more;
    @BindView(R.id.personhome_ab_back)
    ImageView personhomeAbBack;
    /**
     * Accost button; showUserDetail shows it only to a male viewer when the switch config enables
     * accosting.
     */
    @BindView(R.id.strikeUpAConversationWith)
    LinearLayout strikeUpAConversationWith;
    @BindView(R.id.tab_layout)
    SlidingTabLayout2 tabLayout;
    @BindView(R.id.chat_voice)
    LinearLayout chatVoice;
    @BindView(R.id.personhome_toplayout)
    FrameLayout personhomeToplayout;
    @BindView(R.id.ic_human_head)
    TextView icHumanHead;
    @BindView(R.id.guardianOfTa)
    TextView guardianOfTa;
    /**
     * Id of the profile owner, read from the launch extras. It is used for loading, retry, follow,
     * report and guard ranking, while greet, accost, chat and call use userDetail.getId() instead.
     */
    private String uid;
    /**
     * Created lazily by showMsgPopup and then reused; dismissed by the countdown in
     * showTimedMsgPopup and again in realOnDestroy.
     */
    private PopupWindow msgPopup;

    /**
     * Null until showUserDetail runs. dispatchClick's chat_voice branch and onMoreItemClick check
     * it for null before use.
     */
    private UserDetailResponse userDetail;
    private LoadingAndRetryManager loadingLayout;
    /**
     * List position of the opening row, defaulting to -1 when the extra is absent; echoed back in
     * HomeUserBlockEvent and EnbaleAccostEvent.
     */
    private int position;
    /**
     * Filled by showUserDetail with the info page first and the moments page second, the same
     * order as the tab titles.
     */
    List<Fragment> fragments = new ArrayList<>();

    /**
     * Opening one's own profile does nothing. TextUtils.equals makes two nulls equal, so a null
     * uid returns early only when the current user's id is also null.
     */
    public static void start(Context context, String uid, int position) {
        if (TextUtils.equals(uid, UserManager.getInstance().getUser().getId())) {
            return;
        }
        // uid and position travel as extras and are read back in initViews.
        Intent intent = new Intent(context, V4PersonHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        // Outline providers exist from API 21. A null provider gives the app bar no outline and
        // therefore no elevation shadow, while BOUNDS gives the collapsing layout a rectangular
        // outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //APPbar去除轮廓
            personhomeAppbar.setOutlineProvider(null);
            //设置轮廓的样式为矩形
            collToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }
        // Extras are expected from start(); position falls back to -1 if it is missing.
        uid = getIntent().getExtras().getString("uid");
        position = getIntent().getExtras().getInt("position", -1);
        // On phones the header is 4:3 of the screen width; for example 1080 px gives 1080/4 = 270,
        // times 3 = 810 px. Integer division happens first, so 1081 px also gives 810. Other
        // screens use a fixed 360 dp.
        int toplayoutHeight = ScreenUtil.isPhoneScreen(this) ?
                (ScreenUtil.getScreenWidth(this) / 4) * 3 : ScreenUtil.dp2px(this, 360);
        personhomeToplayout.getLayoutParams().height = toplayoutHeight;

        // The retry view reloads through the presenter and reads the uid field when it is tapped,
        // so it uses the same id as the first load.
        loadingLayout = LoadingAndRetryManager.generate(this, new LoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View v) {
                v.setOnClickListener(view1 -> retry(view1));
            }

            private void retry(View view) {
                presenter.loadUserDetail(V4PersonHomeActivity.this.uid);
            }
        });
        // The result comes back asynchronously; on success showUserDetail fills the page.
        presenter.loadUserDetail(uid);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personhomev4;
    }

    @Override
    public PersonHomePresenter2 createPresenter() {
        return new PersonHomePresenter2();
    }

    @Override
    public void showHomeError(String error) {
        ToastHelper.getInstance().showToast(this, error);
    }

    /**
     * Posts HomeUserBlockEvent with the position from start() and closes this page.
     */
    @Override
    public void onHomeLoaded() {
        RxBus.post(new HomeUserBlockEvent(position));
        finish();
    }

    /**
     * Switches the whole page to the loading state of loadingLayout. showFollowError switches it
     * to retry and also shows a toast.
     */
    @Override
    public void onFollowDone() {
        loadingLayout.showLoading();
    }

    @Override
    public void showFollowError(String error) {
        loadingLayout.showRetry();
        ToastHelper.getInstance().showToast(this, error);
    }

    @Override
    public void onUnfollowDone() {
        // onUnfollowDone and onLikeDone show a blocking progress dialog, and their error callbacks
        // dismiss it before the toast.
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showUnfollowError(String error) {
        dismissProgressDialog();
        ToastHelper.getInstance().showToast(getActivity(), error);
    }

    @Override
    public void onLikeDone() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showLikeError(String error) {
        dismissProgressDialog();
        ToastHelper.getInstance().showToast(getActivity(), error);

    }

    /**
     * Disables the tapped view so it cannot be tapped again until updateViewText or
     * updateViewState re-enables it.
     */
    @Override
    public void followStart(View view) {
        view.setClickable(false);

    }

    public void greetStart(View view) {

    }

    @Override
    public void updateViewText(View view, String error) {
        // Error path: the view is re-enabled and the message is shown, and the follow icon is left
        // as it was.
        view.setClickable(true);
        ToastHelper.getInstance().showToast(this, error);
    }

    @Override
    public void updateViewState(View view, Boolean follow) {
        view.setClickable(true);
        updateFollowIcon(follow);
    }

    /**
     * true selects ic_userinfo_follow_false and false selects v4_ic_userinfo_follow. Both the
     * initial load and later follow results go through here.
     */
    private void updateFollowIcon(Boolean follow) {
        if (follow) {
            personhome_attention.setImageResource(R.drawable.ic_userinfo_follow_false);
        } else {
            personhome_attention.setImageResource(R.drawable.v4_ic_userinfo_follow);
        }
    }

    @Override
    public void showUserDetail(UserDetailResponse userDetail) {
        // Stored first because the click handlers and showGreetInfo read userDetail and its switch
        // config later.
        this.userDetail = userDetail;
        loadingLayout.showContent();

        initBanner(userDetail.getAvatar(), userDetail.getPhotos());
        // The guard-rank entry is hidden when isHideGuardRank is true. A missing switch config
        // leaves it shown.
        guardianOfTa.setVisibility(userDetail.getSwitchConfig() != null && userDetail.getSwitchConfig().isHideGuardRank() ? View.GONE : View.VISIBLE);
        personhomeNickname.setText(userDetail.getNickname());
        momentSlogan.setText(userDetail.getMomentSlogan());
        if (userDetail.getOnlineState() == OnlineState.ONLINE) {
            personhomeOnline.setText(getString(R.string.online));
            // setCompoundDrawables draws a drawable at the bounds it already has, so each icon
            // here gets bounds equal to its intrinsic minimum size first.
            Drawable imgOnline = getResources().getDrawable(R.drawable.ic_dot_online);
            imgOnline.setBounds(0, 0, imgOnline.getMinimumWidth(), imgOnline.getMinimumHeight());
            personhomeOnline.setCompoundDrawables(imgOnline, null, null, null);
        } else {
            // Clearing the compound drawable removes any online dot left from an earlier state.
            personhomeOnline.setText(R.string.offline);
            personhomeOnline.setCompoundDrawables(null, null, null, null);
        }

        // A null or empty city hides the label instead of showing a blank tag.
        if (TextUtils.isEmpty(userDetail.getCity())) {
            item_recommend_city.setVisibility(View.GONE);
        } else {
            item_recommend_city.setVisibility(View.VISIBLE);
            item_recommend_city.setText(userDetail.getCity());
        }

        // Any gender other than MALE gets the female background and icon.
        personhomeAgeSex.setBackgroundResource(userDetail.getGender() == Gender.MALE ? R.drawable.bg_male_v2 : R.drawable.bg_female_v2);
        Drawable imgMale = getResources().getDrawable(userDetail.getGender() == Gender.MALE ? R.drawable.ic_sex_male_white : R.drawable.ic_sex_female_white);
        imgMale.setBounds(0, 0, imgMale.getMinimumWidth(), imgMale.getMinimumHeight());
        personhomeAgeSex.setCompoundDrawables(imgMale, null, null, null);
        // Concatenating with an empty string makes a CharSequence, so a numeric age is not taken
        // by setText as a string resource id.
        personhomeAgeSex.setText(userDetail.getAge() + "");

        if (userDetail.isPretty()) {
            personhomeHighQuality.setVisibility(View.VISIBLE);
        } else {
            personhomeHighQuality.setVisibility(View.GONE);
        }
        // Avatar verification is checked before face verification, so a user with both sees only
        // the real-avatar badge.
        if (userDetail.isAvatarVerify()) {
            personhomeAuthstatus.setVisibility(View.VISIBLE);
            personhomeAuthstatus.setBackgroundResource(R.drawable.bg_realavatar);
            Drawable imgMale1 = getResources().getDrawable(R.drawable.ic_avatar_verify);
            imgMale1.setBounds(0, 0, imgMale1.getMinimumWidth(), imgMale1.getMinimumHeight());
            personhomeAuthstatus.setCompoundDrawables(imgMale1, null, null, null);
            personhomeAuthstatus.setText(getString(R.string.realavatar));
        } else if (userDetail.isFaceVerify()) {
            personhomeAuthstatus.setVisibility(View.VISIBLE);
            personhomeAuthstatus.setBackgroundResource(R.drawable.bg_realauth);
            Drawable imgMale1 = getResources().getDrawable(R.drawable.ic_face_verify);
            imgMale1.setBounds(0, 0, imgMale1.getMinimumWidth(), imgMale1.getMinimumHeight());
            personhomeAuthstatus.setCompoundDrawables(imgMale1, null, null, null);
            personhomeAuthstatus.setText(getString(R.string.realname_auth));
        } else {
            personhomeAuthstatus.setVisibility(View.GONE);
        }

        updateFollowIcon(userDetail.isFollow());

        // The second tab title formats the moment count into R.string.moment. Title i labels
        // ViewPager2 page i.
        String[] mTitles = new String[]{
                getResources().getString(R.string.info)
                , getResources().getString(R.string.moment, userDetail.getMomentCount()),
        };

        //资料页
        V4PUserInfoFragment userInfoFragment = new V4PUserInfoFragment();
        // The info page receives the whole detail object as a Serializable argument.
        Bundle bundle1 = new Bundle();
        bundle1.putInt("position", 0);
        bundle1.putSerializable("data", userDetail);
        userInfoFragment.setArguments(bundle1);

        //动态页
        V4PMomentFragment momentFragment = new V4PMomentFragment();
        // The moments page receives only the uid and nickname, not the detail object.
        Bundle bundle3 = new Bundle();
        bundle3.putInt("position", 1);
        bundle3.putString("uid", uid);
        bundle3.putString("name", userDetail.getNickname());
        momentFragment.setArguments(bundle3);
        // The adding order must match mTitles, or the tabs would label the wrong pages.
        fragments.add(userInfoFragment);
        fragments.add(momentFragment);
        FamilyRankingPagerAdapter  pagerAdapter = new FamilyRankingPagerAdapter(this, fragments);
        personhomeViewpager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(personhomeViewpager, mTitles);

        // The page opens on moments when the user has any; 3 moments selects page 1 and 0 selects
        // page 0. Passing false jumps there without a scroll animation.
        if (userDetail.getMomentCount() > 0) {
            personhomeViewpager.setCurrentItem(1, false);
        } else {
            personhomeViewpager.setCurrentItem(0, false);
        }

        // With a null switch config, none of the action-bar visibilities below are touched and the
        // layout defaults stay.
        SpaceSwitchConfig switchConfig = userDetail.getSwitchConfig();
        if (switchConfig != null) {
            // Greeting takes priority over private messaging. dispatchClick later compares this
            // label text to choose the action, so these strings and its branches must stay in
            // step.
            if (switchConfig.isEnableGreet()) {
                private_chat_text.setText(R.string.greet);
                privateChat.setVisibility(View.VISIBLE);
            } else if (!switchConfig.isHideChat()) {
                private_chat_text.setText(R.string.privateMessage);
                privateChat.setVisibility(View.VISIBLE);
            } else {
                privateChat.setVisibility(View.GONE);
            }
            personhome_ab_more.setVisibility(switchConfig.isHideMore() ? View.GONE : View.VISIBLE);
            personhome_attention.setVisibility(switchConfig.isHideFollow() ? View.GONE : View.VISIBLE);
            chatVoice.setVisibility(switchConfig.isHideCall() ? View.GONE : View.VISIBLE);
            // Shown only when the current viewer is male and accosting is enabled;
            // getSwitchConfig() here is the same object as switchConfig.
            strikeUpAConversationWith.setVisibility(UserManager.getInstance().getUser().getGender() == Gender.MALE
                    && userDetail.getSwitchConfig().isEnableAccost() ? View.VISIBLE : View.GONE);
            // Audit mode runs last and overrides the branches above: the private message is forced
            // on, and call and accost are hidden. The more and follow buttons keep the visibility
            // set above.
            if (AppConfig.getInstance().isLiveAuditMode()) {
                private_chat_text.setText(R.string.privateMessage);
                privateChat.setVisibility(View.VISIBLE);
                chatVoice.setVisibility(View.GONE);
                strikeUpAConversationWith.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showGreetInfo(GreetVO info) {
        // Closes the progress dialog that the greet request left open, whatever the outcome.
        dismissProgressDialog();
        if (info != null) {
            // A refused greet shows a tip dialog offering one-click matching. Its button closes
            // the dialog, starts matching and finishes this page; the close action does nothing.
            if (!info.isGreet()) {
                ToastHelper.getDialogHelper()
                        .showTipDialog(getActivity(),
                                R.drawable.turnononeclickmatchingimmediately,
                                getString(R.string.tips),
                                info.getTips(),
                                "",
                                getString(R.string.turnOnOneClickMatchingImmediately),
                                new CommonDialog.OnDialogClickListener() {
                                    @Override
                                    public void onButtonClick(Dialog dialog) {
                                        dialog.dismiss();
                                        // Skips the start when matching is already running, so a
                                        // second match is not begun.
                                        if (!AppConfig2.isMatching) {
                                            AppConfig2.startOneKeyMatch(null);
                                        }
                                        V4PersonHomeActivity.this.finish();
                                    }

                                    @Override
                                    public void onCloseClick(Dialog dialog) {

                                    }
                                });
            } else {
                // A successful greet and a null info are handled the same way. The greet flag is
                // cleared and the label changes to private message, so the next tap on
                // private_chat opens the conversation.
                userDetail.getSwitchConfig().setEnableGreet(false);
                showTimedMsgPopup();
                ToastHelper.getInstance().showToastRes(getActivity(), R.string.waitingForResponse);
                private_chat_text.setText(R.string.privateMessage);
            }
        } else {
            userDetail.getSwitchConfig().setEnableGreet(false);
            ToastHelper.getInstance().showToastRes(getActivity(), R.string.waitingForResponse);
            showTimedMsgPopup();
            private_chat_text.setText(R.string.privateMessage);
        }

    }

    /**
     * Handles a successful accost; the follow argument is not read. It posts EnbaleAccostEvent for
     * the opening position and hides the accost button so it cannot be sent twice.
     */
    @Override
    public void setFollowState(boolean follow) {
        dismissProgressDialog();
        RxBus.post(new EnbaleAccostEvent(position));
        strikeUpAConversationWith.setVisibility(View.GONE);
        ToastHelper.getInstance().showToastRes(getActivity(), R.string.successfullyStrikeUpAConversation);
    }

    /**
     * The avatar is always the first page, so the list is never empty and the empty-state branch
     * cannot run from here. Null photos add no pages. Page index maps one-to-one to photoInfoList
     * for the preview.
     */
    private void initBanner(String avatar, List<String> photos) {
        List<String> images = new ArrayList<>();
        images.add(avatar);
        if (photos != null) {
            images.addAll(photos);
        }
        if (images.size() > 0) {
            personhomeBannerNull.setVisibility(View.GONE);
            personhomeBanner.setVisibility(View.VISIBLE);
            // Each page gets one ImageInfo that uses the same URL for the thumbnail and the full
            // image, in the same order as the banner pages.
            List<ImageInfo> photoInfoList = new ArrayList<>();
            for (String url : images) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(url);
                imageInfo.setBigImageUrl(url);
                photoInfoList.add(imageInfo);
            }
            personhomeBanner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new BannerViewHolder(itemView);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.vb_image;
                }
            }, images);
            // A tapped banner index opens the preview at that image. photoInfoList is captured
            // fresh on each call to initBanner.
            personhomeBanner.setOnItemClickListener(index -> previewImage(photoInfoList, index));
            // A single image gets no indicator and no auto-turn. With two or more images the
            // banner shows centred dots and turns every 3000 ms.
            if (images.size() > 1) {
                personhomeBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                        .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
                personhomeBanner.startTurning(3000);
            }
        } else {
            personhomeBannerNull.setVisibility(View.VISIBLE);
            personhomeBanner.setVisibility(View.GONE);
        }
    }

    private void previewImage(List<ImageInfo> photoInfoList, int position) {
        // The list is the ArrayList built in initBanner, which is Serializable, so the cast holds
        // for the extra.
        ImagePreviewActivity.start(this, position, (Serializable) photoInfoList);
    }

    /**
     * Only non-male viewers see the hint. It appears above privateChat and is dismissed when the
     * app's CountDownTimer completes its count of 5, if it is still showing then.
     */
    private void showTimedMsgPopup() {
        if (UserManager.getInstance().getUser().getGender() == Gender.MALE) {
            return;
        }
        showMsgPopup(privateChat);
        new CountDownTimer().start(5, new CountDownTimer.CountDownListener() {
            @Override
            public void onComplete() {
                if (msgPopup != null && msgPopup.isShowing()) {
                    msgPopup.dismiss();
                }
            }

            @Override
            public void onTick(Long progress) {

            }
        });
    }

    /**
     * A popup that is already showing is dismissed and then shown again at the view's current
     * position. A missing popup is created 165 dp wide with wrap-content height and is not
     * focusable.
     */
    private void showMsgPopup(View view) {
        if (msgPopup != null && msgPopup.isShowing()) {
            msgPopup.dismiss();
        } else if (msgPopup == null) {
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_person_msg_more, null);
            msgPopup = new PopupWindow(contentView, ScreenUtil.dp2px(getActivity(), 165), ViewGroup.LayoutParams
                    .WRAP_CONTENT, false);
        }
        // location receives the view's x and y on screen. With gravity 0 (no gravity),
        // showAtLocation treats them as absolute coordinates, placing the popup 70 dp above the
        // view's top edge.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        msgPopup.showAtLocation(view, 0, location[0], location[1] - ScreenUtil.dp2px(getActivity(), 70));
    }

    static {
        // Runs when the class loads, so ajc$tjp_0 is set before any click can reach onViewClicked.
        initJoinPoints();
    }

    /**
     * Click
     *
     * @param view
     */
    @OnClick({R.id.personhome_ab_back,
            R.id.personhome_ab_more,
            R.id.personhome_attention,
            R.id.private_chat,
            R.id.chat_voice,
            R.id.strikeUpAConversationWith,
            R.id.guardianOfTa
    })
    public void onViewClicked(View view) {
        // The join point records this activity as the target and the clicked view as the only
        // argument. The same object is passed to onSingleClick both as a plain join point and as
        // the proceeding one.
        JoinPoint tjp = Factory.makeJP(ajc$tjp_0, this, this, view);
        onSingleClick(this, view, tjp, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) tjp);
    }

    /**
     * Routes a click that has passed the debounce to its action by view id. It is static, so it
     * reaches members through pHomeActivity; an id without a case does nothing.
     */
    private static final void dispatchClick(V4PersonHomeActivity pHomeActivity, View view, JoinPoint tjp) {
        switch (view.getId()) {
            case R.id.personhome_ab_back:
                pHomeActivity.goBack();
                break;
            case R.id.personhome_ab_more:
                // The menu item index goes to onMoreItemClick, where 0 blocks the user and 1 opens
                // the report screen, following the order of array_more_udetail.
                new MaterialDialog.Builder(pHomeActivity.getActivity())
                        .items(R.array.array_more_udetail).itemsCallback((dialog1, itemView, which, text) -> {
                    pHomeActivity.onMoreItemClick(dialog1, itemView, which, text);
                }).show();
                break;
            case R.id.personhome_attention:
                // The tapped view goes along with the uid; the view callbacks followStart,
                // updateViewText and updateViewState take a view and toggle whether it can be
                // clicked.
                pHomeActivity.presenter.follow2(view, pHomeActivity.uid);
                break;
            case R.id.private_chat: {
                // The trimmed label decides the action. Any text other than the greet or
                // private-message strings makes the tap do nothing.
                String strTag = pHomeActivity.private_chat_text.getText().toString().trim();
                if (TextUtils.equals(strTag, pHomeActivity.getString(R.string.greet))) {
                    pHomeActivity.presenter.greet(new GreetRequest(pHomeActivity.userDetail.getId()));
                } else if (TextUtils.equals(strTag, pHomeActivity.getString(R.string.privateMessage))) {
                    RongCloudManager.getInstance().routeToConversation(pHomeActivity,
                            Conversation.ConversationType.PRIVATE,
                            pHomeActivity.userDetail.getId(),
                            ChatSource.SPACE);
                }
                break;
            }
            case R.id.strikeUpAConversationWith:
                pHomeActivity.presenter.accostFemale(new AccostRequest(pHomeActivity.userDetail.getId()));
                break;
            case R.id.guardianOfTa:
                GuardRankingActivity.start(pHomeActivity.getActivity(), pHomeActivity.uid);
                break;
            // Last case, so no break is needed. Calls start only after the detail has loaded.
            case R.id.chat_voice: {
                if (pHomeActivity.userDetail != null) {
                    RongCloudManager.getInstance().startCallWithCheck(pHomeActivity.getActivity(), pHomeActivity.userDetail.getId(), CallSource.SPACE);
                }
            }
        }
    }

    /**
     * Here the position parameter is the menu item index and hides the field of the same name.
     */
    private void onMoreItemClick(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        switch (position) {
            case 0:
                if (userDetail != null) {
                    showBlockDialog(userDetail.getNickname(), userDetail.getId());
                }
                break;
            case 1:
                ReportActivity.start(this, uid, null);
                break;
        }
    }

    /**
     * The positive button leads to blockUser; the cancel button only closes the dialog.
     */
    private void showBlockDialog(String nickname, final String userId) {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.block_who, nickname))
                .content(R.string.hint_block_desc)
                .onPositive((dialog, which) -> blockUser(userId, dialog, which))
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .show();
    }

    /**
     * Only the user id is used; the dialog and the pressed action are not read. The presenter's
     * result arrives through the View2 callbacks.
     */
    private void blockUser(String userId, MaterialDialog dialog, DialogAction which) {
        presenter.blockUser(userId);
    }

    @Override
    protected void realOnDestroy() {
        // The base cleanup runs first. A popup that is still showing is then dismissed so it is
        // not left attached to a destroyed activity.
        super.realOnDestroy();
        if (msgPopup != null && msgPopup.isShowing()) {
            msgPopup.dismiss();
        }
    }

    private static void initJoinPoints() {
        // The signature describes onViewClicked as public ("1"), taking one View named view and
        // returning void. It must match the real method for the reflection in onSingleClick to
        // find it.
        Factory factory = new Factory("V4PersonHomeActivity.java", V4PersonHomeActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view4.activity.V4PersonHomeActivity", "android.view.View", "view", "", "void"), 188);
    }

    /**
     * Debounces clicks before dispatching. The window defaults to 500 ms and is replaced by the
     * SingleClick value when onViewClicked carries that annotation. A view id listed in except or
     * exceptIdName bypasses the window but still stamps the last-click time. An exception in the
     * check falls through to a plain dispatch, so a click is never swallowed because the check
     * failed; one thrown by the click itself is thrown on.
     */
    private static final void onSingleClick(V4PersonHomeActivity pHomeActivity, View view, JoinPoint tjp, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint) {
        // Set just before dispatchClick, so the catch can tell an exception from the click itself
        // apart from one raised during the check.
        boolean proceeded = false;
        try {
            // Reflects the method from the join point signature, which is onViewClicked. The 500
            // ms default applies when the method lacks @SingleClick.
            Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
            boolean isAnnotationPresent = method != null && method.isAnnotationPresent(SingleClick.class);
            int value = 500;
            if (isAnnotationPresent) {
                value = method.getAnnotation(SingleClick.class).value();
            }
            // The View is picked from the recorded arguments, which here are the clicked view.
            View findViewInMethodArgs = singleClickAspect.findViewInMethodArgs(joinPoint.getArgs());
            if (findViewInMethodArgs != null) {
                int viewId = findViewInMethodArgs.getId();
                String resourceName;
                if (isAnnotationPresent) {
                    SingleClick singleClick = method.getAnnotation(SingleClick.class);
                    // Exempt ids are compared first, and then names in exceptIdName are resolved
                    // to ids in the app's package through Resources.getIdentifier.
                    int[] ids = singleClick.except();
                    int index = 0;
                    for (int currentViewId : ids) {
                        if (currentViewId == viewId) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            dispatchClick(pHomeActivity, view, tjp);
                            return;
                        }
                    }
                    Resources resources = findViewInMethodArgs.getResources();
                    String[] names = singleClick.exceptIdName();
                    int length = names.length;
                    while (index < length) {
                        String name = names[index];
                        resourceName = findViewInMethodArgs.getContext().getPackageName();
                        if (resources.getIdentifier(name, "id", resourceName) == viewId) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            dispatchClick(pHomeActivity, view, tjp);
                            return;
                        }
                        index++;
                    }
                }
                // For a view that is not exempt, the aspect's canClick with the chosen window
                // decides. The last-click time is stamped only when it allows the click.
                if (singleClickAspect.canClick(value)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    dispatchClick(pHomeActivity, view, tjp);
                    return;
                }
            }
            // Reached when no View was found among the arguments, or when the check above refused;
            // canClick is then asked again with the same window.
            if (singleClickAspect.canClick(value)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                dispatchClick(pHomeActivity, view, tjp);
            }
        } catch (Exception e) {
            // Once dispatchClick has begun, its exception is rethrown rather than dispatching the
            // click a second time.
            if (proceeded) {
                throw e;
            }
            dispatchClick(pHomeActivity, view, tjp);
        }
    }
}
