/*
 * Shows one paged list for a single disciple, either dedication records or violation records
 * depending on type, inside a pull-to-refresh layout. The host calls setTypeAndUid, then lazyInit
 * wires refresh, load-more and the empty and retry views to DiscipleDedicationPresenter and starts
 * the first load. The presenter answers through the View2 callbacks: the Loaded methods raise a
 * loading dialog, and the list and error methods dismiss it, stop the refresh indicators and fill
 * the matching adapter or switch to the empty or retry view. One DedicationRequest, tagged with
 * the disciple's uid, is reused for every load of either kind.
 */
package com.meldatra.tmyl.view.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.request.DedicationRequest;
import com.meldatra.tmyl.bean.response.DedicationResponse;
import com.meldatra.tmyl.bean.response.ViolationResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.DiscipleDetailsTabContract;
import com.meldatra.tmyl.presenter.DiscipleDedicationPresenter;
import com.meldatra.tmyl.view.adapter.DiscipleDetailsFragmentTab2Adapter;
import com.meldatra.tmyl.view.adapter.DiscipleDetailsFragmentTabAdapter;

public class DiscipleDetailsFragment extends BaseFragment implements DiscipleDetailsTabContract.View2{
    /**
     * Selects the list kind and is compared with "1" by calling equals on it, so it must be set
     * non-null through setTypeAndUid before lazyInit runs.
     */
    public String type;
    String uid;
    @BindView(R.id.recommend_recyclerview)
    RecyclerView recommendRecyclerview;
    @BindView(R.id.recommend_refresh)
    SmartRefreshLayout recommendRefresh;
    private LoadingAndRetryManager loadService;
    /**
     * Shared by every dedication and violation load; the boolean passed alongside it is true for
     * the first load, pull-to-refresh and empty or retry taps, and false for load-more.
     */
    DedicationRequest dedicationRequest = new DedicationRequest();
    /**
     * Only the adapter matching type is created in lazyInit and the other stays null, so the
     * dedication callbacks work on tabAdapter and the violation callbacks on tab2Adapter.
     */
    DiscipleDetailsFragmentTabAdapter tabAdapter;
    DiscipleDetailsFragmentTab2Adapter tab2Adapter;

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    protected DiscipleDedicationPresenter buildPresenter() {
        return new DiscipleDedicationPresenter();
    }

    /**
     * Must be called before lazyInit; the listeners read type each time they fire, but the adapter
     * choice and the request's id are fixed once lazyInit has run.
     */
    public void setTypeAndUid(String type, String uid){
        this.uid = uid;
        this.type = type;
    }

    @Override
    public void lazyInit() {
        super.lazyInit();

        // Set first so the initial load and every later refresh, load-more or retry sends this
        // disciple's id.
        dedicationRequest.setNoviceId(uid);

        // type "1" lists dedications, any other type lists violations
        recommendRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                               @Override
                               public void onLoadMore(RefreshLayout refreshLayout) {
                                   if (type.equals("1")){
                                       ((DiscipleDedicationPresenter) presenter).loadDedications(dedicationRequest,false);
                                   }else {
                                       ((DiscipleDedicationPresenter) presenter).loadViolations(dedicationRequest,false);
                                   }
                               }

                               @Override
                               public void onRefresh(RefreshLayout refreshLayout) {
                                   if (type.equals("1")){
                                       ((DiscipleDedicationPresenter) presenter).loadDedications(dedicationRequest,true);
                                   }else {
                                       ((DiscipleDedicationPresenter) presenter).loadViolations(dedicationRequest,true);
                                   }
                               }
                           });
        // Both the empty view and the retry view reload the first page of the current kind when
        // tapped, using the same shared request.
        loadService = LoadingAndRetryManager.generate(recommendRefresh, new LoadingAndRetryListener() {
            @Override
            public void setEmptyEvent(View view) {
                if (type.equals("1")){
                    view.setOnClickListener(this::reloadDedications);
                }else {
                    view.setOnClickListener(this::reloadViolations);
                }
            }

            private void reloadDedications(View view) {
                ((DiscipleDedicationPresenter) presenter).loadDedications(dedicationRequest,true);
            }

            private void reloadViolations(View view) {
                ((DiscipleDedicationPresenter) presenter).loadViolations(dedicationRequest,true);
            }

            @Override
            public void setRetryEvent(View view) {
                if (type.equals("1")){
                    view.setOnClickListener(this::reloadDedicationsAfterError);
                }else {
                    view.setOnClickListener(this::reloadViolationsAfterError);
                }
            }

            private void reloadDedicationsAfterError(View view) {
                ((DiscipleDedicationPresenter) presenter).loadDedications(dedicationRequest,true);
            }

            private void reloadViolationsAfterError(View view) {
                ((DiscipleDedicationPresenter) presenter).loadViolations(dedicationRequest,true);
            }
        });
        // The first load is started only after loadService exists, because the result callbacks
        // call showContent, showEmpty or showRetry on it.
        if (type.equals("1")){
            tabAdapter = new DiscipleDetailsFragmentTabAdapter(R.layout.item_discipledetailsfragmenttab,type);
            recommendRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            recommendRecyclerview.setAdapter(tabAdapter);
            ((DiscipleDedicationPresenter) presenter).loadDedications(dedicationRequest,true);
        }else {
            tab2Adapter = new DiscipleDetailsFragmentTab2Adapter(R.layout.item_discipledetailsfragmenttab,type);
            recommendRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            recommendRecyclerview.setAdapter(tab2Adapter);
            ((DiscipleDedicationPresenter) presenter).loadViolations(dedicationRequest,true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discipledetailstab;
    }


    @Override
    public void onDedicationLoaded() {
        // The dialog stays up until showDedicationList or showDedicationError dismisses it.
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showDedicationError(String errMsg) {
        dismissLoadingDialog();
        // Both indicators are finished because the failed request may have been either a refresh
        // or a load-more.
        recommendRefresh.finishRefresh();
        recommendRefresh.finishLoadMore();
        // The retry view replaces the list only when no rows are shown yet; if earlier pages are
        // loaded they stay visible and only the toast reports the error.
        if (tabAdapter.getData().isEmpty()) {
            loadService.showRetry();
        }
        ToastHelper.getInstance().showToast(getActivity(), errMsg);
    }

    @Override
    public void showDedicationList(DedicationResponse result, boolean isRefresh) {
        dismissLoadingDialog();
        // On a refresh a non-empty page replaces all rows and load-more stays enabled only while
        // isLast is false, while a null or empty page shows the empty view. On load-more an empty
        // page only toasts no_more_data and keeps the existing rows; otherwise the page is
        // appended.
        if (isRefresh) {
            recommendRefresh.finishRefresh();
            if (result.getList() != null && result.getList().size() != 0) {
                recommendRefresh.setEnableLoadMore(!result.isLast());
                loadService.showContent();
                tabAdapter.replaceData(result.getList());
            } else {
                loadService.showEmpty();
            }
        } else {
            recommendRefresh.finishLoadMore();
            if (result.getList().size() == 0) {
                ToastHelper.getInstance().showToastRes(getActivity(), R.string.no_more_data);
                return;
            } else {
                tabAdapter.addData(result.getList());
            }
        }
    }

    @Override
    public void onViolationLoaded() {
        // Same dialog handling as the dedication path, dismissed by showViolationList or
        // showViolationError.
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showViolationError(String errMsg) {
        dismissLoadingDialog();
        recommendRefresh.finishRefresh();
        recommendRefresh.finishLoadMore();
        // As with dedications, the retry view appears only when tab2Adapter holds no rows.
        if (tab2Adapter.getData().isEmpty()) {
            loadService.showRetry();
        }
        ToastHelper.getInstance().showToast(getActivity(), errMsg);
    }

    @Override
    public void showViolationList(ViolationResponse result, boolean isRefresh) {
        dismissLoadingDialog();
        // Mirrors showDedicationList with tab2Adapter; for example a refresh returning three
        // violations with isLast true shows those three rows and disables load-more.
        if (isRefresh) {
            recommendRefresh.finishRefresh();
            if (result.getList() != null && result.getList().size() != 0) {
                recommendRefresh.setEnableLoadMore(!result.isLast());
                loadService.showContent();
                tab2Adapter.replaceData(result.getList());
            } else {
                loadService.showEmpty();
            }
        } else {
            recommendRefresh.finishLoadMore();
            if (result.getList().size() == 0) {
                ToastHelper.getInstance().showToastRes(getActivity(), R.string.no_more_data);
                return;
            } else {
                tab2Adapter.addData(result.getList());
            }
        }
    }

}
