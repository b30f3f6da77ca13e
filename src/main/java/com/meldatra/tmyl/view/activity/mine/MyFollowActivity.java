/*
 * Shows a paged list of users the current user follows, with pull-to-refresh and load-more calling
 * the presenter's loadFollows, where true reloads from the first page and false appends the next
 * one. Load and unfollow callbacks from FollowContract drive the refresh layout, a
 * loading/retry/empty overlay placed over the refresh layout, and a blocking dialog. Tapping a row
 * opens that user's home page. Tapping its cancel-follow button asks the presenter to unfollow by
 * id and position, and on success that position is removed from the adapter. initView must run
 * before the callbacks, because it creates the adapter and overlay.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.FollowUser;
import com.meldatra.tmyl.bean.response.MyFollowResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.FollowContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.FollowPresenter;
import com.meldatra.tmyl.view.adapter.MyFollowAdapter;
import com.meldatra.tmyl.view.base.BaseActivity2;

public class MyFollowActivity extends BaseActivity2 implements OnItemChildClickListener, OnItemClickListener, FollowContract.FollowView {
    @BindView(R.id.myfollow_recyclerview)
    RecyclerView myfollowRecyclerview;
    @BindView(R.id.myfollow_refresh)
    SmartRefreshLayout myfollowRefresh;

    private MyFollowAdapter adapter;

    private LoadingAndRetryManager loadingHelper;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public FollowPresenter newPresenter() {
        return new FollowPresenter();
    }

    @Override
    public void initView(Bundle bundle) {
        setTitle(R.string.my_follow);

        // The overlay wraps the bound refresh layout, so myfollowRefresh must already be bound
        // when initView runs.
        loadingHelper = LoadingAndRetryManager.create(myfollowRefresh, new LoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View view) {
                view.setOnClickListener(v -> {
                    onRetryClick(v);
                });
            }

            private void onRetryClick(View view) {
                ((FollowPresenter) MyFollowActivity.this.presenter).loadFollows(true);
            }
        });

        // A pull calls loadFollows(true) for the first page, and reaching the bottom calls
        // loadFollows(false) for the next page.
        myfollowRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((FollowPresenter) MyFollowActivity.this.presenter).loadFollows(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((FollowPresenter) MyFollowActivity.this.presenter).loadFollows(true);
            }
        });

        adapter = new MyFollowAdapter(R.layout.item_myfollow);
        // This is the only registered child view, so onItemChildClick treats every child click as
        // an unfollow.
        adapter.addChildClickViewIds(R.id.item_myfollow_cancelfollow);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);

        myfollowRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        myfollowRecyclerview.setAdapter(adapter);

        ((FollowPresenter) presenter).loadFollows(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myfollow;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter field and cast to FollowUser to get the id.
        HybridRouter.openPersonHome(this, ((FollowUser) MyFollowActivity.this.adapter.getItem(position)).getId(), -1);
    }

    /**
     * The position goes to the presenter along with the id, so onUnfollowSuccess can remove that
     * same row.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ((FollowPresenter) presenter).unfollow(((FollowUser) MyFollowActivity.this.adapter.getData().get(position)).getId(), position);
    }

    @Override
    public void onLoadFollowsStart() {
        // The full-screen loading state appears only when no rows are shown yet.
        if (adapter.getData().size() == 0)
            loadingHelper.showLoading();
    }

    @Override
    public void onLoadFollowsFailed(String err) {
        // Both animations are stopped because the failure does not say which kind of load it was.
        myfollowRefresh.finishRefresh();
        myfollowRefresh.finishLoadMore();
        if (adapter.getData().size() == 0)
            loadingHelper.showRetry();
        ToastHelper.getInstance().showToast(this.getActivity(), err);
    }

    @Override
    public void onLoadFollowsSuccess(MyFollowResponse response, boolean isRefresh) {
        loadingHelper.showContent();
        if (isRefresh) {
            myfollowRefresh.finishRefresh();
            if (response.getList() == null || response.getList().size() == 0) {
                loadingHelper.showEmpty();
            } else {
                // Load-more stays enabled only when the first page is full. For example, 10 items
                // keeps it on, while 7 turns it off.
                myfollowRefresh.setEnableLoadMore(response.getList().size() >= 10);

                loadingHelper.showContent();
                adapter.replaceData(response.getList());
            }
        } else {
            myfollowRefresh.finishLoadMore();
            // An empty next page keeps the current rows and shows the no-more-data toast.
            if (response.getList() == null || response.getList().size() == 0) {
                ToastHelper.getInstance().showToastRes(getActivity(), R.string.no_more_data);
                return;
            }
            adapter.addData(response.getList());
        }
    }

    @Override
    public void onUnfollowStart() {
        // A modal dialog stays up until the failure or success callback dismisses it.
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void onUnfollowFailed(String err) {
        dismissLoadingDialog();

        ToastHelper.getInstance().showToast(this, err);
    }

    @Override
    public void onUnfollowSuccess(int position) {
        dismissLoadingDialog();

        // Removes the row at the position the unfollow request was made for.
        adapter.remove(position);
        // Unfollowing the last remaining row switches the overlay to the empty state.
        if (adapter.getData().size() == 0) {
            loadingHelper.showEmpty();
        }
    }
}
