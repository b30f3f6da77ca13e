/*
 * Shows another user's moments in a paged list that OthersMomentPresenter loads for the "uid"
 * argument. lazyInit sets up the loading, empty and retry overlay, the refresh layout and the
 * adapter, then asks for the first page. The presenter replies through the
 * MomentFeedContract.View2 callbacks, which switch the overlay and replace or append adapter rows.
 * Tapping an item opens its detail screen; tapping a child view leads to delete, video playback,
 * or a block and report menu. The row picked for blocking is kept in position, and showFeedLoading
 * sends it in a BLOCK MomentEvent before closing.
 */
package com.meldatra.tmyl.view4.fragment;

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
import com.comm.lib.bus.RxBus;
import com.comm.lib.mvp.BasePresenter;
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
import com.meldatra.tmyl.contract.MomentFeedContract;
import com.meldatra.tmyl.presenter.OthersMomentPresenter;
import com.meldatra.tmyl.view.activity.moment.MomentDetailActivity;
import com.meldatra.tmyl.view.activity.other.VideoPlayActivity;
import com.meldatra.tmyl.view.activity.user.ReportActivity;
import com.meldatra.tmyl.view4.adapter.V4MomentAdapter;

import java.util.ArrayList;
import java.util.List;

public class V4PMomentFragment extends BaseFragment implements OnItemChildClickListener,
        OnItemClickListener, MomentFeedContract.View2 {

    @BindView(R.id.mymoment_recyclerview)
    RecyclerView mymomentRecyclerview;
    @BindView(R.id.mymoment_refresh)
    SmartRefreshLayout mymomentRefresh;

    /**
     * Id of the user whose feed is listed. It is read from the arguments in lazyInit, then used
     * for every page request and for the block dialog.
     */
    private String uid;
    private String name;
    /**
     * Starts at -1 and is set only when "block" is picked from the more menu, so a BLOCK event
     * posted before any pick carries -1.
     */
    private int position = -1;
    private V4MomentAdapter momentAdapter;
    private LoadingAndRetryManager loadingLayout;

    /**
     * Every presenter call below casts to OthersMomentPresenter, which works because the presenter
     * always comes from createPresenter.
     */
    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    protected OthersMomentPresenter createPresenter() {
        return new OthersMomentPresenter();
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
        // getArguments() is used directly, so the fragment must be created with an arguments
        // Bundle. A missing key leaves uid or name null.
        uid = getArguments().getString("uid");
        name = getArguments().getString("name");
        // Wraps the refresh layout so the manager can swap it for the loading, empty or retry
        // views that showFeed* picks.
        loadingLayout = LoadingAndRetryManager.generate(mymomentRefresh, null);
        loadingLayout.loadingAndRetryLayout.setEmptyView(R.layout.nested_base_empty);
        loadingLayout.loadingAndRetryLayout.setRetryView(R.layout.nested_base_retry);
        // The retry button reloads the first page, the same request as the initial load.
        loadingLayout.loadingAndRetryLayout.getRetryView().findViewById(R.id.base_retry_text)
                .setOnClickListener(this::onRetryClicked);

        mymomentRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((OthersMomentPresenter) presenter).loadOthersMoments(true, uid);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((OthersMomentPresenter) presenter).loadOthersMoments(false, uid);
            }
        });
        // Pull-to-refresh is off, so onRefresh runs only if it is turned back on. Load-more is
        // turned on or off per first page in showFeedMoments.
        mymomentRefresh.setEnableRefresh(false);

        momentAdapter = new V4MomentAdapter(new ArrayList<>());
        // Only these ids reach onItemChildClick. Head, like and ad-close are registered but have
        // no case in its switch, so tapping them does nothing.
        momentAdapter.addChildClickViewIds(R.id.item_moment_img, R.id.item_moment_del,
                R.id.item_moment_head, R.id.item_moment_like, R.id.item_moment_more2,
                R.id.item_moment_ad_close);
        mymomentRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        momentAdapter.setOnItemChildClickListener(this);
        momentAdapter.setOnItemClickListener(this);
        mymomentRecyclerview.setAdapter(momentAdapter);

        ((OthersMomentPresenter) presenter).loadOthersMoments(true, uid);
    }

    private void onRetryClicked(View view) {
        ((OthersMomentPresenter) presenter).loadOthersMoments(true, uid);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pmomentv4;
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is the adapter row index, and the cases below index momentAdapter's data with
        // it directly.
        switch (view.getId()) {
            case R.id.item_moment_del:
                new MaterialDialog.Builder(getContext())
                        .content(R.string.delete_this_moment)
                        .onPositive((dialog, action) -> onDeleteConfirmed(view, position, dialog, action))
                        .negativeText(R.string.cancel)
                        .positiveText(R.string.delete)
                        .show();
                break;

            case R.id.item_moment_img:
                // Video playback and the more menu are skipped when the moment's gender equals the
                // logged-in user's gender.
                if (((MomentBean) momentAdapter.getItem(position)).getGender() == UserManager.getInstance().getUser().getGender()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Plays the key of the first media entry, so the moment needs at least one media
                // item.
                bundle.putString("url", ((MomentBean) momentAdapter.getItem(position)).getMedias().get(0).getKey());
                bundle.putString("des", ((MomentBean) momentAdapter.getItem(position)).getContent());
                openActivity(VideoPlayActivity.class, bundle);
                break;

            case R.id.item_moment_more2:
                if (((MomentBean) momentAdapter.getItem(position)).getGender() == UserManager.getInstance().getUser().getGender()) {
                    return;
                }
                new MaterialDialog.Builder(getActivity())
                        .items(R.array.array_more_udetail)
                        .itemsCallback((dialog, view1, which, text) -> onMoreOptionSelected(position, dialog, view1, which, text))
                        .show();
                break;
        }
    }

    /**
     * Deletes by the id of the tapped row and passes the row index too. showFeedCount later
     * removes a row by that index.
     */
    private void onDeleteConfirmed(View view, int position, MaterialDialog dialog, DialogAction action) {
        ((OthersMomentPresenter) presenter).deleteMoment4(view, momentAdapter.getData().get(position).getId(), position);
    }

    /**
     * which is the index in R.array.array_more_udetail: 0 opens the block dialog, 1 opens a report
     * for the row's author and moment id.
     */
    private void onMoreOptionSelected(int position, MaterialDialog dialog, View view, int which, CharSequence text) {
        switch (which) {
            case 0:
                this.position = position;
                // Uses the feed owner's name and uid from the arguments, not the row's own uid.
                showBlockDialog(name, uid);
                break;

            case 1:
                ReportActivity.start(getActivity(),
                        momentAdapter.getData().get(position).getUid(),
                        momentAdapter.getData().get(position).getId());
                break;
        }
    }

    private void showBlockDialog(String userName, String userId) {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.block_who, userName))
                .content(R.string.hint_block_desc)
                .onPositive((dialog, action) -> blockUser(userId, dialog, action))
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .show();
    }

    private void blockUser(String userId, MaterialDialog dialog, DialogAction action) {
        ((OthersMomentPresenter) presenter).blockUser(userId);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The detail screen gets the moment id and the row index.
        MomentBean bean = momentAdapter.getData().get(position);
        MomentDetailActivity.start(getActivity(), bean.getId(), position);
    }

    @Override
    public void showFeedEmpty() {
        // Changes the overlay only when no rows are shown yet, so rows already listed stay
        // visible.
        if (momentAdapter.getData().size() == 0) {
            loadingLayout.showLoading();
        }
    }

    @Override
    public void showFeedMoments(List<MomentBean> momentBeans, boolean isRefresh) {
        // A refresh replaces the whole list. A load-more appends to it.
        if (isRefresh) {
            mymomentRefresh.finishRefresh();
            if (momentBeans == null || momentBeans.size() == 0) {
                loadingLayout.showEmpty();
            } else {
                loadingLayout.loadingAndRetryLayout.setPadding(0, 0, 0, 0);
                // Load-more is turned on only when the first page has 10 or more items. For
                // example, 7 items means there is no next page and paging stays off; 10 items
                // turns it on.
                mymomentRefresh.setEnableLoadMore(momentBeans.size() >= 10);
                loadingLayout.showContent();
                // replaceData drops all previous rows, including any added by load-more.
                momentAdapter.replaceData(momentBeans);
            }
        } else {
            // The load-more spinner is stopped first, so it also ends when the page comes back
            // empty.
            mymomentRefresh.finishLoadMore();
            if (momentBeans == null || momentBeans.size() == 0) {
                ToastHelper.getInstance().showToastRes(getActivity(),R.string.no_more_data);
                return;
            }
            momentAdapter.addData(momentBeans);
        }
    }


    @Override
    public void showFeedError(String msg) {
        // The retry view covers the list only when it is empty. Otherwise the existing rows stay
        // and only the toast appears.
        if (momentAdapter.getData().size() == 0) {
            loadingLayout.showRetry();
        }
        mymomentRefresh.finishLoadMore();
        ToastHelper.getInstance().showToast(getActivity(), msg);
    }

    @Override
    public void showFeedRefreshError(String msg) {
        ToastHelper.getInstance().showToast(getContext(), msg);
    }

    @Override
    public void showFeedCount(int position) {
        // Removes the row at the given index. Once the last row is gone, the empty view is shown.
        momentAdapter.remove(position);
        if (momentAdapter.getData().size() == 0) {
            loadingLayout.showEmpty();
        }
    }

    @Override
    public void showFeedLoadError(String msg) {
        ToastHelper.getInstance().showToast(getContext(), msg);
    }

    @Override
    public void showFeedLoading() {
        // Closes the host screen and broadcasts a BLOCK event with the stored position and no
        // moment data.
        finish();
        RxBus.post(new MomentEvent(position, null, MomentHandleType.BLOCK));
    }
}
