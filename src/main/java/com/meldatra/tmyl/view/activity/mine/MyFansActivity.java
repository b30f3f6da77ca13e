/*
 * Shows a paged list of the user's fans, with pull-to-refresh and load-more both calling the
 * presenter's loadFans, where true reloads from the first page and false appends the next one. The
 * FansContract view callbacks for start, failure and success drive the refresh layout and a
 * loading/retry/empty overlay. The overlay only takes over the screen while the adapter holds no
 * rows, so a failed load over existing rows just stops the spinner and shows a toast. Tapping a
 * row opens that user's home page, and tapping its chat button opens a private conversation with
 * them. initView must run before any callback, because it creates the adapter and overlay they
 * use.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.MyFansResponse;
import com.meldatra.tmyl.bean.response.SPUser;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.FansContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.FansPresenter;
import com.meldatra.tmyl.view.adapter.MyFansAdapter;
import com.meldatra.tmyl.view.base.BaseActivity2;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

/**
 * The activity is its own item click, child click and fans-view listener, so each callback reads
 * rows through the adapter field.
 */
public class MyFansActivity extends BaseActivity2 implements OnItemChildClickListener, OnItemClickListener, FansContract.FansView {
    @BindView(R.id.myfans_recyclerview)
    RecyclerView myfansRecyclerview;
    @BindView(R.id.myfans_refresh)
    SmartRefreshLayout myfansRefresh;

    /**
     * Whether this adapter's data is empty decides if the loading, retry and empty overlay states
     * are shown.
     */
    private MyFansAdapter adapter;

    /**
     * Created over the whole activity, so its loading, retry and empty states replace the screen
     * content.
     */
    private LoadingAndRetryManager loadingHelper;

    @Override
    public BasePresenter createPresenter() {
        // Every later call casts presenter to FansPresenter, which holds only while newPresenter
        // returns one.
        return newPresenter();
    }

    public FansPresenter newPresenter() {
        return new FansPresenter();
    }

    @Override
    public void initView(Bundle bundle) {
        setTitle(R.string.my_fans);

        // The retry view reloads from the first page, the same as a pull-to-refresh.
        loadingHelper = LoadingAndRetryManager.create(this, new LoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View view) {
                view.setOnClickListener(v -> {
                    onRetryClick(v);
                });
            }

            private void onRetryClick(View view) {
                ((FansPresenter) MyFansActivity.this.presenter).loadFans(true);
            }
        });

        // A pull starts a full reload (true), and a scroll to the bottom fetches the next page
        // (false).
        myfansRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((FansPresenter) MyFansActivity.this.presenter).loadFans(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((FansPresenter) MyFansActivity.this.presenter).loadFans(true);
            }
        });

        adapter = new MyFansAdapter(R.layout.item_myfans);
        // Without this registration, taps on the chat button would not reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.item_profile_chat);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        myfansRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        myfansRecyclerview.setAdapter(adapter);

        ((FansPresenter) presenter).loadFans(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myfans;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the field adapter, not the parameter of the same name, and cast to
        // SPUser.
        HybridRouter.openPersonHome(this, ((SPUser) MyFansActivity.this.adapter.getItem(position)).getId(), -1);
    }

    @Override
    public void onLoadFansStart() {
        // A refresh over rows already shown keeps them visible instead of covering them with the
        // loading state.
        if (adapter.getData().size() == 0)
            loadingHelper.showLoading();
    }

    @Override
    public void onLoadFansFailed(String err) {
        // Both are finished because the failure callback does not say whether a refresh or a
        // load-more failed.
        myfansRefresh.finishRefresh();
        myfansRefresh.finishLoadMore();
        if (adapter.getData().size() == 0)
            loadingHelper.showRetry();
        ToastHelper.getInstance().showToast(this.getActivity(), err);
    }

    @Override
    public void onLoadFansSuccess(MyFansResponse response, boolean isRefresh) {
        // The overlay is cleared first, and an empty first page then switches it to the empty
        // state.
        loadingHelper.showContent();
        if (isRefresh) {
            myfansRefresh.finishRefresh();
            if (response.getList() == null || response.getList().size() == 0) {
                loadingHelper.showEmpty();
            } else {
                // Load-more stays enabled only while the response says more pages remain, and this
                // is set only on a non-empty refresh.
                myfansRefresh.setEnableLoadMore(!response.isLast());

                loadingHelper.showContent();
                adapter.replaceData(response.getList());
            }
        } else {
            myfansRefresh.finishLoadMore();
            // An empty next page leaves the existing rows in place and only shows the no-more-data
            // toast.
            if (response.getList() == null || response.getList().size() == 0) {
                ToastHelper.getInstance().showToastRes(getActivity(), R.string.no_more_data);
                return;
            }
            adapter.addData(response.getList());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_profile_chat) {
            // The fan's user id is used as the private conversation target.
            RongCloudManager.getInstance().routeToConversation(this, Conversation.ConversationType.PRIVATE, ((SPUser) MyFansActivity.this.adapter.getData().get(position)).getId(), ChatSource.OTHER);
        }
    }
}
