/*
 * Shows a dating list that pages through a DatingPresenter and lets the user open, apply to or
 * publish a dating. initView wraps the refresh layout in a StatusLayoutManager, wires refresh,
 * load-more, retry and empty clicks to loadDatings, builds the adapter and starts the first load.
 * The presenter answers through the DatingContract.View callbacks, which switch between loading,
 * error, empty and content states. One datingRequest is sent on every load, and the adapter's data
 * list is what item clicks, apply results and the empty checks all read.
 */
package com.meldatra.tmyl.view_v2.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.ToastUtils;
import com.comm.lib.view.base.BaseMvpFragment;
import com.comm.lib.view.widgets.status.StatusLayoutCallback;
import com.comm.lib.view.widgets.status.StatusLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.bean.request.DatingApplyRequest;
import com.meldatra.tmyl.bean.request.DatingRequest;
import com.meldatra.tmyl.bean.response.DatingBean;
import com.meldatra.tmyl.contract.DatingContract;
import com.meldatra.tmyl.presenter.DatingPresenter;
import com.meldatra.tmyl.view.activity.dating.DatingDetailActivity;
import com.meldatra.tmyl.view.activity.dating.PublishDatingActivity;
import com.meldatra.tmyl.view_v2.adapter.V2DatingAdapter;

import java.util.List;

public class V2DatingFragment extends BaseMvpFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, DatingContract.View {
    @BindView(R.id.dating_recyclerview)
    RecyclerView datingRecyclerview;
    @BindView(R.id.dating_refresh)
    SmartRefreshLayout datingRefresh;
    /**
     * One request instance is reused for every loadDatings call, and nothing here changes it, so
     * each reload sends the same request.
     */
    DatingRequest datingRequest = new DatingRequest();
    private V2DatingAdapter datingAdapter;
    private StatusLayoutManager statusLayout;

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        // The status manager wraps datingRefresh so that loading, error, empty and content views
        // can take its place. Its retry and empty views both reload with true, the same argument
        // that pull-to-refresh and the first load use.
        statusLayout = StatusLayoutManager.wrap(this.datingRefresh, new StatusLayoutCallback() {
            @Override
            public final void setupRetryView(View view) {
                view.setOnClickListener(v -> onRetryClick(v));
            }

            private void onRetryClick(View view) {
                ((DatingPresenter) V2DatingFragment.this.presenter).loadDatings(V2DatingFragment.this.datingRequest, true);
            }

            @Override
            public final void setupEmptyView(View view) {
                view.setOnClickListener(v -> onEmptyRetryClick(v));
            }

            private void onEmptyRetryClick(View view) {
                ((DatingPresenter) V2DatingFragment.this.presenter).loadDatings(V2DatingFragment.this.datingRequest, true);
            }
        });
        // Only load-more passes false; onLoadDatingSuccess takes a refresh flag and appends
        // instead of replacing when that flag is false.
        this.datingRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public final void onLoadMore(RefreshLayout refreshLayout) {
                ((DatingPresenter) V2DatingFragment.this.presenter).loadDatings(V2DatingFragment.this.datingRequest, false);
            }

            @Override
            public final void onRefresh(RefreshLayout refreshLayout) {
                ((DatingPresenter) V2DatingFragment.this.presenter).loadDatings(V2DatingFragment.this.datingRequest, true);
            }
        });
        // datingAdapter is created before the first load below because every load callback reads
        // its data size.
        this.datingAdapter = new V2DatingAdapter();
        this.datingAdapter.openLoadAnimation();
        this.datingAdapter.setOnItemClickListener(this);
        this.datingAdapter.setOnItemChildClickListener(this);
        this.datingRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.datingRecyclerview.setAdapter(this.datingAdapter);
        ((DatingPresenter) this.presenter).loadDatings(this.datingRequest, true);
    }

    @OnClick(R.id.dating_new)
    public void onViewClicked() {
        openActivity(PublishDatingActivity.class);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes the adapter's data, so it must match the shown order; the id and type
        // go to the detail screen under the keys "aid" and "type".
        bundle.putString("aid", this.datingAdapter.getData().get(position).getId());
        bundle.putString("type", this.datingAdapter.getData().get(position).getType());
        openActivity(DatingDetailActivity.class, bundle);
    }

    /**
     * Tapping a child view of a row applies to that row's dating. The row position is passed to
     * applyDating beside the request, and onApplySuccess marks the row at the position it
     * receives.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ((DatingPresenter) this.presenter).applyDating(new DatingApplyRequest(this.datingAdapter.getData().get(position).getId()), position);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_v2dating;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new DatingPresenter();
    }

    @Override
    public final void onLoadDatingStart() {
        // The full-screen loading view appears only while no rows are shown; when rows are present
        // nothing changes here.
        if (this.datingAdapter.getData().size() == 0) {
            this.statusLayout.showLoading();
        }
    }

    @Override
    public final void onLoadDatingFailed(String msg) {
        // With no rows, the error view (whose click retries) replaces the list. With rows, the
        // list stays and only the refresh and load-more indicators are stopped. The message is
        // toasted in both cases.
        if (this.datingAdapter.getData().size() == 0) {
            this.statusLayout.showError();
        } else {
            this.datingRefresh.finishRefresh();
            this.datingRefresh.finishLoadMore();
        }
        ToastHelper.prepare();
        ToastUtils.showText(getActivity(), msg);
    }

    @Override
    public final void onLoadDatingSuccess(List<DatingBean> list, boolean refresh) {
        // A refresh replaces all rows, and a null or empty result shows the empty view. Otherwise
        // load-more is enabled only for a full page of at least 10 items: 10 items allow another
        // page and 9 end paging.
        if (refresh) {
            this.datingRefresh.finishRefresh();
            if (list == null || list.size() == 0) {
                this.statusLayout.showEmpty();
                return;
            }
            this.statusLayout.rootLayout.setPadding(0, 0, 0, 0);
            this.datingRefresh.setEnableLoadMore(list.size() >= 10);
            this.statusLayout.showContent();
            this.datingAdapter.replaceData(list);
            return;
        }
        // A load-more result is appended; an empty one leaves the rows as they are and toasts the
        // no-more-data message.
        this.datingRefresh.finishLoadMore();
        if (list.size() == 0) {
            ToastHelper.prepare();
            ToastUtils.showRes(getActivity(), R.string.no_more_data);
            return;
        }
        this.datingAdapter.addData(list);
    }

    /**
     * The blocking dialog stays up until onApplyFailed or onApplySuccess dismisses it.
     */
    @Override
    public final void onApplyStart() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public final void onApplyFailed(String msg) {
        dismissLoadingDialog();
        ToastHelper.prepare();
        ToastUtils.showText(getActivity(), msg);
    }

    @Override
    public final void onApplySuccess(int position) {
        dismissLoadingDialog();
        // Marking the bean and notifying just this position rebinds only that row with its applied
        // state.
        this.datingAdapter.getData().get(position).setHasApply(true);
        this.datingAdapter.notifyItemChanged(position);
    }
}
