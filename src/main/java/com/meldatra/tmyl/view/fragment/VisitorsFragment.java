/*
 * Shows a pull-to-refresh list of visitors under a header that shows the visit count. Data loads
 * once from initData, again on each pull-down, and again when the error view is tapped. Load-more
 * is off, so each result replaces the whole list. The full-screen loading and error states appear
 * only while the list is empty, so rows already shown stay visible when a later refresh fails.
 * Tapping a row opens that visitor's personal home page by user id.
 */
package com.meldatra.tmyl.view.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseMvpFragment;
import com.comm.lib.view.widgets.state.LoadingDialog;
import com.comm.lib.view.widgets.state.StateListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.bean.response.VisitUserVO;
import com.meldatra.tmyl.bean.response.VisitorUserResponse;
import com.meldatra.tmyl.contract.VisitorsContract;
import com.meldatra.tmyl.presenter.VisitorsPresenter;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.adapter.VisitorsAdapter;

public class VisitorsFragment extends BaseMvpFragment<VisitorsPresenter> implements BaseQuickAdapter.OnItemClickListener, VisitorsContract.VisitorsView {

    @BindView(R.id.visitors_recyclerview)
    RecyclerView visitorsRecyclerview;

    @BindView(R.id.visitors_refresh)
    SmartRefreshLayout visitorsRefresh;


    private VisitorsAdapter visitorsAdapter;

    private View headerView;

    private TextView peopleCountView;

    private LoadingDialog statusLayout;

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Wraps the refresh layout in a state layout that can switch between loading, error and
        // content; a tap on the error view loads the visitors again.
        statusLayout = LoadingDialog.wrap(visitorsRefresh, new StateListener() {
            @Override
            public void onErrorViewCreated(View view) {
                view.setOnClickListener(v -> onRetryClick(v));
            }

            private void onRetryClick(View v) {
                presenter.loadVisitors();
            }
        });


        // Paging is not used here, so only pull-down refresh triggers a reload.
        visitorsRefresh.setEnableLoadMore(false);
        visitorsRefresh.setOnRefreshListener(refreshLayout -> onRefreshRequested(refreshLayout));
        visitorsAdapter=new VisitorsAdapter();
        // The header is inflated without a parent and given to the adapter, so it scrolls with the
        // rows; it stays as laid out until the first successful load makes it visible.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_visitors,null);
        // The reference to the count text is kept so each load can update it without looking it up
        // again.
        peopleCountView = headerView.findViewById(R.id.header_visitor_peroplecount);
        visitorsAdapter.addHeaderView(headerView);
        visitorsRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        visitorsAdapter.setOnItemClickListener(this);
        visitorsRecyclerview.setAdapter(visitorsAdapter);
    }

    private void onRefreshRequested(RefreshLayout pullLayout) {
        presenter.loadVisitors();
    }

    @Override
    public void initData( Bundle bundle) {
        super.initData(bundle);
        presenter.loadVisitors();
    }

    @Override
    public void onItemClick( BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The clicked position is resolved through the adapter, and the item is cast to
        // VisitUserVO.
        VisitUserVO visitUserVO = (VisitUserVO) visitorsAdapter.getItem(position);
        bundle.putString("uid", visitUserVO.getId());
        // The user id is read back out of the bundle and passed to the router along with -1.
        HybridRouter.openPersonHome(getActivity(), bundle.getString("uid"), -1);
    }

    @Override
    public void showLoadingIfEmpty() {
        // While rows are shown, a refresh keeps them on screen instead of covering them with the
        // loading state.
        if (visitorsAdapter.getData().size() == 0) {
            statusLayout.showLoading();
        }
    }

    @Override
    public void onLoadError(String msg) {
        if (visitorsAdapter.getData().size() == 0) {
            statusLayout.showError();
        }
        // The pull-down spinner is stopped whether or not rows are already shown.
        visitorsRefresh.finishRefresh();
        DialogHelper.prepareToast();
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void onVisitorsLoaded(VisitorUserResponse visitorUserResponse) {
        statusLayout.showContent();
        visitorsRefresh.finishRefresh();
        headerView.setVisibility(View.VISIBLE);
        // Appending "" turns the count into a String, so setText receives text.
        peopleCountView.setText(visitorUserResponse.getVisitCount() + "");
        // replaceData swaps the adapter's whole list for the new visitors, matching the
        // single-page loading.
        visitorsAdapter.replaceData(visitorUserResponse.getVisitors());
    }

    @Override
    public BasePresenter createPresenter() {
        return new VisitorsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_visitors;
    }
}
