/*
 * Shows the pending join requests for one family and lets the user accept or refuse each one. The
 * family id comes from the launching intent, and it drives every list load through
 * FamilyApplyPresenter. A refresh reloads from the start and a load-more appends. The presenter
 * reports back through the View2 callbacks, which settle the refresh layout, switch between the
 * loading, content and empty views, and show toasts. The agree and refuse buttons on a row send a
 * handle request that carries the row position. When the result arrives, that same row is updated
 * in place.
 */
package com.meldatra.tmyl.view.activity.family;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.FamilyApplyHandleState;
import com.meldatra.tmyl.bean.emums.FamilyApplyState;
import com.meldatra.tmyl.bean.request.FamilyApplyHandleRequest;
import com.meldatra.tmyl.bean.response.FamilyApplyListResponse;
import com.meldatra.tmyl.bean.vo.FamilyApplyVo;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.FamilyApplyContract;
import com.meldatra.tmyl.presenter.FamilyApplyPresenter;
import com.meldatra.tmyl.view.adapter.family.FamilyToApplyListAdapter;

/**
 * 作用: 待处理申请申请
 */
 public class FamilyToApplyListActivity
            extends BaseActivity
            implements OnItemChildClickListener, FamilyApplyContract.View2 {

    /**
     * Bound by the generated view binding before initView runs, so both views can be used there.
     */
    @BindView(R.id.familymember_list)
    RecyclerView familymemberList;
    @BindView(R.id.familymember_refresh)
    SmartRefreshLayout familymemberRefresh;
    /**
     * Holds the loaded requests, and its backing list is read directly for empty checks and for
     * row lookups by position.
     */
    FamilyToApplyListAdapter adapter;
    /**
     * Wraps the refresh layout, so its loading, empty and retry views replace the list area.
     */
    private LoadingAndRetryManager loadingRetryHelper;
    /**
     * Read from the "familyId" extra set by start(). It is null if the activity was opened without
     * that extra.
     */
    private String familyId;

    @Override
    public BasePresenter providePresenter() {
        return createPresenter();
    }

    public FamilyApplyPresenter createPresenter() {
        return new FamilyApplyPresenter();
    }

    @Override
    public void initView(Bundle bundle) {
        setTitleText("家族申请");
        familyId = getIntent().getStringExtra("familyId");

        adapter = new FamilyToApplyListAdapter(R.layout.item_activity_familytoapplylist);
        adapter.addChildClickViewIds(R.id.tongyi, R.id.jujue);
        // Tapping the retry view reloads from the first page, the same as a pull-to-refresh.
        loadingRetryHelper = LoadingAndRetryManager.create(familymemberRefresh, new LoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View view) {
                view.setOnClickListener(V -> retryLoad(V));
            }

            private void retryLoad(View view) {
                ((FamilyApplyPresenter) presenter).loadFamilyApplies(true, familyId);
            }
        });

        familymemberList.setLayoutManager(new LinearLayoutManager(getActivity()));
        familymemberList.setAdapter(adapter);
        // Child clicks are only delivered for the two ids registered above, so onItemChildClick
        // sees only agree or refuse.
        adapter.setOnItemChildClickListener(this);
        ((FamilyApplyPresenter) presenter).loadFamilyApplies(true, familyId);

        // Refresh passes true so the list is rebuilt. Load-more passes false so the new page is
        // appended.
        familymemberRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((FamilyApplyPresenter) presenter).loadFamilyApplies(false, familyId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((FamilyApplyPresenter) presenter).loadFamilyApplies(true, familyId);
            }
        });

    }

    @Override
    public void onApplyListLoaded() {
        // The full-screen loading view appears only when no rows are shown yet, so a reload over
        // existing rows leaves them visible.
        if (adapter.getData().size() == 0)
            loadingRetryHelper.showLoading();
    }

    @Override
    public void showApplyError(String message) {
        // Both are finished because this one callback serves refresh and load-more errors alike.
        familymemberRefresh.finishRefresh();
        familymemberRefresh.finishLoadMore();
        // Rows already on screen stay after a failed load. The empty view is used only when there
        // is nothing to show.
        if (adapter.getData().size() == 0)
            loadingRetryHelper.showEmpty();
        ToastHelper.getInstance().showToast(getActivity(), message);
    }

    @Override
    public void showApplyList(boolean isRefresh, FamilyApplyListResponse response) {
        familymemberRefresh.finishRefresh();
        familymemberRefresh.finishLoadMore();
        // For example, with 10 rows shown, a refresh returning 3 leaves 3 rows, and a load-more
        // returning 3 leaves 13.
        if (isRefresh) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        adapter.addData(response.getList());
        if (adapter.getData().size() > 0)
            loadingRetryHelper.showContent();
        else
            loadingRetryHelper.showEmpty();
    }

    @Override
    public void onApplyHandled() {
        // Opens the blocking dialog that showApplyWarning or showApplyHandleResult later
        // dismisses.
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showApplyWarning(String message) {
        dismissLoadingDialog();
        ToastHelper.getInstance().showToast(getActivity(), message);
    }

    @Override
    public void showApplyHandleResult(int adapterPosition, FamilyApplyHandleRequest request, Object o) {
        dismissLoadingDialog();
        // Any state other than PASS is shown as refused.
        if (request.getState() == FamilyApplyHandleState.PASS) {
            adapter.getData().get(adapterPosition).setState(FamilyApplyState.PASS);
            ToastHelper.getInstance().showToast(getActivity(), "已同意");
        } else {
            adapter.getData().get(adapterPosition).setState(FamilyApplyState.REFUSE);
            ToastHelper.getInstance().showToast(getActivity(), "已拒绝");
        }
        // The whole list is redrawn so the row reflects its new state.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tongyi:
                FamilyApplyHandleRequest agree = new FamilyApplyHandleRequest();
                agree.setFamilyApplyId(this.adapter.getData().get(position).getFamilyApplyId());
                agree.setState(FamilyApplyHandleState.PASS);
                ((FamilyApplyPresenter) presenter).handleFamilyApply(position, agree);
                break;
            case R.id.jujue:
                FamilyApplyHandleRequest disagree = new FamilyApplyHandleRequest();
                disagree.setFamilyApplyId(this.adapter.getData().get(position).getFamilyApplyId());
                disagree.setState(FamilyApplyHandleState.REFUSE);
                ((FamilyApplyPresenter) presenter).handleFamilyApply(position, disagree);
                break;
        }
    }

    /**
     * Puts the family id under the key that initView reads back.
     */
    public static void start(Context context, String familyId) {
        Intent intent = new Intent(context, FamilyToApplyListActivity.class);
        intent.putExtra("familyId", familyId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_familytoapplylist;
    }
}
