/*
 * Shows a two-column grid of user and ad cards under a banner header, loaded page by page through
 * FindPresenter, which reports back through the FindContract.IView callbacks below.
 * Pull-to-refresh reloads both the banners and the first page of users, while load-more asks for
 * the next page with the same request object. A LoadingDialog wraps the refresh layout and
 * switches between loading, empty, error and content states. The filterPending flag lets a reload
 * caused by a filter change use those full-screen states even when old items are on screen. Bus
 * events for blocking, greeting and filter changes update the list in place or trigger a reload.
 */
package com.meldatra.tmyl.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.bus.EventBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseMvpFragment;
import com.comm.lib.view.widgets.state.LoadingDialog;
import com.comm.lib.view.widgets.state.StateListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.BrowserType;
import com.meldatra.tmyl.bean.request.FindRequest;
import com.meldatra.tmyl.bean.response.BannerResponse;
import com.meldatra.tmyl.bean.response.BannerVO;
import com.meldatra.tmyl.bean.response.HomeUserBean;
import com.meldatra.tmyl.bean.rxbus.FindMeetFilterEvent;
import com.meldatra.tmyl.bean.rxbus.HomeUserBlockEvent;
import com.meldatra.tmyl.bean.rxbus.HomeUserGreetEvent;
import com.meldatra.tmyl.contract.FindContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.presenter.FindPresenter;
import com.meldatra.tmyl.view.adapter.BannerViewHolder;
import com.meldatra.tmyl.view.adapter.FindAdapter;

/**
 * 发现
 */
public class FindFragment extends BaseMvpFragment<FindPresenter> implements
        FindContract.IView, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {


    /**
     * Bound from the layout by FindFragment_ViewBinding and set back to null on unbind.
     */
    @BindView(R.id.find_recyclerview)
    RecyclerView findRecyclerview;
    @BindView(R.id.find_refresh)
    SmartRefreshLayout findRefresh;

    private FindAdapter adapter;
    private ConvenientBanner banner;

    private LoadingDialog loadingHelper;
    /**
     * Set when a reload comes from a filter change and cleared when users arrive; while it is set,
     * loading and failure use the full-screen states instead of keeping the old items visible.
     */
    private boolean filterPending;
    private View headerView;
    /**
     * The same object is passed to every refresh, load-more and retry call.
     */
    private FindRequest request = new FindRequest(true);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tapping the empty view reloads the first page with the current request.
        loadingHelper = LoadingDialog.attach(findRefresh, new StateListener() {
            @Override
            public final void bindEmptyView(View view) {
                view.setOnClickListener(v -> onEmptyRetry(v));
            }

            private void onEmptyRetry(View view) {
                presenter.loadUsers(request, true);
            }
        });
        findRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public final void onRefresh(RefreshLayout refreshlayout) {
                // A refresh reloads the banner header as well as the first page of users.
                presenter.loadBanners();
                presenter.loadUsers(request, true);
            }

            @Override
            public final void onLoadMore(RefreshLayout refreshLayout) {
                // Passing false asks the presenter for the next page, and onUsersLoaded appends
                // the result.
                presenter.loadUsers(request, false);
            }
        });
        adapter = new FindAdapter();
        adapter.openLoadAnimation();
        // Cards are laid out two per row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        // The banner sits in an adapter header view so it scrolls with the grid, and the
        // ConvenientBanner is looked up inside that header.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_banner, null);
        banner = headerView.findViewById(R.id.find_banner);

        adapter.addHeaderView(headerView);
        findRecyclerview.setLayoutManager(manager);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        findRecyclerview.setAdapter(adapter);
        // The first load runs once the view exists and fetches both banners and the first page of
        // users.
        presenter.loadBanners();
        presenter.loadUsers(request, true);
    }


    @Override
    public final void registerEvents() {
        // Three bus events act on this list: a block removes a card, a greet marks one as greeted,
        // and a filter change triggers a reload.
        EventBus.subscribe(this, HomeUserBlockEvent.class, event -> onUserBlocked(event));
        EventBus.subscribe(this, HomeUserGreetEvent.class, event -> onUserGreeted(event));
        EventBus.subscribe(this, FindMeetFilterEvent.class, event -> onMeetFilter(event));
    }

    private void onUserBlocked(HomeUserBlockEvent event) throws Exception {
        // Negative positions are ignored; otherwise the card at that data index is removed.
        if (event.getPosition() >= 0) {
            adapter.remove(event.getPosition());
        }
    }

    private void onUserGreeted(HomeUserGreetEvent event) throws Exception {
        if (event.getPosition() >= 0) {
            ((HomeUserBean.DataBean) adapter.getData().get(event.getPosition())).setGreet(Boolean.TRUE);
            // The whole list is redrawn so the card shows its greeted state.
            adapter.notifyDataSetChanged();
        }
    }

    private void onMeetFilter(FindMeetFilterEvent event) throws Exception {
        // The reload runs 100 ms later on the main thread instead of inside the bus callback.
        HandlerUtils.getMainHandler().postDelayed(() -> reloadOnFilter(), 100L);
    }

    private void reloadOnFilter() {
        // Reloads only while the fragment is visible; a hidden fragment keeps its current list.
        if (isVisible()) {
            filterPending = true;
            presenter.loadUsers(request, true);
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        HomeUserBean.DataBean bean =  (HomeUserBean.DataBean) this.adapter.getData().get(position);
        // A null ad type marks a user card, which opens that user's home page with the uid and the
        // tapped position; any other item is an ad and is routed by its browser type.
        if (bean.getAdType() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("uid", ((HomeUserBean.DataBean) this.adapter.getData().get(position)).getId());
            bundle.putInt("position", position);
            // The bundle only carries the two values into the router call and is not passed on
            // itself.
            HybridRouter.openPersonHome(getActivity(), bundle.getString("uid"), bundle.getInt("position", -1));
        } else {
            // WEB_VIEW hands the URL to the system through an ACTION_VIEW intent, DEFAULT opens it
            // in the app's hybrid web page, and any other type does nothing.
            if (bean.getBrowserType() == BrowserType.WEB_VIEW) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(bean.getUrl())));
            } else if (bean.getBrowserType() == BrowserType.DEFAULT) {
                HybridRouter.openWebPage(getActivity(), null, bean.getUrl(), true, false);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the hi button reacts; the view is passed along so the greet callbacks can disable
        // it or make it tappable again.
        if (view.getId() == R.id.item_find_hi) {
            presenter.greet(view, ((HomeUserBean.DataBean) this.adapter.getData().get(position)).getId(), position);
        }
    }

    @Override
    public final void onBannerLoaded(BannerResponse data) {
        // A missing response, a null list or an empty list all hide the banner.
        if (data == null || data.getBanners() == null || data.getBanners().size() == 0) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            // Each page is built from the vb_image layout and held by a BannerViewHolder.
            banner.setPages(new CBViewHolderCreator() {
                @Override
                public final int getLayoutId() {
                    return R.layout.vb_image;
                }

                @Override
                public final Holder createHolder(View itemView) {
                    return new BannerViewHolder(itemView);
                }

            }, data.getBanners());
            // The click handler captures this response, so a position maps into the list that was
            // just shown.
            banner.setOnItemClickListener(position -> onBannerClick(data, position));

            // Indicator dots and auto-turning every 3000 ms are set up only when there is more
            // than one page; a single banner stays still.
            if (data.getBanners().size() > 1) {
                banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                        .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
                banner.startTurning(3000L);
            }
        }
    }

    private void onBannerClick(BannerResponse data, int position) {
        // Routes by browser type in the same way as ad cards in onItemClick; other types are
        // ignored.
        BannerVO bannerVO =  data.getBanners().get(position);
        if ( bannerVO.getBrowserType() == BrowserType.WEB_VIEW) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse( bannerVO.getUrl())));
        } else if (bannerVO.getBrowserType() == BrowserType.DEFAULT) {
            HybridRouter.openWebPage(getActivity(), null, bannerVO.getUrl(), true, false);
        }
    }

    @Override
    public final void onFindLoading() {
        // When items are already on screen, the refresh header's own spinner is used, so the full
        // loading state appears only for a first load or a filter reload.
        if (adapter.getData().size() == 0 || filterPending) {
            loadingHelper.showLoading();
        }
    }

    @Override
    public final void onFindFailed(String msg) {
        // With old items present, a failure only stops the refresh and load-more spinners and
        // leaves the list as it was; the toast shows in both cases.
        if (adapter.getData().size() == 0 || filterPending) {
            loadingHelper.showError();
        } else {
            findRefresh.finishRefresh();
            findRefresh.finishLoadMore();
        }

        DialogHelper.dismiss();
        ToastUtil.showText(getActivity(), msg);
    }

    @Override
    public final void onUsersLoaded(HomeUserBean data, boolean refresh) {
        // Any pending filter reload is treated as over once a result arrives.
        filterPending = false;
        if (refresh) {
            findRefresh.finishRefresh();
            // A refresh that returns no users shows the empty state and leaves the adapter's old
            // items untouched.
            if (data.getData() == null || data.getData().size() == 0) {
                loadingHelper.showEmpty();
            } else {
                // Removes any padding from the state container before the content is shown.
                loadingHelper.container.setPadding(0, 0, 0, 0);
                // A full page is 10 items: for example, 7 results turn load-more off as the last
                // page, while 10 or more leave it on.
                findRefresh.setEnableLoadMore(data.getData().size() >= 10);
                if (filterPending) {
                    HandlerUtils.getMainHandler().postDelayed(() -> showContent(), 1000L);
                } else {
                    loadingHelper.showContent();
                }
                // A refresh replaces all items instead of appending to them.
                adapter.replaceData(data.getData());
            }
        } else {
            findRefresh.finishLoadMore();
            // An empty next page only shows a no-more-data toast; load-more is not turned off
            // here.
            if (data.getData().size() == 0) {
                DialogHelper.dismiss();
                ToastUtil.showTextRes(getActivity(), R.string.no_more_data);
            } else {
                adapter.addData(data.getData());
            }
        }
    }

    private void showContent() {
        loadingHelper.showContent();
    }

    @Override
    public final void greetStart(View view) {
        // Blocks repeat taps on the hi button until greetFail or greetSuccess handles the request.
        view.setClickable(false);
    }

    @Override
    public final void greetFail(View view, String msg) {
        // A failed greet makes the button tappable again so the user can retry.
        view.setClickable(true);
        DialogHelper.dismiss();
        ToastUtil.showText(getActivity(), msg);
    }

    @Override
    public final void greetSuccess(View view, int position) {
        DialogHelper.dismiss();
        ToastUtil.showTextRes(getActivity(), R.string.hint_greet_succ);
        ((HomeUserBean.DataBean) adapter.getData().get(position)).setGreet(Boolean.TRUE);
        view.setClickable(false);
        view.setEnabled(false);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new FindPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_find;
    }
}
