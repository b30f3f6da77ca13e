/*
 * Shows a paged list of rooms fed by CheckInPresenter. onLazyLoad, pull-to-refresh, load-more and
 * the retry/empty views all call loadRooms, and the presenter answers through showRoomList,
 * showRoomListError or showRoomListEmpty. On a refresh the first three rooms go to the horizontal
 * hitRecycler inside the list header and the rest go to subAdapter, while load-more pages are
 * appended to subAdapter only. A header button starts or cancels a one-key match, and RxBus events
 * keep the header's tip text in step with OneKeyMatchManager.isMatching. Each click passes through
 * an AspectJ join point and a single-click check before the code that joins rooms, checks in or
 * opens search.
 */
package com.meldatra.tmyl.view7.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.app.ActivityStack;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.bus.RxBus;
import com.comm.lib.util.ClickUtil;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.OnItemSingleClick;
import com.meldatra.tmyl.bean.aop.OnItemSingleClickVerifyAspect;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.request.RoomListRequest;
import com.meldatra.tmyl.bean.response.CheckInResponse;
import com.meldatra.tmyl.bean.response.RoomListResponse;
import com.meldatra.tmyl.bean.rxbus.OneKeyMatchCountDownEvent;
import com.meldatra.tmyl.bean.rxbus.OneKeyStatusRefreshEvent;
import com.meldatra.tmyl.bean.vo.RoomCoverVO;
import com.meldatra.tmyl.callback.ClickCallback;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.ConfigManager;
import com.meldatra.tmyl.comm.OneKeyMatchManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.CheckInListContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.CheckInPresenter;
import com.meldatra.tmyl.remote.EventTracker;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.activity.dating.OpenRoomActivity;
import com.meldatra.tmyl.view.activity.home.SearchUserActivity;
import com.meldatra.tmyl.view7.adapter.V7BlinddateHitSubAdapter;
import com.meldatra.tmyl.view7.adapter.V7BlinddateSubAdapter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import top.androidman.SuperButton;

/**
 * Serves as the presenter's View2 and as the item-click listener for both hitAdapter and
 * subAdapter, so onItemClick gets rows from either list; both lists hold RoomCoverVO items.
 */
public class V7BlinddateFragment extends BaseFragment implements CheckInListContract.View2, OnItemClickListener {

    @BindView(R.id.rcv_blinddate)
    RecyclerView blinddateRecyclerview;
    @BindView(R.id.refresh_blinddate)
    SmartRefreshLayout blinddateRefresh;

    /**
     * Swaps blinddateRefresh between full-page loading, retry and content states. It is created in
     * initView, so every presenter callback that uses it assumes initView has already run.
     */
    private LoadingAndRetryManager loadingHelper;
    /**
     * Holds every refreshed room after the first three, plus every load-more page. Its data size
     * decides whether an error or empty signal replaces the whole list with a full-page state.
     */
    private V7BlinddateSubAdapter subAdapter;
    /**
     * Hidden once a check-in succeeds, in showCheckInList.
     */
    @BindView(R.id.iv_red_package)
    ImageView ivRedPackage;
    @BindView(R.id.title_layout)
    ConstraintLayout titleLayout;
    @BindView(R.id.tv_live_title)
    TextView tvLiveTitle;

    /**
     * Header views are inflated in initView and added as subAdapter's header, so they scroll with
     * the room list rather than staying fixed on screen.
     */
    private View headerView;
    private ImageView matchCallView;
    /**
     * Wraps hitRecycler; showRoomList hides it whenever a refresh produced no rooms for the header
     * list.
     */
    private LinearLayout hitLayout;
    private RecyclerView hitRecycler;
    private V7BlinddateHitSubAdapter hitAdapter;
    private ConstraintLayout livingLayout;
    private SuperButton openLiveButton;
    /**
     * Read by both RxBus handlers and passed to OneKeyMatchManager when matching starts, including
     * from the nested MatchTipConfirm; it is null until initView assigns it.
     */
    TextView matchTipsView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v7blinddata;
    }

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    protected CheckInPresenter createPresenter() {
        return new CheckInPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Horizontal padding is 18dp on each side and bottom padding 15dp, all converted to pixels
        // for the current screen.
        super.onViewCreated(view, savedInstanceState);
        //顶部留出状态栏高度
        titleLayout.setPadding(ScreenUtil.dp2px(requireActivity(), 18), ScreenUtil.getStatusBarHeight(requireActivity()) , ScreenUtil.dp2px(requireActivity(), 18), ScreenUtil.dp2px(requireActivity(), 15));
        // initView must run before the subscriptions below, because both handlers write to
        // matchTipsView, which initView assigns.
        initView();
        // Subscriptions are keyed by this fragment and dropped in onDestroyView, so each view
        // creation subscribes exactly once.
        RxBus.subscribe(this, OneKeyStatusRefreshEvent.class, e ->
                onOneKeyStatusRefresh(e));
        RxBus.subscribe(this, OneKeyMatchCountDownEvent.class, e ->
                onMatchCountDown(e));
    }

    private void onOneKeyStatusRefresh(OneKeyStatusRefreshEvent event) throws Exception {
        // The tip shows only while a match runs. The open-match text is set at the same moment the
        // view is hidden.
        matchTipsView.setText(getContext().getString(OneKeyMatchManager.isMatching ? R.string.matching : R.string.open_onekey_match));
        matchTipsView.setVisibility(OneKeyMatchManager.isMatching ? View.VISIBLE : View.GONE);
    }

    private void onMatchCountDown(OneKeyMatchCountDownEvent event) throws Exception {
        // Only the text changes here; visibility stays as onOneKeyStatusRefresh last set it.
        matchTipsView.setText(getContext().getString(R.string.matching_time, event.getTime()));
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The live button is updated from the current user before the first page is requested as a
        // refresh.
        refreshLiveButton();
        //刷新
        loadRooms(true);
    }

    /**
     * One request object is reused for every call; loadRooms sets only its tap-tab flag, and the
     * refresh-or-next-page choice travels separately as isRefresh.
     */
    private RoomListRequest roomListRequest = new RoomListRequest();
    private void loadRooms(boolean isRefresh) {
        // Nothing is requested when no presenter exists, so no loading or list state changes
        // either.
        if (presenter != null) {
            if (getActivity() instanceof MainActivity) {
                // MainActivity's intercept-done flag is copied into the request and then cleared,
                // so it rides on one request at most. Example: flag true gives this request true,
                // and later loads send false until MainActivity sets it again.
                roomListRequest.setTapTab(((MainActivity)getActivity()).getInterceptDone());
                ((MainActivity)getActivity()).setInterceptDone(false);
            }
            ((CheckInPresenter) presenter).loadRoomList(isRefresh, roomListRequest);
        }
    }

    protected void initView() {
        // Inflated against the RecyclerView for layout params but not attached; subAdapter adds it
        // as the header later in this method.
        headerView = LayoutInflater.from(requireActivity()).inflate(R.layout.header_v7blinddata_layout, blinddateRecyclerview, false);
        matchCallView = (ImageView) headerView.findViewById(R.id.iv_match_call);
        hitLayout = (LinearLayout) headerView.findViewById(R.id.hit_layout);
        hitRecycler = (RecyclerView) headerView.findViewById(R.id.hit_recycler);
        livingLayout = (ConstraintLayout) headerView.findViewById(R.id.living_layout);
        openLiveButton = (SuperButton) headerView.findViewById(R.id.btn_open_live);
        matchTipsView = (TextView) headerView.findViewById(R.id.tv_match_tips);
        openLiveButton.setOnClickListener(v -> openLive());
        // Every header item except the first gets a 15dp left offset. For example, positions 0, 1
        // and 2 get 0, 15dp and 15dp, so the space appears only between items.
        hitRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                outRect.set(pos > 0 ? ScreenUtil.dp2px(requireActivity(), 15) : 0, 0, 0, 0);
            }
        });
        // The header match button goes through MatchCallClick, which applies the single-click
        // check before starting or cancelling a match.
        matchCallView.setOnClickListener(new MatchCallClick(this));
        hitRecycler.setAdapter(hitAdapter = new V7BlinddateHitSubAdapter());
        // Both adapters report item clicks to this fragment, so onItemClick serves both lists.
        hitAdapter.setOnItemClickListener(this);

        // The retry view and the full-page empty view both reload from the first page.
        loadingHelper = LoadingAndRetryManager.generate(blinddateRefresh, new LoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View view) {
                view.setOnClickListener(v -> loadRooms(true));
            }

            @Override
            public void setEmptyEvent(View view) {
                view.setOnClickListener(v -> loadRooms(true));
            }
        });

        // Load-more asks for the next page, while pull-to-refresh asks again from the first page.
        blinddateRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadRooms(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadRooms(true);

            }
        });

        //空数据视图，点击重新加载
        View headerEmptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.base_header_with_empty, blinddateRecyclerview, false);
        // This view is shown by subAdapter when it has no rows; tapping it reloads from the first
        // page.
        headerEmptyView.setOnClickListener(v -> loadRooms(true));

        subAdapter = new V7BlinddateSubAdapter();
        // Keeps the header, with the match button and live button, visible above the empty view,
        // so matching stays reachable when there are no rooms.
        subAdapter.setHeaderWithEmptyEnable(true);
        subAdapter.addHeaderView(headerView);
        subAdapter.setEmptyView(headerEmptyView);
        blinddateRecyclerview.setAdapter(subAdapter);
        subAdapter.setOnItemClickListener(this);
    }

    public void showOneKeyMatchTip() {
        // Gender and the cached count are read from getUser() before isLoggedIn is checked in the
        // condition below.
        boolean isFemale = UserManager.getInstance().getUser().getGender() == Gender.FEMALE;
        boolean isMin3 = ConfigManager.getInstance().getUserCache().getInt(UserManager.getInstance().getUser().getId()) < 3;
        String tipsString = ConfigManager.getInstance().getConfig().getString("oneKeyMatchTip");
        //满足条件时先弹出提示，确认后再开始匹配
        if (UserManager.getInstance().isLoggedIn() && isFemale && isMin3 && !TextUtils.isEmpty(tipsString)) {
            // The dialog is shown on whichever activity is on top of ActivityStack, not
            // necessarily this fragment's host.
            Activity activity = ActivityStack.getInstance().currentActivity();
            ToastHelper.getInstance().showTipDialog(activity, "注意", tipsString, activity.getString(R.string.i_know),
                    true, new MatchTipConfirm(this));
        } else {
            OneKeyMatchManager.startOneKeyMatch(matchTipsView);
        }
    }

    /**
     * Cancels the pending match request. MatchCallClick calls this only while
     * OneKeyMatchManager.isMatching is true.
     */
    public void startOneKeyMatch() {
        OneKeyMatchManager.cancelMatchRequest();
    }

    private void refreshLiveButton() {
        // Users able to go live always see the open-live label. Others see an apply label chosen
        // by gender, shown only when their switch config's isShowRoom3pTab is true.
        if (UserManager.getInstance().getUser().isAbilityLive()) {
            openLiveButton.setVisibility(View.VISIBLE);
            openLiveButton.setText(getText(R.string.open_live));
        } else {
            openLiveButton.setVisibility(UserManager.getInstance().getUser().getSwitchConfig().isShowRoom3pTab() ? View.VISIBLE : View.GONE);
            openLiveButton.setText(getText(UserManager.getInstance().getUser().getGender() == Gender.MALE ? R.string.apply_matcher_male : R.string.apply_matcher_female));
        }
    }

    public void openLive() {
        // Uses the same isAbilityLive test as refreshLiveButton, so the button's action matches
        // the label it shows.
        if (UserManager.getInstance().getUser().isAbilityLive()) {
            OpenRoomActivity.launch(getActivity(), null);
        } else {
            // Users unable to go live get the recruit web page, and the apply event is tracked.
            HybridRouter.openWebPage(getActivity(), null, "h5/#/pages/hoster/recruit/recruit", true, false);
            EventTracker.getInstance().trackEvent("DATE-ANCHOR_APPLY");
        }
    }

    @Override
    public void showRoomListEmpty() {
        // The loading state appears only while the list is empty, so a request made over existing
        // rows leaves them on screen.
        if (subAdapter.getData().size() == 0) {
            loadingHelper.showLoading();
        }
    }


    @Override
    public void showRoomListError(String errorMessage) {
        // With no rows, the retry page replaces the list. With rows, both spinners are stopped and
        // the rows stay. The toast appears in both cases.
        if (subAdapter.getData().size() == 0) {
            loadingHelper.showRetry();
        } else {
            blinddateRefresh.finishRefresh();
            blinddateRefresh.finishLoadMore();
        }
        ToastHelper.toast().showToast(getActivity(), errorMessage);
    }

    @Override
    public void showRoomList(RoomListResponse roomListResponse, boolean isRefresh) {
        // A refresh replaces both adapters and may auto-join a room; a load-more only appends to
        // subAdapter.
        List<RoomCoverVO> data = roomListResponse.getList();
        if (isRefresh) {
            blinddateRefresh.finishRefresh();
            //前三个放入推荐列表，其余放入普通列表
            List<RoomCoverVO> hitList = new ArrayList<>();
            List<RoomCoverVO> normalList = new ArrayList<>();
            // Null data leaves both lists empty and is treated the same as an empty page below.
            if (data != null) {
                // Example: 10 rooms put rooms 0–2 in hitList and 3–9 in normalList; 2 rooms both
                // go to hitList and normalList stays empty.
                if (data.size() > 3) {
                    hitList.addAll(data.subList(0, 3));
                    normalList.addAll(data.subList(3, data.size()));
                } else {
                    hitList.addAll(data);
                }
            }
            hitLayout.setVisibility(hitList.isEmpty() ? View.GONE : View.VISIBLE);
            // An empty refresh turns load-more off and clears both adapters; otherwise load-more
            // stays on until the response says this is the last page.
            if (data == null || data.size() == 0) {
                loadingHelper.showContent();
                blinddateRefresh.setEnableLoadMore(false);
                subAdapter.replaceData(normalList);
                hitAdapter.replaceData(hitList);
            } else {
                blinddateRefresh.setEnableLoadMore(!roomListResponse.isLast());
                loadingHelper.showContent();
                subAdapter.replaceData(normalList);
                hitAdapter.replaceData(hitList);
            }
            // A response naming an auto-join room joins it right away, after both lists have been
            // replaced.
            if (roomListResponse.getAutoJoinRoom() != null) {
                RoomManager.getInstance().joinRoom(V7BlinddateFragment.this.getActivity(), roomListResponse.getAutoJoinRoom().getId(), roomListResponse.getAutoJoinRoom().getMode(), null, false);
            }
        } else {
            // Every load-more row goes to subAdapter and never to hitAdapter. An empty page only
            // shows the no-more-data toast.
            blinddateRefresh.finishLoadMore();
            if (data == null || data.size() == 0) {
                ToastHelper.toast().showToastRes(getActivity(), R.string.no_more_data);
            } else {
                subAdapter.addData(data);
            }
        }
    }

    @Override
    public void showCheckInListEmpty() {
        // Start of the check-in round trip from the red-package click: a waiting dialog shows
        // until an error or a result arrives.
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showCheckInListError(String error) {
        dismissProgressDialog();
        ToastHelper.toast().showToast(getActivity(), error);
    }

    @Override
    public void showCheckInList(CheckInResponse checkInListResponse) {

        dismissProgressDialog();
        // After a successful check-in the red-package icon stays hidden for the life of this view.
        ivRedPackage.setVisibility(View.GONE);
        ToastHelper.getInstance().showCheckInDialog(getContext() , checkInListResponse);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops both RxBus subscriptions, so events after the view is gone no longer reach
        // matchTipsView.
        RxBus.unsubscribe(this);
    }

    /**
     * Join point descriptors for onClick and onItemClick. The static initializer fills them once,
     * before any click builds a JoinPoint from them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("V7BlinddateFragment.java", V7BlinddateFragment.class);
        // Each signature gives the modifiers, name, declaring type, parameter types and names, and
        // return type. checkClick and checkItemClick read the annotations of the method this
        // resolves to.
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.meldatra.tmyl.view7.fragment.V7BlinddateFragment", "android.view.View", "view", "", "void"), 258);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onItemClick", "com.meldatra.tmyl.view7.fragment.V7BlinddateFragment", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 271);
    }

    @Override
    @OnItemSingleClick
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Packs the adapter, view and boxed position into a join point; the row is acted on only
        // if checkItemClick lets the click through.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, (Object) this, (Object) this, new Object[]{baseQuickAdapter, view, Conversions.intObject(i)});
        checkItemClick(this, baseQuickAdapter, view, i, joinPoint, OnItemSingleClickVerifyAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    //列表项防重复点击：仅带 @OnItemSingleClick 且允许点击时才执行
    private static final void checkItemClick(V7BlinddateFragment v7BlinddateFragment, BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint,
                                             OnItemSingleClickVerifyAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Tracks whether handleItemClick has started. A failure inside it is rethrown rather than
        // run again, while a failure before it still delivers the click once.
        boolean proceeded = false;
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            // A signature that is not a method signature skips the check and always runs the
            // click.
            if (!(signature instanceof MethodSignature)) {
                Logger.i("method is no MethodSignature, so proceed it");
                proceeded = true;
                handleItemClick(v7BlinddateFragment, baseQuickAdapter, view, i, proceedingJoinPoint);
                return;
            }
            // Otherwise the click runs only if @OnItemSingleClick is present and the aspect allows
            // it; a refused click is dropped with no message.
            if (((MethodSignature) signature).getMethod().isAnnotationPresent(OnItemSingleClick.class) && aspect.isAllowClick()) {
                proceeded = true;
                handleItemClick(v7BlinddateFragment, baseQuickAdapter, view, i, proceedingJoinPoint);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            if (proceeded) {
                throw e;
            }
            handleItemClick(v7BlinddateFragment, baseQuickAdapter, view, i, proceedingJoinPoint);
        }
    }

    private static final void handleItemClick(V7BlinddateFragment v7BlinddateFragment, BaseQuickAdapter adapter, View view, int position,
                                              JoinPoint joinPoint) {
        // position indexes whichever adapter fired, hitAdapter or subAdapter; both hold
        // RoomCoverVO.
        RoomCoverVO vo = (RoomCoverVO) adapter.getItem(position);
        RoomMode mode = vo.getMode();
        // A LOCK_3P room owned by the current user is joined directly. Anyone else's goes through
        // joinLockedRoom with the room's private date price, and rooms in every other mode are
        // joined directly.
        if (mode == RoomMode.LOCK_3P) {
            // TextUtils.equals also counts two null ids as equal.
            if (TextUtils.equals(vo.getOwner().getId(), UserManager.getInstance().getUser().getId())) {
                RoomManager.getInstance().joinRoom(v7BlinddateFragment.getActivity(), vo.getId(), mode, null, false);
            } else {
                RoomManager.getInstance().joinLockedRoom(v7BlinddateFragment.getActivity(), v7BlinddateFragment, vo.getId(), vo.getPrivateDatePrice());
            }
        } else {
            RoomManager.getInstance().joinRoom(v7BlinddateFragment.getActivity(), vo.getId(), mode, null, false);
        }
    }

    @OnClick
    public void onClick(View view) {
         // Wraps the clicked view in a join point, so checkClick can read @SingleClick from this
         // method and apply its interval.
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         checkClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    //防重复点击：排除的 id 直接执行，否则按 @SingleClick 的间隔（默认 500ms）限制
    private static final void checkClick(V7BlinddateFragment v7BlinddateFragment, View view, JoinPoint joinPoint,
                                         SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        boolean proceeded = false;
        try {
            // If this cast or anything else fails before the click runs, the catch block still
            // runs the click once.
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            boolean annotated = method != null && method.isAnnotationPresent(SingleClick.class);
            int interval = 500;
            if (annotated) {
                interval = method.getAnnotation(SingleClick.class).value();
            }
            // The view is looked up in the join point's arguments. If none is found, only the
            // interval check near the end applies.
            View clickedView = aspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (clickedView != null) {
                int id = clickedView.getId();
                if (annotated) {
                    SingleClick annotation = method.getAnnotation(SingleClick.class);
                    // A view whose id appears in except, or whose id name in exceptIdName resolves
                    // to the same id in the app package, skips the interval check.
                    for (int exceptId : annotation.except()) {
                        if (exceptId == id) {
                            // Every path that proceeds first records the current time as the
                            // aspect's mLastClickTime.
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            handleTitleClick(v7BlinddateFragment, view, proceedingJoinPoint);
                            return;
                        }
                    }
                    String[] exceptIdNames = annotation.exceptIdName();
                    Resources resources = clickedView.getResources();
                    for (String idName : exceptIdNames) {
                        if (resources.getIdentifier(idName, "id", clickedView.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            handleTitleClick(v7BlinddateFragment, view, proceedingJoinPoint);
                            return;
                        }
                    }
                }
                // Example: with no @SingleClick, interval stays 500; an annotation value of 1000
                // replaces it here and in the check below.
                if (aspect.canClick(interval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    handleTitleClick(v7BlinddateFragment, view, proceedingJoinPoint);
                    return;
                }
            }
            // Reached both when no view was found and when a found view failed the check above, so
            // canClick is asked a second time in that case.
            if (aspect.canClick(interval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                handleTitleClick(v7BlinddateFragment, view, proceedingJoinPoint);
            }
        } catch (Exception e) {
            // A failure after handleTitleClick started is rethrown; an earlier failure still
            // delivers the click.
            if (proceeded) {
                throw e;
            }
            handleTitleClick(v7BlinddateFragment, view, proceedingJoinPoint);
        }
    }

    private static final void handleTitleClick(V7BlinddateFragment v7BlinddateFragment, View view, JoinPoint joinPoint) {
        // The red package starts check-in through the presenter, with results coming back through
        // the showCheckIn callbacks; search opens SearchUserActivity. Any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_red_package:
                ((CheckInPresenter) v7BlinddateFragment.presenter).checkIn();
                break;
            case R.id.iv_live_search:
                v7BlinddateFragment.launchActivity(SearchUserActivity.class);
                break;
        }
    }

    /**
     * Listener for the header match button. It keeps the fragment in this$0 so its static helpers
     * can reach it, and routes clicks through a single-click check before onMatchCallAllowed.
     */
    static class MatchCallClick implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final V7BlinddateFragment this$0;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("V7BlinddateFragment.java", MatchCallClick.class);
            // Describes this listener's own onClick, so the @SingleClick annotations read below
            // come from it and not from the fragment's onClick.
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.meldatra.tmyl.view7.fragment.V7BlinddateFragment$MatchCallClick", "android.view.View", "v", "", "void"), 163);
        }

        MatchCallClick(V7BlinddateFragment this$0) {
            this.this$0 = this$0;
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, v);
            checkClick(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        //防重复点击：排除的 id 直接执行，否则按 @SingleClick 的间隔（默认 500ms）限制
        private static final void checkClick(MatchCallClick matchCallClick, View v, JoinPoint joinPoint,
                                             SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
            // Same flow as the fragment's checkClick, including the rethrow rule for proceeded;
            // only the final call differs, which is onMatchCallAllowed.
            boolean proceeded = false;
            try {
                Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
                boolean annotated = method != null && method.isAnnotationPresent(SingleClick.class);
                int interval = 500;
                if (annotated) {
                    interval = method.getAnnotation(SingleClick.class).value();
                }
                View clickedView = aspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
                if (clickedView != null) {
                    int id = clickedView.getId();
                    if (annotated) {
                        SingleClick annotation = method.getAnnotation(SingleClick.class);
                        for (int exceptId : annotation.except()) {
                            if (exceptId == id) {
                                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                                proceeded = true;
                                onMatchCallAllowed(matchCallClick, v, proceedingJoinPoint);
                                return;
                            }
                        }
                        String[] exceptIdNames = annotation.exceptIdName();
                        Resources resources = clickedView.getResources();
                        for (String idName : exceptIdNames) {
                            if (resources.getIdentifier(idName, "id", clickedView.getContext().getPackageName()) == id) {
                                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                                proceeded = true;
                                onMatchCallAllowed(matchCallClick, v, proceedingJoinPoint);
                                return;
                            }
                        }
                    }
                    if (aspect.canClick(interval)) {
                        SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                        proceeded = true;
                        onMatchCallAllowed(matchCallClick, v, proceedingJoinPoint);
                        return;
                    }
                }
                if (aspect.canClick(interval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    onMatchCallAllowed(matchCallClick, v, proceedingJoinPoint);
                }
            } catch (Exception e) {
                if (proceeded) {
                    throw e;
                }
                onMatchCallAllowed(matchCallClick, v, proceedingJoinPoint);
            }
        }

        private static final void onMatchCallAllowed(MatchCallClick matchCallClick, View v, JoinPoint joinPoint) {
            // ClickUtil.isAllowClick is a second, separate guard. When it passes, a running match
            // is cancelled and an idle one goes to showOneKeyMatchTip, which may show the dialog
            // first.
            if (ClickUtil.isAllowClick()) {
                if (OneKeyMatchManager.isMatching) {
                    matchCallClick.this$0.startOneKeyMatch();
                } else {
                    matchCallClick.this$0.showOneKeyMatchTip();
                }
            }
        }
    }

    /**
     * Confirm callback for the tip dialog in showOneKeyMatchTip. Confirming starts the match once
     * the single-click check passes.
     */
    static class MatchTipConfirm implements ClickCallback {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final V7BlinddateFragment this$0;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("V7BlinddateFragment.java", MatchTipConfirm.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.meldatra.tmyl.view7.fragment.V7BlinddateFragment$MatchTipConfirm", "android.view.View", "view", "", "void"), 223);
        }

        MatchTipConfirm(V7BlinddateFragment this$0) {
            this.this$0 = this$0;
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, view);
            checkClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        //防重复点击：排除的 id 直接执行，否则按 @SingleClick 的间隔（默认 500ms）限制
        private static final void checkClick(MatchTipConfirm matchTipConfirm, View view, JoinPoint joinPoint,
                                             SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
            // Same flow as the other checkClick copies; the only difference is that it ends in
            // showMatchTip.
            boolean proceeded = false;
            try {
                Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
                boolean annotated = method != null && method.isAnnotationPresent(SingleClick.class);
                int interval = 500;
                if (annotated) {
                    interval = method.getAnnotation(SingleClick.class).value();
                }
                View clickedView = aspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
                if (clickedView != null) {
                    int id = clickedView.getId();
                    if (annotated) {
                        SingleClick annotation = method.getAnnotation(SingleClick.class);
                        for (int exceptId : annotation.except()) {
                            if (exceptId == id) {
                                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                                proceeded = true;
                                showMatchTip(matchTipConfirm, view, proceedingJoinPoint);
                                return;
                            }
                        }
                        String[] exceptIdNames = annotation.exceptIdName();
                        Resources resources = clickedView.getResources();
                        for (String idName : exceptIdNames) {
                            if (resources.getIdentifier(idName, "id", clickedView.getContext().getPackageName()) == id) {
                                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                                proceeded = true;
                                showMatchTip(matchTipConfirm, view, proceedingJoinPoint);
                                return;
                            }
                        }
                    }
                    if (aspect.canClick(interval)) {
                        SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                        proceeded = true;
                        showMatchTip(matchTipConfirm, view, proceedingJoinPoint);
                        return;
                    }
                }
                if (aspect.canClick(interval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    showMatchTip(matchTipConfirm, view, proceedingJoinPoint);
                }
            } catch (Exception e) {
                if (proceeded) {
                    throw e;
                }
                showMatchTip(matchTipConfirm, view, proceedingJoinPoint);
            }
        }

        private static final void showMatchTip(MatchTipConfirm matchTipConfirm, View view, JoinPoint joinPoint) {
            // Makes the same call that showOneKeyMatchTip makes when no dialog is needed, so both
            // paths show progress in the same tip view.
            OneKeyMatchManager.startOneKeyMatch(matchTipConfirm.this$0.matchTipsView);
        }
    }
}
