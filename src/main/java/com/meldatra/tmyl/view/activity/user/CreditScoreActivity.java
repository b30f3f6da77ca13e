/*
 * Shows the user's credit score and a paged list of score records, loaded through
 * CreditScorePresenter. initView sets up a loading/retry overlay on the refresh layout, wires
 * pull-to-refresh to reload the first page and load-more to fetch the next, then starts the first
 * load. The presenter reports back through the contract methods: onCreditScoreLoaded shows the
 * loading overlay while the list is empty, showCreditScore either replaces or appends data, and
 * showCreditScoreError chooses between the retry overlay and just stopping the refresh animations.
 * Whether the list is empty decides which overlay appears.
 */
package com.meldatra.tmyl.view.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.MyCreditScoreResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.CreditScoreContract;
import com.meldatra.tmyl.presenter.CreditScorePresenter;
import com.meldatra.tmyl.view.adapter.CreditScoreAdapter;

public class CreditScoreActivity extends BaseActivity implements CreditScoreContract.View {
    @BindView(R.id.creditscore_num)
    TextView creditscoreNum;

    @BindView(R.id.creditscore_des)
    TextView creditscoreDes;

    @BindView(R.id.creditscore_refresh)
    SmartRefreshLayout creditscoreRefresh;

    @BindView(R.id.creditscore_recyclerview)
    RecyclerView creditscoreRecyclerview;

    private CreditScoreAdapter adapter;

    /**
     * Swaps the refresh layout's area between loading, retry, empty and content states.
     */
    private LoadingAndRetryManager loadingManager;

    @Override
    public CreditScorePresenter createPresenter() {
        return new CreditScorePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_creditscore;
    }

    @Override
    public void initView(Bundle state) {
        setTitleText(getString(R.string.credit_score));
        loadingManager = LoadingAndRetryManager.generate(creditscoreRefresh, new LoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View view) {
                // Runs on the retry view built by the manager; a click there repeats the
                // first-page load.
                view.setOnClickListener(this::onRetry);
            }

            private void onRetry(View view) {
                ((CreditScorePresenter) presenter).loadCreditScore(true);
            }
        });

        creditscoreRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((CreditScorePresenter) presenter).loadCreditScore(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((CreditScorePresenter) presenter).loadCreditScore(false);
            }
        });

        adapter = new CreditScoreAdapter(R.layout.item_creditscore);
        creditscoreRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        creditscoreRecyclerview.setAdapter(adapter);
        ((CreditScorePresenter) presenter).loadCreditScore(true);
    }

    @Override
    public void onCreditScoreLoaded() {
        // The overlay is only shown while nothing is listed yet, so a refresh over existing rows
        // keeps them visible.
        if (adapter.getData().size() == 0) {
            loadingManager.showLoading();
        }
    }

    @Override
    public void showCreditScoreError(String msg) {
        // With no rows the retry view takes the screen; with rows the refresh and load-more
        // spinners are stopped and the old data stays.
        if (adapter.getData().size() == 0) {
            loadingManager.showRetry();
        } else {
            creditscoreRefresh.finishRefresh();
            creditscoreRefresh.finishLoadMore();
        }
        ToastHelper.getInstance().showToast(getActivity(), msg);
    }

    @Override
    public void showCreditScore(MyCreditScoreResponse response, boolean isRefresh) {
        if (isRefresh) {
            // The score and description are only updated on a refresh, because load-more pages
            // carry list data only.
            creditscoreNum.setText(String.valueOf(response.getCreditScore()));
            creditscoreDes.setText(response.getDesc());
            creditscoreRefresh.finishRefresh();
            // A null or empty first page shows the empty view and returns before load-more and the
            // adapter are updated.
            if (response.getList() == null || response.getList().size() == 0) {
                loadingManager.showEmpty();
                return;
            }

            // isLast turns off load-more, so no further page is requested after the last.
            creditscoreRefresh.setEnableLoadMore(!response.isLast());
            loadingManager.showContent();
            adapter.replaceData(response.getList());
        } else {
            creditscoreRefresh.finishLoadMore();
            // An empty or null next page adds nothing but still stops the load-more spinner above.
            if (response.getList() != null && response.getList().size() > 0) {
                adapter.addData(response.getList());
            }

            // On the final page a "no more data" toast appears; load-more stays enabled here,
            // unlike the refresh path.
            if(response.isLast()){
                ToastHelper.getInstance().showToast(getActivity(), R.string.no_more_data);
            }
        }
    }
}
