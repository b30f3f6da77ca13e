/*
 * Shows a paged list of datings with pull-to-refresh and load-more, lets the user open one or
 * apply to it, and swaps the list for a location-denied view when location access is missing.
 * onInitData either loads right away or, when the session user needs location, calls
 * DatingFragmentPermissionsDispatcher, which sits in this same package since it is used without an
 * import. reload, showLocationDenied and showPermissionDenied are package-private, so that class
 * can reach them. The presenter drives the view through the DatingView callbacks: showLoading,
 * then onDataLoaded or onLoadError, and for applying, showProgress then onApplySuccess or
 * onApplyError. initView has to run before any load, because these callbacks use the adapter and
 * state layout it creates.
 */
package com.meldatra.tmyl.view.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseMvpFragment;
import com.comm.lib.view.widgets.state.LoadingDialog;
import com.comm.lib.view.widgets.state.StateListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.request.DatingApplyRequest;
import com.meldatra.tmyl.bean.request.DatingRequest;
import com.meldatra.tmyl.bean.response.DatingBean;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.contract.DatingContract;
import com.meldatra.tmyl.presenter.DatingPresenter;
import com.meldatra.tmyl.view.activity.dating.DatingDetailActivity;
import com.meldatra.tmyl.view.adapter.DatingAdapter;
import com.meldatra.tmyl.view.widget.LocationDeniedView;

import io.rong.callkit.util.PermissionPageUtils;

import java.util.List;

public class DatingFragment extends BaseMvpFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, DatingContract.DatingView {
    private DatingAdapter adapter;
    @BindView(R.id.dating_locationdenied)
    LocationDeniedView datingLocationdenied;
    @BindView(R.id.dating_recyclerview)
    RecyclerView datingRecyclerview;
    @BindView(R.id.dating_refresh)
    SmartRefreshLayout datingRefresh;
    /**
     * One request object is reused for every load; only the boolean passed beside it tells the
     * presenter whether this is a first page (true) or the next page (false).
     */
    private DatingRequest request = new DatingRequest();
    /**
     * Created in initView and attached to the refresh layout to switch it between loading, empty,
     * error and content states.
     */
    private LoadingDialog statusLayoutManager;

    @Override // com.comm.lib.view.base.BaseMvpFragment
    public final int getLayoutId() {
        return R.layout.fragment_dating;
    }

    @Override // com.comm.lib.view.base.BaseMvpFragment
    public final BasePresenter createPresenter() {
        return new DatingPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override // com.comm.lib.view.base.BaseMvpFragment
    public final void onInitData(Bundle bundle) {
        super.onInitData(bundle);
        // When location is required, the list is not built here; only the dispatcher call is made
        // and the method returns.
        if (AppContext.SessionHolder.getInstance().userInfo.isNeedLocation()) {
            DatingFragmentPermissionsDispatcher.reloadWithPermissionCheck(this);
            return;
        }
        // initView runs first because the presenter's callbacks read the adapter and state layout
        // it creates.
        initView();
        ((DatingPresenter) this.presenter).loadDatings(this.request, true);
    }

    private void initView() {
        // The list and the denied view are always shown one at a time.
        this.datingRefresh.setVisibility(View.VISIBLE);
        this.datingLocationdenied.setVisibility(View.GONE);
        // Both the error view and the empty view retry with a fresh first-page load when tapped.
        this.statusLayoutManager = LoadingDialog.attach(this.datingRefresh, new StateListener() {
            @Override // com.comm.lib.view.widgets.state.StateListener
            public final void onErrorView(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view2) {
                        ((DatingPresenter) DatingFragment.this.presenter).loadDatings(DatingFragment.this.request, true);
                    }
                });
            }

            @Override // com.comm.lib.view.widgets.state.StateListener
            public final void onEmptyView(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view2) {
                        ((DatingPresenter) DatingFragment.this.presenter).loadDatings(DatingFragment.this.request, true);
                    }
                });
            }
        });
        // Pull-down reloads page one; pulling up asks for the next page with the same request.
        this.datingRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override // com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
            public final void onRefresh(RefreshLayout refreshLayout) {
                ((DatingPresenter) DatingFragment.this.presenter).loadDatings(DatingFragment.this.request, true);
            }

            @Override // com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
            public final void onLoadMore(RefreshLayout refreshLayout) {
                ((DatingPresenter) DatingFragment.this.presenter).loadDatings(DatingFragment.this.request, false);
            }
        });
        // Item clicks open the detail screen and child clicks apply to the dating.
        this.adapter = new DatingAdapter();
        this.adapter.openLoadAnimation();
        this.adapter.setOnItemClickListener(this);
        this.adapter.setOnItemChildClickListener(this);
        this.datingRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.datingRecyclerview.setAdapter(this.adapter);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The row's id goes under key aid and its type under key type in the bundle handed to the
        // detail screen.
        bundle.putString("aid", this.adapter.getData().get(position).getId());
        bundle.putString("type", this.adapter.getData().get(position).getType());
        launchActivity(DatingDetailActivity.class, bundle);
    }

    /**
     * Any child view click in a row triggers an apply; the row position is passed along so
     * onApplySuccess can update that same row.
     */
    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ((DatingPresenter) this.presenter).applyDating(new DatingApplyRequest(this.adapter.getData().get(position).getId()), position);
    }

    @Override // com.meldatra.tmyl.contract.DatingContract.DatingView
    public final void showLoading() {
        // The full-screen loading state is used only while the list is empty; with rows present,
        // the refresh header or footer shows progress instead.
        if (this.adapter.getData().size() == 0) {
            this.statusLayoutManager.showLoading();
        }
    }

    @Override // com.meldatra.tmyl.contract.DatingContract.DatingView
    public final void onLoadError(String msg) {
        // With nothing on screen, the error view takes over and can be tapped to retry; with rows
        // shown, both the refresh and load-more animations are stopped so the rows stay visible.
        if (this.adapter.getData().size() == 0) {
            this.statusLayoutManager.showError();
        } else {
            this.datingRefresh.finishRefresh();
            this.datingRefresh.finishLoadMore();
        }
        DialogHelper.dismiss();
        ToastUtil.showText(getActivity(), msg);
    }

    @Override // com.meldatra.tmyl.contract.DatingContract.DatingView
    public final void onDataLoaded(List<DatingBean> list, boolean refresh) {
        // refresh is a first-page load. On empty or null it shows the empty state, and load-more
        // is never re-enabled for it.
        if (refresh) {
            this.datingRefresh.finishRefresh();
            if (list == null || list.size() == 0) {
                this.statusLayoutManager.showEmpty();
                return;
            }
            // For example, a first page of 7 rows is shown with load-more off, while a page of 10
            // leaves it on; either way the new page replaces any earlier rows.
            this.statusLayoutManager.rootView.setPadding(0, 0, 0, 0);
            // a full page of 10 means more may follow
            this.datingRefresh.setEnableLoadMore(list.size() >= 10);
            this.statusLayoutManager.showContent();
            this.adapter.replaceData(list);
            return;
        }
        // A next-page result: an empty list leaves the rows as they are and shows the no-more-data
        // toast, otherwise the rows are appended, so 10 loaded rows plus 4 new ones give 14.
        this.datingRefresh.finishLoadMore();
        if (list.size() == 0) {
            DialogHelper.dismiss();
            ToastUtil.showResource(getActivity(), R.string.no_more_data);
        } else {
            this.adapter.addData(list);
        }
    }

    @Override // com.meldatra.tmyl.contract.DatingContract.DatingView
    public final void showProgress() {
        showLoadingDialog(R.string.waitting);
    }

    @Override // com.meldatra.tmyl.contract.DatingContract.DatingView
    public final void onApplyError(String msg) {
        hideProgressDialog();
        DialogHelper.dismiss();
        ToastUtil.showText(getActivity(), msg);
    }

    @Override // com.meldatra.tmyl.contract.DatingContract.DatingView
    public final void onApplySuccess(int position) {
        hideProgressDialog();
        // The flag is set on the stored item and only that row is redrawn, so the rest of the list
        // keeps its state.
        this.adapter.getData().get(position).setHasApply(true);
        this.adapter.notifyItemChanged(position);
    }

    /**
     * Rebuilds the list setup with a new adapter before loading page one, so earlier rows are not
     * carried over.
     */
    final void reload() {
        initView();
        ((DatingPresenter) this.presenter).loadDatings(this.request, true);
    }

    @Override // androidx.fragment.app.Fragment
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is passed to the dispatcher with the request code and grant results; the
        // permission names are not forwarded.
        DatingFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Hides the list and shows the denied view, where both the request button and a tap anywhere
     * on the view run the permission check again.
     */
    final void showLocationDenied() {
        this.datingRefresh.setVisibility(View.GONE);
        this.datingLocationdenied.setVisibility(View.VISIBLE);
        this.datingLocationdenied.setOnRequestClickListener(view -> onRequestLocationClick(view));
        this.datingLocationdenied.setOnClickListener(view -> onDeniedViewClick(view));
    }

    private void onRequestLocationClick(View view) {
        DatingFragmentPermissionsDispatcher.reloadWithPermissionCheck(this);
    }

    private void onDeniedViewClick(View view) {
        DatingFragmentPermissionsDispatcher.reloadWithPermissionCheck(this);
    }

    /**
     * Same swap as showLocationDenied, but the request button opens the permission page through
     * PermissionPageUtils instead, while a tap elsewhere on the view still reruns the check.
     */
    final void showPermissionDenied() {
        this.datingRefresh.setVisibility(View.GONE);
        this.datingLocationdenied.setVisibility(View.VISIBLE);
        this.datingLocationdenied.setOnRequestClickListener(view -> onOpenPermissionPageClick(view));
        this.datingLocationdenied.setOnClickListener(view -> onNeverAskViewClick(view));
    }

    private void onOpenPermissionPageClick(View view) {
        new PermissionPageUtils(getActivity()).jumpPermissionPage();
    }

    private void onNeverAskViewClick(View view) {
        DatingFragmentPermissionsDispatcher.reloadWithPermissionCheck(this);
    }
}
