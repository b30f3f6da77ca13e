/*
 * Shows a paged, pull-to-refresh feed of moments and handles taps on its rows. Loads go through
 * MomentPresenter with one shared MomentRequest, and the presenter reports back through
 * showLoading, showError and onMomentsLoaded. When the session config requires location, the list
 * is not built until MomentPermissionHelper grants permission and onPermissionGranted runs. Until
 * then, or after a denial, LocationDeniedView replaces the list. Event-bus messages patch rows by
 * position for likes and blocks, and a filter change reloads the first page.
 */
package com.meldatra.tmyl.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.app.AppManager;
import com.comm.lib.event.EventBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.rx.transform.RxTransformers;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.loading.LoadingDialog;
import com.comm.lib.view.widgets.loading.StateListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.manager.AppContext;
import com.meldatra.tmyl.manager.DialogHelper;
import com.meldatra.tmyl.listener.ScrollTopListener;
import com.meldatra.tmyl.bean.emums.BrowserType;
import com.meldatra.tmyl.bean.request.MomentRequest;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.bean.response.PraiseBean;
import com.meldatra.tmyl.bean.rxbus.MomentEvent;
import com.meldatra.tmyl.bean.rxbus.MomentFilterEvent;
import com.meldatra.tmyl.contract.MomentContract;
import com.meldatra.tmyl.model.MomentRepository;
import com.meldatra.tmyl.presenter.MomentPresenter;
import com.meldatra.tmyl.presenter.BlockObserver;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.activity.moment.MomentDetailActivity;
import com.meldatra.tmyl.view.activity.moment.MomentFilterActivity;
import com.meldatra.tmyl.view.activity.moment.PublishMomentActivity;
import com.meldatra.tmyl.view.activity.other.VideoPlayActivity;
import com.meldatra.tmyl.view.activity.user.ReportActivity;
import com.meldatra.tmyl.view.adapter.MomentAdapter;
import com.meldatra.tmyl.view.widget.LocationDeniedView;

import io.rong.callkit.util.PermissionPageUtils;

import java.util.ArrayList;
import java.util.List;

public class MomentFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, MomentContract.MomentView {

    @BindView(R.id.moment_actionbar)
    RelativeLayout     momentActionbar;
    @BindView(R.id.moment_filter)
    ImageView          momentFilter;
    @BindView(R.id.moment_camera)
    ImageView          momentCamera;
    @BindView(R.id.moment_refresh)
    SmartRefreshLayout momentRefresh;
    @BindView(R.id.moment_recyclerview)
    RecyclerView       momentRecyclerview;
    @BindView(R.id.moment_locationdenied)
    LocationDeniedView momentLocationdenied;
    /**
     * Stays null until initView runs, which in the location-required path waits for the permission
     * grant.
     */
    private MomentAdapter momentAdapter;
    private LoadingDialog loadingDialog;
    /**
     * The same request object is passed to every loadMoments call from this fragment, whether it
     * is a first-page load or a load-more.
     */
    private MomentRequest request = new MomentRequest();

    /**
     * Set only by reloadMoments and cleared at the top of onMomentsLoaded. While it is true,
     * showLoading and showError use the full-page state views even when rows are already shown.
     */
    private boolean refreshing;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ScrollTopListener handles the click and calls scrollToTop, which smoothly scrolls the
        // feed back to its first row.
        momentActionbar.setOnClickListener(new ScrollTopListener() {
            @Override
            public final void scrollToTop() {
                momentRecyclerview.smoothScrollToPosition(0);
            }
        });
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_moment;
    }

    @Override
    public final void registerEvents() {
        // Both subscriptions use this fragment as the subscriber, so their handlers are keyed to
        // it.
        EventBus.subscribe(this, MomentEvent.class, this::onMomentEvent);
        EventBus.subscribe(this, MomentFilterEvent.class, this::onMomentFilterEvent);

    }

    /**
     * The event position is taken as an index into the adapter's current data. For example,
     * LIKE_CHANGE at position 3 copies hasPraise and praiseCnt into item 3 and rebinds only that
     * row. BLOCK removes the row at that index.
     */
    private void onMomentEvent(MomentEvent momentEvent) throws Exception {
        switch (momentEvent.getType()) {
            case LIKE_CHANGE:
                // The position must be inside the current data, because List.get throws for an
                // index out of range.
                MomentBean moment = momentAdapter.getData().get(momentEvent.getPosition());
                moment.setHasPraise(momentEvent.getPraiseBean().getHasPraise());
                moment.setPraiseCnt(momentEvent.getPraiseBean().getPraiseCnt());
                momentAdapter.notifyItemChanged(momentEvent.getPosition());
                break;
            case BLOCK:
                momentAdapter.remove(momentEvent.getPosition());
                break;
        }

    }

    /**
     * 筛选条件变更后，延迟刷新列表
     */
    private void onMomentFilterEvent(MomentFilterEvent momentFilterEvent) throws Exception {
        // The reload runs on the shared handler 100 ms after the event, not inside the event
        // callback itself.
        HandlerUtils.getHandler().postDelayed(()->{
            reloadMoments();
        },100);

    }
    private void reloadMoments(){
        // If the list has not been built yet, for example while location permission is pending,
        // the filter change starts no load and nothing is queued.
        if (momentAdapter == null) {
            return;
        }
        // Marks this as an event-driven reload, so showLoading covers the existing rows with the
        // loading state.
        refreshing = true;
        ((MomentPresenter) presenter).loadMoments(request, true);
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // This config flag decides whether list setup and the first load wait for location
        // permission.
        if (AppContext.SessionHolder.getInstance().config.isNeedLocation()) {
            MomentPermissionHelper.requestLocation(this);
        } else {
            initView();
            ((MomentPresenter) presenter).loadMoments(request, true);
        }
    }

    @OnClick({R.id.moment_filter, R.id.moment_camera})
    public void onClick(View v) {
        // Both buttons reach this method through the debounced listeners set in
        // MomentFragment_ViewBinding.
        switch (v.getId()) {
            case R.id.moment_filter:
                openActivity(MomentFilterActivity.class);
                break;
            case R.id.moment_camera:
                openActivity(PublishMomentActivity.class);
                break;
        }
    }

    private void initView() {
        momentRefresh.setVisibility(View.VISIBLE);
        momentLocationdenied.setVisibility(View.GONE);
        // Attaches empty, error, loading and content states to the refresh layout. Tapping the
        // empty or error view retries the first page.
        loadingDialog = LoadingDialog.attach(momentRefresh, new StateListener() {
            @Override
            public final void onEmptyBound(View emptyView) {
				emptyView.setOnClickListener(v -> {
					((MomentPresenter) presenter).loadMoments(request, true);
				});
            }

            @Override
            public final void onErrorBound(View errorView) {
				errorView.setOnClickListener(v -> {
					((MomentPresenter) presenter).loadMoments(request, true);
				});
            }
        });
        // Pulling down reloads the first page (true), and pulling up requests the next page
        // (false).
        momentRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public final void onLoadMore(RefreshLayout refreshLayout) {
                ((MomentPresenter) presenter).loadMoments(request, false);
            }

            @Override
            public final void onRefresh(RefreshLayout refreshLayout) {
                ((MomentPresenter) presenter).loadMoments(request, true);
            }
        });
        // The adapter starts empty, so the first showLoading shows the full-page loading state.
        momentAdapter = new MomentAdapter(new ArrayList<>());
        momentRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        momentAdapter.setOnItemClickListener(this);
        momentAdapter.setOnItemChildClickListener(this);
        momentRecyclerview.setAdapter(momentAdapter);
    }

    @Override
    public final void showLoading() {
        // The full-page loading view appears only for the first fill of an empty list or an event
        // reload. A normal pull-to-refresh or load-more keeps only the refresh layout's own
        // indicator.
        if (momentAdapter.getData().size() == 0 || refreshing) {
            loadingDialog.showLoading();
        }
    }

    @Override
    public final void showError(String errMsg) {
        // With nothing to show, or during an event reload, the error view replaces the list.
        // Otherwise both indicators are stopped so the loaded rows stay visible. The toast appears
        // in both cases.
        if (momentAdapter.getData().size() == 0 || refreshing) {
            loadingDialog.showError();
        } else {
            momentRefresh.finishRefresh();
            momentRefresh.finishLoadMore();
        }
        DialogHelper.getInstance();
        ToastUtil.showText(getActivity(), errMsg);
    }

    @Override
    public final void onMomentsLoaded(List<MomentBean> list, boolean isRefresh) {
        refreshing = false;
        if (isRefresh) {
            momentRefresh.finishRefresh();
            // An empty first page shows the empty view, which retries on tap.
            if (list == null || list.size() == 0) {
                loadingDialog.showEmpty();
            } else {
                // A short page is treated as the last one. For example, 7 items turn off pull-up
                // loading, and 10 or more leave it on.
                momentRefresh.setEnableLoadMore(list.size() >= 10);
                if (refreshing) {
                    HandlerUtils.getHandler().postDelayed(this::showContent, 1000);
                } else {
                    loadingDialog.showContent();
                }
                // A refresh replaces the whole list, while the load-more branch below appends.
                momentAdapter.replaceData(list);
            }
        } else {
            momentRefresh.finishLoadMore();
            // As in the refresh branch, a null list is treated as empty.
            if (list == null || list.size() == 0) {
                // 没有更多数据了
                DialogHelper.getInstance();
                ToastUtil.showRes(getActivity(), R.string.no_more_data);
            } else {
                momentAdapter.addData(list);
            }
        }
    }

    private void showContent() {
        loadingDialog.showContent();
    }

    @Override
    public final void onPraiseStart(TextView textView) {
        // The like view is made unclickable while the praise request is in flight. onPraiseError
        // makes it clickable again.
        textView.setClickable(false);
    }

    @Override
    public final void onPraiseError(TextView textView, String errMsg) {
        textView.setClickable(true);
        DialogHelper.getInstance();
        ToastUtil.showText(getActivity(), errMsg);
    }

    @Override
    public final void onPraiseSuccess(TextView textView, PraiseBean praiseBean) {
        textView.setClickable(false);
        // The count and selected state come from the server's PraiseBean, not from the row's
        // stored MomentBean.
        textView.setText(praiseBean.getPraiseCnt().toString());
        textView.setSelected(praiseBean.getHasPraise());
    }

    @Override
    public final void onDeleteError(String errMsg) {
        DialogHelper.getInstance();
        ToastUtil.showText(getActivity(), errMsg);
    }

    @Override
    public final void onMomentDeleted(int position) {
        // Removes the row at the position the presenter reports for the deleted moment.
        momentAdapter.remove(position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MomentBean moment = momentAdapter.getData().get(position);

        // PROMOTE rows open their URL. WEB_VIEW sends an ACTION_VIEW intent, and DEFAULT opens the
        // page through HybridRouter. Any other browser type does nothing.
        switch (moment.getType()) {
            case PROMOTE:
                if (moment.getBrowserType() == BrowserType.WEB_VIEW) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(moment.getUrl()));
                    startActivity(intent);
                } else if (moment.getBrowserType() == BrowserType.DEFAULT) {
                    HybridRouter.openWebPage(getActivity(), null, moment.getUrl());
                }
                break;
            case PIC:
            case VIDEO:
                // The row's position is passed to the detail screen along with the moment id.
                Bundle bundle = new Bundle();
                bundle.putString("id", moment.getId());
                bundle.putInt("position", position);
                openActivityWithExtras(MomentDetailActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MomentBean moment = momentAdapter.getData().get(position);
        switch (view.getId()) {
            // Child views are told apart by id, and the avatar opens the user page for that
            // moment's uid.
            case R.id.item_moment_head:
                Bundle bundle = new Bundle();
                bundle.putString("uid", moment.getUid());
                openActivityWithExtras(HybridRouter.getUserPageClass(), bundle);
                break;
            case R.id.item_moment_like:
                ((MomentPresenter) presenter).praise((TextView) view, moment.getId());
                break;
            case R.id.item_moment_more:
                // In the options list, which is the index of the tapped item: 0 leads to a block
                // confirmation and 1 opens the report screen.
                new MaterialDialog.Builder(getActivity()).gx()
                        .itemsCallback((dialog, itemView, which, text) -> {
                            switch (which) {
                                case 0:
                                    // 屏蔽
                                    String nickname = moment.getName();
                                    // The nickname and uid are read once when the menu item is
                                    // tapped, and the confirm lambda uses those values.
                                    String uid = moment.getUid();
                                    new MaterialDialog.Builder(getActivity()).title(getString(R.string.block_who, nickname))
                                            .content(R.string.hint_block_desc)
                                            .onPositive((confirmDialog, action) -> {
                                                // The block call goes straight to the repository API
                                                // and is bound to the view's lifecycle.
                                                // BlockObserver receives the presenter and the row
                                                // position.
                                                MomentPresenter momentPresenter = (MomentPresenter) presenter;
                                                ((MomentRepository) momentPresenter.model).api.block(uid)
                                                        .compose(RxTransformers.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) momentPresenter.getView()))
                                                        .subscribe(new BlockObserver(momentPresenter, position));
                                            }).gy().positiveText(R.string.confirm).show();
                                    break;
                                case 1:
                                    // 举报
                                    Bundle reportBundle = new Bundle();
                                    reportBundle.putString("uid", moment.getUid());
                                    reportBundle.putString("momentId", moment.getId());
                                    openActivityWithExtras(ReportActivity.class, reportBundle);
                                    break;
                            }
                        }).show();
                break;
            case R.id.item_moment_img:
                bundle = new Bundle();
                // Plays the first media key of the moment, so the media list must not be empty.
                bundle.putString("url", moment.getMedias().get(0).getKey());
                bundle.putString("des", moment.getContent());
                openActivityWithExtras(VideoPlayActivity.class, bundle);
                break;
        }
    }

    /**
     * Does the same setup as the no-location branch of initData: it builds the list and loads the
     * first page.
     */
    final void onPermissionGranted() {
        initView();
        ((MomentPresenter) presenter).loadMoments(request, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The results are forwarded to MomentPermissionHelper, which chooses between the grant
        // path and the denied views.
        MomentPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Hides the list and shows the denied view. Both its request button and its body ask for
     * location again.
     */
    final void showLocationDenied() {
        momentRefresh.setVisibility(View.GONE);
        momentLocationdenied.setVisibility(View.VISIBLE);
        momentLocationdenied.setOnRequestClickListener(this::onLocationRequestClick);
        momentLocationdenied.setOnClickListener(this::onLocationSettingsClick);
    }

    private void onLocationRequestClick(View view) {
        MomentPermissionHelper.requestLocation(this);
    }

    private void onLocationSettingsClick(View view) {
        MomentPermissionHelper.requestLocation(this);
    }

    /**
     * In this variant the request button opens the system permission page through
     * PermissionPageUtils, while tapping the body still asks for location again.
     */
    final void showLocationDeniedWithSettings() {
        momentRefresh.setVisibility(View.GONE);
        momentLocationdenied.setVisibility(View.VISIBLE);
        momentLocationdenied.setOnRequestClickListener(this::openPermissionSettings);
        momentLocationdenied.setOnClickListener(this::onDeniedSettingsClick);
    }

    private void openPermissionSettings(View view) {
        PermissionPageUtils pageUtils = new PermissionPageUtils(getActivity());
        pageUtils.jumpPermissionPage();
    }

    private void onDeniedSettingsClick(View view) {
        MomentPermissionHelper.requestLocation(this);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new MomentPresenter();
    }

    @Override
    public final void onShow() {
        super.onShow();

        // Clears the message-tab flag and asks the host to refresh its tabs, so the host activity
        // must be a MainActivity or the cast fails.
        AppManager.getInstance().setMessageTab(false);
        ((MainActivity) getActivity()).updateTabState();
    }
}
