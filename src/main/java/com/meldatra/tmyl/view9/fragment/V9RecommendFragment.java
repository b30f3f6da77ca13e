/*
 * Shows recommended users as a horizontal pager that settles one card per swipe, fed page by page
 * by RecommendPresenter3 through the RecommendListContract.View2 callbacks. lazyInit and the retry
 * and empty views ask for the first page with loadHomeList(true), and auto load-more asks for
 * later pages with false. showRecommendList then replaces or appends data and updates the footer.
 * Taps either enter the user's room or open their profile, and the card button may also accost or
 * open a chat. RxBus events and presenter callbacks edit the adapter's list by position, so
 * positions must still match the data shown.
 */
package com.meldatra.tmyl.view9.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.bus.RxBus;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.request.AccostRequest;
import com.meldatra.tmyl.bean.rxbus.EnbaleAccostEvent;
import com.meldatra.tmyl.bean.rxbus.HomeUserBlockEvent;
import com.meldatra.tmyl.bean.vo.HomeUserVO;
import com.meldatra.tmyl.bean.vo.RecommendListResponse;
import com.meldatra.tmyl.bean.vo.RecommendVO;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.RecommendListContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.RecommendPresenter3;
import com.meldatra.tmyl.view.activity.dating.MatchGameActivity;
import com.meldatra.tmyl.view.activity.home.SearchUserActivity;
import com.meldatra.tmyl.view.fragment.home.BaseHomeFragment;
import com.meldatra.tmyl.view.widget.dialog.RecommendPopDialog;
import com.meldatra.tmyl.view9.adapter.V9RecommendAdapter;
import com.meldatra.tmyl.view9.widget.LoadMoreView;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

public class V9RecommendFragment extends BaseFragment
        implements OnItemChildClickListener, OnItemClickListener, RecommendListContract.View2 {

    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.recommend_recyclerview)
    RecyclerView recommendRecyclerview;
    @BindView(R.id.tv_match_member)
    TextView tvMatchMember;
    /**
     * Swaps the recycler view for the loading, retry, empty or content state; it is created in
     * onViewCreated.
     */
    private LoadingAndRetryManager loadingManager;

    /**
     * Holds the RecommendVO list on screen; every position lookup below reads from it.
     */
    private V9RecommendAdapter recommendAdapter;

    @Override
    protected RecommendPresenter3 createPresenter() {
        return new RecommendPresenter3();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v9recommend;
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // Only when nested in a BaseHomeFragment does becoming visible turn on the parent's
        // refreshing indicator.
        if(getParentFragment() instanceof BaseHomeFragment){
            BaseHomeFragment fragment = (BaseHomeFragment) getParentFragment();
            fragment.setRefreshing(true);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The retry and empty views both reload from the first page, so tapping either replaces
        // the list rather than appending to it.
        loadingManager = LoadingAndRetryManager.create(recommendRecyclerview, new LoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View view) {
                view.setOnClickListener(view1 -> onRetryClick(view1));
            }

            private void onRetryClick(View view) {
                ((RecommendPresenter3) presenter).loadHomeList(true);
            }

            @Override
            public void setEmptyEvent(View view) {
                view.setOnClickListener(view1 -> onEmptyRetryClick(view1));
            }

            private void onEmptyRetryClick(View view) {
                ((RecommendPresenter3) presenter).loadHomeList(true);
            }
        });
        // These lookups need the manager's layout created just above; both the empty and retry
        // texts are set to white.
        TextView li_empty_tv = (TextView) loadingManager.layout.getEmptyView().findViewById(R.id.base_empty_text);
        TextView li_retry_tv = (TextView) loadingManager.layout.getRetryView().findViewById(R.id.base_retry_text);
        li_empty_tv.setTextColor(Color.parseColor("#ffffff"));
        li_retry_tv.setTextColor(Color.parseColor("#ffffff"));

        recommendAdapter = new V9RecommendAdapter();
        // Registering the card button routes its taps to onItemChildClick instead of onItemClick.
        recommendAdapter.addChildClickViewIds(R.id.item_recommend_btn);
        recommendAdapter.setOnItemClickListener(this);
        recommendAdapter.setOnItemChildClickListener(this);
        recommendAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // With auto load-more on, reaching the end of the list calls loadMoreData, which requests
        // the next page.
        recommendAdapter.getLoadMoreModule().setAutoLoadMore(true);
        recommendAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMoreData());

        recommendRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // A horizontal layout combined with the PagerSnapHelper below makes each swipe stop on a
        // single card.
        recommendRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recommendRecyclerview.setAdapter(recommendAdapter);

        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recommendRecyclerview);

        // Math.random() lies in [0, 1), so the rounded offset runs from 0 to 3001 and the count
        // from 7000 to 10001. For example, 0.5 gives 1500.5, which rounds to 1501, for 8501. A new
        // value is drawn each time the view is created.
        long onlineNum = Math.round(Math.random() * 3001) + 7000;
        tvMatchMember.setText(String.format("%s人在玩", onlineNum));
    }

    private void loadMoreData() {
        ((RecommendPresenter3) presenter).loadHomeList(false);
    }

    @Override
    protected void initEvents() {
        RxBus.subscribe(this, HomeUserBlockEvent.class, homeUserBlockEvent -> onHomeUserBlock(homeUserBlockEvent));
        RxBus.subscribe(this, EnbaleAccostEvent.class, enbaleAccostEvent -> onEnableAccost(enbaleAccostEvent));
    }

    private void onHomeUserBlock(HomeUserBlockEvent homeUserBlockEvent) throws Exception {
        // A negative position means there is nothing to remove; a non-negative one must index the
        // adapter's current list.
        if (homeUserBlockEvent.getPosition() >= 0) {
            recommendAdapter.remove(homeUserBlockEvent.getPosition());
        }
    }

    private void onEnableAccost(EnbaleAccostEvent enbaleAccostEvent) throws Exception {
        if (enbaleAccostEvent.getPosition() >= 0) {
            RecommendVO recommendVO = recommendAdapter.getData().get(enbaleAccostEvent.getPosition());
            // view type 0 is a user item
            if (recommendVO.getViewType() == 0) {
                ((HomeUserVO) recommendVO).setEnableAccost(false);
                // The whole list is redrawn so the card reflects accost being turned off.
                recommendAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void lazyInit() {
        // Runs when the fragment is first shown; true marks a first-page load, which
        // showRecommendList answers by replacing the data.
        super.lazyInit();
        ((RecommendPresenter3) presenter).loadHomeList(true);
    }

    @OnClick({R.id.search, R.id.btn_match_member})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search:
                launchActivity(SearchUserActivity.class);
                break;
            case R.id.btn_match_member:
                MatchGameActivity.start(getContext(), false);
                break;
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Child clicks are treated as coming from user cards, so the item at position must be a
        // HomeUserVO.
        RecommendVO recommendVO =  recommendAdapter.getData().get(position);
        HomeUserVO homeUserVO = (HomeUserVO) recommendVO;
        switch (view.getId()) {
            case R.id.item_recommend_btn:
                // The order of checks matters. A card with a room always tries to enter it.
                // Otherwise a male viewer accosts while accost is allowed, a male viewer with
                // accost off goes to the private chat, and every other viewer opens the profile.
                // For example, a male viewer on a roomless card whose accost was used lands in
                // chat.
                if (!TextUtils.isEmpty(homeUserVO.getRoomId())) {
                    RoomMode roomMode = homeUserVO.getRoomMode();
                    // LOCK_3P rooms are never entered; a toast shows instead.
                    if(roomMode == RoomMode.LOCK_3P){
                        ToastHelper.getInstance().showToast(getActivity(), R.string.unsupport_current);
                    }else{
                        RoomManager.getInstance().enterRoom(getActivity(), homeUserVO.getRoomId(), roomMode, null, false);
                    }
                    return;
                } else if (UserManager.getInstance().getUser().getGender() == Gender.MALE && homeUserVO.isEnableAccost()) {
                    ((RecommendPresenter3) presenter).loadAccostFemale(new AccostRequest(homeUserVO.getId()), position);
                } else if (UserManager.getInstance().getUser().getGender() == Gender.MALE) {
                    RongCloudManager.getInstance().routeToConversation(getActivity(), Conversation.ConversationType.PRIVATE, homeUserVO.getId(), ChatSource.OTHER);
                } else {
                    HybridRouter.openPersonHome(getActivity(), homeUserVO.getId(), position);
                }
                break;
            case R.id.item_recommend_more:
                // Both dialog choices do the same thing: block the user through the presenter,
                // remove the card at the captured position, and show a toast.
                ToastHelper.getDialogs().showRecommendPopDialog(getChildFragmentManager(), homeUserVO.getNickname(), new RecommendPopDialog.DislikeListener() {
                    @Override
                    public void onNotInterested() {
                        ((RecommendPresenter3) presenter).addBlockedUser(homeUserVO.getId());
                        recommendAdapter.remove(position);
                        ToastHelper.getInstance().showMessage(getActivity(), "将减少推荐类似用户");
                    }

                    @Override
                    public void onDislike() {
                        ((RecommendPresenter3) presenter).addBlockedUser(homeUserVO.getId());
                        recommendAdapter.remove(position);
                        ToastHelper.getInstance().showMessage(getActivity(), "将减少推荐类似用户");
                    }
                });
                break;
        }

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only taps from this adapter on user items react. A card with a room is entered unless it
        // is LOCK_3P; otherwise the profile opens with the position passed along.
        if (adapter == recommendAdapter) {
            RecommendVO recommendVO = recommendAdapter.getData().get(position);
            // view type 0 is a user item
            if (recommendVO.getViewType() == 0) {
                HomeUserVO homeUserVO = (HomeUserVO) recommendVO;
                if (!TextUtils.isEmpty(homeUserVO.getRoomId())) {
                    RoomMode roomMode = homeUserVO.getRoomMode();
                    if(roomMode == RoomMode.LOCK_3P){
                        ToastHelper.getInstance().showToast(getActivity(), R.string.unsupport_current);
                    }else{
                        RoomManager.getInstance().enterRoom(getActivity(), homeUserVO.getRoomId(), roomMode, null, false);
                    }
                } else {
                    HybridRouter.openPersonHome(getActivity(), homeUserVO.getId(), position);
                }
            }
        }
    }

    @Override
    public void showErrorState() {
        // Only an empty list is replaced by the loading view; cards already shown stay in place.
        if (recommendAdapter.getData().size() == 0) {
            loadingManager.showLoading();
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // An empty list shows the retry view; otherwise the load-more footer is reset so another
        // page can be requested. The toast appears either way.
        if (recommendAdapter.getData().size() == 0) {
            loadingManager.showRetry();
        } else {
            recommendAdapter.getLoadMoreModule().loadMoreComplete();
        }
        ToastHelper.getInstance().showMessage(getActivity(), errorMessage);
    }

    @Override
    public void showRecommendList(RecommendListResponse recommendListResponse, boolean showLoading) {
        // true means a first-page load that replaces the data; false means a load-more page that
        // is appended.
        if (showLoading) {
            if (null == recommendListResponse.getList() || recommendListResponse.getList().size() == 0) {
                // An empty first page shows the empty view, and tapping it reloads from the start.
                loadingManager.showEmpty();
            } else {
                //设置是否有下一页
                if (recommendListResponse.isLast()) {
                    recommendAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    recommendAdapter.getLoadMoreModule().loadMoreComplete();
                }
                loadingManager.showContent();
                recommendAdapter.replaceData(recommendListResponse.getList());
            }
        } else {
            // The footer is reset before appending. A last page also ends load-more and gets a
            // no-more-data toast.
            recommendAdapter.getLoadMoreModule().loadMoreComplete();
            // An empty follow-up page appends nothing but still goes through the isLast check
            // below.
            if (null != recommendListResponse.getList() && recommendListResponse.getList().size() > 0) {
                recommendAdapter.addData(recommendListResponse.getList());
            }
            if (recommendListResponse.isLast()) {
                recommendAdapter.getLoadMoreModule().loadMoreEnd();
                ToastHelper.getInstance().showToast(getActivity(), R.string.no_more_data);
            }
        }
    }

    @Override
    public void showEmptyState() {
        // Shows a blocking wait dialog; showInfoMessage and showPageState both close it.
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showInfoMessage(String message) {
        dismissLoadingDialog();
        ToastHelper.getInstance().showMessage(getContext(), message);
    }

    @Override
    public void showPageState(boolean enableAccost, int position) {
        dismissLoadingDialog();
        // The position must index a HomeUserVO in the current list.
        HomeUserVO homeUserVO = (HomeUserVO) recommendAdapter.getData().get(position);
        // With accost off, the next button tap by a male viewer on this roomless card opens the
        // private chat instead.
        homeUserVO.setEnableAccost(false);
        recommendAdapter.notifyDataSetChanged();
        ToastHelper.getInstance().showToast(getContext(), R.string.successfullyStrikeUpAConversation);
    }
}
