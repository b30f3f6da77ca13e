/*
 * Shows a paged, pull-to-refresh list of nearby users with a banner carousel as the list header.
 * NearbyPresenter loads the banner and the user pages with one shared HomeWithNearRequest, and
 * reports back through onBannerLoaded, onNearbyLoaded, showLoading and showError. Each first-page
 * reload also reloads the banner: the first load, the retry taps and pull-to-refresh. Load-more
 * does not. Bus events remove blocked users by position and update the request's gender, reloading
 * when the fragment is visible.
 */
package com.meldatra.tmyl.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.ListDivider;
import com.comm.lib.view.widgets.state.LoadingDialog;
import com.comm.lib.view.widgets.state.StateListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.manager.CallManager;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.bean.emums.BrowserType;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.request.HomeWithNearRequest;
import com.meldatra.tmyl.bean.response.BannerResponse;
import com.meldatra.tmyl.bean.response.BannerVO;
import com.meldatra.tmyl.bean.response.HomeUserResponse;
import com.meldatra.tmyl.bean.response.ListHomeWithNearResponse;
import com.meldatra.tmyl.bean.rxbus.HomeUserBlockEvent;
import com.meldatra.tmyl.contract.NearbyContract;
import com.meldatra.tmyl.presenter.NearbyPresenter;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.adapter.BannerViewHolder;
import com.meldatra.tmyl.view.adapter.NearbyAdapter;

public class NearbyFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, NearbyContract.NearbyView {

    @BindView(R.id.nearby_refresh)
    SmartRefreshLayout   nearbyRefresh;
    @BindView(R.id.nearby_recyclerview)
    RecyclerView         nearbyRecyclerview;
    private LoadingDialog refreshHelper;
    /**
     * Set by onGenderChanged and cleared at the top of onNearbyLoaded. While it is true, the
     * full-page loading and error states are used even when rows exist.
     */
    private boolean refreshing;
    private NearbyAdapter   adapter;
    /**
     * Shared by every loadNearby call. onGenderChanged changes its gender, so later loads use the
     * new value.
     */
    private HomeWithNearRequest request = new HomeWithNearRequest();

    /**
     * The banner sits inside headerView, which is added as the adapter header so it scrolls with
     * the list.
     */
    private ConvenientBanner banner;
    private View headerView;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_nearby;
    }

    @Override
    public final void registerEvents() {
        EventBus.subscribe(this, HomeUserBlockEvent.class, this::onUserBlockEvent);
        EventBus.subscribe(this, Gender.class, this::onGenderChanged);
    }

    private void onUserBlockEvent(HomeUserBlockEvent userBlockEvent) throws Exception {
        // A negative position removes nothing. For example, -1 is ignored, and 4 removes the user
        // at data index 4.
        if (userBlockEvent.getPosition() >= 0) {
            adapter.remove(userBlockEvent.getPosition());
        }
    }

    private void onGenderChanged(Gender gender) throws Exception {
        // Reloads only while the fragment is visible to the user. A gender change that arrives
        // while it is hidden only updates the request's gender.
        request.setGender(gender);
        if (isVisible()) {
            // Marks the reload so showLoading covers the existing rows.
            refreshing = true;
            ((NearbyPresenter) presenter).loadNearby(request, true);
        }
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ((NearbyPresenter) presenter).loadBanner();
        ((NearbyPresenter) presenter).loadNearby(request, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tapping the empty or error view retries both the banner and the first user page.
        refreshHelper = LoadingDialog.attach(nearbyRefresh, new StateListener() {
            @Override
            public final void onEmptyBound(View emptyView) {
				emptyView.setOnClickListener(v -> {
					((NearbyPresenter) presenter).loadBanner();
					((NearbyPresenter) presenter).loadNearby(request, true);
				});
            }

            @Override
            public final void onErrorBound(View errorView) {
				errorView.setOnClickListener(v -> {
					((NearbyPresenter) presenter).loadBanner();
					((NearbyPresenter) presenter).loadNearby(request, true);
				});
            }
        });
        // Pull-up loads only the next user page, while pull-down reloads the banner and the first
        // page.
        nearbyRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public final void onLoadMore(RefreshLayout refreshLayout) {
                ((NearbyPresenter) presenter).loadNearby(request, false);
            }

            @Override
            public final void onRefresh(RefreshLayout refreshLayout) {
                ((NearbyPresenter) presenter).loadBanner();
                ((NearbyPresenter) presenter).loadNearby(request, true);
            }
        });
        adapter = new NearbyAdapter();
        adapter.openLoadAnimation();
        // Only the banner is taken from the inflated header.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_banner_recommend, null);
        banner = headerView.findViewById(R.id.recommend_banner);
        adapter.addHeaderView(headerView);
        nearbyRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        nearbyRecyclerview.addItemDecoration(new ListDivider(getActivity()));
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        nearbyRecyclerview.setAdapter(adapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The uid and position go into a bundle and are read back for openPersonHome. The -1
        // default applies only if position were missing.
        bundle.putString("uid", this.adapter.getData().get(position).getId());
        bundle.putInt("position", position);
        HybridRouter.openPersonHome(getActivity(), bundle.getString("uid"), bundle.getInt("position", -1));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        HomeUserResponse response = this.adapter.getData().get(position);
        // The call and message buttons pass the same id, nickname and avatar to CallManager.
        switch (view.getId()) {
            case R.id.item_nearby_call:
                CallManager.getInstance().startCall(getActivity(), response.getId(), response.getNickname(), response.getAvatar());
                break;
            case R.id.item_nearby_msg:
                CallManager.getInstance().openChat(getActivity(), response.getId(), response.getNickname(), response.getAvatar());
                break;
        }
    }

    @Override
    public final void onBannerLoaded(BannerResponse bannerResponse) {
        // A null response, a null banner list or an empty banner list all hide the banner.
        if (bannerResponse == null || bannerResponse.getBanners() == null || bannerResponse.getBanners().size() == 0) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            banner.setPages(new CBViewHolderCreator() {
                @Override
                public final Holder createHolder(View itemView) {
                    return new BannerViewHolder(itemView);
                }

                @Override
                public final int getLayoutId() {
                    return R.layout.vb_image;
                }
            }, bannerResponse.getBanners());
            // The clicked page index is looked up in the same banner list that was given to
            // setPages.
            banner.setOnItemClickListener(position -> {
                BannerVO bannerVO = bannerResponse.getBanners().get(position);
                if (bannerVO.getBrowserType() == BrowserType.WEB_VIEW) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bannerVO.getUrl()));
                    startActivity(intent);
                } else if (bannerVO.getBrowserType() == BrowserType.DEFAULT) {
                    HybridRouter.openWebPage(getActivity(), null, bannerVO.getUrl(), true, false);
                }
            });
            // Page indicators and auto-turning are set up only for more than one banner. One
            // banner stays still, while three turn every 3000 ms.
            if (bannerResponse.getBanners().size() > 1) {
                banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                        .setPageIndicator(new int[]{
                                R.drawable.ic_page_indicator,
                                R.drawable.ic_page_indicator_focused
                        });
                banner.startTurning(3 * 1000L);
            }
        }
    }

    @Override
    public final void showLoading() {
        // The full-page loading view appears only for an empty list or a gender reload.
        // Pull-to-refresh and load-more rely on the layout's indicators.
        if (adapter.getData().size() == 0 || refreshing) {
            refreshHelper.showLoading();
        }
    }

    @Override
    public final void showError(String errMsg) {
        // With rows already shown outside a gender reload, only the indicators stop, so the list
        // stays in place.
        if (adapter.getData().size() == 0 || refreshing) {
            refreshHelper.showError();
        } else {
            nearbyRefresh.finishRefresh();
            nearbyRefresh.finishLoadMore();
        }
        DialogHelper.getInstance();
        ToastUtil.showText(getActivity(), errMsg);
    }

    @Override
    public final void onNearbyLoaded(ListHomeWithNearResponse response, boolean isRefresh) {
        refreshing = false;
        if (isRefresh) {
            nearbyRefresh.finishRefresh();
            // The response itself must be non-null here. Only its data list is checked for null or
            // empty, and either case shows the empty view.
            if (response.getData() == null || response.getData().size() == 0) {
                refreshHelper.showEmpty();
            } else {
                // Pull-up loading stays on only for a full page. For example, 20 or more users
                // keep it on, and 12 turn it off.
                nearbyRefresh.setEnableLoadMore(response.getData().size() >= 20);
                if (refreshing) {
                    HandlerUtils.getHandler().postDelayed(this::showContent, 1000);
                } else {
                    refreshHelper.showContent();
                }
                adapter.replaceData(response.getData());
            }
        } else {
            nearbyRefresh.finishLoadMore();
            // A null data list on paging is treated as empty, like the refresh branch.
            if (response.getData() == null || response.getData().size() == 0) {
                // 没有更多数据了
                DialogHelper.getInstance();
                ToastUtil.showRes(getActivity(), R.string.no_more_data);
            } else {
                // Load-more appends the new page, while a refresh replaces the whole list.
                adapter.addData(response.getData());
            }
        }
    }

    private void showContent() {
        refreshHelper.showContent();
    }

    @Override
    public final BasePresenter createPresenter() {
        return new NearbyPresenter();
    }

}
