package com.meldatra.tmyl.view8.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.request.RoomListRequest;
import com.meldatra.tmyl.bean.response.RoomListResponse;
import com.meldatra.tmyl.bean.vo.RoomCoverVO;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.RoomListContract;
import com.meldatra.tmyl.presenter.RoomListPresenter;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view8.adapter.V8BlinddateSubAdapter;

/**
 * Live tab of V8: a paged, pull-to-refresh list of room covers; a tap enters the room.
 */
public class V8BlinddateFragment extends BaseFragment implements OnItemClickListener, RoomListContract.View2 {

    protected RecyclerView blinddateRecyclerview;
    protected SmartRefreshLayout blinddateRefresh;
    protected V8BlinddateSubAdapter subAdapter;
    private final RoomListRequest roomListRequest = new RoomListRequest();

    public V8BlinddateSubAdapter createSubAdapter() {
        return new V8BlinddateSubAdapter(R.layout.item_v8blinddate);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v8blinddata;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new RoomListPresenter();
    }

    @Override
    protected void initView(View view) {
        blinddateRecyclerview = view.findViewById(R.id.blinddate_recyclerview);
        blinddateRefresh = view.findViewById(R.id.blinddate_refresh);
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
        subAdapter = createSubAdapter();
        subAdapter.setOnItemClickListener(this);
        blinddateRecyclerview.setAdapter(subAdapter);
    }

    @Override
    protected void onVisible() {
        loadRoomList(true);
    }

    private void loadRoomList(boolean resetPage) {
        if (presenter == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            roomListRequest.setTapTab(((MainActivity) activity).getTapTab());
        }
        ((RoomListPresenter) presenter).loadRoomList(resetPage, roomListRequest);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RoomCoverVO item = subAdapter.getItem(position);
        RoomMode mode = item.getMode();
        // A locked room is entered directly by its owner only; others take the paid private path.
        if (mode == RoomMode.LOCK_3P && !TextUtils.equals(item.getOwner().getId(), UserManager.getInstance().getUserInfo().getId())) {
            RoomManager.getInstance().enterPrivateRoom(getActivity(), this, item.getId(), item.getPrivateDatePrice());
        } else {
            RoomManager.getInstance().enterRoom(getActivity(), item.getId(), mode, null, false);
        }
    }

    @Override
    public void showRoomList(RoomListResponse resp, boolean resetPage) {
        if (resetPage) {
            blinddateRefresh.finishRefresh();
            blinddateRefresh.setEnableLoadMore(!resp.isLast());
            subAdapter.replaceData(resp.getList());
        } else {
            blinddateRefresh.finishLoadMore();
            if (resp.getList() == null || resp.getList().isEmpty()) {
                ToastHelper.getInstance().showToast(getActivity(), R.string.no_more_data);
            } else {
                subAdapter.addData(resp.getList());
            }
        }
    }

    @Override
    public void showRoomListEmpty() {
        blinddateRefresh.finishRefresh();
        blinddateRefresh.finishLoadMore();
    }

    @Override
    public void showRoomListError(String msg) {
        blinddateRefresh.finishRefresh();
        blinddateRefresh.finishLoadMore();
        ToastHelper.getInstance().showToast(getActivity(), msg);
    }
}
