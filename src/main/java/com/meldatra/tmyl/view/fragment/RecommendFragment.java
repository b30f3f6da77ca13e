/*
 * Shows a three-column grid of recommended users under a banner header, loaded page by page
 * through RecommendPresenter, which answers through the RecommendContract.IView callbacks. One
 * shared request is sent by the first load, pull-to-refresh, load-more, the retry views and gender
 * events. A gender event changes that request and sets filterChanged. That flag makes the start
 * and failure callbacks use the full-screen status view even when rows exist. A refresh that
 * succeeds after the flag was set shows its content one second late.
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
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.bean.emums.BrowserType;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.request.HomeWithFilterRequest;
import com.meldatra.tmyl.bean.response.BannerResponse;
import com.meldatra.tmyl.bean.response.BannerVO;
import com.meldatra.tmyl.bean.response.HomeUserResponse;
import com.meldatra.tmyl.bean.response.ListHomeWithFilterResponse;
import com.meldatra.tmyl.bean.rxbus.HomeUserBlockEvent;
import com.meldatra.tmyl.contract.RecommendContract;
import com.meldatra.tmyl.presenter.RecommendPresenter;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.adapter.BannerViewHolder;
import com.meldatra.tmyl.view.adapter.RecommendAdapter;

public class RecommendFragment extends BaseMvpFragment implements RecommendContract.IView, BaseQuickAdapter.OnItemClickListener {

  @BindView(R.id.recommend_recyclerview)
  RecyclerView recommendRecyclerview;
  @BindView(R.id.recommend_refresh)
  SmartRefreshLayout recommendRefresh;
  private RecommendAdapter adapter;
  private View headerView;
  private LoadingDialog statusView;
  private ConvenientBanner banner;

  /**
   * Changed in place by onGenderChanged, so every later load, refresh and retry carries the chosen
   * gender.
   */
  private HomeWithFilterRequest request = new HomeWithFilterRequest();
  /**
   * Set by a gender change and cleared only in onHomeUsersLoaded; a failed load leaves it true, so
   * the next start again shows the loading view.
   */
  private boolean filterChanged;

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_recommend;
  }

  @Override
  public final void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    ((RecommendPresenter) presenter).loadBanner();
    ((RecommendPresenter) presenter).loadHomeUsers(request, true);
  }

  @Override
  public final void registerEvents() {
    EventBus.subscribe(this, HomeUserBlockEvent.class, this::removeBlockedUser);
    EventBus.subscribe(this, Gender.class, this::onGenderChanged);
  }

  private void removeBlockedUser(HomeUserBlockEvent event) throws Exception {
    // Negative positions are ignored; any other value is an index into the adapter's data list,
    // the same kind of index onItemClick hands to openPersonHome.
    if (event.getPosition() >= 0) {
      adapter.remove(event.getPosition());
    }
  }

  private void onGenderChanged(Gender gender) throws Exception {
    // When no user is logged in, the event is dropped and the request keeps its old gender.
    if (UserManager.getInstance().isLogin()) {
      filterChanged = true;
      request.setGender(gender);
      ((RecommendPresenter) presenter).loadHomeUsers(request, true);
    }
  }

  @Override
  public final BasePresenter createPresenter() {
    return new RecommendPresenter();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Both the error view and the empty view retry by loading the banner and the first page again.
    statusView = LoadingDialog.attach(recommendRefresh, new StateListener() {
      @Override
      public void onErrorViewCreated(View errorView) {
        errorView.setOnClickListener(v -> {
          ((RecommendPresenter) presenter).loadBanner();
          ((RecommendPresenter) presenter).loadHomeUsers(request, true);
        });
      }

      @Override
      public void onEmptyViewCreated(View emptyView) {
        emptyView.setOnClickListener(v -> {
          ((RecommendPresenter) presenter).loadBanner();
          ((RecommendPresenter) presenter).loadHomeUsers(request, true);
        });
      }
    });
    // Pull-to-refresh reloads the banner and the first page; load-more fetches only further users
    // and leaves the banner alone.
    recommendRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        ((RecommendPresenter) presenter).loadBanner();
        ((RecommendPresenter) presenter).loadHomeUsers(request, true);
      }

      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        ((RecommendPresenter) presenter).loadHomeUsers(request, false);
      }
    });

    adapter = new RecommendAdapter(getActivity());
    adapter.openLoadAnimation();
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
    // The header is inflated without a parent and added to the adapter, so the banner scrolls with
    // the grid above the users.
    headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_banner_recommend, null);

    banner = headerView.findViewById(R.id.recommend_banner);
    adapter.addHeaderView(headerView);
    recommendRecyclerview.setLayoutManager(gridLayoutManager);
    adapter.setOnItemClickListener(this);
    recommendRecyclerview.setAdapter(adapter);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle bundle = new Bundle();
    // The position is a data index, so the clicked user is read straight from getData(); uid and
    // position are put into the bundle and read back for openPersonHome.
    bundle.putString("uid", ((HomeUserResponse) this.adapter.getData().get(position)).getId());
    bundle.putInt("position", position);
    HybridRouter.openPersonHome(getActivity(), bundle.getString("uid"), bundle.getInt("position", -1));
  }

  @Override
  public void onBannerLoaded(BannerResponse banners) {
    // A null response, a null list or an empty list hides the banner and skips page and click
    // setup.
    if (banners == null || banners.getBanners() == null || banners.getBanners().size() == 0) {
      banner.setVisibility(View.GONE);
      return;
    }

    banner.setVisibility(View.VISIBLE);
    banner.setPages(new CBViewHolderCreator() {
      @Override
      public Holder createHolder(View itemView) {
        return new BannerViewHolder(itemView);
      }

      @Override
      public int getLayoutId() {
        return R.layout.vb_image;
      }
    }, banners.getBanners());
    // The click position indexes the same banners list; WEB_VIEW opens the URL with an ACTION_VIEW
    // intent, DEFAULT opens it through HybridRouter, and any other type does nothing.
    banner.setOnItemClickListener(position ->{
      BannerVO bannerResponse = banners.getBanners().get(position);
      if (bannerResponse.getBrowserType() == BrowserType.WEB_VIEW) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bannerResponse.getUrl())));
      } else if (bannerResponse.getBrowserType() == BrowserType.DEFAULT) {
        HybridRouter.openWebPage(getActivity(), null, bannerResponse.getUrl(), true, false);
      }
    });
    // Indicators and auto-turning every 3000 ms are set up only when there is more than one page.
    if (banners.getBanners().size() > 1) {
      banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
          .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
      banner.startTurning(3000);
    }
  }

  @Override
  public void onHomeUsersStart() {
    if (adapter.getData().size() == 0 || filterChanged) {
      statusView.showLoading();
    }
  }

  @Override
  public void onHomeUsersFailed(String message) {
    // Same rule as onHomeUsersStart: an empty list or a filter change shows the full error view,
    // otherwise only the refresh and load-more animations are stopped.
    if (adapter.getData().size() == 0 || filterChanged) {
      statusView.showError();
    } else {
      recommendRefresh.finishRefresh();
      recommendRefresh.finishLoadMore();
    }
    DialogHelper.dismissLoading();
    ToastUtil.showText(getActivity(), message);
  }

  @Override
  public void onHomeUsersLoaded(ListHomeWithFilterResponse response, boolean refresh) {
    // The flag is read and cleared first, so it applies to this response only.
    boolean wasFilterChanged = filterChanged;
    filterChanged = false;
    if (refresh) {
      recommendRefresh.finishRefresh();
      // An empty first page shows the empty view and returns without touching the adapter, so
      // earlier rows stay beneath it.
      if (response.getData() == null || response.getData().size() == 0) {
        statusView.showEmpty();
        return;
      }
      // A page of fewer than 20 users is taken as the last: 12 results turn load-more off, 20 keep
      // it on.
      recommendRefresh.setEnableLoadMore(response.getData().size() >= 20);

      if (wasFilterChanged) {
        // 筛选成功 数据显示加载动画完成之后，再显示数据列表
        HandlerUtils.getMainHandler().postDelayed(() -> showContentDelayed(), 1000);
      } else {
        statusView.showContent();
      }
      // Rows are replaced at once even while the content view is still delayed, so the list is
      // ready when the status view switches.
      adapter.replaceData(response.getData());
    } else {
      recommendRefresh.finishLoadMore();
      // An empty further page keeps the existing rows and only shows a no-more-data toast.
      if (response.getData() == null || response.getData().size() == 0) {
        DialogHelper.dismissLoading();
        ToastUtil.showTextRes(getActivity(), R.string.no_more_data);
        return;
      }
      adapter.addData(response.getData());
    }
  }

  private void showContentDelayed() {
    statusView.showContent();
  }
}
