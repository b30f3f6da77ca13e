/*
 * Shows the blocked-user list in a paged, pull-to-refresh RecyclerView and lets a long press
 * unblock an entry. initView wires the loading/retry overlay, the refresh listeners and the
 * adapter, then asks the BlackListPresenter for the first page. The presenter answers through the
 * View2 callbacks, mainly showBlackList, showErrorMessage and showCount. A refresh replaces the
 * adapter data and records whether the server reported the last page, which onLoadMore checks
 * before asking for more. After a successful unblock the row is removed by position, and the empty
 * view returns once no rows are left.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.widgets.DividerDecoration;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.BlackListResponse;
import com.meldatra.tmyl.bean.response.BlockUserResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.BlackListContract;
import com.meldatra.tmyl.presenter.BlackListPresenter;
import com.meldatra.tmyl.view.adapter.BlackListAdapter;
import com.meldatra.tmyl.view.base.BaseActivity2;

public class BlackListActivity extends BaseActivity2 implements OnItemLongClickListener, BlackListContract.View2 {

    @BindView(R.id.blacklist_recyclerview)
    RecyclerView blacklistRecyclerview;
    @BindView(R.id.blacklist_refresh)
    SmartRefreshLayout blacklistRefresh;

    /**
     * Overlay over blacklistRefresh that switches between the loading, retry, empty and content
     * states.
     */
    private LoadingAndRetryManager loadingManager;
    private BlackListAdapter blackListAdapter;

    /**
     * Set only from refresh responses. While true, load-more shows a toast instead of sending a
     * request.
     */
    private boolean last;

    @Override
    public BasePresenter createPresenter() {
        return createBlackListPresenter();
    }

    /**
     * The presenter field is cast to BlackListPresenter throughout this class, so this must return
     * that type.
     */
    public BlackListPresenter createBlackListPresenter(){ return new BlackListPresenter(); }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle(R.string.blockusers);
        /* 加载 loadingView */
        loadingManager = LoadingAndRetryManager.create(blacklistRefresh, new LoadingAndRetryListener() {
            // A retry reloads from the first page (true means refresh), the same as a
            // pull-to-refresh.
            private void retry(View v) {
                ((BlackListPresenter) presenter).loadBlackList(true);
            }
            @Override
            public void bindRetryView(View nullableView) {
                nullableView.setOnClickListener(v -> retry(v));
            }
        });
        /* 设置上拉加载和下拉刷新 */
        blacklistRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (last) {
                    ToastHelper.getInstance().showMessage(getActivity(), getString(R.string.no_more_data));
                    // No request is made in this branch, so the footer must be finished here or
                    // its spinner keeps running.
                    blacklistRefresh.finishLoadMore();
                } else ((BlackListPresenter) presenter).loadBlackList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((BlackListPresenter) presenter).loadBlackList(true);
            }
        });
        // Each row uses item_blacklist. The adapter's data list is the one showCount and
        // onItemLongClick index by position.
        blackListAdapter = new BlackListAdapter(R.layout.item_blacklist);
        blackListAdapter.setOnItemLongClickListener(this);
        blacklistRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        blacklistRecyclerview.addItemDecoration(new DividerDecoration(this, 0));
        blacklistRecyclerview.setAdapter(blackListAdapter);
        ((BlackListPresenter) presenter).loadBlackList(true);
    }

    @Override
    public void showEmptyState() {
        // Acts only when the adapter has no rows, so rows already on screen are never covered.
        if (blackListAdapter.getData().size() == 0) loadingManager.showLoading();
    }

    @Override
    public void showErrorMessage(String message) {
        // Shows the retry overlay only when there is nothing to show. Both spinners are finished
        // because this callback does not say whether a refresh or a load-more failed.
        if (blackListAdapter.getData().size() == 0)loadingManager.showRetry();
        blacklistRefresh.finishRefresh();
        blacklistRefresh.finishLoadMore();
        ToastHelper.getInstance().showMessage(getActivity(), message);
    }

    @Override
    public void showBlackList(BlackListResponse response, boolean refresh) {
        // The overlay is switched back to content first, so a loading or retry state set earlier
        // is cleared whatever branch follows.
        loadingManager.showContent();
        if (refresh) {
            blacklistRefresh.finishRefresh();
            // A null response, a null list or an empty list all end in the empty view, and the old
            // adapter rows are kept.
            if (response == null || response.getList() == null || response.getList().size() == 0) loadingManager.showEmpty();
            else {
                // The padding is reset before content is shown.
                loadingManager.loadingAndRetryLayout.setPadding(0, 0, 0, 0);
                // Paging is allowed only when the first page is full. For example, 12 rows enable
                // load-more and 7 rows disable it.
                blacklistRefresh.setEnableLoadMore(response.getList().size() >= 10);
                loadingManager.showContent();
                blackListAdapter.replaceData(response.getList());
            }
            // A null response leaves last as it was.
            if (response != null) last = response.isLast();
        } else {
            // Load-more path: the footer is finished before the check, so it stops even when
            // nothing is appended.
            blacklistRefresh.finishLoadMore();
            // An empty page only shows a toast, and the current rows stay as they are.
            if ( response.getList().size() ==0 ){
                ToastHelper.getInstance().showMessageRes(getActivity(), R.string.no_more_data);
                return;
            }
            blackListAdapter.addData(response.getList());
        }
    }

    @Override
    public void showLoading() {
        // Blocking dialog shown while an unblock request runs. showInfoMessage and showCount
        // dismiss it.
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showInfoMessage(String message) {
        dismissLoadingDialog();
        ToastHelper.getInstance().showMessage(this, message);
    }

    @Override
    public void showCount(int position) {
        // position is the adapter index that unblockUser passed to the presenter. Removing it
        // shifts every later row up by one.
        dismissLoadingDialog();
        ToastHelper.getInstance().showMessageRes(this, R.string.unblock_success);
        blackListAdapter.remove(position);
        if (blackListAdapter.getData().size() == 0) loadingManager.showEmpty();
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The entry is read when the press happens and captured for the dialog's confirm action.
        final BlockUserResponse response = blackListAdapter.getData().get(position);
        final String message = getString(R.string.str_unlock_user_desc, response.getName());
        // Only the positive button triggers the unblock. Cancel just closes the dialog.
        new MaterialDialog.Builder(this)
                .title(R.string.title_unblock_user)
                .content(message)
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm).onPositive((MaterialDialog dialog, DialogAction which) -> unblockUser(response, position, dialog, which))
                .build().show();
        // Returning true consumes the long press so no other click handling runs for it.
        return true;
    }

    /**
     * Only the user id and row position go to the presenter. The position comes back in showCount
     * to remove the row.
     */
    private void unblockUser(BlockUserResponse response, int position, MaterialDialog dialog, DialogAction which) {
        ((BlackListPresenter) presenter).unblockUser(response.getId(), position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blacklist;
    }
}
