/*
 * Shows a pull-to-refresh, paged list of rooms and enters a room when a row is tapped. lazyInit
 * starts the first refresh through RoomListPresenter, which answers through showRoomList,
 * showRoomListEmpty or showRoomListError. Those callbacks switch the LoadingAndRetryManager
 * between content, empty and error pages, and either replace or append the adapter's rows.
 * Pull-to-refresh, load-more and taps on the empty or error page all go through loadRoomList,
 * which reuses one RoomListRequest. A header button either opens room creation or an application
 * web page, depending on whether the user can go live.
 */
package com.meldatra.tmyl.view4.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.OnItemSingleClick;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.request.RoomListRequest;
import com.meldatra.tmyl.bean.response.RoomListResponse;
import com.meldatra.tmyl.bean.vo.RoomCoverVO;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.RoomListContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.RoomListPresenter;
import com.meldatra.tmyl.remote.EventTracker;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.activity.dating.OpenRoomActivity;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view4.adapter.V4BlinddateSubAdapter;

public class V4BlinddateFragment extends BaseFragment implements OnItemClickListener, RoomListContract.View2 {

    private V4BlinddateSubAdapter roomAdapter;

    @BindView(R.id.blinddate_recyclerview)
    RecyclerView blinddateRecyclerview;
    @BindView(R.id.blinddate_refresh)
    SmartRefreshLayout blinddateRefresh;
    @BindView(R.id.blinddate_btn)
    BTextView blinddateBtn;

    private LoadingAndRetryManager loadingAndRetryManager;
    /**
     * Shared by every refresh and load-more call; only its tab field is updated here before each
     * load.
     */
    private RoomListRequest roomListRequest = new RoomListRequest();

    protected RoomListPresenter createPresenter() {
        return new RoomListPresenter();
    }

    @Override
    public void showRoomListEmpty() {
        if (roomAdapter.getData().size() == 0) {
            loadingAndRetryManager.showLoading();
        }
    }

    @Override
    public void showRoomListError(String err) {
        // With nothing on screen, the error page replaces the list, and tapping it retries a
        // refresh. With rows already shown, the list stays and only the refresh and load-more
        // spinners are stopped. The toast appears in both cases.
        if (roomAdapter.getData().size() == 0) {
            loadingAndRetryManager.showError();
        } else {
            blinddateRefresh.finishRefresh();
            blinddateRefresh.finishLoadMore();
        }
        ToastHelper.getInstance().showToast(getActivity(), err);
    }

    @Override
    public void showRoomList(RoomListResponse response, boolean isRefresh) {
        if (isRefresh) {
            blinddateRefresh.finishRefresh();
            // An empty first page shows the empty page, and in that case the load-more setting is
            // left as it was.
            if (response.getList() == null || response.getList().size() == 0) {
                loadingAndRetryManager.showEmpty();
            } else {
                // Load-more stays on only while the server reports more pages, so a response with
                // isLast true turns further paging off.
                blinddateRefresh.setEnableLoadMore(!response.isLast());
                loadingAndRetryManager.showContent();
                roomAdapter.replaceData(response.getList());
            }
            // 自动加入房间逻辑
            if (response.getAutoJoinRoom() != null) {
                // Runs whether or not the list was empty, and only for refresh responses, never
                // for load-more ones.
                RoomManager.getInstance().enterRoom(
                        getActivity(),
                        response.getAutoJoinRoom().getId(), response.getAutoJoinRoom().getMode(), null, false);
            }
        } else {
            blinddateRefresh.finishLoadMore();
            // As in the refresh branch, a null list is treated as empty.
            if (response.getList() == null || response.getList().size() == 0) {
                // An empty later page means paging has run out, so the existing rows are kept and
                // a toast says so.
                ToastHelper.getInstance().showToastRes(getActivity(), R.string.no_more_data);
            } else {
                roomAdapter.addData(response.getList());
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView has to run before any presenter callback, because those callbacks read
        // roomAdapter and loadingAndRetryManager, which are created there.
        initView();
    }

    protected void initView() {
        // Wraps the refresh layout so it can be swapped for loading, empty or error pages. A tap
        // on either the empty or the error page retries with a fresh first-page load.
        this.loadingAndRetryManager = LoadingAndRetryManager.generate(blinddateRefresh, new LoadingAndRetryListener() {
            @Override
            public void bindEmptyView(View emptyView) {
                emptyView.setOnClickListener(this::retryOnEmpty);
            }

            private void retryOnEmpty(View view) {
                loadRoomList(true);
            }

            @Override
            public void bindErrorView(View errorView) {
                errorView.setOnClickListener(this::retryOnError);
            }

            private void retryOnError(View view) {
                loadRoomList(true);
            }
        });

        // Pulling down reloads from the first page; pulling up at the end of the list asks for the
        // next page.
        blinddateRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadRoomList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadRoomList(true);
            }
        });

        this.roomAdapter = new V4BlinddateSubAdapter(R.layout.item_v4blinddate);
        this.roomAdapter.setOnItemClickListener(this);

        blinddateRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        blinddateRecyclerview.setAdapter(roomAdapter);
    }

    @Override
    public void lazyInit() {
        super.lazyInit();

        // The button state is recomputed from the current user each time lazyInit runs.
        refreshLiveButton();
        // 加载房间列表
        loadRoomList(true);
    }

    private void loadRoomList(boolean isRefresh) {
        // With no presenter the load is skipped entirely, so no callback follows.
        if (presenter != null) {
            if (getActivity() instanceof MainActivity) {
                // When the host is MainActivity, the request takes that activity's current tab,
                // and the activity's tab-changed flag is cleared so this load counts as having
                // used the change.
                roomListRequest.setTapTab(((MainActivity) getActivity()).getCurrentTab());
                ((MainActivity) getActivity()).setTabChanged(false);
            }
            ((RoomListPresenter) presenter).loadRoomList(isRefresh, roomListRequest);
        }
    }

    private void refreshLiveButton() {
        // Users who can go live get an open-live button. Other users get a male or female
        // application label, shown only when their switch config turns on the room tab.
        if (UserManager.getInstance().getUser().isAbilityLive()) {
            blinddateBtn.setVisibility(View.VISIBLE);
            blinddateBtn.setText(R.string.open_live);
        } else {
            blinddateBtn.setVisibility(UserManager.getInstance().getUser().getSwitchConfig().isShowRoom3pTab() ? View.VISIBLE : View.GONE);
            blinddateBtn.setText(UserManager.getInstance().getUser().getGender() == Gender.MALE ? R.string.apply_matcher_male : R.string.apply_matcher_female);
        }
    }

    @OnClick(R.id.blinddate_btn)
    public void onViewClicked() {
        // Follows the same split as refreshLiveButton: users who can go live open room creation,
        // and others open the recruitment web page while an apply event is logged.
        if (UserManager.getInstance().getUser().isAbilityLive()) {
            OpenRoomActivity.launch(getActivity(), null);
        } else {
            HybridRouter.openWebPage(getActivity(), null, "h5/#/pages/hoster/recruit/recruit", true, false);
            EventTracker.getInstance().onEvent("DATE-ANCHOR_APPLY");
        }
    }

    @Override
    @OnItemSingleClick
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RoomCoverVO item = (RoomCoverVO) this.roomAdapter.getItem(position);
        RoomMode mode = item.getMode();
        // A locked room is entered directly only by its owner, matched by user id. Other users go
        // through enterLockedRoom, which is given the private date price. Rooms in every other
        // mode are entered directly.
        if (mode == RoomMode.LOCK_3P) {
            if (TextUtils.equals(item.getOwner().getId(), UserManager.getInstance().getUser().getId())) {
                RoomManager.getInstance().enterRoom(getActivity(), item.getId(), mode, null, false);
            } else {
                RoomManager.getInstance().enterLockedRoom(getActivity(), this, item.getId(), item.getPrivateDatePrice());
            }
        } else {
            RoomManager.getInstance().enterRoom(getActivity(), item.getId(), mode, null, false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v4blinddata;
    }

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

}
