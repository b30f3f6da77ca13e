/*
 * Shows a paged list of users with pull-to-refresh and load-more, fed by a FatePresenter through
 * the FateView callbacks. onViewCreated builds the state overlay, the refresh listener and the
 * adapter, and initData asks for the first page. The load callbacks choose between the loading,
 * error, empty and content states depending on whether the adapter already holds rows. A row tap
 * opens that user's profile, and HomeUserBlockEvent messages remove rows by position.
 */
package com.meldatra.tmyl.view_v2.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.bus.EventBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.util.DensityUtil;
import com.comm.lib.view.base.BaseMvpFragment;
import com.comm.lib.view.widgets.DividerDecoration;
import com.comm.lib.view.widgets.state.LoadingDialog;
import com.comm.lib.view.widgets.state.StateListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view_v2.activity.V2PersonHomeActivity;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.bean.response.HomeUserResponseV3;
import com.meldatra.tmyl.bean.response.ListHomeWithFilterResponseV3;
import com.meldatra.tmyl.bean.rxbus.HomeUserBlockEvent;
import com.meldatra.tmyl.contract.FateContract;
import com.meldatra.tmyl.presenter.FatePresenter;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view_v2.adapter.V3FateAdapter;

public class V3FateFragment extends BaseMvpFragment implements BaseQuickAdapter.OnItemClickListener, FateContract.FateView {

    @BindView(R.id.fate_recyclerview)
    RecyclerView fateRecyclerview;
    @BindView(R.id.fate_refresh)
    SmartRefreshLayout fateRefresh;

    private V3FateAdapter fateAdapter;
    private LoadingDialog loadingHelper;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The load callbacks read fateAdapter and loadingHelper, so both must be set here before
        // the first load result arrives.
        loadingHelper = LoadingDialog.attach(fateRefresh, new StateListener() {
            @Override
            public final void setupErrorView(View view) {
                // A tap on either the error view or the empty view retries with a refresh load of
                // the first page.
                view.setOnClickListener(view1 -> retryLoad(view1));
            }

            private void retryLoad(View v) {
                ((FatePresenter) presenter).loadUsers(true);
            }

            @Override
            public final void setupEmptyView(View view) {
                view.setOnClickListener(view1 -> retryLoadAgain(view1));
            }

            private void retryLoadAgain(View v) {
                ((FatePresenter) presenter).loadUsers(true);
            }
        });
        // onRefresh reloads the first page (true), and onLoadMore asks for the next one (false).
        fateRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public final void onLoadMore(RefreshLayout refreshLayout) {
                ((FatePresenter) presenter).loadUsers(false);
            }

            @Override
            public final void onRefresh(RefreshLayout refreshLayout) {
                ((FatePresenter) presenter).loadUsers(true);
            }
        });
        fateAdapter = new V3FateAdapter();
        // Rows animate as they first appear.
        fateAdapter.openLoadAnimation();
        fateRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds a 6 dp gap between rows, converted to pixels for the current screen density.
        fateRecyclerview.addItemDecoration(new DividerDecoration(getActivity(), DensityUtil.dp2px(getActivity(), 6)));
        fateAdapter.setOnItemClickListener(this);
        fateRecyclerview.setAdapter(fateAdapter);
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ((FatePresenter) presenter).loadUsers(true);
    }

    @Override
    public final void registerEvents() {
        EventBus.subscribe(this, HomeUserBlockEvent.class, this::handleBlockEvent);
    }

    private void handleBlockEvent(HomeUserBlockEvent event) throws Exception {
        // A negative position means there is no row to remove, so the event is ignored.
        if (event.getPosition() >= 0) {
            fateAdapter.remove(event.getPosition());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The profile screen receives the user's id as "uid", together with the row position.
        bundle.putString("uid", ((HomeUserResponseV3) fateAdapter.getData().get(position)).getId());
        bundle.putInt("position", position);
        openActivity(V2PersonHomeActivity.class, bundle);
    }

    @Override
    public final void onLoadStart() {
        // Full-screen loading appears only when the list is empty. Otherwise the pull header or
        // the footer shows progress.
        if (fateAdapter.getData().size() == 0) {
            loadingHelper.showLoading();
        }
    }

    @Override
    public final void onLoadFailed(String errMsg) {
        // With no rows, the error view replaces the list and a tap on it retries. With rows, both
        // indicators are stopped and the existing rows stay.
        if (fateAdapter.getData().size() == 0) {
            loadingHelper.showError();
        } else {
            fateRefresh.finishRefresh();
            fateRefresh.finishLoadMore();
        }
        DialogHelper.dismissLoading();
        ToastUtil.show(getActivity(), errMsg);
    }

    @Override
    public final void onLoadSuccess(ListHomeWithFilterResponseV3 response, boolean isRefresh) {
        if (isRefresh) {
            fateRefresh.finishRefresh();
            // Only the data list is checked for null, so the response object itself must not be
            // null.
            if (response.getData() == null || response.getData().size() == 0) {
                loadingHelper.showEmpty();
            } else {
                // Load-more stays on only when the first page has at least 20 users. For example,
                // 20 users enable it and 15 users disable it.
                fateRefresh.setEnableLoadMore(response.getData().size() >= 20);
                loadingHelper.showContent();
                fateAdapter.replaceData(response.getData());
            }
        } else {
            fateRefresh.finishLoadMore();
            // A missing or empty data list on a later page means there is no more data.
            if (response.getData() == null || response.getData().size() == 0) {
                DialogHelper.dismissLoading();
                ToastUtil.showRes(getActivity(), R.string.no_more_data);
            } else {
                // Appends the next page of users after the existing rows.
                fateAdapter.addData(response.getData());
            }
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        return new FatePresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_v3fate;
    }
}
