/*
 * Shows a pull-to-refresh list of recommended users whose header holds three shortcut entries and,
 * once tv-wall news arrives, a flipping news banner. The fragment asks RecommendPresenter2 for
 * data (loadHomeList with true for a fresh first page and false for the next page, plus
 * loadHundred, loadTvWallNews and addBlockedUser) and gets results back through the
 * HomeFeedContract.View2 callbacks. Those callbacks switch the loading, retry and empty overlays,
 * end the refresh or load-more spinners and fill the adapter. Clicks on rows, row buttons and
 * shortcuts lead to rooms, chats, profile pages or shortcut actions, and RxBus events can remove a
 * row or re-run the hundred-responses check.
 */
package com.meldatra.tmyl.view6.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.bus.RxBus;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.HomeTopGameType;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.request.HundredResponsesRequest;
import com.meldatra.tmyl.bean.response.HomeListResponse;
import com.meldatra.tmyl.bean.response.TvWallNewsRecordsResponse;
import com.meldatra.tmyl.bean.rxbus.HomeUserBlockEvent;
import com.meldatra.tmyl.bean.rxbus.HundredResponsesEvent;
import com.meldatra.tmyl.bean.vo.HomeUserVO;
import com.meldatra.tmyl.bean.vo.HundredResponseVO;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.HomeFeedContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.RecommendPresenter2;
import com.meldatra.tmyl.view.activity.dating.MatchGameActivity;
import com.meldatra.tmyl.view.activity.home.SearchUserActivity;
import com.meldatra.tmyl.view.fragment.home.BaseHomeFragment;
import com.meldatra.tmyl.view.widget.ViewsFlipper;
import com.meldatra.tmyl.view.widget.dialog.RecommendPopDialog;
import com.meldatra.tmyl.view6.adapter.TvWallNewsAdapter;
import com.meldatra.tmyl.view6.adapter.V6RecommendAdapter;
import com.meldatra.tmyl.view6.adapter.V6RecommendTopAdapter;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

import java.util.Arrays;

/**
 * One instance listens to both the feed adapter and the shortcut adapter; onItemClick tells them
 * apart by comparing the adapter reference.
 */
public class V6RecommendFragment extends BaseFragment implements OnItemChildClickListener, OnItemClickListener, HomeFeedContract.View2 {
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.recommend_recyclerview)
    RecyclerView recommendRecyclerview;
    @BindView(R.id.recommend_refresh)
    SmartRefreshLayout recommendRefresh;
    @BindView(R.id.flipper_layout)
    FrameLayout flipperLayout;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.title_layout)
    ConstraintLayout titleLayout;
    /**
     * Inflated without attaching to the RecyclerView and handed to the feed adapter as a header,
     * so the shortcut menu scrolls with the list.
     */
    private LinearLayout headerLayout;
    private RecyclerView topMenuRecyclerView;
    private V6RecommendTopAdapter topAdapter;
    private V6RecommendAdapter v6RecommendAdapter;
    private LoadingAndRetryManager loadService;
    /**
     * Created only on the first tv-wall response that has contents; it stays null until then,
     * which is why the visibility callbacks check it.
     */
    private ViewsFlipper flipper;
    private TvWallNewsAdapter mFlipperAdapter;
    /**
     * Kept so a new hundred-responses result opens no second dialog while the previous one is
     * still showing.
     */
    private Dialog hundredResponsesLeftTipDialog;
    /**
     * Set by the voice-room shortcut just before it opens the main activity; the next onVisible
     * skips one anchor check and clears it.
     */
    private boolean isRefreshingDateInHome;

    /**
     * initPresenter returns this object, and every cast of mPresenter to RecommendPresenter2 in
     * this class relies on it.
     */
    protected RecommendPresenter2 createPresenter() {
        return new RecommendPresenter2();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v6recommend;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Top padding equal to the status-bar height keeps the title row below the status bar.
        titleLayout.setPadding(0, ScreenUtil.getStatusBarHeight(requireActivity()), 0, 0);
        // The overlay manager wraps the refresh layout; tapping either the retry view or the empty
        // view reloads from the first page.
        loadService = LoadingAndRetryManager.generate(recommendRefresh, new LoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View retryView) {
                retryView.setOnClickListener(v -> ((RecommendPresenter2) mPresenter).loadHomeList(true));
            }

            @Override
            public void setEmptyEvent(View emptyView) {
                emptyView.setOnClickListener(v -> ((RecommendPresenter2) mPresenter).loadHomeList(true));
            }
        });
        // Pull-down asks for a fresh first page and pull-up for the following one; the presenter
        // decides which page that is.
        recommendRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((RecommendPresenter2) mPresenter).loadHomeList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((RecommendPresenter2) mPresenter).loadHomeList(true);
            }
        });
        v6RecommendAdapter = new V6RecommendAdapter();
        // Only taps on these two view ids inside a row reach onItemChildClick; a tap elsewhere in
        // the row goes to onItemClick.
        v6RecommendAdapter.addChildClickViewIds(R.id.iv_private_chat, R.id.item_recommend_more);
        headerLayout = (LinearLayout) LayoutInflater.from(requireActivity()).inflate(R.layout.header_head_recommend_v6, recommendRecyclerview, false);
        topMenuRecyclerView = headerLayout.findViewById(R.id.recommend_topmenu);
        // This list sets the order of the shortcuts on screen; onItemClick switches on the enum
        // returned by getItem, not on the position.
        topAdapter = new V6RecommendTopAdapter(Arrays.asList(HomeTopGameType.ONE_KEY_MATCH, HomeTopGameType.HUNDRED_RESPONSES, HomeTopGameType.VOICE_ROOM));
        topAdapter.setOnItemClickListener(this);
        topMenuRecyclerView.setAdapter(topAdapter);
        // Inserted at header index 0; a flipper added later at index 0 goes above this menu.
        v6RecommendAdapter.addHeaderView(headerLayout, 0);
        v6RecommendAdapter.setOnItemClickListener(this);
        v6RecommendAdapter.setOnItemChildClickListener(this);
        recommendRecyclerview.setAdapter(v6RecommendAdapter);
    }

    @Override
    protected void registerRxBus() {
        // Re-runs the check in refresh mode, so showFeedHundred opens the dialog only when hundred
        // responses are available but not enabled.
        RxBus.subscribe(this, HundredResponsesEvent.class, event -> {
            if (mPresenter != null) {
                ((RecommendPresenter2) mPresenter).loadHundred(new HundredResponsesRequest(), true);
            }
        });
        // A negative position is taken as no row to remove; any other value is passed straight to
        // remove.
        RxBus.subscribe(this, HomeUserBlockEvent.class, event -> {
            if (event.getPosition() >= 0) {
                v6RecommendAdapter.remove(event.getPosition());
            }
        });
    }

    @Override
    protected BasePresenter initPresenter() {
        return this.createPresenter();
    }

    @SingleClick
    @OnClick
    public void onViewClicked(View view) {
        // The binding class attaches this handler only to the search icon, so the default branch
        // does nothing.
        switch (view.getId()) {
            case R.id.search:
                launchActivity(SearchUserActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Anchors get the hundred-responses check each time the page becomes visible, except right
        // after the voice-room shortcut; the flag is cleared on every call, so only one check is
        // skipped.
        if (!isRefreshingDateInHome) {
            boolean isAnchor = UserManager.getInstance().getUserInfo().isAnchor();
            if (isAnchor && mPresenter != null) {
                ((RecommendPresenter2) mPresenter).loadHundred(new HundredResponsesRequest(), true);
            }
        }
        isRefreshingDateInHome = false;
        // Tells a parent home fragment, when there is one, to show its refreshing state.
        if (getParentFragment() instanceof BaseHomeFragment) {
            ((BaseHomeFragment) getParentFragment()).setRefreshing(true);
        }
        // Resumes the banner here because onInvisible stops it, so it does not flip while the page
        // is off screen.
        if (flipper != null) {
            flipper.startFlipping();
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        if (flipper != null) {
            flipper.stopFlipping();
        }
    }

    @Override
    public void lazyInit() {
        // The first page is requested here rather than in onViewCreated, so the feed loads only
        // when the fragment is first initialised.
        super.lazyInit();
        ((RecommendPresenter2) mPresenter).loadHomeList(true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is used directly as an index into the adapter's data list to find the
        // tapped user.
        HomeUserVO feedResponse = v6RecommendAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.item_recommend_more:
                // Both menu choices do the same thing: report the user as blocked, drop the row at
                // the position captured at tap time and show the same notice.
                ToastHelper.getDialogHelper().showRecommendPopDialog(getChildFragmentManager(), feedResponse.getNickname(), new RecommendPopDialog.OnMenuClickListener() {
                    @Override
                    public void onNotInterested() {
                        ((RecommendPresenter2) mPresenter).addBlockedUser(feedResponse.getId());
                        v6RecommendAdapter.remove(position);
                        ToastHelper.toast().showMessage(getActivity(), "将减少推荐类似用户");
                    }

                    @Override
                    public void onDislike() {
                        ((RecommendPresenter2) mPresenter).addBlockedUser(feedResponse.getId());
                        v6RecommendAdapter.remove(position);
                        ToastHelper.toast().showMessage(getActivity(), "将减少推荐类似用户");
                    }
                });

                break;
            case R.id.iv_private_chat:
                // Male users open a private chat with the tapped user; any other gender is sent to
                // that user's home page instead.
                if (UserManager.getInstance().getUserInfo().getGender() == Gender.MALE) {
                    RongCloudManager.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE, feedResponse.getId(), ChatSource.OTHER);
                } else {
                    HybridRouter.openPersonHome(getActivity(), feedResponse.getId(), position);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows of the feed are handled first; shortcut taps fall to the second branch.
        if (adapter == v6RecommendAdapter) {
            HomeUserVO feedResponse = v6RecommendAdapter.getData().get(position);
            // A user with a non-empty room id is taken into that room instead of the profile,
            // except in LOCK_3P mode, where a not-supported message is shown and nothing opens.
            if (!TextUtils.isEmpty(feedResponse.getRoomId())) {
                RoomMode mode = feedResponse.getRoomMode();
                if (mode == RoomMode.LOCK_3P) {
                    ToastHelper.toast().showMessageRes(getActivity(), R.string.unsupport_current);
                    return;
                } else {
                    RoomManager.getInstance().enterRoom(getActivity(), feedResponse.getRoomId(), mode, null, false);
                    return;
                }
            }

            HybridRouter.openPersonHome(getActivity(), feedResponse.getId(), position);
        } else if (adapter == topAdapter) {
            HomeTopGameType homeTopGameType = topAdapter.getItem(position);
            switch (homeTopGameType) {
                case ONE_KEY_MATCH:
                    MatchGameActivity.start(getActivity(), false);
                    break;
                case HUNDRED_RESPONSES:
                    ((RecommendPresenter2) mPresenter).loadHundred(new HundredResponsesRequest(), false);
                    break;
                case VOICE_ROOM:
                    // jump to Chat room tab
                    isRefreshingDateInHome = true;
                    Intent intent = new Intent(getActivity(), HybridRouter.getMainActivityClass());
                    intent.putExtra("TAG_ROOMCHAT", true);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void hideFeedLoading() {
        // Shows the loading overlay only while the list holds no users; with rows present nothing
        // changes on screen.
        if (!(v6RecommendAdapter.getData().size() != 0)) {
            loadService.showLoading();
        }
    }

    @Override
    public void showFeedListError(String message) {
        // With an empty list the whole area switches to the retry view; with rows present they
        // stay and only the spinners are ended.
        if (v6RecommendAdapter.getData().size() == 0) {
            loadService.showRetry();
        } else {
            recommendRefresh.finishRefresh();
            recommendRefresh.finishLoadMore();
        }
        ToastHelper.toast().showMessage(getActivity(), message);
    }

    @Override
    public void showFeedHomeList(HomeListResponse homeListResponse, boolean isRefresh) {
        // In refresh mode a null or empty page shows the empty overlay and leaves the adapter data
        // untouched; otherwise the data is replaced and load-more stays on only while the page is
        // not the last.
        if (isRefresh) {
            recommendRefresh.finishRefresh();
            if (homeListResponse.getList() == null || homeListResponse.getList().size() == 0) {
                loadService.showEmpty();
            } else {
                // 设置是否还能继续加载更多
                recommendRefresh.setEnableLoadMore(!homeListResponse.isLast());
                loadService.showContent();
                v6RecommendAdapter.replaceData(homeListResponse.getList());
            }
        } else {
            // Load-more path; for example, a page of 20 users with isLast false is appended and
            // load-more stays enabled.
            recommendRefresh.finishLoadMore();
            // On a page flagged as last, its users are added and load-more ends, then the
            // no-more-data notice is shown and the method returns.
            if (homeListResponse.isLast()) {
                if (homeListResponse.getList() != null) {
                    v6RecommendAdapter.addData(homeListResponse.getList());
                }
                recommendRefresh.setEnableLoadMore(false);
                ToastHelper.toast().showMessageRes(getActivity(), R.string.no_more_data);
                return;
            }
            v6RecommendAdapter.addData(homeListResponse.getList());

        }
    }

    @Override
    public void showFeedTvWall(TvWallNewsRecordsResponse recordsResponse) {
        // With news present the background view gets a 25 dp top margin and the refresh padding is
        // cleared; with none the margin goes back to 0 and a 15 dp top padding is set, while an
        // existing flipper is left in place.
        if (recordsResponse.getContents() != null && recordsResponse.getContents().size() > 0) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewBg.getLayoutParams();
            params.topMargin = ScreenUtil.dp2px(requireActivity(), 25f);
            recommendRefresh.setPadding(0, 0, 0, 0);
            // The first response builds the banner and inserts it as the top header; later
            // responses only swap the records and redraw it.
            if (flipper == null) {
                flipper = new ViewsFlipper(getActivity());
                // Full width, height of its content.
                RecyclerView.LayoutParams flipperLayoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                flipper.setLayoutParams(flipperLayoutParams);
                mFlipperAdapter = new TvWallNewsAdapter(recordsResponse);
                flipper.setAdapter(mFlipperAdapter);
                // The banner turns to the next item every 4000 ms, that is every four seconds.
                flipper.setFlipInterval(4000L);
                flipper.setOrientation(LinearLayout.VERTICAL);
                // Each page change asks the presenter for fresh news, so the banner's records are
                // refreshed as it flips.
                flipper.setOnViewFlipperChangeListener(this::onFlipperPageChanged);
                v6RecommendAdapter.addHeaderView(flipper, 0);
                flipper.startFlipping();
            } else {
                if (mFlipperAdapter != null) {
                    mFlipperAdapter.setRecords(recordsResponse);
                    mFlipperAdapter.notifyDataSetChanged();
                }
            }
        } else {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewBg.getLayoutParams();
            params.topMargin = 0;
            recommendRefresh.setPadding(0, ScreenUtil.dp2px(requireActivity(), 15f), 0, 0);
        }

    }

    /**
     * The page index is ignored; any change triggers the same reload.
     */
    private void onFlipperPageChanged(int position) {
        ((RecommendPresenter2) mPresenter).loadTvWallNews();
    }

    @Override
    public void setFeedRefreshing(boolean isRefreshing) {
        // False brings up a blocking waiting dialog and true does nothing; the hundred-responses
        // callbacks dismiss that dialog.
        if (!isRefreshing) {
            showLoadingDialog(R.string.waitting);
        }
    }

    @Override
    public void showFeedHundredError(String message) {
        // Also ends any refresh or load-more spinner before showing the error text.
        dismissLoadingDialog();
        recommendRefresh.finishRefresh();
        recommendRefresh.finishLoadMore();
        ToastHelper.toast().showMessage(getContext(), message);
    }

    /**
     * When isRefresh is true, the dialog only shows if hundred responses are available
     * but not enabled; otherwise it shows whenever data is present.
     */
    @Override
    public void showFeedHundred(HundredResponseVO hundredResponseVO, boolean isRefresh) {
        // Dismissed first so the waiting dialog closes even when no tip dialog is opened below.
        dismissLoadingDialog();

        if (isRefresh) {
            if (hundredResponseVO != null && hundredResponseVO.isEnableHundredResponse() && !hundredResponseVO.getEnable()) {
                // A new dialog is created only when none exists or the last one is closed; the
                // field then holds the newest dialog.
                if (hundredResponsesLeftTipDialog == null || !hundredResponsesLeftTipDialog.isShowing()) {
                    hundredResponsesLeftTipDialog = ToastHelper.getDialogHelper().showHundredResponsesDialog(getActivity(), hundredResponseVO);
                }
            }
        } else {
            if (hundredResponseVO != null) {
                if (hundredResponsesLeftTipDialog == null || !hundredResponsesLeftTipDialog.isShowing()) {
                    hundredResponsesLeftTipDialog = ToastHelper.getDialogHelper().showHundredResponsesDialog(getActivity(), hundredResponseVO);
                }
            }
        }
    }
}
