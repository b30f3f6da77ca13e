/*
 * Lists the users the current user follows, loaded through FriendsPresenter and shown in a
 * vertical list. The first load waits for the lazy-load callback. After that, refresh, load-more,
 * state-view retries and FollowStatusEvent bus events all call loadFollows, with true for the
 * first page and false for the next one. A LoadingDialog over the refresh layout shows the
 * loading, empty and error states only while the list holds no items, and tapping an entry opens
 * that user's home page.
 */
package com.meldatra.tmyl.view.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.bus.EventBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseMvpFragment;
import com.comm.lib.view.widgets.state.LoadingDialog;
import com.comm.lib.view.widgets.state.StateListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.FollowUser;
import com.meldatra.tmyl.bean.response.MyFollowResponse;
import com.meldatra.tmyl.bean.rxbus.FollowStatusEvent;
import com.meldatra.tmyl.contract.FriendsContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.presenter.FriendsPresenter;
import com.meldatra.tmyl.view.adapter.FriendsAdapter;

public class FriendsFragment extends BaseMvpFragment<FriendsPresenter> implements
        BaseQuickAdapter.OnItemClickListener, FriendsContract.IView {


    @BindView(R.id.friends_recyclerview)
    RecyclerView friendsRecyclerview;
    @BindView(R.id.friends_refresh)
    SmartRefreshLayout friendsRefresh;

    private FriendsAdapter adapter;

    private LoadingDialog loadingHelper;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tapping either the empty view or the error view reloads the first page.
        loadingHelper = LoadingDialog.attach(friendsRefresh, new StateListener() {
            @Override
            public final void bindEmptyView(View view) {
                view.setOnClickListener(v -> onEmptyRetry(v));
            }

            private void onEmptyRetry(View view) {
                presenter.loadFollows(true);
            }

            @Override
            public final void bindErrorView(View view) {
                view.setOnClickListener(v -> onErrorRetry(v));
            }

            private void onErrorRetry(View view) {
                presenter.loadFollows(true);
            }
        });
        friendsRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public final void onRefresh(RefreshLayout refreshlayout) {
                presenter.loadFollows(true);
            }

            @Override
            public final void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadFollows(false);
            }
        });
        adapter = new FriendsAdapter();
        adapter.setOnItemClickListener(this);
        friendsRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        friendsRecyclerview.setAdapter(adapter);
    }

    @Override
    public final void registerEvents() {
        // A follow-status change reloads the first page.
        EventBus.subscribe(this, FollowStatusEvent.class, event-> onFollowStatusChanged(event));
    }

    private void onFollowStatusChanged(FollowStatusEvent event) throws Exception {
        // The event is ignored until the first lazy load has run, since onLazyLoad does that first
        // fetch itself.
        if (this.lazyLoaded) {
            presenter.loadFollows(true);
        }
    }

    @Override
    public final void onLazyLoad(Bundle data) {
        super.onLazyLoad(data);
        // The first fetch happens here; onViewCreated only sets up the views.
        presenter.loadFollows(true);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("uid", ((FollowUser) this.adapter.getItem(position)).getId());
        // No position is put in the bundle, so the router receives -1 as the position.
        HybridRouter.openPersonHome(getActivity(), bundle.getString("uid"), bundle.getInt("position", -1));
    }

    @Override
    public final void onFriendsLoading() {
        // When items are already showing, the list stays visible and the pull header shows
        // progress instead.
        if (adapter.getData().size() == 0) {
            loadingHelper.showLoading();
        }
    }

    @Override
    public final void onFriendsFailed(String msg) {
        if (adapter.getData().size() == 0) {
            // With items on screen, a failure only stops the spinners and keeps the list; the
            // toast shows in both cases.
            loadingHelper.showError();
        } else {
            friendsRefresh.finishRefresh();
            friendsRefresh.finishLoadMore();
        }
        DialogHelper.dismiss();
        ToastUtil.showText(getActivity(), msg);
    }

    @Override
    public final void onFriendsLoaded(MyFollowResponse data, boolean refresh) {
        // Content is shown first, and the refresh branch may then switch to the empty state.
        loadingHelper.showContent();
        if (refresh) {
            friendsRefresh.finishRefresh();
            if (data.getList() == null || data.getList().size() == 0) {
                loadingHelper.showEmpty();
            } else {
                // A full page is 10 items: a refresh with 4 users turns load-more off, while one
                // with 10 leaves it on.
                friendsRefresh.setEnableLoadMore(data.getList().size() >= 10);
                loadingHelper.showContent();
                // replaceData drops the previous items, while addData below appends the next page.
                adapter.replaceData(data.getList());
            }
        } else {
            friendsRefresh.finishLoadMore();
            // On load-more a missing list is treated like an empty page, as on the refresh path.
            if (data.getList() == null || data.getList().size() == 0) {
                DialogHelper.dismiss();
                ToastUtil.showTextRes(getActivity(), R.string.no_more_data);
            } else {
                adapter.addData(data.getList());
            }
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        return new FriendsPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_friends;
    }
}
