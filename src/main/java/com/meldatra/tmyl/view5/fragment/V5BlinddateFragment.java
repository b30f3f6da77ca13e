/*
 * Shows a pull-to-refresh, paged list of dating room covers. Tapping a cover enters that room, and
 * a button either opens room creation or a recruitment web page, depending on whether the user can
 * go live. Each time the fragment becomes visible, it refreshes the button and reloads page one
 * through RoomListPresenter. Pull-to-refresh, load-more and both retry views all use the same
 * loadRoomList path. The presenter answers through the View2 callbacks, which depend on
 * loadingHelper and subAdapter, and both are created in initView.
 */
package com.meldatra.tmyl.view5.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.OnItemSingleClick;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.request.RoomListRequest;
import com.meldatra.tmyl.bean.response.RoomListResponse;
import com.meldatra.tmyl.bean.vo.RoomCoverVO;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.RoomListContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.RoomListPresenter;
import com.meldatra.tmyl.remote.EventTracker;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.activity.dating.OpenRoomActivity;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view5.adapter.V5BlinddateSubAdapter;

public class V5BlinddateFragment extends BaseFragment implements OnItemClickListener, RoomListContract.View2 {

    @BindView(R.id.blinddate_btn)
    BTextView blinddateBtn;

    @BindView(R.id.blinddate_recyclerview)
    RecyclerView blinddateRecyclerview;

    @BindView(R.id.blinddate_refresh)
    SmartRefreshLayout blinddateRefresh;

    private LoadingAndRetryManager loadingHelper;
    private V5BlinddateSubAdapter subAdapter;

    /**
     * One request object is reused for every load. When the host is MainActivity, its tap tab is
     * overwritten before each call, and any other state it holds carries over between pages.
     */
    private RoomListRequest roomListRequest = new RoomListRequest();


    /**
     * A LOCK_3P room goes through the private-date entry with its price unless the current user
     * owns it. The owner, and every other mode, enters directly through enterRoom.
     */
    @OnItemSingleClick
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        RoomCoverVO item = subAdapter.getItem(position);

        RoomMode mode = item.getMode();

        if(mode == RoomMode.LOCK_3P){
            // The owner enters a locked room directly; everyone else goes through the private date entry
            if(TextUtils.equals(item.getOwner().getId(), UserManager.getInstance().getUserInfo().getId())){
                RoomManager.getInstance().enterRoom(getActivity(), item.getId(), mode, null, false);
            }else {
                RoomManager.getInstance().enterPrivateRoom(getActivity(), this, item.getId(), item.getPrivateDatePrice());
            }
        }else {
            RoomManager.getInstance().enterRoom(getActivity(), item.getId(), mode, null, false);
        }
    }

    @OnClick({R.id.blinddate_btn})
    public void onViewClicked() {
        // Users able to go live open the room-creation screen. Everyone else is sent to the
        // recruitment web page, and the apply event is tracked.
        if(UserManager.getInstance().getUserInfo().isAbilityLive()){
            OpenRoomActivity.launch(getActivity(), null);
        }else {
            HybridRouter.openWebPage(getActivity(), null, "h5/#/pages/hoster/recruit/recruit", true, false);
            EventTracker.getInstance().trackEvent("DATE-ANCHOR_APPLY");
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * This is split from createPresenter so a subclass can supply another RoomListPresenter.
     * loadRoomList casts presenter to this type, so a different presenter class would fail there.
     */
    protected RoomListPresenter newPresenter() {
        return new RoomListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v5blinddata;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        initView();
    }

    @Override
    public void onVisible() {
        super.onVisible();

        // The button state is re-read from UserManager on every visibility change rather than once
        // at creation.
        updateBlinddateButton();

        loadRoomList(true);
    }

    /**
     * A true resetPage requests the first page and a false one the next page. Nothing is sent
     * while presenter is null. Under MainActivity, the current tap tab is copied into the request
     * and tab swiping is turned off before the request goes out.
     */
    private void loadRoomList(boolean resetPage) {
        if (null != presenter) {
            Activity activity = getActivity();
            if (activity instanceof MainActivity) {
                roomListRequest.setTapTab(((MainActivity) activity).getTapTab());
                ((MainActivity)activity).setTabSwipeEnabled(false);
            }
            ((RoomListPresenter) presenter).loadRoomList(resetPage, roomListRequest);
        }
    }

    protected void initView() {

        // This wraps the refresh layout with loading, empty and error states. Both retry views
        // reload from the first page.
        loadingHelper = LoadingAndRetryManager.generate(blinddateRefresh, new LoadingAndRetryListener() {
            @Override
            public void bindEmptyRetry(View emptyView) {
                emptyView.setOnClickListener(v -> onEmptyRetryClick(v));
            }

            private void onEmptyRetryClick(View v) {
                loadRoomList(true);
            }

            @Override
            public void bindErrorRetry(View errorView) {
                errorView.setOnClickListener(v -> onErrorRetryClick(v));
            }

            private void onErrorRetryClick(View v) {
                loadRoomList(true);
            }
        });

        // Pulling down reloads page one, and pulling up asks for the next page.
        blinddateRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                loadRoomList(false);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                loadRoomList(true);
            }
        });

        subAdapter = new V5BlinddateSubAdapter();
        subAdapter.setOnItemClickListener(this);
        blinddateRecyclerview.setAdapter(subAdapter);
    }

    private void updateBlinddateButton() {
        if(UserManager.getInstance().getUserInfo().isAbilityLive()){
            blinddateBtn.setVisibility(View.VISIBLE);
            blinddateBtn.setText(R.string.open_live);
        }else {
            // For users who can't go live, the button is visible only when the 3P room tab switch
            // is on. Its text depends on gender, so a male user with the switch on sees the male
            // apply text.
            blinddateBtn.setVisibility(UserManager.getInstance().getUserInfo().getSwitchConfig().isShowRoom3pTab() ? View.VISIBLE : View.GONE);
            blinddateBtn.setText(UserManager.getInstance().getUserInfo().getGender() == Gender.MALE ? R.string.apply_matcher_male : R.string.apply_matcher_female);
        }
    }


    @Override
    public void showRoomListEmpty() {
        // The placeholder only takes over when no items are loaded yet. With items present, the
        // current list stays on screen.
        if (this.subAdapter.getData().size() == 0) {
            this.loadingHelper.showLoading();
        }
    }

    @Override
    public void showRoomListError(String msg) {
        // When data is already shown, an error only stops the refresh and load-more indicators so
        // the list remains. In both cases the message is toasted.
        if (this.subAdapter.getData().size() == 0) {
            this.loadingHelper.showError();
        } else {
            blinddateRefresh.finishRefresh();
            blinddateRefresh.finishLoadMore();
        }

        ToastHelper.getInstance().showToast(getActivity(), msg);
    }

    @Override
    public void showRoomList(RoomListResponse resp, boolean resetPage) {

        if (resetPage) {

            blinddateRefresh.finishRefresh();
            // A null or empty first page shows the empty view and keeps the old load-more setting.
            // Otherwise load-more is enabled only when the response is not the last page.
            if (resp.getList() == null || resp.getList().size() == 0) {
                loadingHelper.showEmpty();
            } else {
                blinddateRefresh.setEnableLoadMore(!resp.isLast());
                loadingHelper.showContent();
                subAdapter.replaceData(resp.getList());
            }

            // The auto-join room is entered after the list is handled, even when the page came
            // back empty.
            if(resp.getAutoJoinRoom() != null){
                RoomManager.getInstance().enterRoom(getActivity(), resp.getAutoJoinRoom().getId(), resp.getAutoJoinRoom().getMode(), null, false);
            }
        } else {
            blinddateRefresh.finishLoadMore();
            // A null or empty page gives a "no more data" toast rather than clearing the list.
            if (resp.getList() == null || resp.getList().size() == 0) {
                ToastHelper.getInstance().showToast(getActivity(), R.string.no_more_data);
            } else {
                subAdapter.addData(resp.getList());
            }
        }
    }
}
