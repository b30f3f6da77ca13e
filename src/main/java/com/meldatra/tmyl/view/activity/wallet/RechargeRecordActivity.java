/*
 * Shows a paged list of recharge records and the total recharged amount, driven by a presenter
 * that calls back into the view methods. The first load, pull-to-refresh and the retry view all
 * ask for the first page with refresh set to true. Scrolling to the end asks for the next page
 * with false. The callbacks check whether the adapter already holds rows before changing the state
 * of the shared LoadingAndRetryManager. A load that is pending or fails over an existing list
 * therefore keeps the list on screen and only ends the refresh and load-more spinners.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.comm.lib.view.widgets.ItemDividerDecoration;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.RechargeRecordResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.RechargeRecordContract;
import com.meldatra.tmyl.presenter.RechargeRecordPresenter;
import com.meldatra.tmyl.view.adapter.RechargeRecordAdapter;
import com.meldatra.tmyl.view.base.BaseActivity2;

public class RechargeRecordActivity extends BaseActivity2<RechargeRecordPresenter>
        implements OnItemChildClickListener, RechargeRecordContract.View2 {

    /**
     * Switches the refresh layout between loading, empty, retry and content states. It is created
     * in initView, so no presenter callback may run before that.
     */
    private LoadingAndRetryManager loadingHelper;

    @BindView(R.id.recharge_record_recyclerview)
    RecyclerView rechargeRecordRecyclerview;

    @BindView(R.id.recharge_record_refresh)
    SmartRefreshLayout rechargeRecordRefresh;

    @BindView(R.id.rechargerecord_amount)
    TextView rechargerecordAmount;

    private RechargeRecordAdapter adapter;

    @Override
    public RechargeRecordPresenter createPresenter() {
        return new RechargeRecordPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(R.string.recharge_record);
        loadingHelper = LoadingAndRetryManager.generate(rechargeRecordRefresh, new LoadingAndRetryListener() {
            @Override
            public void setupRetryView(View view) {
                // Tapping the retry view reloads from the first page.
                view.setOnClickListener(v -> presenter.loadRechargeRecord(true));
            }
        });

        rechargeRecordRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadRechargeRecord(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadRechargeRecord(true);
            }
        });
        adapter = new RechargeRecordAdapter(R.layout.item_rechargerecord);
        adapter.setOnItemChildClickListener(this);
        rechargeRecordRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        rechargeRecordRecyclerview.addItemDecoration(new ItemDividerDecoration(this, 0));
        rechargeRecordRecyclerview.setAdapter(adapter);
        // Runs last, so the adapter and loadingHelper already exist when the presenter's callbacks
        // read them.
        presenter.loadRechargeRecord(true);
    }

    @Override
    public void showRechargeEmpty() {
        // Covers the screen only when nothing is listed yet, so a refresh over existing rows keeps
        // them visible.
        if (adapter.getData().size() == 0) {
            loadingHelper.showLoading();
        }
    }

    @Override
    public void showRechargeError(String msg) {
        // When rows are already shown, an error only stops the spinners and shows the toast.
        if (adapter.getData().size() == 0) {
            loadingHelper.showEmpty();
        }
        rechargeRecordRefresh.finishRefresh();
        rechargeRecordRefresh.finishLoadMore();
        ToastHelper.getInstance().showToast(getActivity(), msg);
    }

    @Override
    public void showRechargeRecords(RechargeRecordResponse response, boolean refresh) {
        // The total is set from every response, whether it is a first page or a later one.
        rechargerecordAmount.setText("" + response.gettRecharge());
        loadingHelper.showContent();
        if (refresh) {
            rechargeRecordRefresh.finishRefresh();
            // An empty first page switches to the second empty state and returns before
            // replaceData, so the adapter keeps whatever rows it had.
            if (response.getList() == null ||
                    response.getList().size() == 0) {

                loadingHelper.showEmpty2();
                return;
            }
            // A page of fewer than 10 rows is treated as the last one: 10 rows keep load-more on,
            // while 7 rows turn it off until the next refresh.
            rechargeRecordRefresh.setEnableLoadMore(response.getList().size() >= 10);
            loadingHelper.showContent();
            adapter.replaceData(response.getList());
        } else {
            // The spinner stops before the empty check, so it also ends when there is no more
            // data.
            rechargeRecordRefresh.finishLoadMore();
            if (response.getList() == null || response.getList().size() == 0) {
                ToastHelper.getInstance().showToastRes(getActivity(), R.string.no_more_data);
                return;
            }

            // Appends after the rows already present, while the refresh path replaces them.
            adapter.addData(response.getList());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rechargerecord;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
