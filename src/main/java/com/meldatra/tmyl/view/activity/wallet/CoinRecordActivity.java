/*
 * Shows a paged list of talent coin records for the ConsumeType passed in the intent, either
 * income or exchange. initView reads the type and sets the title and header label. It builds one
 * request object used by every load and asks TalentCoinRecordPresenter for the first page.
 * Pull-to-refresh and retry reload from the start with refresh set to true, while load-more asks
 * for the next page with false. The presenter answers through onCoinRecordsLoaded, showCoinRecords
 * or showCoinRecordError. Whether the adapter is empty decides if an overlay replaces the list.
 * start puts in the type extra that initView reads.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.widgets.DividerDecoration;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.ConsumeType;
import com.meldatra.tmyl.bean.request.TalentCoinRecordRequest;
import com.meldatra.tmyl.bean.response.TalentCoinRecordResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.TalentCoinRecordContract;
import com.meldatra.tmyl.presenter.TalentCoinRecordPresenter;
import com.meldatra.tmyl.view.adapter.CoinRecordAdapter;

public class CoinRecordActivity extends BaseActivity implements TalentCoinRecordContract.View2 {

    @BindView(R.id.coinrecord_coin)
    TextView coinrecordCoin;

    @BindView(R.id.coinrecord_coin_tv)
    TextView coinrecordCoinTv;

    @BindView(R.id.coinrecord_topbg)
    LinearLayout coinrecordTopbg;
    @BindView(R.id.coinrecord_recyclerview)
    RecyclerView coinrecordRecyclerview;
    @BindView(R.id.coinrecord_refresh)
    SmartRefreshLayout coinrecordRefresh;

    private LoadingAndRetryManager loadingService;
    private CoinRecordAdapter recordAdapter;
    /**
     * Built once in initView and passed to the presenter with every load, together with the
     * refresh flag.
     */
    private TalentCoinRecordRequest recordRequest;

    @Override
    public BasePresenter newPresenter() {
        return createPresenter();
    }

    public TalentCoinRecordPresenter createPresenter() {
        return new TalentCoinRecordPresenter();
    }

    @Override
    public void initView(Bundle state) {
        // Expects the extras that start puts in; an intent started without them has no bundle to
        // read.
        ConsumeType type = (ConsumeType) getIntent().getExtras().getSerializable("type");
        // INCOME picks the income strings. Any other value uses the exchange-record strings, here
        // and for the header label below.
        setTitleText(getString(type == ConsumeType.INCOME ? R.string.coin_income_detail : R.string.coin_exchange_record));
        recordRequest = new TalentCoinRecordRequest(type);
        coinrecordCoinTv.setText(getString(type == ConsumeType.INCOME ? R.string.income_gold_ge : R.string.expend_gold_ge));
        // The loading, retry, empty and error overlays are attached to the refresh layout.
        loadingService = LoadingAndRetryManager.create(coinrecordRefresh, new LoadingAndRetryListener() {
            @Override
            public void bindRetryView(View view) {
                view.setOnClickListener(v-> retryLoad(v));
            }

            private void retryLoad(View view) {
                ((TalentCoinRecordPresenter) presenter).loadRecords(recordRequest, true);
            }
        });

        coinrecordRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((TalentCoinRecordPresenter) presenter).loadRecords(recordRequest, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((TalentCoinRecordPresenter) presenter).loadRecords(recordRequest, true);
            }
        });

        recordAdapter = new CoinRecordAdapter(R.layout.item_rechargerecord);
        coinrecordRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        coinrecordRecyclerview.addItemDecoration(new DividerDecoration(this, 0));
        coinrecordRecyclerview.setAdapter(recordAdapter);
        ((TalentCoinRecordPresenter) presenter).loadRecords(recordRequest, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coinrecord;
    }

    public static void start(Context context, ConsumeType type) {
        Intent intent = new Intent(context, CoinRecordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCoinRecordsLoaded() {
        // Shows the spinner only when the list is empty, so a reload over existing rows does not
        // hide them.
        if (recordAdapter.getData().size() == 0) {
            loadingService.showLoading();
        }
    }

    @Override
    public void showCoinRecordError(String error) {
        if (recordAdapter.getData().size() == 0) {
            loadingService.showError();
        }
        // Both indicators are stopped because the failed call may have been a refresh or a
        // load-more.
        coinrecordRefresh.finishRefresh();
        coinrecordRefresh.finishLoadMore();
        ToastHelper.getToastHelper().showToast(getActivity(), error);
    }

    @Override
    public void showCoinRecords(TalentCoinRecordResponse response, boolean refresh) {
        // The header count is updated from every response, including load-more pages.
        coinrecordCoin.setText("" + response.getCount());
        loadingService.showContent();
        if (refresh) {
            coinrecordRefresh.finishRefresh();
            // A refresh with no items switches to the empty state. The load-more setting is left
            // as it was.
            if (response.getList() == null || response.getList().size() == 0) {
                loadingService.showEmpty();
            } else {
                // For example, isLast true turns load-more off, so the last page cannot trigger a
                // further request.
                coinrecordRefresh.setEnableLoadMore(!response.isLast());
                loadingService.showContent();
                // replaceData drops all earlier rows, so a refresh starts the list over.
                recordAdapter.replaceData(response.getList());
            }
        } else {
            coinrecordRefresh.finishLoadMore();
            if (response.getList() == null || response.getList().size() == 0) {
                // An empty next page only shows a "no more data" toast. Load-more stays enabled.
                ToastHelper.getToastHelper().showToastRes(getActivity(), R.string.no_more_data);
            } else {
                // Appends the page below the rows already shown.
                recordAdapter.addData(response.getList());
            }
        }

    }

}
