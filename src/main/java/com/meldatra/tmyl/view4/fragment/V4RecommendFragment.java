/*
 * Shows a two-column list of recommended users below a four-tile shortcut grid, with
 * pull-to-refresh and paging, and drives the hundred-responses dialog. User gestures and lifecycle
 * hooks call the RecommendPresenter, and the presenter's results come back through the
 * HundredListContract.View2 callbacks here. Those callbacks update the adapter, the refresh
 * layout's indicators and the loading, empty and retry overlay. Every presenter call casts the
 * shared presenter field, so newPresenter must return a RecommendPresenter. lazyInit makes the
 * first home-list request, and later requests come from pull-down, pull-up and the empty and error
 * overlays.
 */
package com.meldatra.tmyl.view4.fragment;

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
import com.meldatra.tmyl.bean.emums.HomeTopGameType;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.request.HundredResponsesRequest;
import com.meldatra.tmyl.bean.response.HomeListResponse;
import com.meldatra.tmyl.bean.rxbus.HomeUserBlockEvent;
import com.meldatra.tmyl.bean.rxbus.HundredResponsesEvent;
import com.meldatra.tmyl.bean.vo.HomeUserVO;
import com.meldatra.tmyl.bean.vo.HundredResponseVO;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.RongCloudManager;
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
import com.meldatra.tmyl.view4.adapter.V4RecommendAdapter;
import com.meldatra.tmyl.view4.adapter.V4RecommendTopAdapter;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

import java.util.Arrays;

/**
 * One instance listens to both the user list and the shortcut grid, so onItemClick tells them
 * apart by adapter identity.
 */
public class V4RecommendFragment extends BaseFragment implements OnItemChildClickListener, OnItemClickListener,
        HundredListContract.View2 {
    @BindView(R.id.recommend_recyclerview)
    RecyclerView recommendRecyclerview;
    @BindView(R.id.recommend_refresh)
    SmartRefreshLayout recommendRefresh;
    @BindView(R.id.search)
    ImageView search;

    private V4RecommendAdapter recommendAdapter;
    private LoadingAndRetryManager loadingHelper;

    private RecyclerView topMenuRecycler;
    private V4RecommendTopAdapter topMenuAdapter;

    /**
     * Keeps the last hundred-responses dialog so that a new one is opened only when none is
     * showing.
     */
    private Dialog hundredDialog;

    private boolean skipNextLoad;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter so a subclass can supply its own RecommendPresenter without
        // overriding the base factory.
        return newPresenter();
    }

    /**
     * Override point for subclasses; whatever it returns is cast to RecommendPresenter throughout
     * this class.
     */
    protected RecommendPresenter newPresenter() {
        return new RecommendPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_v4recommend;
    }
    /**
     * Bound to the search icon by the generated binding; the id check makes it a no-op for any
     * other view.
     */
    @OnClick({R.id.search})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.search) {
            openActivity(SearchUserActivity.class);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The overlay wraps the refresh layout, so the empty, retry and loading views replace the
        // whole list, and tapping the empty or error view reruns loadHome(true).
        loadingHelper = LoadingAndRetryManager.generate(recommendRefresh, new LoadingAndRetryListener() {
            @Override
            public void setEmptyEvent(View layoutEmpty) {
                layoutEmpty.setOnClickListener(v -> reloadOnEmpty(v));
            }

            private void reloadOnEmpty(View v) {
                ((RecommendPresenter) presenter).loadHome(true);
            }

            @Override
            public void setRetryEvent(View layoutError) {
                layoutError.setOnClickListener(v -> reloadOnError(v));
            }

            private void reloadOnError(View v) {
                ((RecommendPresenter) presenter).loadHome(true);
            }
        });

        // Pull-down calls loadHome(true), the refresh path, and pull-up calls loadHome(false), the
        // load-more path; showHomeList handles the two cases differently through its isRefresh
        // flag.
        recommendRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((RecommendPresenter) presenter).loadHome(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((RecommendPresenter) presenter).loadHome(true);
            }
        });

        recommendAdapter = new V4RecommendAdapter(R.layout.item_v4recommend);
        // Only these two child views report through onItemChildClick; other taps on a card go to
        // onItemClick.
        recommendAdapter.addChildClickViewIds(R.id.item_recommend_chat, R.id.item_recommend_more);

        // Top menu grid shown as the first header of the list
        topMenuRecycler = new RecyclerView(getActivity());
        // Adds ten dp of left padding only, and the grid has four columns, so the four tiles fill
        // a single row.
        topMenuRecycler.setPadding(ScreenUtil.dp2px(getActivity(), 10.0F), 0, 0, 0);
        // Vertical scrolling is disabled so that the nested grid never takes scroll gestures from
        // the outer list.
        topMenuRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The tiles appear in this order, and onItemClick maps a tapped position back to its entry
        // with getItem.
        topMenuAdapter = new V4RecommendTopAdapter(R.layout.item_v4recommend_topmenu, Arrays.asList(HomeTopGameType.ONE_KEY_MATCH, HomeTopGameType.HUNDRED_RESPONSES, HomeTopGameType.TOPIC_SQUARE, HomeTopGameType.VIDEO_DATING));
        topMenuAdapter.setOnItemClickListener(this);
        topMenuRecycler.setAdapter(topMenuAdapter);
        // Added before the title header, so the grid sits at the very top of the list.
        recommendAdapter.addHeaderView(topMenuRecycler);

        recommendAdapter.addHeaderView(LayoutInflater.from(getActivity()).inflate(R.layout.header_recommend_title, null));
        // User cards are laid out two per row.
        recommendRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recommendAdapter.setOnItemClickListener(this);
        recommendAdapter.setOnItemChildClickListener(this);
        recommendRecyclerview.setAdapter(recommendAdapter);
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Anchors get the hundred-responses check whenever the page is shown
        if (!skipNextLoad && UserManager.getInstance().getUser().isAnchor() && presenter != null) {
            ((RecommendPresenter) presenter).loadHundredResponses(new HundredResponsesRequest(), true);
        }
        // Cleared on every resume, so a set flag suppresses at most one hundred-responses check.
        skipNextLoad = false;

        // Calls setRefreshing(true) only when the parent is a BaseHomeFragment; any other parent
        // is left alone.
        if (getParentFragment() instanceof BaseHomeFragment) {
            ((BaseHomeFragment) getParentFragment()).setRefreshing(true);
        }
    }

    @Override
    protected void registerRxBus() {
        // Each hundred-responses event reruns the check with refresh true, so showHundredItems
        // applies its stricter condition before opening a dialog.
        RxBus.subscribe(this, HundredResponsesEvent.class, (event)
                -> onHundredResponsesEvent(event));

        RxBus.subscribe(this, HomeUserBlockEvent.class, (event)
                -> onHomeUserBlocked(event));
    }

    private void onHundredResponsesEvent(HundredResponsesEvent event) throws Exception {
        if (presenter != null) {
            ((RecommendPresenter) presenter).loadHundredResponses(new HundredResponsesRequest(), true);
        }
    }

    /**
     * Negative positions are ignored; otherwise the card at that index of the adapter data is
     * removed.
     */
    private void onHomeUserBlocked(HomeUserBlockEvent event) throws Exception {
        if (event.getPosition() >= 0) {
            recommendAdapter.remove(event.getPosition());
        }
    }

    /**
     * Makes the first home-list request through the refresh path, so the result replaces the
     * adapter data instead of being appended.
     */
    @Override
    public void lazyInit() {
        super.lazyInit();
        ((RecommendPresenter) presenter).loadHome(true);
    }

    /**
     * The position indexes the adapter's data list directly; the chat button opens a private
     * conversation with that user, and the more button opens the dislike menu with the user's
     * nickname.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        HomeUserVO homeUser = (HomeUserVO) recommendAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.item_recommend_chat:
                RongCloudManager.getInstance().routeToConversation(getActivity(), Conversation.ConversationType.PRIVATE, homeUser.getId(), ChatSource.OTHER);
                break;

            case R.id.item_recommend_more:
                // Both choices behave the same way: they record the user id with addRecentUid,
                // remove the card at the captured position and show a toast.
                ToastHelper.getDialogHelper().showRecommendPopDialog(getChildFragmentManager(), homeUser.getNickname(), new RecommendPopDialog.DislikeListener() {
                    @Override
                    public void onNotInterested() {
                        ((RecommendPresenter) presenter).addRecentUid(homeUser.getId());
                        recommendAdapter.remove(position);
                        ToastHelper.getToaster().showToast(getActivity(), "将减少推荐类似用户");
                    }

                    @Override
                    public void onDislike() {
                        ((RecommendPresenter) presenter).addRecentUid(homeUser.getId());
                        recommendAdapter.remove(position);
                        ToastHelper.getToaster().showToast(getActivity(), "将减少推荐类似用户");
                    }
                });
                break;
        }
    }

    /**
     * For a list tap, a user with a non-empty room id is taken into that room, except in LOCK_3P
     * mode, which only shows an unsupported notice; a user without a room opens their profile page
     * with the list position.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == recommendAdapter) {
            HomeUserVO vo = (HomeUserVO) recommendAdapter.getData().get(position);
            if (!TextUtils.isEmpty(vo.getRoomId())) {
                RoomMode roomMode = vo.getRoomMode();
                if (roomMode == RoomMode.LOCK_3P) {
                    ToastHelper.getToaster().showToastRes(getActivity(), R.string.unsupport_current);
                } else {
                    RoomManager.getInstance().enterRoom(getActivity(), vo.getRoomId(), roomMode, null, false);
                }
            } else {
                HybridRouter.openPersonHome(getActivity(), vo.getId(), position);
            }
        } else if (adapter == topMenuAdapter) {
            // For a grid tap, the enum entry picks the screen to open.
            HomeTopGameType item = (HomeTopGameType) topMenuAdapter.getItem(position);
            switch (item) {
                case ONE_KEY_MATCH:
                    MatchGameActivity.start(getActivity(), false);
                    break;
                // This request uses refresh false, so showHundredItems opens the dialog for any
                // non-null result, unlike the automatic checks on resume and on events.
                case HUNDRED_RESPONSES:
                    ((RecommendPresenter) presenter).loadHundredResponses(new HundredResponsesRequest(), false);
                    break;
                case VIDEO_DATING:
                    ChatTribeActivity.start(getActivity(), item.getValue());
                    break;
                case TOPIC_SQUARE:
                    MomentActivity.start(getActivity());
                    break;
            }
        }
    }

    /**
     * While the list is still empty, this puts the loading view over the list; otherwise it
     * changes nothing.
     */
    @Override
    public void hideHundredLoading() {
        if (recommendAdapter.getData().size() == 0) {
            loadingHelper.showLoading();
        }
    }

    /**
     * With no cards loaded, the retry view replaces the list and tapping it reloads; with cards
     * present, both spinners are stopped so they do not hang. The message is shown as a toast in
     * both cases.
     */
    @Override
    public void showHundredRefreshError(String message) {
        if (recommendAdapter.getData().size() == 0) {
            loadingHelper.showRetry();
        } else {
            recommendRefresh.finishRefresh();
            recommendRefresh.finishLoadMore();
        }
        ToastHelper.getToaster().showToast(getActivity(), message);
    }

    /**
     * On refresh, an empty or null list shows the empty view and leaves load-more as it was;
     * otherwise the data is replaced and load-more stays on unless this is the last page. On
     * load-more, any items are appended. For example, a refresh with 20 items and isLast false
     * enables load-more, and a next page of 5 items with isLast true appends them, disables
     * load-more and shows the no-more-data toast.
     */
    @Override
    public void showHomeList(HomeListResponse response, boolean isRefresh) {
        if (isRefresh) {
            recommendRefresh.finishRefresh();
            if (response.getList() == null || response.getList().size() == 0) {
                loadingHelper.showEmpty();
            } else {
                recommendRefresh.setEnableLoadMore(!response.isLast());
                loadingHelper.showContent();
                recommendAdapter.replaceData(response.getList());
            }
        } else {
            recommendRefresh.finishLoadMore();
            if (response.getList() != null && response.getList().size() > 0) {
                recommendAdapter.addData(response.getList());
            }
            if (response.isLast()) {
                recommendRefresh.setEnableLoadMore(false);
                ToastHelper.getToaster().showToastRes(getActivity(), R.string.no_more_data);
            }
        }
    }

    /**
     * Only a false flag has an effect: it shows a blocking dialog with the waitting string, which
     * showHundredListError and showHundredItems later dismiss.
     */
    @Override
    public void setHundredRefreshing(boolean refreshing) {
        if (!refreshing) {
            showLoadingDialog(R.string.waitting);
        }
    }

    /**
     * Closes the blocking dialog opened by setHundredRefreshing before showing the error toast.
     */
    @Override
    public void showHundredListError(String message) {
        dismissLoadingDialog();
        ToastHelper.getToaster().showToast(getContext(), message);
    }

    @Override
    public void showHundredItems(HundredResponseVO vo, boolean refresh) {
        dismissLoadingDialog();

        // With refresh true, the dialog opens only if vo is non-null, isEnableHundredResponse is
        // true and getEnable is false; with refresh false, any non-null vo is enough. In both
        // cases an already-visible dialog prevents a second one.
        if (refresh){
            if ((vo != null) && vo.isEnableHundredResponse() && !vo.getEnable()) {
                if (hundredDialog == null || !hundredDialog.isShowing()) {
                    hundredDialog = ToastHelper.getDialogHelper().showHundredResponsesDialog(getActivity(), vo);
                }
            }
        }else {
            if (vo != null) {
                if (hundredDialog == null || !hundredDialog.isShowing()) {
                    hundredDialog = ToastHelper.getDialogHelper().showHundredResponsesDialog(getActivity(), vo);
                }
            }
        }
    }
}
