/*
 * Shows a three-column grid of users loaded page by page through a FatePresenter, opens a user's
 * home screen on tap, and drops a row when a HomeUserBlockEvent arrives on RxBus. onViewCreated
 * builds the status wrapper, refresh listeners and adapter, and initView then starts the first
 * load. The FateContract.View callbacks switch between loading, error, empty and content states.
 * Every load reuses the one fateRequest, and the adapter's data list is what clicks, block events
 * and empty checks read.
 */
package com.meldatra.tmyl.view_v2.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.bus.RxBus;
import com.comm.lib.util.ToastUtils;
import com.comm.lib.view.base.BaseMvpFragment;
import com.comm.lib.view.widgets.status.StatusLayoutCallback;
import com.comm.lib.view.widgets.status.StatusLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view_v2.activity.V2PersonHomeActivity;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.bean.request.HomeWithFilterRequest;
import com.meldatra.tmyl.bean.response.ListHomeWithFilterResponse;
import com.meldatra.tmyl.bean.rxbus.HomeUserBlockEvent;
import com.meldatra.tmyl.contract.FateContract;
import com.meldatra.tmyl.presenter.FatePresenter;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view_v2.adapter.V2FateAdapter;

public class V2FateFragment extends BaseMvpFragment implements BaseQuickAdapter.OnItemClickListener, FateContract.View {
    @BindView(R.id.fate_recyclerview)
    RecyclerView fateRecyclerview;
    @BindView(R.id.fate_refresh)
    SmartRefreshLayout fateRefresh;
    private V2FateAdapter fateAdapter;
    /**
     * Shared by every loadUserList call; nothing here changes it between pages.
     */
    private HomeWithFilterRequest fateRequest = new HomeWithFilterRequest();
    private StatusLayoutManager statusLayout;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Retry and empty clicks reload with true, as pull-to-refresh and the first load do; only
        // load-more below passes false.
        this.statusLayout = StatusLayoutManager.wrap(this.fateRefresh, new StatusLayoutCallback() {
            @Override
            public final void setupRetryView(View view) {
                view.setOnClickListener(v -> onRetryClick(v));
            }

            private void onRetryClick(View view) {
                ((FatePresenter) V2FateFragment.this.presenter).loadUserList(V2FateFragment.this.fateRequest, true);
            }

            @Override
            public final void setupEmptyView(View view) {
                view.setOnClickListener(v -> onEmptyRetryClick(v));
            }

            private void onEmptyRetryClick(View view) {
                ((FatePresenter) V2FateFragment.this.presenter).loadUserList(V2FateFragment.this.fateRequest, true);
            }
        });
        this.fateRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public final void onLoadMore(RefreshLayout refreshLayout) {
                ((FatePresenter) V2FateFragment.this.presenter).loadUserList(V2FateFragment.this.fateRequest, false);
            }

            @Override
            public final void onRefresh(RefreshLayout refreshLayout) {
                ((FatePresenter) V2FateFragment.this.presenter).loadUserList(V2FateFragment.this.fateRequest, true);
            }
        });
        this.fateAdapter = new V2FateAdapter();
        this.fateAdapter.openLoadAnimation();
        this.fateRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        this.fateAdapter.setOnItemClickListener(this);
        this.fateRecyclerview.setAdapter(this.fateAdapter);
    }

    /**
     * The first load reaches fateAdapter and statusLayout through onLoadUsersStart, so it depends
     * on onViewCreated having set them first.
     */
    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        ((FatePresenter) this.presenter).loadUserList(this.fateRequest, true);
    }

    /**
     * Block events arrive through RxBus and remove the blocked user's row in place, without a
     * reload.
     */
    @Override
    public final void registerRxBus() {
        RxBus.subscribe(this, HomeUserBlockEvent.class, event -> removeBlockedUser(event));
    }

    private void removeBlockedUser(HomeUserBlockEvent homeUserBlockEvent) throws Exception {
        // A negative position removes nothing. A non-negative one is used as an adapter index, so
        // it must still match the shown order.
        if (homeUserBlockEvent.getPosition() >= 0) {
            this.fateAdapter.remove(homeUserBlockEvent.getPosition());
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_v2fate;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("uid", this.fateAdapter.getData().get(position).getId());
        bundle.putInt("position", position);
        openActivity(V2PersonHomeActivity.class, bundle);
    }

    @Override
    public final void onLoadUsersStart() {
        // The full-screen loading view is shown only while the grid is still empty.
        if (this.fateAdapter.getData().size() == 0) {
            this.statusLayout.showLoading();
        }
    }

    @Override
    public final void onLoadUsersFailed(String msg) {
        // An empty grid gets the error view, whose click retries; a filled grid keeps its rows and
        // only stops both indicators. The message is toasted either way.
        if (this.fateAdapter.getData().size() == 0) {
            this.statusLayout.showError();
        } else {
            this.fateRefresh.finishRefresh();
            this.fateRefresh.finishLoadMore();
        }
        ToastHelper.prepare();
        ToastUtils.showText(getActivity(), msg);
    }

    @Override
    public final void onLoadUsersSuccess(ListHomeWithFilterResponse listHomeWithFilterResponse, boolean refresh) {
        // A refresh replaces all rows, and a null or empty list shows the empty view instead.
        // Load-more stays on only for a full page of 20 or more: 20 users allow another page and
        // 19 end paging.
        if (refresh) {
            this.fateRefresh.finishRefresh();
            if (listHomeWithFilterResponse.getData() == null || listHomeWithFilterResponse.getData().size() == 0) {
                this.statusLayout.showEmpty();
                return;
            }
            this.fateRefresh.setEnableLoadMore(listHomeWithFilterResponse.getData().size() >= 20);
            this.statusLayout.showContent();
            this.fateAdapter.replaceData(listHomeWithFilterResponse.getData());
            return;
        }
        // The indicator is stopped before the result is checked, so it also ends when nothing
        // comes back.
        this.fateRefresh.finishLoadMore();
        // A missing or empty data list on a later page means there is no more data.
        if (listHomeWithFilterResponse.getData() == null || listHomeWithFilterResponse.getData().size() == 0) {
            ToastHelper.prepare();
            ToastUtils.showRes(getActivity(), R.string.no_more_data);
            return;
        }
        this.fateAdapter.addData(listHomeWithFilterResponse.getData());
    }

    @Override
    public final BasePresenter createPresenter() {
        return new FatePresenter();
    }
}
