/*
 * Lists the user's own moments in a paged, pull-to-refresh list and lets the user open, play,
 * delete or publish moments. initView wires the refresh layout, a loading/retry overlay and the
 * adapter, then asks MomentListPresenter for the first page; the presenter answers through the
 * MomentListContract.View2 callbacks, which fill or extend the adapter and switch the overlay
 * between loading, retry, empty and content. The adapter's data list is the state every callback
 * reads, and the positions passed around are indices into it.
 */
package com.meldatra.tmyl.view.activity.moment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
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
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.MomentListContract;
import com.meldatra.tmyl.presenter.MomentListPresenter;
import com.meldatra.tmyl.view.activity.other.VideoPlayActivity;
import com.meldatra.tmyl.view.adapter.MomentAdapter;
import com.meldatra.tmyl.view.base.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

public class MyMomentActivity extends BaseActivity2 implements OnItemChildClickListener, MomentListContract.View2, OnItemClickListener, com.trello.rxlifecycle2.LifecycleProvider {
    @BindView(R.id.mymoment_recyclerview)
    RecyclerView mymomentRecyclerview;
    @BindView(R.id.mymoment_refresh)
    SmartRefreshLayout mymomentRefresh;
    private MomentAdapter adapter;
    private LoadingAndRetryManager loadingService;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mymoment;
    }

    /**
     * BaseActivity2 stores this object in presenter, which every load and delete call below casts
     * back to MomentListPresenter.
     */
    @Override
    public BasePresenter newPresenter() {
        return createPresenter();
    }

    public MomentListPresenter createPresenter() {
        return new MomentListPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText(getString(R.string.my_dynamic));
        setRightText(R.string.publish2, R.drawable.btn_comm_moment, getResources().getColor(R.color.white), this::onPublishClick);

        // The overlay wraps the refresh layout; its retry view reloads from the first page.
        loadingService = LoadingAndRetryManager.generate(mymomentRefresh, new LoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View view) {
                view.setOnClickListener(v -> retry(v));
            }

            private void retry(View v) {
                ((MomentListPresenter) presenter).loadMoments(true);
            }
        });

        // A pull-down passes true to restart from the first page, a pull-up passes false to fetch
        // the next one.
        mymomentRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((MomentListPresenter) presenter).loadMoments(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((MomentListPresenter) presenter).loadMoments(false);
            }
        });

        adapter = new MomentAdapter(new ArrayList<>());
        // Only these two child ids reach onItemChildClick; a tap elsewhere in a row goes to
        // onItemClick.
        adapter.addChildClickViewIds(R.id.item_moment_del, R.id.item_moment_img);
        mymomentRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        mymomentRecyclerview.setAdapter(adapter);

        ((MomentListPresenter) presenter).loadMoments(true);
    }

    private void onPublishClick(View view) {
        openActivity(PublishMomentActivity.class);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MomentBean momentBean = this.adapter.getData().get(position);
        // The detail screen gets the moment's id together with its list position.
        MomentDetailActivity.start(getActivity(), momentBean.getId(), position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_moment_del:
                new MaterialDialog.Builder(this).content(R.string.delete_this_moment)
                        .onPositive((dialog, which) -> onDeleteConfirmed(view, position, dialog, which))
                        .negativeText(R.string.cancel).positiveText(R.string.delete).show();
                break;
            case R.id.item_moment_img:
                Bundle bundle = new Bundle();
                // The player gets the first media entry's key as url and the moment's text as des.
                bundle.putString("url", this.adapter.getItem(position).getMedias().get(0).getKey());
                bundle.putString("des", this.adapter.getItem(position).getContent());
                openActivity(VideoPlayActivity.class, bundle);
                break;
        }
    }

    /**
     * Deletion is left to the presenter, which gets the tapped view, the moment id and the row
     * position; showMomentCount later removes that same position.
     */
    private void onDeleteConfirmed(View view, int position, MaterialDialog dialog, DialogAction which) {
        ((MomentListPresenter) presenter).deleteMoment3(view, adapter.getData().get(position).getId(), position);
    }


    @Override
    public void showMomentEmpty() {
        // Shows the loading view only while the list is still empty, so rows already on screen
        // stay visible.
        if (adapter.getData().size() == 0) loadingService.showLoading();
    }

    @Override
    public void showMomentError(String errorMessage) {
        // Retry replaces the list only when nothing is shown yet; both refresh indicators are
        // stopped whichever request failed.
        if (adapter.getData().size() == 0) loadingService.showRetry();
        mymomentRefresh.finishRefresh();
        mymomentRefresh.finishLoadMore();
        ToastHelper.getInstance().showMessage(getActivity(), errorMessage);
    }

    @Override
    public void showMomentList(List<MomentBean> data, boolean isRefresh) {
        // A refresh replaces the whole list; an empty first page shows the empty view and leaves
        // the adapter's rows and the load-more setting as they were.
        if (isRefresh) {
            mymomentRefresh.finishRefresh();
            if (data == null || data.size() == 0) {
                loadingService.showEmpty();
                return;
            }
            loadingService.loadingAndRetryLayout.setPadding(0, 0, 0, 0);
            // a full page of 10 means more may follow
            mymomentRefresh.setEnableLoadMore(data.size() >= 10);
            loadingService.showContent();
            adapter.replaceData(data);
        } else {
            mymomentRefresh.finishLoadMore();
            // An empty next page keeps the list as is and only reports that no more data exists.
            if (data.size() == 0) {
                ToastHelper.getInstance().showMessageRes(getActivity(), R.string.no_more_data);
                return;
            }
            adapter.addData(data);
        }
    }

    @Override
    public void showMomentRefreshError(String errorMessage) {
        ToastHelper.getInstance().showMessage(this, errorMessage);
    }

    /**
     * Removes the row at the given position, the one passed to deleteMoment3, and shows the empty
     * view once the last row is gone.
     */
    @Override
    public void showMomentCount(int position) {
        adapter.remove(position);
        if (adapter.getData().size() == 0)
            loadingService.showEmpty();
    }
}
