/*
 * Shows another user's profile page and its contact actions. initView reads the uid and list
 * position from the intent extras, sizes the header and asks PersonHomePresenter to load the
 * detail, with a retry view that repeats the same load. The presenter answers through the
 * PersonHomeContract.View2 callbacks: showUserDetail fills the banner, badges, two tabs and action
 * buttons and keeps the response in userDetail, which the click handling reads. Taps on the bound
 * views enter onViewClicked, pass the SingleClick throttle in checkSingleClick and reach
 * dispatchClick, which acts on the view id. Follow, greet, accost and error results come back as
 * callbacks that update the follow icon, button label, toasts and loading dialog, and some post
 * RxBus events carrying the stored position.
 */
package com.meldatra.tmyl.view.activity.user;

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
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.flyco.tablayout.SlidingTabLayout2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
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
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.AppConfig2;
import com.meldatra.tmyl.comm.CountDownTimer;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.PersonHomeContract;
import com.meldatra.tmyl.presenter.PersonHomePresenter;
import com.meldatra.tmyl.view.adapter.BannerViewHolder;
import com.meldatra.tmyl.view.adapter.FamilyRankingPagerAdapter;
import com.meldatra.tmyl.view.base.BaseActivity2;
import com.meldatra.tmyl.view.fragment.user.PMomentFragment;
import com.meldatra.tmyl.view.fragment.user.PUserInfoFragment;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view.widget.dialog.CommonDialog;
import com.meldatra.tmyl.view.widget.ninegrid.ImageInfo;
import com.meldatra.tmyl.view.widget.ninegrid.preview.ImagePreviewActivity;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class V3PersonHomeActivity extends BaseActivity2 implements PersonHomeContract.View2{

    @BindView(R.id.personhome_ab_back)
    ImageView personhomeAbBack;
    @BindView(R.id.personhome_ab_more)
    ImageView personhome_ab_more;
    @BindView(R.id.collToolbarLayout)
    CollapsingToolbarLayout collToolbarLayout;

    @BindView(R.id.private_chat)
    LinearLayout privateChat;

    @BindView(R.id.personhome_banner)
    ConvenientBanner personhomeBanner;

    @BindView(R.id.personhome_living)
    FrameLayout personhomeLiving;

    @BindView(R.id.personhome_age_sex)
    TextView personhomeAgeSex;
    @BindView(R.id.personhome_high_quality)
    TextView personhomeHighQuality;
    @BindView(R.id.personhome_viewpager)
    ViewPager2 personhomeViewpager;
    @BindView(R.id.tab_layout)
    SlidingTabLayout2 tabLayout;
    @BindView(R.id.personhome_authstatus)
    TextView personhomeAuthstatus;
    @BindView(R.id.personhome_authstatus2)
    TextView personhomeAuthstatus2;
    @BindView(R.id.mine_svip_lable)
    ImageView mineSvipLable;
    @BindView(R.id.personhome_banner_null)
    TextView personhomeBannerNull;
    @BindView(R.id.personhome_nickname)
    BTextView personhomeNickname;
    @BindView(R.id.personhome_attention)
    ImageView personhome_attention;
    @BindView(R.id.chat_voice)
    LinearLayout chatVoice;
    @BindView(R.id.personhome_id)
    TextView personhomeId;
    @BindView(R.id.personhome_toplayout)
    FrameLayout personhomeToplayout;
    @BindView(R.id.personhome_appbar)
    AppBarLayout personhomeAppbar;
    @BindView(R.id.personhome_lable_ll)
    LinearLayout personhomeLableLl;
    @BindView(R.id.personhome_lable_tv)
    BTextView personhomeLableTv;
    @BindView(R.id.private_chat_text)
    TextView private_chat_text;
    @BindView(R.id.item_recommend_city)
    TextView item_recommend_city;
    @BindView(R.id.strikeUpAConversationWith)
    LinearLayout strikeUpAConversationWith;

    /**
     * Id of the profile owner, taken from the "uid" extra; used for loading, following, reporting
     * and as the moment tab's argument.
     */
    private String uid;
    private LoadingAndRetryManager loadingManager;
    /**
     * Null until showUserDetail runs; the voice call, live room and block paths test it for null
     * before use.
     */
    private UserDetailResponse userDetail;
    /**
     * Holds the info and moment fragments in that order, so tab index 0 is the info page and index
     * 1 the moment list.
     */
    List<Fragment> fragments=new ArrayList<>();
    /**
     * Created on the first togglePopup call and reused afterwards; dismissed by the countdown in
     * showPopupTip and in realOnDestroy.
     */
    private PopupWindow personMsgPopup;
    /**
     * List position given to start, or -1 when the extra is absent; not used for layout, only
     * echoed back in HomeUserBlockEvent and EnbaleAccostEvent.
     */
    private int position;

    /**
     * The seven ids listed here all land in this method, which does no work itself: it wraps the
     * tapped view in a JoinPoint built from the static part and lets checkSingleClick decide
     * whether dispatchClick runs.
     */
    @OnClick({R.id.personhome_ab_back, R.id.personhome_ab_more, R.id.personhome_attention, R.id.private_chat,  R.id.personhome_living, R.id.chat_voice,R.id.strikeUpAConversationWith})
    public void onViewClicked(View view) {
        JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, view);
        checkSingleClick(this, view, clickJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) clickJoinPoint);
    }

    /**
     * Static description of onViewClicked's signature, set once in the static initializer so it
     * exists before the first click.
     */
    private static JoinPoint.StaticPart joinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Builds a method-execution static part whose signature names onViewClicked taking one
        // View argument and returning void.
        Factory factory = new Factory("V3PersonHomeActivity.java", V3PersonHomeActivity.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view.activity.user.V3PersonHomeActivity", "android.view.View", "view", "", "void"), 182);
    }

    // Throttles repeated clicks unless the clicked view is excluded by @SingleClick
    private static final void checkSingleClick(V3PersonHomeActivity thisObject, View view, JoinPoint joinPoint, SingleClickAspect aspectOf, ProceedingJoinPoint proceedingJoinPoint) {
        // Records whether dispatchClick was entered, so the catch block can tell a failure inside
        // the click handling, which is rethrown, from one raised while reading annotations or
        // resources, after which the click is dispatched without any throttle.
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            boolean matchedIdName = false;
            // Default throttle window handed to canClick; when onViewClicked carries SingleClick,
            // its value() replaces this 500.
            int interval = 500;
            boolean hasAnnotation = (method == null || !method.isAnnotationPresent(SingleClick.class)) ? false : true;
            if (hasAnnotation) {
                interval = method.getAnnotation(SingleClick.class).value();
            }
            // The View is searched for among the join point's arguments; when none is found, only
            // the interval check at the end of the try block decides.
            View findViewInMethodArgs = aspectOf.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (findViewInMethodArgs != null) {
                int id = findViewInMethodArgs.getId();
                if (hasAnnotation) {
                    SingleClick singleClick = method.getAnnotation(SingleClick.class);
                    // Ids listed in except skip the throttle: the shared last-click time is still
                    // set to now, then the click is dispatched at once.
                    int[] except = singleClick.except();
                    int length = except.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            break;
                        } else if (except[index] == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            dispatchClick(thisObject, view, proceedingJoinPoint);
                            return;
                        } else {
                            index++;
                        }
                    }
                    // Each name in exceptIdName is resolved to an id in the app's package with
                    // getIdentifier and compared with the tapped id; a match skips the throttle
                    // just like an entry in except.
                    String[] exceptIdName = singleClick.exceptIdName();
                    Resources resources = findViewInMethodArgs.getResources();
                    int nameCount = exceptIdName.length;
                    int nameIndex = 0;
                    while (true) {
                        if (nameIndex < nameCount) {
                            if (resources.getIdentifier(exceptIdName[nameIndex], "id", findViewInMethodArgs.getContext().getPackageName()) == id) {
                                matchedIdName = true;
                                break;
                            }
                            nameIndex++;
                        } else {
                            break;
                        }
                    }
                    if (matchedIdName) {
                        SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                        proceeded = true;
                        dispatchClick(thisObject, view, proceedingJoinPoint);
                        return;
                    }
                }
                // Throttled path: the click is dispatched only when canClick allows it for the
                // interval, and the last-click time is set first.
                if (aspectOf.canClick(interval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    dispatchClick(thisObject, view, proceedingJoinPoint);
                    return;
                }
            }
            // Reached when no view was found in the arguments or when the check above refused;
            // canClick is then asked again with the same interval, and a refusal drops the tap.
            if (aspectOf.canClick(interval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                dispatchClick(thisObject, view, proceedingJoinPoint);
            }
        } catch (Exception e) {
            // A failure thrown after dispatch began is passed on unchanged; any earlier failure
            // still lets the click go through.
            if (proceeded) {
                throw e;
            }
            dispatchClick(thisObject, view, proceedingJoinPoint);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Every mPresenter cast to PersonHomePresenter in this class depends on this method
        // returning that type.
        return createPersonHomePresenter();
    }

    public PersonHomePresenter createPersonHomePresenter(){
        return new PersonHomePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout supplies its own back and more icons, so the default action bar is hidden.
        hideActionbar();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, removing the app bar's outline takes away its elevation shadow,
            // while the collapsing layout keeps its bounds as outline.
            personhomeAppbar.setOutlineProvider(null);
            collToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }
        // getExtras() must be non-null here; start always supplies a bundle, and a launch with no
        // extras fails at this line.
        this.uid = getIntent().getExtras().getString("uid");
        position = getIntent().getExtras().getInt("position", -1);
        //设置头部高度
        personhomeToplayout.getLayoutParams().height= ScreenUtil.isLongScreen(this) ? ScreenUtil.getScreenWidth(this)/4*3 : ScreenUtil.dp2px(this, 360.0f);
        // Wraps the page in loading and retry states; showUserDetail switches it to content, and
        // the retry view repeats loadUserDetail with the same uid.
        this.loadingManager = LoadingAndRetryManager.generate(this, new LoadingAndRetryListener() {
            @Override
            public void bindRetryView(View retryView) {
                retryView.setOnClickListener(new View.OnClickListener() {
                    private void onRetryClick(View view) {
                        ((PersonHomePresenter)mPresenter).loadUserDetail(uid);
                    }
                    @Override
                    public void onClick(View v) {
                        onRetryClick(v);
                    }
                });
            }
        });
        ((PersonHomePresenter)mPresenter).loadUserDetail(this.uid);
    }

    @Override
    public void onFollowDone() {
        // Switches the page to its loading state; showFollowError hides it again and shows the
        // error text.
        this.loadingManager.showLoading();
    }

    @Override
    public void showFollowError(String error) {
        this.loadingManager.hideLoading();
        ToastHelper.getToast().showToast(this, error);
    }

    /**
     * Static dispatcher: view is this activity and v the tapped widget, so every branch reaches
     * the activity's state through view.
     */
    private static final void dispatchClick(V3PersonHomeActivity view, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.chat_voice:
                // userDetail is set only by showUserDetail, and the buttons stay reachable before
                // that: a call tapped before the detail has loaded does nothing.
                if (view.userDetail != null) {
                    RongCloudManager.getInstance().startCallWithCheck(view.getActivity(),view.userDetail.getId(), CallSource.SPACE);
                }
                return;
            case R.id.personhome_ab_back:
                view.goBack();
                return;
            case R.id.personhome_ab_more:
                // The list items come from array_more_udetail, and onMoreItemClick maps index 0 to
                // block and index 1 to report, so that array's order must match.
                new MaterialDialog.Builder(view.getActivity())
                        .items(R.array.array_more_udetail)
                        .itemsCallback((dialog,itemView,which,text) -> view.onMoreItemClick(dialog, itemView, which, text))
                        .show();
                return;
            // The tapped icon is handed to the presenter; followStart takes a View and makes it
            // unclickable, and updateViewState or updateViewText makes it clickable again.
            case R.id.personhome_attention:
                ((PersonHomePresenter)view.mPresenter).followUser(v, view.uid);
                return;
            // Joining needs a loaded detail with a non-empty room id; a room whose mode is null
            // shows the unsupported toast instead of joining.
            case R.id.personhome_living:
                if (view.userDetail != null && !TextUtils.isEmpty(view.userDetail.getRoomId())) {
                    if (view.userDetail.getRoomMode() == null) {
                        ToastHelper.getToast().showToastRes(view.getActivity(), R.string.unsupport_current);
                        return;
                    } else {
                        RoomManager.getInstance().joinRoom(view.getActivity(), view.userDetail.getRoomId(), view.userDetail.getRoomMode(), null, false);
                        return;
                    }
                }
                return;
            // The action is chosen by the button's current label, which showUserDetail and
            // showGreetInfo set. With the greet text a greet request is sent; with the private
            // message text the private conversation opens; any other label does nothing. For
            // example, after a successful greet the label becomes privateMessage, so the next tap
            // opens the chat.
            case R.id.private_chat:
                String viewContent=view.private_chat_text.getText().toString().trim();
                if(TextUtils.equals(viewContent,view.getString(R.string.greet))){
                    ((PersonHomePresenter)view.mPresenter).sendGreet(new GreetRequest(view.userDetail.getId()));
                } else if(TextUtils.equals(viewContent,view.getString(R.string.privateMessage))){
                    RongCloudManager.getInstance().routeToConversation(view, Conversation.ConversationType.PRIVATE, view.userDetail.getId(), ChatSource.SPACE);
                }
                return;
            // Sends an accost request for the profile owner; setFollowState hides this button and
            // shows the strike-up success toast.
            case R.id.strikeUpAConversationWith:
                ((PersonHomePresenter)view.mPresenter).sendAccost(new AccostRequest(view.userDetail.getId()));
                return;
            default:
                return;
        }
    }

    /**
     * which is the tapped item's index in array_more_udetail; indexes other than 0 and 1 do
     * nothing.
     */
    private void onMoreItemClick(MaterialDialog dialog,View itemView,int which,CharSequence text){
        switch (which){
            case 0:
                if (userDetail != null) {
                    showBlockDialog(userDetail.getNickname(),userDetail.getId());
                }
                break;
            case 1:
                // Reporting uses the uid from the intent, so it works even before the detail has
                // loaded.
                ReportActivity.start(this,uid,null);
                break;
        }
    }

    /**
     * Only the positive button leads to blockUser; the cancel button just closes the dialog.
     */
    private void showBlockDialog(String nickname,String otherUid) {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.block_who,nickname))
                .content(R.string.hint_block_desc)
                .onPositive((dialog,which) -> blockUser(otherUid,dialog,which))
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .show();
    }

    private void blockUser(String otherUid,MaterialDialog dialog,DialogAction which){
        ((PersonHomePresenter)mPresenter).blockUser(otherUid);
    }

    @Override
    public void showUserDetail(UserDetailResponse userDetailResponse) {
        // The response is stored first, so that click handling started after this point sees the
        // loaded detail.
        this.userDetail = userDetailResponse;
        this.loadingManager.showContent();
        // The avatar becomes the first banner page, followed by the photos.
        setupBanner(userDetailResponse.getAvatar(),userDetailResponse.getPhotos());
        // The live entry is shown only when the user has a room id, which matches the check in
        // dispatchClick.
        personhomeLiving.setVisibility(TextUtils.isEmpty(userDetailResponse.getRoomId()) ? View.GONE : View.VISIBLE);
        personhomeNickname.setText(userDetailResponse.getNickname());
        if(TextUtils.isEmpty(userDetailResponse.getCity())){
            item_recommend_city.setVisibility(View.GONE);
        }else {
            item_recommend_city.setVisibility(View.VISIBLE);
            item_recommend_city.setText(userDetailResponse.getCity());
        }

        // Gender MALE selects the male background and icon; any other value, null included,
        // selects the female ones.
        personhomeAgeSex.setBackgroundResource(userDetailResponse.getGender()==Gender.MALE?R.drawable.bg_male_v2:R.drawable.bg_female_v2);
        Drawable drawable = getResources().getDrawable(userDetailResponse.getGender()==Gender.MALE?R.drawable.ic_sex_male_white:R.drawable.ic_sex_female_white);
        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set to
        // the drawable's minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        personhomeAgeSex.setCompoundDrawables(drawable, null, null, null);
        // Concatenating with the empty string passes text; an int passed directly would pick the
        // resource-id overload of setText.
        personhomeAgeSex.setText(""+userDetailResponse.getAge());

        personhomeHighQuality.setVisibility(userDetailResponse.isPretty()? View.VISIBLE:View.GONE);
        personhomeAuthstatus.setVisibility(userDetailResponse.isAvatarVerify()? View.VISIBLE:View.GONE);
        personhomeAuthstatus2.setVisibility(userDetailResponse.isFaceVerify()? View.VISIBLE:View.GONE);
        mineSvipLable.setVisibility(userDetailResponse.isSuperVip()? View.VISIBLE:View.GONE);
        // A followed user gets the follow_false drawable; see updateFollowIcon.
        updateFollowIcon(userDetailResponse.isFollow());

        // The moment tab title is formatted with the moment count, for example showing 3 for three
        // moments.
        String[] tabTitles=new String[]{getResources().getString(R.string.info),getResources().getString(R.string.moment,userDetailResponse.getMomentCount())};
        PUserInfoFragment userInfoFragment=new PUserInfoFragment();
        Bundle b=new Bundle();
        b.putInt("position",0);
        b.putSerializable("data",userDetailResponse);
        userInfoFragment.setArguments(b);
        PMomentFragment momentFragment=new PMomentFragment();
        Bundle b1=new Bundle();
        b1.putInt("position",1);
        b1.putString("uid",uid);
        b1.putString("name",userDetailResponse.getNickname());
        momentFragment.setArguments(b1);
        fragments.add(userInfoFragment);
        fragments.add(momentFragment);
        // The adapter receives the fragment list, and setViewPager pairs each page with the title
        // at the same index.
        FamilyRankingPagerAdapter ppadapter = new FamilyRankingPagerAdapter(this, fragments);
        personhomeViewpager.setAdapter(ppadapter);
        tabLayout.setViewPager(personhomeViewpager, tabTitles);

        // Opens on the moments tab when any moments exist, for example a count of 3 selects index
        // 1 and 0 selects index 0, with no page animation.
        if (userDetailResponse.getMomentCount() > 0) {
            personhomeViewpager.setCurrentItem(1, false);
        } else {
            personhomeViewpager.setCurrentItem(0, false);
        }

        // With a null config the buttons keep the visibility the layout gives them.
        SpaceSwitchConfig switchConfig = userDetailResponse.getSwitchConfig();
        if (switchConfig != null) {
            // Greeting takes priority: when greeting is enabled the button reads greet; otherwise
            // it reads private message, or it is hidden when chat is turned off.
            if (switchConfig.isEnableGreet()) {
                private_chat_text.setText(R.string.greet);
                privateChat.setVisibility(View.VISIBLE);
            }
            else {
                if (!switchConfig.isHideChat()) {
                    private_chat_text.setText(R.string.privateMessage);
                    privateChat.setVisibility(View.VISIBLE);
                }
                else {
                    privateChat.setVisibility(View.GONE);
                }
            }
            personhome_ab_more.setVisibility(switchConfig.isHideMore() ? View.GONE : View.VISIBLE);
            personhome_attention.setVisibility(switchConfig.isHideFollow() ? View.GONE : View.VISIBLE);
            chatVoice.setVisibility(switchConfig.isHideCall() ? View.GONE : View.VISIBLE);
            // The accost button needs a signed-in user of gender MALE and the accost switch turned
            // on.
            strikeUpAConversationWith.setVisibility(UserManager.getInstance().getUser().getGender() == Gender.MALE && userDetailResponse.getSwitchConfig().isEnableAccost()? View.VISIBLE : View.GONE);

            // Live audit mode overrides the switches set above: the chat button always reads
            // private message, and the call and accost buttons are hidden. It applies only when a
            // config is present.
            if (AppConfig.getConfig().isLiveAuditMode()) {
                private_chat_text.setText(R.string.privateMessage);
                privateChat.setVisibility(View.VISIBLE);
                chatVoice.setVisibility(View.GONE);
                strikeUpAConversationWith.setVisibility(View.GONE);
            }
        }
    }

    public void greetStart(View view) {
    }

    @Override
    public void followStart(View view) {
        // Disabling the view blocks repeat taps until updateViewText or updateViewState restores
        // it.
        view.setClickable(false);
    }

    @Override
    public void updateViewText(View view, String text) {
        view.setClickable(true);
        ToastHelper.getToast().showToast(this, text);
    }

    @Override
    public void updateViewState(View view, Boolean state) {
        view.setClickable(true);
        updateFollowIcon(state);
    }

    /**
     * state is unboxed, so a null value throws here; true, meaning already followed, shows
     * ic_userinfo_follow_false and false shows ic_userinfo_follow.
     */
    private void updateFollowIcon(Boolean state){
        if(state){
            personhome_attention.setImageResource(R.drawable.ic_userinfo_follow_false);
        }else {
            personhome_attention.setImageResource(R.drawable.ic_userinfo_follow);
        }
    }

    @Override
    public void showHomeError(String errorMsg) {
        ToastHelper.getToast().showToast(this, errorMsg);
    }

    @Override
    public void onHomeLoaded() {
        // Posts the list position in a HomeUserBlockEvent and then closes the page.
        RxBus.post(new HomeUserBlockEvent(position));
        finish();
    }

    @Override
    public void onUnfollowDone() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showGreetInfo(GreetVO vo) {
        // Three outcomes: a null vo, or one whose isGreet is true, turn greeting off and switch
        // the button to private message. A vo whose isGreet is false shows a tip dialog instead.
        hideLoadingDialog();
        if (vo != null) {
            if (!vo.isGreet()) {
                ToastHelper.dialog().showTipDialog(getActivity(), R.drawable.turnononeclickmatchingimmediately,getString(R.string.tips), vo.getTips(), "", getString(R.string.turnOnOneClickMatchingImmediately), new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onButtonClick(Dialog dialog) {
                        dialog.dismiss();
                        if (!AppConfig2.isMatching) {
                            // The tip dialog's button starts one-key matching only when none is
                            // already running, then closes this page; the close icon does nothing.
                            AppConfig2.startOneKeyMatch(null);
                        }
                        finish();
                    }

                    @Override
                    public void onCloseClick(Dialog dialog) {

                    }
                });
            }
            else {
                // Changing the stored config keeps it in line with the new label.
                // getSwitchConfig() is non-null here because the greet label is set only when a
                // config is present.
                userDetail.getSwitchConfig().setEnableGreet(false);
                // Besides the toast, showPopupTip shows the hint popup above the chat button, but
                // only for signed-in users whose gender is not MALE.
                showPopupTip();
                ToastHelper.getToast().showToastRes(getActivity(), R.string.waitingForResponse);
                private_chat_text.setText(R.string.privateMessage);
            }
        }
        else {
            userDetail.getSwitchConfig().setEnableGreet(false);
            ToastHelper.getToast().showToastRes(getActivity(), R.string.waitingForResponse);
            showPopupTip();
            private_chat_text.setText(R.string.privateMessage);
        }
    }

    @Override
    public void showLikeError(String error) {
        hideLoadingDialog();
        ToastHelper.getToast().showToast(getActivity(), error);
    }

    @Override
    public void onLikeDone() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showUnfollowError(String errorMsg) {
        hideLoadingDialog();
        ToastHelper.getToast().showToast(getActivity(), errorMsg);
    }

    @Override
    public void setFollowState(boolean isFollow) {
        // isFollow is not read: any call hides the accost button, shows the success toast and
        // posts EnbaleAccostEvent with the position.
        hideLoadingDialog();
        RxBus.post(new EnbaleAccostEvent(position));
        strikeUpAConversationWith.setVisibility(View.GONE);
        ToastHelper.getToast().showToastRes(getActivity(), R.string.successfullyStrikeUpAConversation);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personhomev2;
    }

    private void setupBanner(String avatar,List<String> pics) {
        // The avatar is always the first entry; pics must be non-null for addAll.
        List<String> imgalist = new ArrayList<>();
        imgalist.add(avatar);
        imgalist.addAll(pics);

        if(imgalist.size()>0) {
            personhomeBannerNull.setVisibility(View.GONE);
            personhomeBanner.setVisibility(View.VISIBLE);

            // imageInfo matches imgalist index for index, so the banner's click position selects
            // the same picture in the preview.
            List<ImageInfo> imageInfo = new ArrayList<>();
            for (String url : imgalist) {
                ImageInfo imgInfo = new ImageInfo();
                imgInfo.setThumbnailUrl(url);
                imgInfo.setBigImageUrl(url);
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
            }, imgalist);

            personhomeBanner.setOnItemClickListener((int position) -> previewImage(imageInfo, position));

            // The page indicator and automatic turning every 3000 ms are used only when there are
            // two or more pictures.
            if(imgalist.size()>1){
                personhomeBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
                personhomeBanner.startTurning(3000);
            }
        }else {
            personhomeBannerNull.setVisibility(View.VISIBLE);
            personhomeBanner.setVisibility(View.GONE);
        }
    }

    private void previewImage(List<ImageInfo> infos, int position) {
        // The list is cast to Serializable so the preview activity can take it as one extra,
        // opening at the tapped position.
        ImagePreviewActivity.start(this, position, (Serializable) infos);
    }

    private void showPopupTip() {
        // Signed-in users of gender MALE never see the hint popup.
        if (UserManager.getInstance().getUser().getGender() == Gender.MALE) {
            return;
        }

        togglePopup(privateChat);

        // The countdown is started with 5; onComplete closes the popup if it is still open, and
        // onTick does nothing.
        CountDownTimer countDownTimer = new CountDownTimer();
        countDownTimer.start(5, new CountDownTimer.CountDownListener() {
            @Override
            public void onTick(Long aLong) {

            }

            @Override
            public void onComplete() {
                if (personMsgPopup != null && personMsgPopup.isShowing()) {
                    personMsgPopup.dismiss();
                }
            }
        });
    }

    private void togglePopup(View parentView) {
        // When the popup is already showing it is dismissed, but control still reaches
        // showAtLocation below, so it is shown again at the newly measured spot.
        if (personMsgPopup != null && personMsgPopup.isShowing()) {
            personMsgPopup.dismiss();
        }
        else {
            if (personMsgPopup == null) {
                View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_person_msg_more, null);
                // The popup is 165dp wide with height wrapping its content; false makes it not
                // focusable.
                personMsgPopup = new PopupWindow(popupView, ScreenUtil.dp2px(getActivity(), 165), ViewGroup.LayoutParams.WRAP_CONTENT, false);
            }
        }

        // Places the popup's top-left corner at the anchor's screen x and 70dp above its top, for
        // example at x 40 and y 1130 for an anchor at (40, 1200) when 70dp is 70px.
        int[] position = new int[2];
        parentView.getLocationOnScreen(position);
        personMsgPopup.showAtLocation(parentView, Gravity.NO_GRAVITY, position[0], position[1] - ScreenUtil.dp2px(getActivity(), 70));
    }

    @Override
    protected void realOnDestroy() {
        super.realOnDestroy();
        // The popup is closed before the activity goes away, so its window does not outlive the
        // activity.
        if (personMsgPopup != null && personMsgPopup.isShowing()) {
            personMsgPopup.dismiss();
        }
    }

    public static void start(Context context, String uid, int position) {
        // Opening one's own profile is ignored: start returns before launching when the uid equals
        // the signed-in user's id.
        if(TextUtils.equals(uid, UserManager.getInstance().getUser().getId())){
            return;
        }
        Intent intent = new Intent(context, V3PersonHomeActivity.class);
        // The uid and position put here are the extras initView reads back.
        Bundle args = new Bundle();
        args.putString("uid", uid);
        args.putInt("position", position);
        intent.putExtras(args);
        context.startActivity(intent);
    }
}
