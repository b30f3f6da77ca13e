/*
 * Shows a paged list of recommended users inside a pull-to-refresh layout, topped by a four-item
 * game menu and a title header, with full-page loading, empty and retry states around the list.
 * The first page loads in lazyInit. Pull-to-refresh, the empty view and the retry view call
 * loadHome(true); pull-up calls loadHome(false). The HundredListContract.View2 callbacks receive
 * the results and errors. A separate hundred-responses flow starts in three places: on resume for
 * anchors, on a HundredResponsesEvent, and from the top menu. Its results go to showHundredItems,
 * which never opens a second dialog while one is still showing. A HomeUserBlockEvent removes a row
 * directly.
 */
package com.meldatra.tmyl.view5.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.bus.RxBus;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.HomeTopGameType;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.request.HundredResponsesRequest;
import com.meldatra.tmyl.bean.response.HomeListResponse;
import com.meldatra.tmyl.bean.rxbus.HomeUserBlockEvent;
import com.meldatra.tmyl.bean.rxbus.HundredResponsesEvent;
import com.meldatra.tmyl.bean.vo.HomeUserVO;
import com.meldatra.tmyl.bean.vo.HundredResponseVO;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.HundredListContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.RecommendPresenter;
import com.meldatra.tmyl.view.activity.dating.MatchGameActivity;
import com.meldatra.tmyl.view.activity.home.ChatTribeActivity;
import com.meldatra.tmyl.view.activity.home.SearchUserActivity;
import com.meldatra.tmyl.view.activity.moment.MomentActivity;
import com.meldatra.tmyl.view.fragment.home.BaseHomeFragment;
import com.meldatra.tmyl.view.widget.dialog.RecommendPopDialog;
import com.meldatra.tmyl.view5.adapter.V5RecommendAdapter;
import com.meldatra.tmyl.view5.adapter.V5RecommendTopAdapter;

import java.util.Arrays;

public class V5RecommendFragment extends BaseFragment implements OnItemChildClickListener, OnItemClickListener, HundredListContract.View2 {
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.recommend_recyclerview)
    RecyclerView recommendRecyclerview;
    @BindView(R.id.recommend_refresh)
    SmartRefreshLayout recommendRefresh;
    private LoadingAndRetryManager loadingLayout;

    private V5RecommendAdapter recommendAdapter;//推荐列表适配器
    private RecyclerView topMenuRecycler;
    private V5RecommendTopAdapter topAdapter;//推荐列表上部头部内容
    /**
     * Read and then reset to false in onFragmentResume.
     */
    private boolean resumeLoaded;

    /**
     * Keeps the last hundred-responses dialog so that showHundredItems can skip opening another
     * one while this one is still on screen.
     */
    private Dialog hundredResponsesDialog;

    @Override
    protected BasePresenter createPresenter() {
        // Every presenter call in this class casts to RecommendPresenter, so an override of
        // newHomePresenter must still return that type.
        return newHomePresenter();
    }

    protected RecommendPresenter newHomePresenter() {
        return new RecommendPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Wraps the refresh layout so that loading, empty, retry and content states can take its
        // place; both the retry view and the empty view reload from the first page.
        loadingLayout = LoadingAndRetryManager.generate(recommendRefresh, new LoadingAndRetryListener() {
            @Override
            public void bindRetryView(View retryView) {
                retryView.setOnClickListener(v -> retryFromError(v));
            }

            private void retryFromError(View v) {
                ((RecommendPresenter) presenter).loadHome(true);
            }

            @Override
            public void bindEmptyView(View emptyView) {
                emptyView.setOnClickListener(v -> retryFromEmpty(v));
            }

            private void retryFromEmpty(View v) {
                ((RecommendPresenter) presenter).loadHome(true);
            }
        });
        // Pull-down restarts from the first page (true) and pull-up asks for the next page
        // (false); showHomeList receives the same flag and picks replace or append from it.
        recommendRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((RecommendPresenter) presenter).loadHome(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((RecommendPresenter) presenter).loadHome(true);
            }
        });
        recommendAdapter = new V5RecommendAdapter();
        // Registers the row's more button so that its taps reach onItemChildClick instead of
        // onItemClick.
        recommendAdapter.addChildClickViewIds(R.id.item_recommend_more);

        // The top menu is built in code and added as a list header, so it scrolls away together
        // with the user rows.
        topMenuRecycler = new RecyclerView(requireActivity());

        topMenuRecycler.setBackgroundResource(R.drawable.bg_rect_white_bl_br_rad30);
        // Adds 10dp of padding on the left and bottom only; top and right stay 0.
        topMenuRecycler.setPadding(ScreenUtil.dp2px(getActivity(), 10.0F), 0, 0, ScreenUtil.dp2px(getActivity(), 10.0F));
        // Four columns hold the four menu types in a single row, and vertical scrolling is turned
        // off so the outer list handles all scroll gestures.
        topMenuRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        topAdapter = new V5RecommendTopAdapter(R.layout.item_v5recommend_topmenu, Arrays.asList(HomeTopGameType.ONE_KEY_MATCH, HomeTopGameType.HUNDRED_RESPONSES, HomeTopGameType.TOPIC_SQUARE, HomeTopGameType.VIDEO_DATING));
        // Both adapters share this fragment as click listener, and onItemClick tells them apart by
        // adapter identity.
        topAdapter.setOnItemClickListener(this);
        topMenuRecycler.setAdapter(topAdapter);
        // Header order is the menu first, then the title view.
        recommendAdapter.addHeaderView(topMenuRecycler);

        View recommendTitleHeader=LayoutInflater.from(getActivity()).inflate(R.layout.header_recommend_title,null);
        recommendAdapter.addHeaderView(recommendTitleHeader);
        recommendAdapter.setOnItemClickListener(this);
        recommendAdapter.setOnItemChildClickListener(this);
        recommendRecyclerview.setAdapter(recommendAdapter);
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Only anchor users get the background hundred-responses check, and it is sent as a
        // home-page request (true), so showHundredItems applies its stricter enable test.
        if (!resumeLoaded) {
            if (UserManager.getInstance().getUser().isAnchor() && this.presenter != null) {
                ((RecommendPresenter) this.presenter).loadHundredResponses(new HundredResponsesRequest(), true);
            }
        }
        resumeLoaded = false;

        // When nested in a BaseHomeFragment, the parent is told to show its refreshing state on
        // each resume.
        if(getParentFragment() instanceof BaseHomeFragment){
            ((BaseHomeFragment)getParentFragment()).setRefreshing(true);
        }
    }

    @Override
    protected void registerRxBus() {
        // Both subscriptions are tied to this fragment through the first argument of
        // RxBus.subscribe.
        RxBus.subscribe(this, HundredResponsesEvent.class, event -> onHundredResponsesEvent(event));
        RxBus.subscribe(this, HomeUserBlockEvent.class, event -> onUserBlockEvent(event));
    }

    /**
     * Reloads as a home-page request, so a dialog appears only under the enable conditions checked
     * in showHundredItems.
     */
    private void onHundredResponsesEvent(HundredResponsesEvent event) throws Exception {
        if (presenter != null) {
            ((RecommendPresenter) V5RecommendFragment.this.presenter).loadHundredResponses(new HundredResponsesRequest(), true);
        }
    }

    private void onUserBlockEvent(HomeUserBlockEvent event) throws Exception {
        // A negative position is ignored; any other value is used directly as an index into the
        // adapter's current data.
        if (event.getPosition() >= 0) {
            recommendAdapter.remove(event.getPosition());
        }
    }

    @Override
    public void lazyInit() {
        // The first list load happens here, not in onViewCreated. Because it is a refresh (true),
        // showHomeList replaces the data or shows the empty state.
        super.lazyInit();
        ((RecommendPresenter) presenter).loadHome(true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The user and position are captured when the row is tapped. Both dialog choices then
        // record that user's id through addRecentUid, remove the row at the captured position and
        // show the same toast.
        HomeUserVO homeUserVO = recommendAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.item_recommend_more:
                ToastHelper.dialogs().showRecommendPopDialog(getChildFragmentManager(), homeUserVO.getNickname(), new RecommendPopDialog.DislikeListener() {
                    @Override
                    public void onNotInterested() {
                        ((RecommendPresenter) presenter).addRecentUid(homeUserVO.getId());
                        recommendAdapter.remove(position);
                        ToastHelper.toast().show(getActivity(), "将减少推荐类似用户");
                    }

                    @Override
                    public void onDislike() {
                        ((RecommendPresenter) presenter).addRecentUid(homeUserVO.getId());
                        recommendAdapter.remove(position);
                        ToastHelper.toast().show(getActivity(), "将减少推荐类似用户");
                    }
                });
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // A tap on a user row opens that user's room when the row has a room id, with LOCK_3P
        // rooms refused by a toast. A row with no room id opens the profile page instead, passing
        // the row index.
        if (adapter == recommendAdapter) {
            HomeUserVO homeUserVO = recommendAdapter.getData().get(i);
            if (!TextUtils.isEmpty(homeUserVO.getRoomId())) {
                RoomMode roomMode = homeUserVO.getRoomMode();
                if (roomMode == RoomMode.LOCK_3P) {
                    ToastHelper.toast().showRes(getActivity(), R.string.unsupport_current);
                } else {
                    RoomManager.getInstance().joinRoom(getActivity(), homeUserVO.getRoomId(),
                            roomMode, null, false);
                }
            } else {
//              个人主页
                HybridRouter.openPersonHome(getActivity(), homeUserVO.getId(), i);
            }

        } else if (adapter == topAdapter) {
            // Menu items are HomeTopGameType values. HUNDRED_RESPONSES loads as a non-home-page
            // request (false), so any non-null result opens the dialog.
            HomeTopGameType gameType = (HomeTopGameType) adapter.getItem(i);
            switch (gameType) {
                case ONE_KEY_MATCH:
//                    一键分配
                    MatchGameActivity.start(getActivity(), false);
                    break;
                case HUNDRED_RESPONSES:
//                    百人响应
                    ((RecommendPresenter) presenter).loadHundredResponses(new HundredResponsesRequest(), false);
                    break;
                case VIDEO_DATING:
                    ChatTribeActivity.start(getActivity(), gameType.getValue());
                    break;
                case TOPIC_SQUARE:
                    openActivity(MomentActivity.class);
                    break;
            }
        }
    }

    @Override
    public void hideHundredLoading() {
        // Shows the full-page loading state only while the list holds no rows, so a reload over
        // existing rows keeps them visible.
        if (recommendAdapter.getData().size() == 0) {
            loadingLayout.showLoading();
        }
    }

    @Override
    public void showHundredRefreshError(String msg) {
        // With no rows the retry page replaces the list. Otherwise the rows stay and both refresh
        // and load-more indicators are stopped; the message toast appears in both cases.
        if (recommendAdapter.getData().size() == 0) {
            loadingLayout.showRetry();
        } else {
            recommendRefresh.finishRefresh();
            recommendRefresh.finishLoadMore();
        }
        ToastHelper.toast().show(getActivity(), msg);

    }

    @Override
    public void showHomeList(HomeListResponse response, boolean isRefresh) {
        // On a refresh, a null or empty list shows the empty state and leaves the adapter's data
        // untouched. Otherwise the data is replaced and load-more is switched on unless this page
        // is the last: 20 items with isLast false keep load-more on, and with isLast true they
        // turn it off.
        if (isRefresh) {
            recommendRefresh.finishRefresh();
            if (response.getList() == null || response.getList().size() == 0) {
                loadingLayout.showEmpty();
            } else {
                recommendRefresh.setEnableLoadMore(!response.isLast());
                loadingLayout.showContent();
                recommendAdapter.replaceData(response.getList());
            }
        } else {
            recommendRefresh.finishLoadMore();
            // When a load-more response is marked last, any items it holds are appended,
            // load-more ends and the no-more-data toast is shown.
            if (response.isLast()) {
                if (response.getList() != null && response.getList().size() > 0) {
                    recommendAdapter.addData(response.getList());
                }
                recommendRefresh.setEnableLoadMore(false);
                ToastHelper.toast().showRes(getActivity(), R.string.no_more_data);
            } else {
                // A page that is not last is appended as is, with no empty check.
                recommendAdapter.addData(response.getList());
            }
        }
    }

    @Override
    public void setHundredRefreshing(boolean refresh) {
        // Only false shows the waiting dialog; true does nothing, so a request made with true
        // shows no dialog.
        if (!refresh) showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showHundredListError(String error) {
        dismissLoadingDialog();
        ToastHelper.toast().show(getContext(), error);
    }

    @Override
    public void showHundredItems(HundredResponseVO hundredListVO, boolean isHomePage) {
        dismissLoadingDialog();
        // A home-page result opens the dialog only when isEnableHundredResponse is true and
        // getEnable is false. For example, true/false opens it, while true/true or a null value
        // does nothing. A non-home-page result opens it for any non-null value.
        if (isHomePage) {
            if (hundredListVO != null && hundredListVO.isEnableHundredResponse() && !hundredListVO.getEnable()) {
                if (hundredResponsesDialog == null || !hundredResponsesDialog.isShowing()) {
                    hundredResponsesDialog = ToastHelper.dialogs().showHundredResponsesDialog(getActivity(), hundredListVO);
                }
            }
        } else if (hundredListVO != null) {
            if (hundredResponsesDialog == null || !hundredResponsesDialog.isShowing()) {
                hundredResponsesDialog = ToastHelper.dialogs().showHundredResponsesDialog(getActivity(), hundredListVO);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v5recommend;
    }

    @OnClick(R.id.search)
    @SingleClick()
    public void onViewClicked(View view) {
        // The search icon is the only id handled; the binding class delivers its clicks here
        // through a debouncing listener.
        switch (view.getId()) {
            case R.id.search:
                openActivity(SearchUserActivity.class);
                break;
        }
    }
}
