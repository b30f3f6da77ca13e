/*
 * Shows a points balance and a paged list of point records backed by PointRecordPresenter, with
 * pull-to-refresh and load-more through SmartRefreshLayout. initView wires the retry overlay, the
 * refresh listeners and the list, then requests a refresh. Retry and refresh call loadPointRecords
 * with true, load-more with false; the PointRecordView callbacks use the isRefresh flag to replace
 * or append rows and to pick loading, retry, empty or content. The balance is updated only on
 * refresh results.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.widgets.DividerDecoration;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.PointRecordResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.PointRecordTypeContract;
import com.meldatra.tmyl.presenter.PointRecordPresenter;
import com.meldatra.tmyl.view.adapter.IntegralDetailAdapter;
import com.meldatra.tmyl.view.base.BaseActivity2;

public class IntegralDetailActivity extends BaseActivity2 implements OnItemChildClickListener, PointRecordTypeContract.PointRecordView {

    @BindView(R.id.integraldetail_coin)
    TextView integraldetailCoin;
    @BindView(R.id.integraldetail_topbg)
    LinearLayout integraldetailTopbg;
    @BindView(R.id.integraldetail_recyclerview)
    RecyclerView integraldetailRecyclerview;
    @BindView(R.id.integraldetail_refresh)
    SmartRefreshLayout integraldetailRefresh;

    private IntegralDetailAdapter integralDetailAdapter;
    private LoadingAndRetryManager loadingAndRetryManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integraldetail;
    }

    public PointRecordPresenter createPresenter() {
        return new PointRecordPresenter();
    }

    @Override
    public BasePresenter providePresenter() {
        return createPresenter();
    }


    @Override
    public void initView(final Bundle bundle) {
        setTitle(R.string.integral_detail);

        // The overlay wraps only the refresh layout; its retry view reloads the records from
        // scratch with true.
        loadingAndRetryManager = LoadingAndRetryManager.generate(integraldetailRefresh, new LoadingAndRetryListener() {
            private void retry(View view) {
                ((PointRecordPresenter)presenter).loadPointRecords(true);
            }

            @Override
            public void setRetryEvent(View view) {
                view.setOnClickListener(v -> retry(v));
            }
        });

        // true asks for a reload and false for more records; onPointRecordsLoaded branches on its
        // matching isRefresh flag.
        integraldetailRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((PointRecordPresenter) presenter).loadPointRecords(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((PointRecordPresenter) presenter).loadPointRecords(false);
            }
        });

        integralDetailAdapter = new IntegralDetailAdapter(R.layout.item_integraldetail);
        // Child clicks go to onItemChildClick, whose body is empty.
        integralDetailAdapter.setOnItemChildClickListener(this);


        integraldetailRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        integraldetailRecyclerview.addItemDecoration(new DividerDecoration(this, 0));
        integraldetailRecyclerview.setAdapter(integralDetailAdapter);
        ((PointRecordPresenter) presenter).loadPointRecords(true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onPointRecordsStart() {
        // Full-screen loading appears only while the list is empty, so refreshes and load-more
        // keep existing rows visible.
        if (integralDetailAdapter.getData().size() == 0) {
            loadingAndRetryManager.showLoading();
        }
    }

    @Override
    public void onPointRecordsFailed(String message) {
        // Retry replaces the list area only when nothing is shown yet; otherwise the old rows stay
        // and only the toast reports the failure.
        if (integralDetailAdapter.getData().size() == 0) {
            loadingAndRetryManager.showRetry();
        }
        // Both indicators are finished whichever load failed, so neither spinner stays active.
        integraldetailRefresh.finishRefresh();
        integraldetailRefresh.finishLoadMore();
        ToastHelper.toasts().showText(getActivity(), message);
    }

    @Override
    public void onPointRecordsLoaded(PointRecordResponse response, boolean isRefresh) {
        loadingAndRetryManager.showContent();
        if (isRefresh) {
            // The balance changes only on refresh results; a load-more page leaves the shown
            // balance as it was.
            integraldetailCoin.setText(response.getBalance() + "");
            integraldetailRefresh.finishRefresh();
            // A refresh with a null or empty list shows the empty state and keeps the adapter's
            // previous rows in place.
            if (response.getList() == null || response.getList().size() == 0) {
                loadingAndRetryManager.showEmpty();
            } else {
                // Load-more is turned on only when a refresh returned at least 10 records: 10
                // enable it, 6 disable it; load-more results never change this.
                integraldetailRefresh.setEnableLoadMore(response.getList().size() >= 10);
                loadingAndRetryManager.showContent();
                integralDetailAdapter.replaceData(response.getList());
            }
        } else {
            integraldetailRefresh.finishLoadMore();
            // An empty or null page toasts no_more_data and returns before anything is appended.
            if (response.getList() == null || response.getList().size() == 0) {
                ToastHelper.toasts().showRes(getActivity(), R.string.no_more_data);
                return;
            }
            // New records are appended after those already shown.
            integralDetailAdapter.addData(response.getList());
        }
    }
}
