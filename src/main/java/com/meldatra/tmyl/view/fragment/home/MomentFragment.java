/*
 * Shows a paged feed of moments in a pull-to-refresh list, with an optional ad banner as the list
 * header, and routes taps to detail, web, video, profile, like, block and report actions. lazyInit
 * either asks MomentPermissionHelper for location permission or builds the list through initView
 * and asks MomentPresenter for the first page. The presenter answers through the MomentView
 * callbacks, which switch LoadingAndRetryManager between loading, error, empty and content states.
 * One momentRequest is passed to every load, and the refreshing flag marks a filter-driven reload
 * so that a list with rows still gets the full-screen loading and error views. RxBus events keep
 * rows in step with changes made elsewhere; they index rows by data position and add the header
 * count when notifying the adapter.
 */
package com.meldatra.tmyl.view.fragment.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.app.AppManager;
import com.comm.lib.bus.RxBus;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.util.ScreenUtils;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.comm.lib.view.widgets.loadingandretry.OnLoadingAndRetryListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.BrowserType;
import com.meldatra.tmyl.bean.request.MomentRequest;
import com.meldatra.tmyl.bean.response.Media;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.bean.response.PraiseBean;
import com.meldatra.tmyl.bean.rxbus.MomentEvent;
import com.meldatra.tmyl.bean.rxbus.MomentFilterEvent;
import com.meldatra.tmyl.bean.vo.AdsPictureVO;
import com.meldatra.tmyl.bean.vo.AdvertisingVO;
import com.meldatra.tmyl.listener.OnSingleClickListener;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.contract.MomentContract;
import com.meldatra.tmyl.presenter.MomentPresenter;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.activity.moment.MomentDetailActivity;
import com.meldatra.tmyl.view.activity.moment.MomentFilterActivity;
import com.meldatra.tmyl.view.activity.moment.PublishMomentActivity;
import com.meldatra.tmyl.view.activity.other.VideoPlayActivity;
import com.meldatra.tmyl.view.activity.user.ReportActivity;
import com.meldatra.tmyl.view.adapter.MomentAdapter;
import com.meldatra.tmyl.view.widget.LocationDeniedView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.rong.callkit.util.PermissionPageUtils;

import java.util.ArrayList;
import java.util.List;

import top.androidman.SuperButton;

public class MomentFragment
    extends BaseFragment
    implements MomentContract.MomentView, OnItemChildClickListener, OnItemClickListener
{
    /**
     * These seven fields are filled by MomentFragment_ViewBinding when the view is bound and set
     * back to null on unbind, so they are only usable between those two points.
     */
    @BindView(R.id.moment_actionbar)
    RelativeLayout momentActionbar;
    @BindView(R.id.moment_back)
    ImageView momentBack;
    @BindView(R.id.moment_camera)
    SuperButton momentCamera;
    @BindView(R.id.moment_filter)
    ImageView momentFilter;
    @BindView(R.id.moment_locationdenied)
    LocationDeniedView momentLocationdenied;
    @BindView(R.id.moment_recyclerview)
    RecyclerView momentRecyclerview;
    @BindView(R.id.moment_refresh)
    SmartRefreshLayout momentRefresh;
    /**
     * Created on the first ad response that has pictures and then kept; later responses only swap
     * its pictures.
     */
    private Banner banner;
    /**
     * Built in initView; the load callbacks dereference it, so they assume initView has already
     * run.
     */
    private LoadingAndRetryManager loadingRetryManager;
    private MomentAdapter momentAdapter;
    /**
     * A single request object passed to every load, whether first page, refresh or next page;
     * nothing in this class changes its contents.
     */
    private MomentRequest momentRequest = new MomentRequest();
    /**
     * Set just before a filter-driven reload and cleared when a load succeeds; while set, start
     * and failure show the full-screen loading and error views even when rows exist.
     */
    private boolean refreshing;
    
    // Repeated clicks are throttled by SingleClickAspect, woven in at build time.
    @OnClick({R.id.moment_back, R.id.moment_filter, R.id.moment_camera})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.moment_back: {
                // Back finishes whichever activity hosts the fragment.
                this.getActivity().finish();
                break;
            }
            case R.id.moment_camera: {
                this.openActivity(PublishMomentActivity.class);
                break;
            }
            case R.id.moment_filter: {
                this.openActivity(MomentFilterActivity.class);
                break;
            }
            default: {
                break;
            }
        }
    }
    
    @Override
    protected BasePresenter createPresenter() {
        // Goes through createMomentPresenter, which is protected so a subclass can return its own
        // MomentPresenter; the casts of presenter elsewhere in this class require a
        // MomentPresenter.
        return this.createMomentPresenter();
    }
    
    protected MomentPresenter createMomentPresenter() {
        return new MomentPresenter();
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Tapping the action bar scrolls the feed back to the top.
        this.momentActionbar.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(final View view) {
                MomentFragment.this.momentRecyclerview.smoothScrollToPosition(0);
            }
        });
        // Back is hidden when the foreground activity is MainActivity and shown under any other
        // activity.
        this.momentBack.setVisibility(AppManager.getInstance().currentActivity() instanceof MainActivity ? View.GONE : View.VISIBLE);
    }
    
    @Override
    protected void registerRxBus() {
        RxBus.subscribe(this, MomentEvent.class, event -> this.onMomentEvent(event));
        RxBus.subscribe(this, MomentFilterEvent.class, event -> this.onMomentFilterEvent(event));
    }
    
    private void onMomentEvent(final MomentEvent momentEvent) throws Exception {
        switch (momentEvent.getType()) {
            case BLOCK: {
                // BLOCK removes the row at the event's data position, as onBlockSuccess does for a
                // block started from this screen.
                this.momentAdapter.remove(momentEvent.getPosition());
                break;
            }
            case LIKE_CHANGE: {
                // getItem takes a data position, while notifyItemChanged needs an adapter
                // position, which counts header views first: with the banner as one header, data
                // position 3 is adapter position 4.
                final MomentBean momentBean = (MomentBean)this.momentAdapter.getItem(momentEvent.getPosition());
                momentBean.setHasPraise(momentEvent.getPraiseBean().getHasPraise());
                momentBean.setPraiseCnt(momentEvent.getPraiseBean().getPraiseCnt());
                this.momentAdapter.notifyItemChanged(momentEvent.getPosition() + this.momentAdapter.getHeaderLayoutCount());
                break;
            }
            default: {
                break;
            }
        }
    }
    
    private void onMomentFilterEvent(final MomentFilterEvent momentFilterEvent) throws Exception {
        // The reload is posted 100 ms later on the shared handler instead of running inside the
        // event callback.
        HandlerUtils.getHandler().postDelayed(() -> this.requestRefreshAfterFilter(), 100L);
    }
    
    private void requestRefreshAfterFilter() {
        // Until the list is built there is nothing to refresh; the first load uses the same request.
        if (this.momentAdapter == null) {
            return;
        }
        // Marks this load as filter-driven so onLoadMomentsStart shows the full-screen loading
        // view even over existing rows.
        this.refreshing = true;
        ((MomentPresenter)this.presenter).loadMoments(this.momentRequest, true);
    }
    
    @Override
    public void lazyInit() {
        super.lazyInit();
        // When the user record needs location, nothing is built or loaded here; initView and the
        // first load then happen only when reload is called.
        if (UserManager.getInstance().getUserInfo().isNeedLocation()) {
            MomentPermissionHelper.requestLocationPermission(this);
        }
        else {
            this.initView();
            ((MomentPresenter)this.presenter).loadMoments(this.momentRequest, true);
        }
    }
    
    private void initView() {
        // The list and the location-denied panel are never shown together.
        this.momentRefresh.setVisibility(View.VISIBLE);
        this.momentLocationdenied.setVisibility(View.GONE);
        // Wraps the refresh layout so the loading, error, empty and content views replace it;
        // tapping the empty or error view retries the first page.
        this.loadingRetryManager = LoadingAndRetryManager.generate(this.momentRefresh, new OnLoadingAndRetryListener() {
            @Override
            public void bindEmptyView(final View view) {
                view.setOnClickListener(clicked -> ((MomentPresenter)MomentFragment.this.presenter).loadMoments(MomentFragment.this.momentRequest, true));
            }
            
            @Override
            public void bindErrorView(final View view) {
                view.setOnClickListener(clicked -> ((MomentPresenter)MomentFragment.this.presenter).loadMoments(MomentFragment.this.momentRequest, true));
            }
        });
        // Pull-down reloads the first page (true); pull-up asks for the next page (false), both
        // with the same request.
        this.momentRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                ((MomentPresenter)MomentFragment.this.presenter).loadMoments(MomentFragment.this.momentRequest, false);
            }
            
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                ((MomentPresenter)MomentFragment.this.presenter).loadMoments(MomentFragment.this.momentRequest, true);
            }
        });
        (this.momentAdapter = new MomentAdapter(new ArrayList<MomentBean>())).addChildClickViewIds(new int[] { R.id.item_moment_img, R.id.item_moment_del, R.id.item_moment_head, R.id.item_moment_like, R.id.item_moment_more2, R.id.item_moment_ad_close });
        // By this point a new adapter with an empty list has replaced any earlier one and has its
        // child-click view ids registered, so every initView call starts the feed from empty.
        this.momentRecyclerview.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        this.momentAdapter.setOnItemClickListener(this);
        this.momentAdapter.setOnItemChildClickListener(this);
        this.momentRecyclerview.setAdapter(this.momentAdapter);
    }
    
    @Override
    public void onLoadAdvertisingSuccess(final AdvertisingVO advertisingVO) {
        // Returns when detached, because building the banner needs an activity context.
        if (this.getActivity() == null) {
            return;
        }
        // A hidden ad, or one with no pictures, leaves any existing banner unchanged.
        if (!advertisingVO.isShow() || advertisingVO.getAdsPictures() == null || advertisingVO.getAdsPictures().size() <= 0) {
            return;
        }
        // The banner is inserted as an adapter header, which shifts every row's adapter position
        // by one; this needs momentAdapter, so initView must have run first.
        if (this.banner == null) {
            this.banner = new Banner(this.getActivity());
            // Full width. The height comes from the shared header-ad dimension.
            final RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, this.getResources().getDimensionPixelOffset(R.dimen.comm_header_ad));
            this.banner.setLayoutParams(layoutParams);
            this.momentAdapter.addHeaderView(this.banner);
            final BannerImageAdapter<AdsPictureVO> bannerImageAdapter = new BannerImageAdapter<AdsPictureVO>(advertisingVO.getAdsPictures()) {
                @Override
                public void onBindView(final BannerImageHolder bannerImageHolder, final AdsPictureVO adsPictureVO, final int n, final int n2) {
                    this.bindBannerImage(bannerImageHolder, adsPictureVO, n, n2);
                }
                
                public void bindBannerImage(final BannerImageHolder bannerImageHolder, final AdsPictureVO adsPictureVO, final int n, final int n2) {
                    // Each picture is loaded at screen width by 60 dp, independent of the header
                    // row's own height.
                    ImageLoader.load(adsPictureVO.getImageUrl(), ScreenUtils.getScreenWidth(MomentFragment.this.getActivity()), ScreenUtils.dp2px(MomentFragment.this.getActivity(), 60.0F), bannerImageHolder.imageView);
                }
            };
            // A tap opens the picture's jump link through HybridRouter; the position is not used.
            bannerImageAdapter.setOnBannerListener((OnBannerListener<AdsPictureVO>)(adsPictureVO, position) -> this.onBannerClick(adsPictureVO, position));
            this.banner.setAdapter(bannerImageAdapter).addBannerLifecycleObserver(this).setIndicatorGravity(2).setIndicator(new CircleIndicator(this.getActivity()));
        }
        else if (this.banner.getAdapter() != null) {
            // Later responses replace the pictures in the existing banner instead of adding a
            // second header.
            this.banner.getAdapter().setDatas(advertisingVO.getAdsPictures());
        }
    }
    
    private void onBannerClick(final AdsPictureVO adsPictureVO, final int n) {
        HybridRouter.openWebPage(this.getActivity(), null, adsPictureVO.getJumpLink(), true, false);
    }
    
    @Override
    public void onLoadMomentsStart() {
        // A pull-to-refresh or load-more on a filled list keeps the rows visible and relies on the
        // refresh layout's own indicator.
        if (this.momentAdapter.getData().size() == 0 || this.refreshing) {
            this.loadingRetryManager.showLoading();
        }
    }
    
    @Override
    public void onLoadMomentsFailed(final String s) {
        // An empty list or a filter-driven reload shows the error view, whose tap retries;
        // otherwise only the refresh and load-more animations stop and the rows stay. The toast
        // appears in both cases.
        if (this.momentAdapter.getData().size() == 0 || this.refreshing) {
            this.loadingRetryManager.showError();
        }
        else {
            this.momentRefresh.finishRefresh();
            this.momentRefresh.finishLoadMore();
        }
        ToastHelper.getInstance().showToast(this.getActivity(), s);
    }
    
    @Override
    public void onLoadMomentsSuccess(final List<MomentBean> data, final boolean b) {
        this.refreshing = false;
        // b is true for a first-page load, which replaces all rows, and false for a next page,
        // which appends.
        if (b) {
            this.momentRefresh.finishRefresh();
            if (data != null && data.size() != 0) {
                // Load-more stays on only after a full page: 10 rows enable it, while 7 rows are
                // taken as the last page and disable it.
                this.momentRefresh.setEnableLoadMore(data.size() >= 10);
                if (this.refreshing) {
                    HandlerUtils.getHandler().postDelayed(() -> this.showContentDelayed(), 1000L);
                }
                else {
                    this.loadingRetryManager.showContent();
                }
                this.momentAdapter.replaceData(data);
            }
            else {
                // A first page with no rows shows the empty view and leaves the adapter's earlier
                // rows in place beneath it.
                this.loadingRetryManager.showEmpty();
            }
        }
        else {
            this.momentRefresh.finishLoadMore();
            // On load-more, a null or empty page gives only a toast.
            if (data == null || data.size() == 0) {
                ToastHelper.getInstance().showToast(this.getActivity(), R.string.no_more_data);
            }
            else {
                this.momentAdapter.addData(data);
            }
        }
    }
    
    private void showContentDelayed() {
        this.loadingRetryManager.showContent();
    }
    
    @Override
    public void onPraiseStart(final TextView textView) {
        // The like view is disabled while the request runs, so repeated taps send no extra
        // requests; failure re-enables it, and success leaves it disabled.
        textView.setClickable(false);
    }
    
    @Override
    public void onPraiseFailed(final TextView textView, final String s) {
        textView.setClickable(true);
        ToastHelper.getInstance().showToast(this.getActivity(), s);
    }
    
    @Override
    public void onPraiseSuccess(final TextView textView, final PraiseBean praiseBean) {
        textView.setClickable(false);
        textView.setText(praiseBean.getPraiseCnt().toString());
        textView.setSelected(praiseBean.getHasPraise());
        // setCompoundDrawables draws nothing without bounds, so they are first set from the
        // drawable's minimum size.
        final Drawable drawable = this.getResources().getDrawable(R.drawable.ic_tab_heart_pressed2);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }
    
    @Override
    public void onBlockFailed(final String s) {
        ToastHelper.getInstance().showToast(this.getActivity(), s);
    }
    
    @Override
    public void onBlockSuccess(final int n) {
        // Removes the row at the data position the presenter reports.
        this.momentAdapter.remove(n);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_moment;
    }
    
    @Override
    public void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        // n indexes getData() directly, so rows are looked up without counting the banner header.
        final MomentBean momentBean = (MomentBean)this.momentAdapter.getData().get(n);
        switch (momentBean.getType()) {
            case PROMOTE: {
                // WEB_VIEW hands the URL to any app that handles ACTION_VIEW; DEFAULT opens it
                // in-app through HybridRouter with the default host; any other browser type does
                // nothing.
                if (momentBean.getBrowserType() == BrowserType.WEB_VIEW) {
                    this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(momentBean.getUrl())));
                    break;
                }
                if (momentBean.getBrowserType() == BrowserType.DEFAULT) {
                    HybridRouter.openWebPageWithDefaultHost(this.getActivity(), null, momentBean.getUrl(), true);
                    break;
                }
                break;
            }
            case PIC:
            case VIDEO: {
                // The detail screen receives the row's data position as well as its id.
                MomentDetailActivity.start(this.getActivity(), momentBean.getId(), n);
                break;
            }
            default: {
                break;
            }
        }
    }
    
    @Override
    public void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        final MomentBean momentBean = (MomentBean)this.momentAdapter.getData().get(n);
        switch (view.getId()) {
            default: {
                break;
            }
            case R.id.item_moment_like: {
                ((MomentPresenter)this.presenter).praise((TextView)view, momentBean.getId());
                break;
            }
            case R.id.item_moment_img: {
                final Bundle bundle = new Bundle();
                // Uses the first media entry's key as the video URL, so the row must have at least
                // one media.
                bundle.putString("url", ((Media)momentBean.getMedias().get(0)).getKey());
                bundle.putString("des", momentBean.getContent());
                this.openActivity(VideoPlayActivity.class, bundle);
                break;
            }
            case R.id.item_moment_head: {
                HybridRouter.openPersonHome(this.getActivity(), momentBean.getUid(), -1);
                break;
            }
            case R.id.item_moment_more2: {
                // The row and its position are captured in the callback so the chosen action
                // applies to that row.
                new MaterialDialog.Builder(this.getActivity()).items(R.array.array_more_udetail).itemsCallback((dialog, itemView, which, text) -> this.onMoreActionSelected(momentBean, n, dialog, itemView, which, text)).show();
                break;
            }
        }
    }
    
    private void onMoreActionSelected(final MomentBean momentBean, final int n, final MaterialDialog materialDialog, final View view, final int n2, final CharSequence charSequence) {
        // The index follows the item order of array_more_udetail: 0 blocks the author, 1 reports
        // this moment, and any other index does nothing.
        switch (n2) {
            case 0: {
                this.showBlockDialog(momentBean.getName(), momentBean.getUid(), n);
                break;
            }
            case 1: {
                ReportActivity.start(this.getActivity(), momentBean.getUid(), momentBean.getId());
                break;
            }
            default: {
                break;
            }
        }
    }
    
    private void showBlockDialog(final String s, final String s2, final int n) {
        // Only the positive button blocks; cancel just closes the dialog.
        new MaterialDialog.Builder(this.getActivity()).title(this.getString(R.string.block_who, s)).content(R.string.hint_block_desc).onPositive((dialog, which) -> this.blockUser(s2, n, dialog, which)).negativeText(R.string.cancel).positiveText(R.string.confirm).show();
    }
    
    /**
     * The author's uid and the row position go to the presenter, and onBlockSuccess removes the
     * row at the position it receives.
     */
    private void blockUser(final String s, final int n, final MaterialDialog materialDialog, final DialogAction dialogAction) {
        ((MomentPresenter)this.presenter).block2(s, n);
    }
    
    /**
     * Package-private; rebuilds the list through initView, replacing the adapter and retry
     * manager, then loads the first page.
     */
    void reload() {
        this.initView();
        ((MomentPresenter)this.presenter).loadMoments(this.momentRequest, true);
    }
    
    @Override
    public void onRequestPermissionsResult(final int n, final String[] array, final int[] array2) {
        super.onRequestPermissionsResult(n, array, array2);
        // The grant results are forwarded to MomentPermissionHelper together with this fragment.
        MomentPermissionHelper.onPermissionResult(this, n, array2);
    }
    
    /**
     * Hides the list and shows the denied panel; both the panel's button and the panel itself ask
     * for location permission again.
     */
    void showLocationDenied() {
        this.momentRefresh.setVisibility(View.GONE);
        this.momentLocationdenied.setVisibility(View.VISIBLE);
        this.momentLocationdenied.setOnRequestClickListener(view -> this.onLocationRequestClick(view));
        this.momentLocationdenied.setOnClickListener(view -> this.onLocationDeniedClick(view));
    }
    
    private void onLocationRequestClick(final View view) {
        MomentPermissionHelper.requestLocationPermission(this);
    }
    
    private void onLocationDeniedClick(final View view) {
        MomentPermissionHelper.requestLocationPermission(this);
    }
    
    /**
     * Same panel, but its button opens the system permission page through PermissionPageUtils,
     * while tapping the panel itself asks for permission again.
     */
    void showPermissionDenied() {
        this.momentRefresh.setVisibility(View.GONE);
        this.momentLocationdenied.setVisibility(View.VISIBLE);
        this.momentLocationdenied.setOnRequestClickListener(view -> this.openPermissionPage(view));
        this.momentLocationdenied.setOnClickListener(view -> this.openLocationSettings(view));
    }
    
    private void openPermissionPage(final View view) {
        new PermissionPageUtils(this.getActivity()).jumpPermissionPage();
    }
    
    private void openLocationSettings(final View view) {
        MomentPermissionHelper.requestLocationPermission(this);
    }
    
    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // Inside MainActivity, each time this fragment becomes visible the need-refresh flag is
        // cleared and the tabs are refreshed.
        if (this.getActivity() instanceof MainActivity) {
            AppManager.getInstance().setNeedRefresh(false);
            ((MainActivity)this.getActivity()).refreshTabs();
        }
        // A BaseHomeFragment parent has its refreshing state set to true.
        if (this.getParentFragment() instanceof BaseHomeFragment) {
            ((BaseHomeFragment)this.getParentFragment()).setRefreshing(true);
        }
    }
}
