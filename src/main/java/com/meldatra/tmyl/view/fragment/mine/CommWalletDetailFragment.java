package com.meldatra.tmyl.view.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.IncomeGroup;
import com.meldatra.tmyl.bean.emums.RecordDetailType;
import com.meldatra.tmyl.bean.response.RecordDetailResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.RecordDetailContract;
import com.meldatra.tmyl.presenter.IncomeDetailPresenter;
import com.meldatra.tmyl.view.adapter.IncomeExpendAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * One page of wallet records: the "type" argument picks the record kind, "incomeGroup" the income
 * group of the income pages.
 */
public class CommWalletDetailFragment extends BaseFragment<IncomeDetailPresenter> implements RecordDetailContract.View2 {
    private SmartRefreshLayout refreshLayout;
    private LoadingAndRetryManager loadingHelper;
    private IncomeExpendAdapter adapter;
    private RecordDetailType type;
    private IncomeGroup incomeGroup;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commwalletdetail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new IncomeDetailPresenter();
    }

    @Override
    protected void initView(View view) {
        type = (RecordDetailType) getArguments().getSerializable("type");
        incomeGroup = (IncomeGroup) getArguments().getSerializable("incomeGroup");
        refreshLayout = view.findViewById(R.id.commwalletdetail_refresh);
        RecyclerView recyclerView = view.findViewById(R.id.commwalletdetail_recyclerview);
        loadingHelper = LoadingAndRetryManager.generate(refreshLayout, new LoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View retryView) {
                retryView.setOnClickListener(v -> load(true));
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                load(false);
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                load(true);
            }
        });
        adapter = new IncomeExpendAdapter(R.layout.item_rechargerecord);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyInit() {
        load(true);
    }

    private void load(boolean refresh) {
        presenter.loadIncomeDetail(incomeGroup, type, refresh);
    }

    @Override
    public void onRecordDetailLoaded() {
        if (adapter.getData().size() == 0) {
            loadingHelper.showLoading();
        }
    }

    @Override
    public void showRecordDetailError(String message) {
        if (adapter.getData().size() == 0) {
            loadingHelper.showRetry();
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastHelper.getInstance().showMessage(getActivity(), message);
    }

    @Override
    public void showRecordDetail(RecordDetailResponse result, boolean isRefresh) {
        if (isRefresh) {
            refreshLayout.finishRefresh();
            if (result.getList() == null || result.getList().size() == 0) {
                loadingHelper.showEmpty();
                return;
            }
            loadingHelper.showContent();
            adapter.replaceData(result.getList());
        } else {
            refreshLayout.finishLoadMore();
            if (result.getList() != null) {
                adapter.addData(result.getList());
            }
        }
        refreshLayout.setEnableLoadMore(!result.isLast());
    }
}
