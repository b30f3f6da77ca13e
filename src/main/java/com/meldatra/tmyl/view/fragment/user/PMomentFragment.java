/*
 * Lists the moments of another user, whose uid and name come from the fragment arguments, in a
 * paged RecyclerView inside a SmartRefreshLayout. lazyInit sets up the loading, empty and retry
 * views, the load-more listener and the adapter, then asks MomentPresenter2 for the first page.
 * The presenter reports back through the View2 callbacks, which switch those views and fill or
 * trim the adapter. Row taps open the moment detail, while child buttons preview media, delete a
 * moment, or offer block and report. The position field carries the chosen row from the block menu
 * to showDetailLoading.
 */
package com.meldatra.tmyl.view.fragment.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.bus.RxBus;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.MomentHandleType;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.bean.rxbus.MomentEvent;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.MomentDetailContract2;
import com.meldatra.tmyl.presenter.MomentPresenter2;
import com.meldatra.tmyl.view.activity.moment.MomentDetailActivity;
import com.meldatra.tmyl.view.activity.other.VideoPlayActivity;
import com.meldatra.tmyl.view.activity.user.ReportActivity;
import com.meldatra.tmyl.view.adapter.MomentAdapter;

import java.util.ArrayList;
import java.util.List;

public class PMomentFragment extends BaseFragment<MomentPresenter2> implements OnItemChildClickListener, OnItemClickListener, MomentDetailContract2.View2 {
    @BindView(R.id.mymoment_recyclerview)
    RecyclerView mymomentRecyclerview;
    @BindView(R.id.mymoment_refresh)
    SmartRefreshLayout mymomentRefresh;
    private MomentAdapter adapter;
    private LoadingAndRetryManager loadingHelper;
    private String uid;
    private String name;
    /**
     * Row picked for blocking; it stays -1 until the block option is chosen and is the value
     * posted in showDetailLoading.
     */
    private int position = -1;

    @Override
    protected MomentPresenter2 createPresenter() {
        return new MomentPresenter2();
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
        // The arguments are read here, so every load call below uses this uid.
        uid = getArguments().getString("uid");
        name = getArguments().getString("name");
        loadingHelper = LoadingAndRetryManager.create(mymomentRefresh, null);
        //自定义empty和retry的布局
        loadingHelper.loadingAndRetryLayout.setEmptyView(R.layout.nested_base_empty);
        // The retry view must be set before its text is looked up below, so that the reload click
        // lands on the nested_base_retry view.
        loadingHelper.loadingAndRetryLayout.setRetryView(R.layout.nested_base_retry);
        ((TextView) loadingHelper.loadingAndRetryLayout.getRetryView()
                .findViewById(R.id.base_retry_text))
                .setOnClickListener(v -> {
                    reloadData(v);
                });

        mymomentRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载
                presenter.loadOthersMoments(false, uid);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                presenter.loadOthersMoments(true, uid);
            }
        });
        // The user cannot pull to refresh; the first page is requested by the initial load and by
        // the retry text.
        mymomentRefresh.setEnableRefresh(false);
        adapter = new MomentAdapter(new ArrayList<>());


        mymomentRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        mymomentRecyclerview.setAdapter(adapter);
        presenter.loadOthersMoments(true, uid);
    }

    private void reloadData(View v) {
        presenter.loadOthersMoments(true, uid);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_moment_img:
                //图片，视频预览
                if (((MomentBean) this.adapter.getItem(position)).getGender() == UserManager.getInstance().getCurrentUser().getGender()) {
                    return;
                }
                Bundle bundle5 = new Bundle();
                bundle5.putString("url", ((MomentBean) this.adapter.getItem(position)).getMedias().get(0).getKey());
                bundle5.putString("des", ((MomentBean) this.adapter.getItem(position)).getContent());
                openActivity(VideoPlayActivity.class, bundle5);
                break;
            case R.id.item_moment_del:
                //delete
                new MaterialDialog.Builder(getContext()).content(R.string.delete_this_moment).onPositive((dialog, which) -> deleteMoment(view, position, dialog, which))
                        .negativeText(R.string.cancel)
                        .positiveText(R.string.delete)
                        .show();
                break;
            case R.id.item_moment_more2:
                //other more
                if (((MomentBean) this.adapter.getItem(position)).getGender() == UserManager.getInstance().getCurrentUser().getGender()) {
                    return;
                }

                new MaterialDialog
                        .Builder(getActivity())
                        .items(R.array.array_more_udetail).itemsCallback((dialog, itemView, which, text) -> onMoreOptionSelected(position, dialog, itemView, which, text)).show();
                break;
        }
    }

    private void deleteMoment(View view, int position, MaterialDialog dialog, DialogAction which) {
        // Takes the moment id from the adapter data and sends it, with the view and the row
        // position, to the presenter.
        presenter.deleteMoment2(view, ((MomentBean) adapter.getData().get(position)).getId(), position);
    }

    private void onMoreOptionSelected(int position, MaterialDialog dialog, View itemView, int which, CharSequence text) {
        // which is the index in array_more_udetail. Blocking uses the fragment's uid and name
        // rather than the row's, and saves the row in position for showDetailLoading. Reporting
        // sends the row's uid and moment id.
        switch (which) {
            case 0:
                //拉黑
                this.position = position;
                showBlockDialog(name, uid);
                break;
            case 1:
                //举报
                ReportActivity.start(getActivity(), adapter.getData().get(position).getUid(), adapter.getData().get(position).getId());
                break;
        }
    }

    private void showBlockDialog(String name, String uid) {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.block_who, name))
                .content(R.string.hint_block_desc)
                .onPositive((dialog, which) -> blockUser(uid, dialog, which))
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)

                .show();
    }

    private void blockUser(String uid, MaterialDialog mterialDialog, DialogAction btnType) {
        presenter.blockUser(uid);
    }

    //item点击进入moment详情
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MomentBean moment = (MomentBean) this.adapter.getData().get(position);
        // Opens the detail screen with the moment id and its row position.
        MomentDetailActivity.start(getActivity(), moment.getId(), position);
    }

    @Override
    public void showDetailEmpty() {
        // The loading view appears only when no rows are loaded, so an existing list is not
        // covered.
        if (adapter.getData().size() == 0) {
            loadingHelper.showLoading();
        }
    }

    @Override
    public void showDetailError(String errorMsg) {
        // With rows already loaded only the toast appears; load-more is finished in both cases so
        // its spinner stops.
        if (adapter.getData().size() == 0) {
            loadingHelper.showRetry();
        }
        mymomentRefresh.finishLoadMore();
        ToastHelper.getInstance().showToast(getActivity(), errorMsg);
    }

    @Override
    public void showDetailMoments(List<MomentBean> moments, boolean isRefresh) {
        if (isRefresh) {
            mymomentRefresh.finishRefresh();
            if (moments == null || moments.size() == 0) {
                loadingHelper.showEmpty();
            } else {
                loadingHelper.loadingAndRetryLayout.setPadding(0, 0, 0, 0);
                // Load-more is enabled only when the first page has at least 10 moments: 10
                // enables it, 7 disables it.
                mymomentRefresh.setEnableLoadMore(moments.size() >= 10);
                loadingHelper.showContent();
                adapter.replaceData(moments);
            }
        } else {
            mymomentRefresh.finishLoadMore();
            // As on refresh, a null list is treated as empty.
            if (moments == null || moments.size() == 0) {
                // An empty later page keeps the existing rows and only toasts no_more_data.
                ToastHelper.getInstance().showToastRes(getActivity(), R.string.no_more_data);
            } else {
                adapter.addData(moments);
            }

        }

    }

    @Override
    public void showDetailRefreshError(String msg) {
        ToastHelper.getInstance().showToast(getContext(), msg);
    }

    @Override
    public void showDetailCount(int position) {
        // Removes the row at the given position; when that was the last row, the empty view
        // appears.
        adapter.remove(position);
        if (adapter.getData().size() == 0) {
            loadingHelper.showEmpty();
        }
    }

    @Override
    public void showDetailLoadError(String detailLoadError) {
        ToastHelper.getInstance().showToast(getContext(), detailLoadError);
    }

    @Override
    public void showDetailLoading() {
        // Calls finish, then posts a BLOCK MomentEvent carrying the row saved in position, or -1
        // if none was saved.
        finish();
        RxBus.post(new MomentEvent(position, null, MomentHandleType.BLOCK));
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_pmoment;
    }
}
