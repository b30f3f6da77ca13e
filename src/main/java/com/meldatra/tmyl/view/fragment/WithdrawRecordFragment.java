/*
 * Shows a paged list of withdrawal records limited to one WithdrawState, which is read from the
 * fragment argument "type". A single request object, with its state set once, is passed to every
 * refresh, load-more and retry call, and the isRefresh flag decides whether results replace or
 * extend the list. Each successful load also writes the response amount into the hosting
 * WithdrawRecordActivity's amount view, so the fragment can only be shown inside that activity.
 */
package com.meldatra.tmyl.view.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseMvpFragment;
import com.comm.lib.view.widgets.ItemDivider;
import com.comm.lib.view.widgets.state.LoadingDialog;
import com.comm.lib.view.widgets.state.StateListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.bean.emums.WithdrawState;
import com.meldatra.tmyl.bean.request.WithdrawRecordRequest;
import com.meldatra.tmyl.bean.response.WithdrawRecordResponse;
import com.meldatra.tmyl.contract.WithdrawRecordContract;
import com.meldatra.tmyl.presenter.WithdrawRecordPresenter;
import com.meldatra.tmyl.view.activity.wallet.WithdrawRecordActivity;
import com.meldatra.tmyl.view.adapter.WithdrawRecordFAdapter;

public class WithdrawRecordFragment extends BaseMvpFragment<WithdrawRecordPresenter> implements WithdrawRecordContract.WithdrawRecordView {

    @BindView(R.id.withdrawrecord_recyclerview)
    RecyclerView withdrawrecordRecyclerview;

    @BindView(R.id.withdrawrecord_refresh)
    SmartRefreshLayout withdrawrecordRefresh;

    private WithdrawRecordFAdapter withdrawAdapter;

    private LoadingDialog statusLayout;

    /**
     * Created with the fragment and reused for every load, so the state set in onViewCreated
     * applies to all later requests.
     */
    private WithdrawRecordRequest recordRequest = new WithdrawRecordRequest();

    @Override public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must contain "type" holding the exact name of a WithdrawState constant;
        // valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
        // null.
        WithdrawState withdrawState = WithdrawState.valueOf(getArguments().getString("type"));
        recordRequest.setState(withdrawState);
        // Wraps the refresh layout in a state layout; a tap on its error view reloads the list
        // from the start with the same request.
        statusLayout = LoadingDialog.wrap(withdrawrecordRefresh, new StateListener() {
            @Override public void onErrorViewCreated(View view) {
                view.setOnClickListener(v -> onRetryClick(v));
            }

            private void onRetryClick(View v) {
                presenter.loadRecords(recordRequest, true);
            }
        });

        // Pull-down reloads from the start, and pulling up at the end asks for the next page; both
        // pass the shared request.
        withdrawrecordRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh( RefreshLayout refreshLayout) {
                presenter.loadRecords(recordRequest, true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadRecords(recordRequest, false);
            }
        });
        withdrawAdapter=new WithdrawRecordFAdapter();
        withdrawrecordRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        withdrawrecordRecyclerview.addItemDecoration( new ItemDivider(getActivity()));
        withdrawrecordRecyclerview.setAdapter(withdrawAdapter);
    }

    @Override public void initData( Bundle bundle) {
        super.initData(bundle);
        presenter.loadRecords(recordRequest, true);
    }

    @Override
    public void showLoadingIfEmpty() {
        // The full-screen loading state appears only when no rows are shown, so a refresh over
        // existing rows keeps them visible.
        if(withdrawAdapter.getData().size()==0){
            statusLayout.showLoading();
        }
    }

    @Override public void onLoadError( String msg) {
        // Both indicators are stopped because the failed call may have been either a refresh or a
        // load-more.
        withdrawrecordRefresh.finishRefresh();
        withdrawrecordRefresh.finishLoadMore();
        // The error view covers the list only when it is empty; otherwise the rows stay and only
        // the toast reports the failure.
        if(withdrawAdapter.getData().size()==0){
            statusLayout.showError();
        }
        DialogHelper.prepareToast();
        ToastUtil.showToast(getActivity(),msg);
    }

    @Override public void onRecordsLoaded(WithdrawRecordResponse response, boolean isRefresh) {
        ((WithdrawRecordActivity)getActivity()).withdrawrecordAmount.setText(response.getAmount()+"");
        statusLayout.showContent();
        // The refresh path replaces the list or shows the empty view, and the load-more path
        // appends to it or shows a no-more-data toast.
        if(isRefresh){
            withdrawrecordRefresh.finishRefresh();
            if(response.getList()==null||response.getList().size()==0){
                statusLayout.showEmpty();
            }else{
                // Load-more stays enabled only when the first page holds 10 or more records; for
                // example, 10 rows enables it and 7 rows disables it.
                withdrawrecordRefresh.setEnableLoadMore(response.getList().size()>=10);
                statusLayout.showContent();
                withdrawAdapter.replaceData(response.getList());
            }
        }else{
            withdrawrecordRefresh.finishLoadMore();
            // A null or empty next page leaves the rows unchanged and shows the no-more-data toast
            // after the load-more indicator has stopped.
            if(response.getList()==null||response.getList().size()==0){
                DialogHelper.prepareToast();
                ToastUtil.showToastRes(getActivity(),R.string.no_more_data);
            }else{
                // addData appends the new page after the rows already shown.
                withdrawAdapter.addData(response.getList());
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new WithdrawRecordPresenter();
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_withdrawrecord;
    }
}
