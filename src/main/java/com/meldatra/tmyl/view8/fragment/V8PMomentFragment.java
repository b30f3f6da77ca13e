/*
 * Shows one user's moments in a scrolling list that loads more pages at the bottom, and reacts to
 * taps on its items. lazyInit reads the "uid" and "name" arguments and wraps the refresh layout in
 * a loading, empty and retry overlay. It then builds the adapter and asks the
 * PersonalMomentPresenter for the first page. The presenter answers through the FeedView methods,
 * which switch the overlay, replace or append adapter rows and stop the spinners. Item taps open
 * detail, video, report, delete or block dialogs, and the position field carries a chosen block
 * target until showFeedLoading posts it on RxBus.
 */
package com.meldatra.tmyl.view8.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.meldatra.tmyl.bean.response.Media;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.bean.rxbus.MomentEvent;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.MomentFeedContract;
import com.meldatra.tmyl.presenter.PersonalMomentPresenter;
import com.meldatra.tmyl.view.activity.moment.MomentDetailActivity;
import com.meldatra.tmyl.view.activity.other.VideoPlayActivity;
import com.meldatra.tmyl.view.activity.user.ReportActivity;
import com.meldatra.tmyl.view8.adapter.V8MomentAdapter;

import java.util.List;

public class V8PMomentFragment extends BaseFragment implements OnItemChildClickListener, OnItemClickListener,
        MomentFeedContract.FeedView {

    /**
     * Holds the feed rows; every index handed to the presenter or to showFeedCount refers to a
     * position in this adapter's data list.
     */
    private V8MomentAdapter momentAdapter;
    /**
     * Overlay that swaps between loading, empty, retry and content views; it is created in
     * lazyInit, so the FeedView callbacks expect lazyInit to have run first.
     */
    private LoadingAndRetryManager loadingLayout;

    private String name;

    /**
     * Adapter position of the item whose block entry was picked; it stays -1 until then and is
     * sent in the MomentEvent that showFeedLoading posts.
     */
    private int position = -1;

    /**
     * Id of the user whose moments are listed; every load call and the block dialog use it.
     */
    private String uid;
    @BindView(R.id.mymoment_recyclerview)
    RecyclerView mymomentRecyclerview;
    @BindView(R.id.mymoment_refresh)
    SmartRefreshLayout mymomentRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pmomentv8;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * createPresenter returns whatever this gives, and every cast to PersonalMomentPresenter in
     * this class requires it to be one.
     */
    protected PersonalMomentPresenter newPresenter() {
        return new PersonalMomentPresenter();
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
        // Both reads expect arguments to be set; a fragment created without a Bundle throws here.
        this.uid = getArguments().getString("uid");
        this.name = getArguments().getString("name");
        this.loadingLayout = LoadingAndRetryManager.generate(this.mymomentRefresh, null);
        // The empty and retry views must be set before the next lines look up their text views.
        this.loadingLayout.loadingAndRetryLayout.setEmptyView(R.layout.nested_base_empty);
        this.loadingLayout.loadingAndRetryLayout.setRetryView(R.layout.nested_base_retry);
        ((TextView) this.loadingLayout.loadingAndRetryLayout.getEmptyView().findViewById(R.id.base_empty_text)).setTextColor(Color.parseColor("#ffffff"));
        TextView textView = (TextView) this.loadingLayout.loadingAndRetryLayout.getRetryView().findViewById(R.id.base_retry_text);
        textView.setTextColor(Color.parseColor("#ffffff"));
        // Tapping the retry text reloads from the first page.
        textView.setOnClickListener(view -> onRetryClicked(view));
        // The flag tells the presenter which page to fetch: true for a fresh first page that
        // replaces the rows, false for the next page appended after them.
        this.mymomentRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((PersonalMomentPresenter) V8PMomentFragment.this.presenter).loadMoments(true, V8PMomentFragment.this.uid);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((PersonalMomentPresenter) V8PMomentFragment.this.presenter).loadMoments(false, V8PMomentFragment.this.uid);
            }
        });
        // Pull-to-refresh is switched off, so new data comes only from the first load, retry and
        // load-more.
        this.mymomentRefresh.setEnableRefresh(false);
        this.momentAdapter = new V8MomentAdapter();
        // Only these child ids are routed to onItemChildClick; head, like and ad-close are
        // registered but not handled there, so taps on them do nothing in this class.
        this.momentAdapter.addChildClickViewIds(R.id.item_moment_img, R.id.item_moment_del, R.id.item_moment_head, R.id.item_moment_like, R.id.item_moment_more2, R.id.item_moment_ad_close);
        this.mymomentRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.momentAdapter.setOnItemChildClickListener(this);
        this.momentAdapter.setOnItemClickListener(this);
        // The adapter is attached before the first-page request, so the presenter's callbacks find
        // it ready.
        this.mymomentRecyclerview.setAdapter(this.momentAdapter);
        ((PersonalMomentPresenter) this.presenter).loadMoments(true, this.uid);
    }

    private void onRetryClicked(View view) {
        ((PersonalMomentPresenter) this.presenter).loadMoments(true, this.uid);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int id = view.getId();
        // Delete opens a confirmation dialog, the image opens the video player and more2 opens the
        // block and report menu.
        if (id != R.id.item_moment_del) {
            if (id != R.id.item_moment_img) {
                // The more menu, and in the branch below the video player, open only when the
                // moment's gender differs from the current user's; for a moment of the same gender
                // the tap is ignored.
                if (id == R.id.item_moment_more2 && ((MomentBean) this.momentAdapter.getItem(i)).getGender() != UserManager.getInstance().getCurrentUser().getGender()) {
                    new MaterialDialog.Builder(getActivity()).items(R.array.array_more_udetail).itemsCallback((dialog, itemView, which, text) -> onMoreItemSelected(i, dialog, itemView, which, text)).show();
                }
            } else if (((MomentBean) this.momentAdapter.getItem(i)).getGender() != UserManager.getInstance().getCurrentUser().getGender()) {
                Bundle bundle = new Bundle();
                // Expects the moment to have at least one media entry; only the first entry's key
                // is passed on as the url.
                bundle.putString("url", ((Media) ((MomentBean) this.momentAdapter.getItem(i)).getMedias().get(0)).getKey());
                bundle.putString("des", ((MomentBean) this.momentAdapter.getItem(i)).getContent());
                openActivity(VideoPlayActivity.class, bundle);
            }
        } else {
            // Deletion waits for the positive button; cancel just closes the dialog.
            new MaterialDialog.Builder(getContext()).content(R.string.delete_this_moment).onPositive((dialog, action) -> onDeleteConfirmed(view, i, dialog, action)).negativeText(R.string.cancel).positiveText(R.string.delete).show();
        }
    }

    /**
     * The moment id goes to the presenter together with its row index; showFeedCount later removes
     * a row by index.
     */
    private void onDeleteConfirmed(View view, int i, MaterialDialog dialog, DialogAction action) {
        ((PersonalMomentPresenter) this.presenter).deleteMoment(view, ((MomentBean) this.momentAdapter.getData().get(i)).getId(), i);
    }

    private void onMoreItemSelected(int itemPosition, MaterialDialog dialog, View view, int which, CharSequence text) {
        // Entries follow the order in R.array.array_more_udetail: index 0 blocks, index 1 reports,
        // and any other index does nothing.
        if (which == 0) {
            this.position = itemPosition;
            // The dialog uses the fragment's own uid and name, while the report branch passes the
            // moment's uid.
            showBlockDialog(this.name, this.uid);
        } else if (which == 1) {
            ReportActivity.start(getActivity(), ((MomentBean) this.momentAdapter.getData().get(itemPosition)).getUid(), ((MomentBean) this.momentAdapter.getData().get(itemPosition)).getId());
        }
    }

    /**
     * Only the positive button sends the block request to the presenter.
     */
    private void showBlockDialog(String userName, String userId) {
        new MaterialDialog.Builder(getActivity()).title(getString(R.string.block_who, new Object[]{userName})).content(R.string.hint_block_desc).onPositive((dialog, action) -> onBlockConfirmed(userId, dialog, action)).negativeText(R.string.cancel).positiveText(R.string.confirm).show();
    }

    private void onBlockConfirmed(String userId, MaterialDialog dialog, DialogAction action) {
        ((PersonalMomentPresenter) this.presenter).blockUser(userId);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Opens detail with the moment id and its row index.
        MomentBean momentBean = (MomentBean) this.momentAdapter.getData().get(i);
        MomentDetailActivity.start(getActivity(), momentBean.getId(), i);
    }

    @Override
    public void showFeedEmpty() {
        // The full-screen loader appears only when no rows are loaded; with rows on screen nothing
        // changes.
        if (this.momentAdapter.getData().size() == 0) {
            this.loadingLayout.showLoading();
        }
    }

    @Override
    public void showFeedError(String message) {
        // The retry view replaces the list only when nothing is loaded yet; otherwise the rows
        // stay and only the toast reports the error.
        if (this.momentAdapter.getData().size() == 0) {
            this.loadingLayout.showRetry();
        }
        // The load-more spinner is stopped in both cases.
        this.mymomentRefresh.finishLoadMore();
        ToastHelper.getInstance().showMessage(getActivity(), message);
    }

    @Override
    public void showFeedMoments(List<MomentBean> list, boolean refresh) {
        if (refresh) {
            this.mymomentRefresh.finishRefresh();
            // A refresh that returns nothing shows the empty view and returns before replaceData,
            // so the adapter keeps its old rows.
            if (list == null || list.size() == 0) {
                this.loadingLayout.showEmpty();
                return;
            }
            this.loadingLayout.loadingAndRetryLayout.setPadding(0, 0, 0, 0);
            // Load-more stays on only for a full page of 10 or more items; a page of 7, for
            // example, turns it off.
            this.mymomentRefresh.setEnableLoadMore(list.size() >= 10);
            this.loadingLayout.showContent();
            this.momentAdapter.replaceData(list);
            return;
        }
        this.mymomentRefresh.finishLoadMore();
        // As on the refresh path, a null list is treated as empty.
        if (list == null || list.size() == 0) {
            // An empty load-more result leaves the rows unchanged and only shows a toast.
            ToastHelper.getInstance().showMessageRes(getActivity(), R.string.no_more_data);
        } else {
            this.momentAdapter.addData(list);
        }
    }

    @Override
    public void showFeedRefreshError(String message) {
        ToastHelper.getInstance().showMessage(getContext(), message);
    }

    @Override
    public void showFeedCount(int index) {
        // Removes the row at this index and shows the empty view if it was the last one.
        this.momentAdapter.remove(index);
        if (this.momentAdapter.getData().size() == 0) {
            this.loadingLayout.showEmpty();
        }
    }

    @Override
    public void showFeedLoadError(String message) {
        ToastHelper.getInstance().showMessage(getContext(), message);
    }

    @Override
    public void showFeedLoading() {
        // Calls finish, then broadcasts a BLOCK MomentEvent with the remembered row position,
        // which is -1 if no block was picked, and a null moment.
        finish();
        RxBus.post(new MomentEvent(this.position, null, MomentHandleType.BLOCK));
    }
}
