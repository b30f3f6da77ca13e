/*
 * Shows a paged two-column grid of rooms, with optional full-row ad items and a banner header, and
 * lets the user join a room or start or apply for live hosting. RoomListPresenter2 does the
 * loading. This fragment sends it a RoomListRequest on refresh, load-more, retry or each time it
 * becomes visible. The presenter calls back through the View2 methods to fill the adapter and
 * switch between the loading, empty, retry and content states. The banner is created once, and its
 * images are replaced on later ad callbacks.
 */
package com.meldatra.tmyl.view.fragment.dating;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.OnItemSingleClick;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.request.RoomListRequest;
import com.meldatra.tmyl.bean.response.RoomListIncludeAdResponse;
import com.meldatra.tmyl.bean.vo.AdsPictureVO;
import com.meldatra.tmyl.bean.vo.AdvertisingVO;
import com.meldatra.tmyl.bean.vo.RoomCoverVO;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.RoomListContract2;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.RoomListPresenter2;
import com.meldatra.tmyl.remote.EventTracker;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.activity.dating.OpenRoomActivity;
import com.meldatra.tmyl.view.adapter.BlinddateSubAdapter;
import com.meldatra.tmyl.view.widget.BTextView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

/**
 * 盲约
 */
public class BlinddateSubFragment extends BaseFragment implements
        OnItemClickListener, RoomListContract2.View2 {
    @BindView(R.id.blinddate_btn)
    BTextView blinddateBtn;
    @BindView(R.id.blinddate_recyclerview)
    RecyclerView blinddateRecyclerview;
    @BindView(R.id.blinddate_refresh)
    SmartRefreshLayout blinddateRefresh;

    private GridLayoutManager gridLayoutManager;
    private Banner banner;
    private BlinddateSubAdapter blinddateAdapter;
    private LoadingAndRetryManager loadingLayout;
    /**
     * One request object is reused for every load; tab is fixed to 0 after the views exist, and
     * the tap-tab flag is refreshed before each call.
     */
    private RoomListRequest roomListRequest = new RoomListRequest();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_blinddatesub;
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return createPresenter();
    }

    /**
     * loadRoomList casts presenter to RoomListPresenter2, so an override of this method must
     * return that type or a subclass.
     */
    protected RoomListPresenter2 createPresenter() {
        return new RoomListPresenter2();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        roomListRequest.setTab(0);
    }

    /**
     * Each time the fragment becomes visible, the host button is re-evaluated against the current
     * user and the list is reloaded from the first page.
     */
    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        updateLiveButton();
        loadRoomList(true);
    }

    protected void initView() {
        // The overlay wraps the refresh layout; tapping its retry or empty view starts a fresh
        // first-page load.
        loadingLayout = LoadingAndRetryManager.create(blinddateRefresh, new LoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View view) {
                view.setOnClickListener(v -> loadRoomList(true));
            }

            @Override
            public void setEmptyEvent(View view) {
                view.setOnClickListener(v -> loadRoomList(true));
            }
        });
        blinddateRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadRoomList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadRoomList(true);
            }
        });
        blinddateAdapter = new BlinddateSubAdapter(new ArrayList<>());
        blinddateAdapter.setOnItemClickListener(this);
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // The lookup is queried with adapter positions, which count the banner header once
        // showAdvertising has added it.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Ads span the full row; the item index excludes header views
                return blinddateAdapter.getItem(position - blinddateAdapter.getHeaderLayoutCount()) instanceof AdvertisingVO ? 2 : 1;
            }
        });
        blinddateRecyclerview.setLayoutManager(gridLayoutManager);
        blinddateRecyclerview.setAdapter(blinddateAdapter);
    }

    /**
     * Loads do nothing until a presenter exists. When hosted in MainActivity, its tap-tab flag is
     * copied into the request and then cleared, so only the first load after the flag was set
     * carries true.
     */
    private void loadRoomList(boolean isRefresh) {
        if (presenter != null) {
            if (getActivity() instanceof MainActivity) {
                roomListRequest.setTapTab(((MainActivity) getActivity()).isTapTab());
                ((MainActivity) getActivity()).setTapTab(false);
            }
            ((RoomListPresenter2) presenter).loadRoomList(isRefresh, roomListRequest);
        }
    }

    /**
     * Bound to the host button. Users allowed to go live open the room-creation screen; others get
     * the recruitment web page, and an apply event is tracked.
     */
    @OnClick
    @SingleClick
    public void onViewClicked() {
        if (UserManager.getInstance().getUser().isAbilityLive()) {
            OpenRoomActivity.launch(getActivity(), null);
        } else {
            HybridRouter.openWebPage(getActivity(), null, "h5/#/pages/hoster/recruit/recruit", true, false);
            EventTracker.getInstance().trackEvent("DATE-ANCHOR_APPLY");
        }
    }

    /**
     * Only entries of item type 0 are treated as room covers and joined; clicks on other item
     * types are ignored.
     */
    @Override
    @OnItemSingleClick
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if ((blinddateAdapter.getItem(position)).getItemType() == 0) {
            final RoomCoverVO roomCover = ((RoomCoverVO) blinddateAdapter.getItem(position));
            RoomMode mode = roomCover.getMode();
            // In LOCK_3P rooms the owner joins directly, while anyone else goes through
            // joinLockedRoom, which receives the private date price.
            if (mode == RoomMode.LOCK_3P) {
                if (TextUtils.equals(roomCover.getOwner().getId(), UserManager.getInstance().getUser().getId())) {
                    RoomManager.getInstance().joinRoom(getActivity(), roomCover.getId(), mode, null, false);
                } else {
                    RoomManager.getInstance().joinLockedRoom(getActivity(), this, roomCover.getId(), roomCover.getPrivateDatePrice());
                }
            } else {
                RoomManager.getInstance().joinRoom(getActivity(), roomCover.getId(), mode, null, false);
            }
        }
    }

    /**
     * Users who can go live always see an open-live button. For the rest, visibility follows the
     * room-3p-tab switch, and the apply text depends on gender, with the female string for any
     * non-male value.
     */
    private void updateLiveButton() {
        if (UserManager.getInstance().getUser().isAbilityLive()) {
            blinddateBtn.setVisibility(View.VISIBLE);
            blinddateBtn.setText(R.string.open_live);
        } else {
            blinddateBtn.setVisibility(
                    UserManager.getInstance()
                            .getUser()
                            .getSwitchConfig()
                            .isShowRoom3pTab()
                            ? View.VISIBLE
                            : View.GONE);
            blinddateBtn.setText(UserManager.getInstance().getUser().getGender() == Gender.MALE
                    ? R.string.apply_matcher_male
                    : R.string.apply_matcher_female);
        }
    }

    /**
     * Only an empty list switches to the loading view; with items already shown the call has no
     * visible effect.
     */
    @Override
    public void showEmptyState() {
        if (blinddateAdapter.getData().size() == 0) {
            loadingLayout.showLoading();
        }
    }

    /**
     * With no items the retry view replaces the list; otherwise the existing items stay and both
     * refresh and load-more spinners are stopped. The toast is shown either way.
     */
    @Override
    public void showErrorMessage(String message) {
        if (blinddateAdapter.getData().size() == 0) {
            loadingLayout.showRetry();
        } else {
            blinddateRefresh.finishRefresh();
            blinddateRefresh.finishLoadMore();
        }
        ToastHelper.getInstance().showToast(getActivity(), message);
    }

    /**
     * isRefresh says whether this page replaces the data or is appended to it.
     */
    @Override
    public void showRoomList(RoomListIncludeAdResponse response, boolean isRefresh) {
        if (isRefresh) {
            blinddateRefresh.finishRefresh();
            // An empty first page shows the empty view but leaves the old adapter data and
            // load-more setting as they were.
            if (response.getList() == null || response.getList().size() == 0) {
                loadingLayout.showEmpty();
            } else {
                // Load-more stays enabled only while isLast is false.
                blinddateRefresh.setEnableLoadMore(!response.isLast());
                loadingLayout.showContent();
                blinddateAdapter.replaceData(response.getList());
            }
            // An auto-join room from a refresh response is entered whether or not the list was
            // empty.
            if (response.getAutoJoinRoom() != null) {
                RoomManager.getInstance().joinRoom(getActivity(), response.getAutoJoinRoom().getId(), response.getAutoJoinRoom().getMode(), null, false);
            }
        } else {
            // On load-more an empty page adds nothing, and the last page is reported with a toast.
            blinddateRefresh.finishLoadMore();
            if (response.getList() != null && response.getList().size() > 0) {
                blinddateAdapter.addData(response.getList());
            }
            if (response.isLast()) {
                ToastHelper.getInstance().showToastRes(getActivity(), R.string.no_more_data);
            }
        }
    }

    /**
     * Ads are shown only with an attached activity, the show flag set and at least one picture.
     * The first qualifying call creates the banner and adds it as the adapter's header, which
     * shifts later adapter positions by one. Later calls only swap the pictures into the existing
     * banner adapter.
     */
    @Override
    public void showAdvertising(AdvertisingVO advertisement) {
        if (getActivity() != null && advertisement.isShow() && advertisement.getAdsPictures() != null && advertisement.getAdsPictures().size() > 0) {
            if (banner == null) {
                banner = new Banner(getActivity());
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, getResources()
                        .getDimensionPixelOffset(R.dimen.comm_header_ad));
                banner.setLayoutParams(layoutParams);
                blinddateAdapter.addHeaderView(banner);
                BannerImageAdapter bannerImageAdapter = new BannerImageAdapter(advertisement.getAdsPictures()) {
                    @Override
                    public void onBindView(Object o, Object data, int position, int size) {
                        bindImage((BannerImageHolder) o, (AdsPictureVO) data, position, size);
                    }

                    public void bindImage(BannerImageHolder holder, AdsPictureVO data, int position, int size) {
                        // Each ad image is requested at full screen width and 60 dp tall.
                        ImageLoader.loadImage(data.getImageUrl(), ScreenUtil.getScreenWidth(getActivity()),
                                ScreenUtil.dp2px(getActivity(), 60.0F),
                                holder.imageView);
                    }
                };
                // Tapping a banner image opens its jump link as a web page; the position is not
                // used.
                bannerImageAdapter.setOnBannerListener((OnBannerListener<AdsPictureVO>) (data, position) -> onBannerClick(data, position));
                banner.setAdapter(bannerImageAdapter)
                        .addBannerLifecycleObserver(this)
                        .setIndicatorGravity(2)
                        .setIndicator(new CircleIndicator(getActivity()));
            } else if (banner.getAdapter() != null) {
                banner.getAdapter().setDatas(advertisement.getAdsPictures());
            }
        }
    }

    private void onBannerClick(AdsPictureVO data, int position) {
        HybridRouter.openWebPage(getActivity(), null, data.getJumpLink(), true, false);
    }
}
