/*
 * Shows a paged gift ranking list for the current chat room, loaded through GiftRankPresenter.
 * onViewCreated points the retry view, pull-to-refresh and load-more at the same presenter call,
 * which differs only in its refresh flag. initData fills the shared request with the room id and a
 * day or week rank type, then asks for the first page. The presenter answers through
 * showGiftRankEmpty when a request starts, showGiftRankError on failure and showGiftRank on
 * success. showGiftRank replaces the adapter's rows on refresh and appends them otherwise. These
 * callbacks read adapter and loadingHelper, which onViewCreated creates.
 */
package com.meldatra.tmyl.view.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseMvpFragment;
import com.comm.lib.view.widgets.state.LoadingDialog;
import com.comm.lib.view.widgets.state.StateListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.bean.emums.RankType;
import com.meldatra.tmyl.bean.request.GiftRankRequest;
import com.meldatra.tmyl.bean.response.GiftRankResponse;
import com.meldatra.tmyl.bean.response.RoomInfoResponse;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.contract.GiftRankContract;
import com.meldatra.tmyl.presenter.GiftRankPresenter;
import com.meldatra.tmyl.view.adapter.RoomRankingAdapter;

public class RoomRankingFragment extends BaseMvpFragment implements GiftRankContract.View2 {
    @BindView(R.id.room_ranking_recyclerview)
    RecyclerView roomRankingRecyclerview;
    @BindView(R.id.room_ranking_refresh)
    SmartRefreshLayout roomRankingRefresh;
    /**
     * One request object is reused for every load; only the refresh flag passed alongside it
     * changes between a first page and a further page.
     */
    GiftRankRequest giftRankRequest = new GiftRankRequest();
    private RoomRankingAdapter adapter;
    private LoadingDialog loadingHelper;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_roomranking;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The state helper wraps the refresh layout and swaps it among loading, error, empty and
        // content views.
        this.loadingHelper = LoadingDialog.create(this.roomRankingRefresh, new StateListener() {
            @Override
            public final void bindRetryView(View view) {
                // Retrying always reloads as a refresh, so the result replaces the list rather
                // than appending to it.
                view.setOnClickListener(view1 -> reloadRanking(view1));
            }

                private void reloadRanking(View view) {
                    ((GiftRankPresenter) RoomRankingFragment.this.presenter).loadGiftRank(RoomRankingFragment.this.giftRankRequest, true);
                }
            });
        this.roomRankingRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Passing false makes showGiftRank append the returned rows instead of replacing them.
            @Override
            public final void onLoadMore(RefreshLayout refreshLayout) {
                ((GiftRankPresenter) RoomRankingFragment.this.presenter).loadGiftRank(RoomRankingFragment.this.giftRankRequest, false);
            }

            @Override
            public final void onRefresh(RefreshLayout refreshLayout) {
                ((GiftRankPresenter) RoomRankingFragment.this.presenter).loadGiftRank(RoomRankingFragment.this.giftRankRequest, true);
            }
        });
        this.adapter = new RoomRankingAdapter();
        this.roomRankingRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.roomRankingRecyclerview.setAdapter(this.adapter);
    }

    /**
     * 初始化数据
     */
    @Override
    public final void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        RoomInfoResponse roomInfo = RoomManager.getInstance().roomInfo;
        // Without room info or an anchor, nothing is requested and the list keeps whatever it
        // shows.
        if (roomInfo!=null&&roomInfo.getAnchor() != null) {
            this.giftRankRequest.setRoomId(roomInfo.getRoomId());
            // The rank type follows this fragment's position in its manager. Index 0 gets DAY; any
            // other index gets WEEK, including -1 when the fragment is not in the list.
            this.giftRankRequest.setRankType(this.getFragmentManager().
                    getFragments().indexOf(this) == 0 ? RankType.DAY : RankType.WEEK);
        } else {
            return;
        }

        ((GiftRankPresenter) this.presenter).loadGiftRank(this.giftRankRequest, true);
    }

    /**
     * 开始请求
     */
    @Override
    public final void showGiftRankEmpty() {
        // The full-screen loading view appears only while the list is empty, so a refresh over
        // existing rows keeps those rows visible.
        if (this.adapter.getData().size() == 0) {
            this.loadingHelper.showLoading();
        }
    }

    /**
     * 请求失败
     */
    @Override
    public final void showGiftRankError(String message) {
        // With no rows, the error view offers the retry handler. With rows, only the spinners are
        // stopped and the existing data stays on screen.
        if (this.adapter.getData().size() == 0) {
            this.loadingHelper.showError();
        } else {
            this.roomRankingRefresh.finishRefresh();
            this.roomRankingRefresh.finishLoadMore();
        }
        DialogHelper.getInstance();
        ToastUtil.showText(this.getActivity(), message);
    }

    /**
     * 成功
     */
    @Override
    public final void showGiftRank(GiftRankResponse giftRankResponse, boolean isRefresh) {
        // Only the spinner that matches the request kind is stopped.
        if (isRefresh) {
            this.roomRankingRefresh.finishRefresh();
        } else {
            this.roomRankingRefresh.finishLoadMore();
        }

        if (isRefresh) {
            // An empty first page shows the empty state and returns early, leaving the adapter's
            // old rows and the load-more setting as they were.
            if (giftRankResponse.getList() == null || giftRankResponse.getList().size() == 0) {
                this.loadingHelper.showEmpty();
                return;
            }

            // Load-more stays enabled only while the server reports that this is not the last
            // page.
            this.roomRankingRefresh.setEnableLoadMore(!giftRankResponse.isLast());
            this.loadingHelper.showContent();
            this.adapter.replaceData(giftRankResponse.getList());
        } else {
            // An empty further page only shows a toast; nothing is appended.
            if (giftRankResponse.getList() == null || giftRankResponse.getList().size() == 0) {
                DialogHelper.getInstance();
                ToastUtil.showTextRes(this.getActivity(), R.string.no_more_data);
                return;
            }

            this.adapter.addData(giftRankResponse.getList());
        }

    }

    @Override
    public final BasePresenter createPresenter() {
        return new GiftRankPresenter();
    }
}
