/*
 * Lists coin records of one ConsumeType, chosen by the launching Intent, with pull-to-refresh and
 * load-more through SmartRefreshLayout. initView builds a RecordRequest for that type, sets the
 * title and caption, wires the retry overlay, refresh listeners and list, then asks
 * CoinRecordPresenter to load. Retry and refresh call loadCoinRecords with true, load-more with
 * false, always passing the same recordRequest. The CoinRecordView callbacks use the isRefresh
 * flag to replace or append rows and to choose between loading, retry, empty and content states.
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
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.widgets.DividerDecoration;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.ConsumeType;
import com.meldatra.tmyl.bean.request.RecordRequest;
import com.meldatra.tmyl.bean.response.CoinRecordResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.CoinRecordTypeContract;
import com.meldatra.tmyl.presenter.CoinRecordPresenter;
import com.meldatra.tmyl.view.adapter.IncomeExpendAdapter;
import com.meldatra.tmyl.view.base.BaseActivity2;

public class IncomeExpendActivity extends BaseActivity2 implements OnItemChildClickListener, CoinRecordTypeContract.CoinRecordView {

    @BindView(R.id.incomeexpend_coin_tv)
    TextView incomeexpendCoinTv;
    @BindView(R.id.incomeexpend_coin)
    TextView incomeexpendCoin;
    @BindView(R.id.incomeexpend_recyclerview)
    RecyclerView incomeexpendRecyclerview;
    @BindView(R.id.incomeexpend_refresh)
    SmartRefreshLayout incomeexpendRefresh;
    private IncomeExpendAdapter incomeExpendAdapter;
    private LoadingAndRetryManager loadingAndRetryManager;

    private RecordRequest recordRequest;

    @Override
    public int getLayoutId() {
        return R.layout.activity_incomeexpend;
    }

    public CoinRecordPresenter createPresenter() {
        return new CoinRecordPresenter();
    }

    @Override
    public BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    public void initView(final Bundle bundle) {
        // Needs a "type" string extra holding a ConsumeType constant name such as INCOME; missing
        // extras or a null name throw NullPointerException, an unknown name
        // IllegalArgumentException.
        final ConsumeType type = ConsumeType
                .valueOf(getIntent().getExtras().getString("type"));
        // Any type other than INCOME gets the expenditure title and caption.
        setTitleText(type == ConsumeType.INCOME ? getString(R.string.income_detail)
                : getString(R.string.expend_detail));

        recordRequest = new RecordRequest(type);
        incomeexpendCoinTv.setText(type == ConsumeType.INCOME?getString(R.string.incomecoin_ge):getString(R.string.expendcoin_ge));

        // The overlay wraps only the refresh layout, so its states replace the list area while the
        // coin header stays on screen.
        loadingAndRetryManager = LoadingAndRetryManager.generate(incomeexpendRefresh, new LoadingAndRetryListener() {
            private void retry(View view) {
                ((CoinRecordPresenter)presenter).loadCoinRecords(recordRequest, true);
            }

            @Override
            public void setRetryEvent(View view) {
                view.setOnClickListener(v -> retry(v));
            }
        });

        // Refresh passes true and load-more false; onCoinRecordsLoaded branches on its matching
        // isRefresh flag.
        incomeexpendRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((CoinRecordPresenter) presenter).loadCoinRecords(recordRequest, true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((CoinRecordPresenter) presenter).loadCoinRecords(recordRequest, false);
            }
        });

        incomeExpendAdapter = new IncomeExpendAdapter(R.layout.item_rechargerecord);
        // Child clicks land in onItemChildClick, which does nothing.
        incomeExpendAdapter.setOnItemChildClickListener(this);

        incomeexpendRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        incomeexpendRecyclerview.addItemDecoration(new DividerDecoration(this, 0));
        incomeexpendRecyclerview.setAdapter(incomeExpendAdapter);

        ((CoinRecordPresenter) presenter).loadCoinRecords(recordRequest, true);
    }

    @Override
    public void onCoinRecordsStart() {
        // The full-screen loading state is used only for an empty list, so a refresh or load-more
        // keeps existing rows visible.
        if (incomeExpendAdapter.getData().size() == 0) {
            loadingAndRetryManager.showLoading();
        }
    }

    @Override
    public void onCoinRecordsFailed(String message) {
        if (incomeExpendAdapter.getData().size() == 0) {
            loadingAndRetryManager.showRetry();
        }
        // Both finish calls run whichever load failed, so neither the refresh header nor the
        // load-more footer keeps spinning.
        incomeexpendRefresh.finishRefresh();
        incomeexpendRefresh.finishLoadMore();
        ToastHelper.toasts().showText(getActivity(), message);
    }

    @Override
    public void onCoinRecordsLoaded(CoinRecordResponse response, boolean isRefresh) {
        // The count is shown on every successful load, load-more pages included.
        incomeexpendCoin.setText(response.getCount()+"");
        loadingAndRetryManager.showContent();
        // A refresh with no items shows the empty state after the showContent above and leaves the
        // adapter's old rows in place.
        if (isRefresh) {
            incomeexpendRefresh.finishRefresh();
            if (response.getList() == null || response.getList().size() == 0) {
                loadingAndRetryManager.showEmpty();
            } else {
                // Load-more is enabled only for a page of at least 10 items: 12 items keep it on,
                // 7 turn it off. Load-more responses never change it.
                incomeexpendRefresh.setEnableLoadMore(response.getList().size() >= 10);
                loadingAndRetryManager.showContent();
                incomeExpendAdapter.replaceData(response.getList());
            }
        } else {
            incomeexpendRefresh.finishLoadMore();
            // An empty or null page toasts no_more_data and returns before addData.
            if (response.getList() == null || response.getList().size() == 0) {
                ToastHelper.toasts().showRes(getActivity(), R.string.no_more_data);
                return;
            }
            // New rows are appended after the existing ones.
            incomeExpendAdapter.addData(response.getList());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
