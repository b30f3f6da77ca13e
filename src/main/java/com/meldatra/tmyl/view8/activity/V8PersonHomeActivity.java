/*
 * Shows another user's profile page: it loads the user detail through the presenter, then fills a
 * photo banner, name, age and badges, action buttons and two tabs (info and moments) from the
 * response. initViews reads uid and position from the intent and starts the load. The presenter
 * then calls back through the PersonHomeContract.View2 methods, and showUserDetail stores
 * userDetail, which the click handlers read later. Clicks on the bound buttons pass a repeat-click
 * gate in checkSingleClick before onClickAction dispatches them by view id. Blocking and accosting
 * report back to the caller through RxBus events that carry the list position given to start.
 */
package com.meldatra.tmyl.view8.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.comm.lib.bus.RxBus;
import com.comm.lib.mvp.BasePresenter;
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
import com.meldatra.tmyl.contract.PersonHomeContract;
import com.meldatra.tmyl.presenter.PersonHomePresenter;
import com.meldatra.tmyl.view.activity.user.ReportActivity;
import com.meldatra.tmyl.view.adapter.FamilyRankingPagerAdapter;
import com.meldatra.tmyl.view.adapter.BannerViewHolder;
import com.meldatra.tmyl.view.base.BaseActivity2;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view.widget.dialog.CommonDialog;
import com.meldatra.tmyl.view.widget.ninegrid.ImageInfo;
import com.meldatra.tmyl.view.widget.ninegrid.preview.ImagePreviewActivity;
import com.meldatra.tmyl.view8.fragment.V8PMomentFragment;
import com.meldatra.tmyl.view8.fragment.V8PUserInfoFragment;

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

import top.androidman.SuperButton;
import top.androidman.SuperFrameLayout;

/**
 * Wherever presenter is used it is cast to PersonHomePresenter, which matches because
 * createPresenter returns that type.
 */
public class V8PersonHomeActivity extends BaseActivity2
        implements PersonHomeContract.View2 {

    @BindView(R.id.llPageIndicator)
    LinearLayout llPageIndicator;
    @BindView(R.id.personhome_banner)
    ConvenientBanner personhomeBanner;
    @BindView(R.id.personhome_banner_null)
    TextView personhomeBannerNull;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvTotalNum)
    TextView tvTotalNum;
    @BindView(R.id.personhome_viewpager)
    ViewPager2 personhomeViewpager;
    @BindView(R.id.tabLayout)
    SlidingTabLayout2 tabLayout;
    @BindView(R.id.personhome_nickname)
    BTextView personhomeNickname;
    @BindView(R.id.personhome_age_sex)
    TextView personhomeAgeSex;
    @BindView(R.id.personhome_high_quality)
    TextView personhomeHighQuality;
    @BindView(R.id.personhome_authstatus)
    TextView personhomeAuthstatus;
    @BindView(R.id.personhome_authstatus2)
    TextView personhomeAuthstatus2;
    @BindView(R.id.personhome_srl)
    RelativeLayout personhomeSrl;
    @BindView(R.id.personhome_ab_back)
    ImageView personhomeAbBack;
    @BindView(R.id.llToolbarAlpha)
    LinearLayout llToolbarAlpha;
    @BindView(R.id.personhome_ab_more)
    ImageView personhomeAbMore;
    @BindView(R.id.collToolbarLayout)
    CollapsingToolbarLayout collToolbarLayout;
    @BindView(R.id.personhome_appbar)
    AppBarLayout personhomeAppbar;
    @BindView(R.id.personhome_toplayout)
    FrameLayout personhomeToplayout;
    @BindView(R.id.personhome_attention)
    SuperButton personhomeAttention;
    @BindView(R.id.chat_voice)
    SuperFrameLayout chatVoice;
    @BindView(R.id.private_chat_text)
    TextView privateChatText;
    @BindView(R.id.private_chat)
    SuperFrameLayout privateChat;
    @BindView(R.id.strikeUpAConversationWith)
    SuperFrameLayout strikeUpAConversationWith;
    /**
     * Switches the page between loading, retry and content states; its retry view reloads the same
     * uid.
     */
    private LoadingAndRetryManager loadingHelper;
    /**
     * Id of the profile being shown, read from the intent; it is also passed to follow, report,
     * block and the moments tab.
     */
    private String uid;
    private PopupWindow morePopup;
    /**
     * Tab pages in display order, info first and then moments, both added in showUserDetail.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * List position supplied by the caller, -1 when the extra is missing; it is echoed back in the
     * HomeUserBlockEvent and EnbaleAccostEvent posts.
     */
    private int position;
    /**
     * Null until showUserDetail runs; the chat, accost, greet and block actions read the user id
     * and switch config from it.
     */
    private UserDetailResponse userDetail;


    @Override
    public int getLayoutId() {
        return R.layout.activity_personhomev8;
    }



    public PersonHomePresenter createPresenterImpl() {
        return new PersonHomePresenter();
    }

    @Override
    public BasePresenter createPresenter() {
        return createPresenterImpl();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        // Outline providers exist only from Lollipop: the app bar gets no outline, so it casts no
        // elevation shadow, and the collapsing layout uses its rectangular bounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            personhomeAppbar.setOutlineProvider(null);
            collToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }
        // The toolbar fade is recomputed at every app bar offset change.
        personhomeAppbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> updateToolbarAlpha(appBarLayout, verticalOffset));
        // getExtras() is read without a null check, so the activity must be opened with extras, as
        // start() does.
        uid = getIntent().getExtras().getString("uid");
        position = getIntent().getExtras().getInt("position", -1);
        // On long screens the header is three quarters of the screen width, otherwise 360dp; with
        // a width of 1080 that is 1080 / 4 * 3 = 810 px, using integer division.
        personhomeToplayout.getLayoutParams().height = ScreenUtil.isLongScreen(this) ? ScreenUtil.getScreenWidth(this) / 4 * 3 : ScreenUtil.dp2px(this, 360.0f);
        // The retry view reloads the detail for the same uid, so a failed load can be retried
        // without leaving the page.
        loadingHelper = LoadingAndRetryManager.create(this, new LoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View view) {
                view.setOnClickListener(v -> {
                    ((PersonHomePresenter) presenter).loadUserDetail(uid);
                });
            }
        });
        ((PersonHomePresenter) presenter).loadUserDetail(uid);
    }

    /**
     * Fades the toolbar only during the last 100 px of collapse. Example: with a scroll range of
     * 400 and an offset of -350, 300 <= 350, so alpha = (400 - 350) / 100 = 0.5; at -400 it
     * reaches 0; at -200 it stays at 1.
     */
    private void updateToolbarAlpha(AppBarLayout appBarLayout, int verticalOffset) {
        // Skips the update when the bound view field is null.
        if (llToolbarAlpha == null) {
            return;
        }
        if ((appBarLayout.getTotalScrollRange() - 100) <= Math.abs(verticalOffset)) {
            llToolbarAlpha.setAlpha((float) (appBarLayout.getTotalScrollRange() - Math.abs(verticalOffset)) / 100f);
        } else {
            llToolbarAlpha.setAlpha(1f);
        }
    }

    public void greetStart(View view) {

    }



    /**
     * Static description of the onViewClicked execution, built once when the class loads; each
     * click turns it into a runtime join point for the repeat-click check.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Describes onViewClicked by name, declaring type, a single View parameter named view, and a
     * void return.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("V8PersonHomeActivity.java", V8PersonHomeActivity.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view8.activity.V8PersonHomeActivity", "android.view.View", "view", "", "void"), 190);
    }


    /**
     * Builds a join point holding this activity and the clicked view, then hands the real work to
     * checkSingleClick.
     */
    @OnClick({R.id.personhome_ab_back, R.id.personhome_ab_more, R.id.chat_voice, R.id.strikeUpAConversationWith, R.id.private_chat, R.id.personhome_attention})
    public void onViewClicked(View view) {
        // 点击经 SingleClickAspect 做防重复点击处理
        JoinPoint onViewClicked2 = Factory.makeJP(joinPoint, this, this, view);
        checkSingleClick(this, view, onViewClicked2, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) onViewClicked2);
    }

    /**
     * Decides whether a click may run. Views listed in the SingleClick annotation's except or
     * exceptIdName bypass the interval check. Any other click runs only if aspect.canClick allows
     * it for the interval. Every path that runs the click first stores the current time as the
     * aspect's last click time.
     */
    private static final void checkSingleClick(V8PersonHomeActivity onViewClicked, View view, JoinPoint view2,
                                               SingleClickAspect aspect, ProceedingJoinPoint linkClosureAndJoinPoint) {
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) linkClosureAndJoinPoint.getSignature()).getMethod(); //获取连接点的方法签名对象
            boolean isHasAnnotation = method != null && method.isAnnotationPresent(SingleClick.class); //判断方法中是否有指定注解类型的注解
            // onViewClicked carries no SingleClick annotation here, so the 500 ms default applies
            // and the except lists are not consulted.
            int annotationTime = 500;
            if (isHasAnnotation) {
                //例如我这里定义了点击时间的间隔
                annotationTime = method.getAnnotation(SingleClick.class).value();
            }
            //这里我获取了触发点击事件的控件
            View targetView = aspect.findViewInMethodArgs(linkClosureAndJoinPoint.getArgs());

            // A click is always dispatched by view id later, so the id of the view found among the
            // arguments is what the except lists are matched against.
            if (targetView != null) {
                int viewId;
                viewId = targetView.getId();

                if (isHasAnnotation) { //如果需要做是否是过滤事件的视图判断
                    SingleClick singleClick = method.getAnnotation(SingleClick.class); //获取到SingleClick的注解实例
                    int[] except = singleClick.except();//获取到except数组
                    //遍历判断是否有需要过滤的事件
                    for (int e : except) {
                        if (e == viewId) {
                            //如果相同就直接执行原方法
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            onClickAction(onViewClicked, view, linkClosureAndJoinPoint);
                            return;
                        }
                    }

                    String[] exceptIdName = singleClick.exceptIdName(); //获取到exceptIdName数组
                    Resources resources = targetView.getResources(); //获取targetView的资源对象
                    //遍历判断是否有需要过滤的事件
                    for (String id : exceptIdName) {
                        // Resource names are resolved to ids in the app's own package;
                        // getIdentifier returns 0 for an unknown name, which matches no view that
                        // has an id.
                        if (resources.getIdentifier(id, "id",
                                targetView.getContext().getPackageName()) == viewId) {
                            //如果相同就直接执行原方法
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            onClickAction(onViewClicked, view, linkClosureAndJoinPoint);
                            return;
                        }
                    }
                }

                // A click that passes the interval check runs once and returns; one that fails
                // falls through to the check below.
                if (aspect.canClick(annotationTime)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    onClickAction(onViewClicked, view, linkClosureAndJoinPoint);
                    return;
                }

            }
            // The interval check also applies when no View is found among the arguments.
            if (aspect.canClick(annotationTime)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                onClickAction(onViewClicked, view, linkClosureAndJoinPoint);
            }
        } catch (Exception e) {
            // An exception thrown after the handler started is rethrown unchanged. One thrown
            // earlier, inside the gate itself, still lets the click run, so a failing check never
            // swallows the tap.
            if (proceeded) {
                throw e;
            }
            onClickAction(onViewClicked, view, linkClosureAndJoinPoint);
        }
    }

    /**
     * Dispatches by view id. The chat, private chat and accost branches use userDetail, which
     * exists only after showUserDetail; the voice branch checks for null first, while the other
     * two call getId on it directly.
     */
    private static final void onClickAction(V8PersonHomeActivity onViewClicked, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.personhome_ab_back:
                onViewClicked.goBack();
                break;
            case R.id.personhome_attention:
                ((PersonHomePresenter) onViewClicked.presenter).followUser(view, onViewClicked.uid);
                break;

            // Starts a call to the profile user, tagged with the SPACE call source.
            case R.id.chat_voice:
                // 发起直接通话
                if (onViewClicked.userDetail != null) {
                    RongCloudManager.getInstance().startCallWithCheck(onViewClicked.getActivity(),
                            onViewClicked.userDetail.getId(),
                            CallSource.SPACE);
                }
                break;

            // The action depends on the label currently shown: the greet text sends a greet
            // request, the private-message text opens a private conversation, and any other label
            // does nothing. showUserDetail and showGreetInfo set the label.
            case R.id.private_chat:
                String greet = onViewClicked.privateChatText.getText().toString().trim();
                if (TextUtils.equals(greet, onViewClicked.getString(R.string.greet))) {
                    ((PersonHomePresenter) onViewClicked.presenter).sendGreet(new GreetRequest(onViewClicked.userDetail.getId()));
                } else if (TextUtils.equals(greet, onViewClicked.getString(R.string.privateMessage))) {
                    // 发起私聊
                    RongCloudManager.getInstance().routeToConversation(onViewClicked,
                            Conversation.ConversationType.PRIVATE,
                            onViewClicked.userDetail.getId(), ChatSource.SPACE);
                }
                break;

            // The result arrives through setFollowState, which hides this button.
            case R.id.strikeUpAConversationWith:
                // 搭讪一下
                ((PersonHomePresenter) onViewClicked.presenter).sendAccost(new AccostRequest(onViewClicked.userDetail.getId()));
                break;

            // Shows the more menu; the selected index goes to onMoreItemSelected.
            case R.id.personhome_ab_more:
                new MaterialDialog.Builder(onViewClicked.getActivity())
                        .items(R.array.array_more_udetail)
                        .itemsCallback((dialog, itemView, i, text) -> onViewClicked.onMoreItemSelected(dialog, itemView, i, text))
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Index 0 blocks and index 1 reports, so the order of array_more_udetail must match these
     * cases. Block needs userDetail for the nickname and id; report needs only uid.
     */
    private void onMoreItemSelected(MaterialDialog dialog, View itemView, int i, CharSequence text) {
        switch (i) {
            case 0:
                if (userDetail != null) {
                    showBlockDialog(userDetail.getNickname(), userDetail.getId());
                }
                break;
            case 1:
                ReportActivity.start(this, uid, null);
                break;
            default:
                break;
        }
    }

    /**
     * Only the positive button blocks; cancel just closes the dialog. Success is reported through
     * onHomeLoaded.
     */
    private void showBlockDialog(String nickname, String uid) {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.block_who, nickname))
                .content(R.string.hint_block_desc)
                .onPositive((dialog, action) -> blockUser(uid, dialog, action))
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm).show();
    }

    private void blockUser(String uid, MaterialDialog dialog, DialogAction action) {
        ((PersonHomePresenter) presenter).blockUser(uid);
    }

    @Override
    public void onFollowDone() {
        // Puts the page back into its loading state.
        loadingHelper.showLoading();
    }

    @Override
    public void showFollowError(String err) {
        // Shows the retry view, whose click reloads the detail, together with the error text.
        loadingHelper.showRetry();
        ToastHelper.getInstance().showToast(this, err);
    }

    /**
     * Fills the whole page from one response and builds the two tabs. Each call adds two more
     * fragments to the fragments list.
     */
    @Override
    public void showUserDetail(UserDetailResponse response) {
        userDetail = response;
        loadingHelper.showContent();
        setupBanner(response.getAvatar(), response.getPhotos());
        personhomeNickname.setText(response.getNickname());
        StringBuilder stringBuilder = new StringBuilder();
        // Example: age 25 and city Shanghai give "25岁丨 Shanghai"; an empty or null city leaves
        // just "25岁".
        stringBuilder.append(String.format("%s岁", response.getAge()));
        if (!TextUtils.isEmpty(response.getCity())) {
            stringBuilder.append(String.format("丨 %s", response.getCity()));
        }
        // Any gender other than Gender.MALE gets the female icon.
        Drawable icon = getResources().getDrawable(response.getGender() == Gender.MALE
                ? R.drawable.ic_sex_male_white_v8 : R.drawable.ic_sex_female_white_v8);
        personhomeAgeSex.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        personhomeAgeSex.setText(stringBuilder.toString());
        personhomeHighQuality.setVisibility(response.isPretty() ? View.VISIBLE : View.GONE);
        personhomeAuthstatus.setVisibility(response.isAvatarVerify() ? View.VISIBLE : View.GONE);
        personhomeAuthstatus2.setVisibility(response.isFaceVerify() ? View.VISIBLE : View.GONE);
        updateFollowButton(response.isFollow());
        SpaceSwitchConfig switchConfig = response.getSwitchConfig();
        // Without a switch config, every button keeps its layout defaults. When a config is
        // present, greet takes priority over private message, and the chat button is hidden only
        // when greeting is off and chat is hidden.
        if (switchConfig != null) {
            if (switchConfig.isEnableGreet()) {
                privateChatText.setText(R.string.greet);
                privateChat.setVisibility(View.VISIBLE);
            } else if (!switchConfig.isHideChat()) {
                privateChatText.setText(R.string.privateMessage);
                privateChat.setVisibility(View.VISIBLE);
            } else {
                privateChat.setVisibility(View.GONE);
            }
            personhomeAbMore.setVisibility(switchConfig.isHideMore() ? View.GONE : View.VISIBLE);
            personhomeAttention.setVisibility(switchConfig.isHideFollow() ? View.GONE : View.VISIBLE);
            chatVoice.setVisibility(switchConfig.isHideCall() ? View.GONE : View.VISIBLE);
            // The accost button appears only when the signed-in user is male and the profile's
            // config enables accosting.
            strikeUpAConversationWith.setVisibility(
                    (UserManager.getInstance().getUser().getGender() == Gender.MALE &&
                            userDetail.getSwitchConfig().isEnableAccost())
                            ? View.VISIBLE : View.GONE);
            // Audit mode overrides the choices above: private message is always offered, and
            // calling and accosting are hidden.
            if (AppConfig.getInstance().isLiveAuditMode()) {
                privateChatText.setText(R.string.privateMessage);
                privateChat.setVisibility(View.VISIBLE);
                chatVoice.setVisibility(View.GONE);
                strikeUpAConversationWith.setVisibility(View.GONE);
            }
        }

        // The moments tab title includes the moment count through the string's format argument.
        String[] TITLE = {getResources().getString(R.string.info), getResources().getString(R.string.moment,
                userDetail.getMomentCount())};

        V8PUserInfoFragment homeFragment = new V8PUserInfoFragment();
        Bundle bd_1 = new Bundle();
        bd_1.putInt("position", 0);
        // The info tab receives the whole detail object; the moments tab below receives only uid
        // and nickname and loads its own data.
        bd_1.putSerializable("data", userDetail);
        homeFragment.setArguments(bd_1);
        fragments.add(homeFragment);

        V8PMomentFragment liveFragment = new V8PMomentFragment();
        Bundle bd_2 = new Bundle();
        bd_2.putInt("position", 1);
        bd_2.putString("uid", uid);
        bd_2.putString("name", userDetail.getNickname());
        liveFragment.setArguments(bd_2);
        fragments.add(liveFragment);
        FamilyRankingPagerAdapter vpAdapter = new FamilyRankingPagerAdapter(this, fragments);

        personhomeViewpager.setAdapter(vpAdapter);

        tabLayout.setViewPager(personhomeViewpager, TITLE);
        // Opens on the moments tab when the user has any moments, otherwise on info; false
        // switches without a scroll animation.
        if (userDetail.getMomentCount() > 0) {
            personhomeViewpager.setCurrentItem(1,false);
        } else {
            personhomeViewpager.setCurrentItem(0,false);
        }
    }

    @Override
    public void followStart(View view) {
        // Blocks repeat taps while a follow request is in flight; updateViewText and
        // updateViewState make the view clickable again.
        view.setClickable(false);
    }

    @Override
    public void updateViewText(View view, String msg) {
        view.setClickable(true);
        ToastHelper.getInstance().showToast(this, msg);
    }

    @Override
    public void updateViewState(View view, Boolean check) {
        view.setClickable(true);
        updateFollowButton(check);
    }

    /**
     * followed is unboxed, so it must be non-null. The text and icon reflect the follow state
     * after the initial load and after each follow toggle.
     */
    private void updateFollowButton(Boolean followed) {
        if (followed) {
            personhomeAttention.setText("已关注");
            personhomeAttention.setIcon(getResources().getDrawable(R.drawable.ic_userinfo_followed_v8));
        } else {
            personhomeAttention.setText("关注");
            personhomeAttention.setIcon(getResources().getDrawable(R.drawable.ic_userinfo_follow_v8));
        }
    }

    @Override
    public void showHomeError(String msg) {
        ToastHelper.getInstance().showToast(this, msg);
    }

    @Override
    public void onHomeLoaded() {
        // Reports the caller's list position, so the list can drop this user, then closes the
        // page.
        RxBus.post(new HomeUserBlockEvent(position));
        finish();
    }

    @Override
    public void onUnfollowDone() {
        // Shows a modal wait dialog; showGreetInfo, showLikeError, showUnfollowError and
        // setFollowState dismiss it.
        showLoadingDialog(R.string.waitting);
    }

    /**
     * A null result or a successful greet turns greeting off and switches the label to private
     * message, so the next tap opens a conversation. A refused greet shows a dialog whose button
     * starts one-key matching (unless it is already running) and closes this page.
     */
    @Override
    public void showGreetInfo(GreetVO greetVO) {
        dismissLoadingDialog();
        if (greetVO != null) {
            if (!greetVO.isGreet()) {
                ToastHelper.getDialogHelper().showImageDialog(getActivity(), R.drawable.turnononeclickmatchingimmediately,
                        getString(R.string.tips), greetVO.getTips(), "",
                        getString(R.string.turnOnOneClickMatchingImmediately),
                        new CommonDialog.OnDialogClickListener() {
                            @Override
                            public void onCloseClick(Dialog dialog) {

                            }

                            @Override
                            public void onButtonClick(Dialog dialog) {
                                dialog.dismiss();
                                if (!AppConfig2.isMatching) {
                                    // 直接开启
                                    AppConfig2.startOneKeyMatch(null);
                                }
                                finish();
                            }
                        });
            } else {
                // Clears the greet flag so later logic reading the switch config no longer offers
                // greeting.
                userDetail.getSwitchConfig().setEnableGreet(false);
                showGreetTip();
                ToastHelper.getInstance().showToast(getActivity(), R.string.waitingForResponse);
                privateChatText.setText(R.string.privateMessage);
            }
        } else {
            userDetail.getSwitchConfig().setEnableGreet(false);
            ToastHelper.getInstance().showToast(getActivity(), R.string.waitingForResponse);
            showGreetTip();
            privateChatText.setText(R.string.privateMessage);
        }
    }

    @Override
    public void showLikeError(String err) {
        dismissLoadingDialog();
        ToastHelper.getInstance().showToast(getActivity(), err);
    }

    @Override
    public void onLikeDone() {
        // Shows the same wait dialog as onUnfollowDone.
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showUnfollowError(String err) {
        dismissLoadingDialog();
        ToastHelper.getInstance().showToast(getActivity(), err);
    }

    @Override
    public void setFollowState(boolean followState) {
        // Whatever followState is, it reports the accost as done: it posts the caller's position,
        // hides the accost button so it cannot be sent twice, and shows a success toast.
        dismissLoadingDialog();
        RxBus.post(new EnbaleAccostEvent(position));
        strikeUpAConversationWith.setVisibility(View.GONE);
        ToastHelper.getInstance().showToast(getActivity(), R.string.successfullyStrikeUpAConversation);
    }

    /**
     * 设置Banner内容
     */
    private void setupBanner(String avatar, List<String> photos) {
        // The banner pages show the avatar and then each photo, and each ImageInfo uses the same
        // URL for thumbnail and full image.
        List<String> urls = new ArrayList<>();
        // The avatar always goes first, so the list is never empty; null photos add nothing. The
        // else branch below is therefore never reached.
        urls.add(avatar);
        if (photos != null) {
            urls.addAll(photos);
        }
        if (urls.size() > 0) {
            personhomeBannerNull.setVisibility(View.GONE);
            personhomeBanner.setVisibility(View.VISIBLE);
            List<ImageInfo> imageInfo = new ArrayList<>();
            for (String path : urls) {
                ImageInfo imgInfo = new ImageInfo();
                imgInfo.setThumbnailUrl(path);
                imgInfo.setBigImageUrl(path);
                imageInfo.add(imgInfo);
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
            }, urls);
            // A tap opens the full-screen preview at the tapped index, over the same list of
            // images.
            personhomeBanner.setOnItemClickListener(position -> previewImage(imageInfo, position));

            // The counter and auto-turning start only with two or more images. Example: an avatar
            // plus 2 photos shows "/3", and the current page reads 1 to 3.
            if (urls.size() > 1) {
                llPageIndicator.setVisibility(View.VISIBLE);
                tvTotalNum.setText(String.format("/%s", urls.size()));
                personhomeBanner.setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int i) {
                        if (tvNum != null) {
                            // Page indexes are zero-based, so 1 is added for display.
                            tvNum.setText(String.valueOf(i + 1));
                        }
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView view, int newState) {

                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    }
                });
                // Pages advance automatically every 3000 ms.
                personhomeBanner.startTurning(3000L);
            }
        } else {
            personhomeBannerNull.setVisibility(View.VISIBLE);
            personhomeBanner.setVisibility(View.GONE);
        }
    }

    private void previewImage(List<ImageInfo> imageInfo, int position) {
        ImagePreviewActivity.start(this, position, (Serializable) imageInfo);
    }

    /**
     * The tip is shown only when the signed-in user is not male; it closes when the 5-step
     * countdown completes, if it is still open.
     */
    private void showGreetTip() {
        if (UserManager.getInstance().getUser().getGender() == Gender.MALE) {
            return;
        }
        showPopup(privateChat);
        new CountDownTimer().start(5, new CountDownTimer.CountDownListener() {
            @Override
            public void onTick(Long seconds) {
            }

            @Override
            public void onComplete() {
                if (morePopup != null && morePopup.isShowing()) {
                    morePopup.dismiss();
                }
            }
        });
    }

    /**
     * The popup is created once and reused: it is 165dp wide, wraps its content height, and is not
     * focusable. If it is already showing, it is dismissed and then shown again at the new anchor
     * position.
     */
    private void showPopup(View view) {
        if (morePopup != null && morePopup.isShowing()) {
            morePopup.dismiss();
        } else if (morePopup == null) {
            View popup = LayoutInflater.from(getActivity()).inflate(R.layout
                    .popup_person_msg_more, null);
            morePopup = new PopupWindow(popup, ScreenUtil.dp2px(getActivity(), 165.0f), ViewGroup
                    .LayoutParams.WRAP_CONTENT, false);
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Places the popup at the anchor's left edge, 70dp above the anchor's top on screen.
        morePopup.showAtLocation(view, Gravity.NO_GRAVITY,
                location[0],
                location[1] - ScreenUtil.dp2px(getActivity(), 70.0f));
    }

    @Override
    protected void realOnDestroy() {
        super.realOnDestroy();
        // Closes the popup so it does not stay attached to a window of a destroyed activity.
        if (morePopup != null && morePopup.isShowing()) {
            morePopup.dismiss();
        }
    }

    /**
     * Does nothing when uid is the signed-in user's own id; otherwise it passes the uid and list
     * position as the extras that initViews reads.
     */
    public static void start(Context context, String uid, int position) {
        if (TextUtils.equals(uid, UserManager.getInstance().getUser().getId())) {
            return;
        }
        Intent filter = new Intent(context, com.meldatra.tmyl.view8.activity.V8PersonHomeActivity.class);
        Bundle extras = new Bundle();
        extras.putString("uid", uid);
        extras.putInt("position", position);
        filter.putExtras(extras);
        context.startActivity(filter);
    }
}
