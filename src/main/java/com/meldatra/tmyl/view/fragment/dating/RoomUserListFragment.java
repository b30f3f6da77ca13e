package com.meldatra.tmyl.view.fragment.dating;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseFragment;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.response.MemberListResponse;
import com.meldatra.tmyl.bean.vo.MemberVO;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.MemberListContract;
import com.meldatra.tmyl.presenter.MemberListPresenter;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.view.adapter.RoomOnlineUserListAdapter;
import com.meldatra.tmyl.view.widget.dialog.RoomUserListDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * One tab of the room user list dialog: the room's members of one kind ("index" 1 in room,
 * 2 recommended, 3 single team, 4 friends), filterable by gender; a tap selects the member the
 * dialog then invites.
 */
public class RoomUserListFragment extends BaseFragment<MemberListPresenter> implements MemberListContract.View2 {
    CheckBox roomuserlistCb;
    RelativeLayout roomuserlistSelectAll;
    RecyclerView roomuserlistRecyclerview;
    SmartRefreshLayout roomuserlistRefresh;
    TextView onlyLookMen;
    TextView onlySeeFemale;
    LinearLayout sexLinear;

    private RoomOnlineUserListAdapter adapter;
    private RoomUserListDialog.CloseListener closeListener;
    private MemberVO selectedMember;
    private int index;
    private String roomId;
    private Gender gender;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_room_userlist;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MemberListPresenter();
    }

    public void setCloseListener(RoomUserListDialog.CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public MemberVO getSelectedMember() {
        return selectedMember;
    }

    @Override
    protected void initView(View view) {
        Bundle args = getArguments();
        index = args.getInt("index");
        roomId = args.getString("roomId");
        gender = Gender.valueOf(args.getString("sex"));
        adapter = new RoomOnlineUserListAdapter(R.layout.item_room_userlist, true, args.getInt("micPosition"));
        adapter.setOnItemClickListener((a, v, position) -> {
            selectedMember = adapter.getItem(position);
            roomuserlistCb.setChecked(false);
        });
        // The row's button invites that member at once and closes the dialog.
        adapter.addChildClickViewIds(R.id.dialog_singleteam_join);
        adapter.setOnItemChildClickListener((a, v, position) -> {
            ChatApi.getInstance().inviteDate(roomId, adapter.getItem(position).getId(), new ResponseObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    ToastHelper.getInstance().showToast(ToastHelper.getAppContext(), R.string.invite_success);
                }

                @Override
                public void onError(ApiError apiError) {
                    ToastHelper.getInstance().showMessage(ToastHelper.getAppContext(), apiError.getMessage());
                }
            });
            if (closeListener != null) {
                closeListener.Close();
            }
        });
        roomuserlistRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        roomuserlistRecyclerview.setAdapter(adapter);
        roomuserlistRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadMemberList(index, roomId, gender, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadMemberList(index, roomId, gender, true);
            }
        });
        showGender();
    }

    @Override
    protected void lazyInit() {
        presenter.loadMemberList(index, roomId, gender, true);
    }

    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.roomuserlist_select_all) {
            roomuserlistCb.setChecked(!roomuserlistCb.isChecked());
        } else if (id == R.id.only_look_men || id == R.id.only_see_female) {
            gender = id == R.id.only_look_men ? Gender.MALE : Gender.FEMALE;
            showGender();
            presenter.loadMemberList(index, roomId, gender, true);
        }
    }

    private void showGender() {
        onlyLookMen.setSelected(gender == Gender.MALE);
        onlySeeFemale.setSelected(gender == Gender.FEMALE);
    }

    @Override
    public void showMemberList(MemberListResponse response, boolean isRefresh) {
        roomuserlistRefresh.finishRefresh();
        roomuserlistRefresh.finishLoadMore();
        if (isRefresh) {
            selectedMember = null;
            adapter.replaceData(response.getList());
        } else if (response.getList() != null) {
            adapter.addData(response.getList());
        }
        roomuserlistRefresh.setEnableLoadMore(!response.isLast());
    }

    @Override
    public void showMemberListEmpty() {
    }

    @Override
    public void showMemberListError(String errorMessage) {
        roomuserlistRefresh.finishRefresh();
        roomuserlistRefresh.finishLoadMore();
        ToastHelper.getInstance().showMessage(getActivity(), errorMessage);
    }
}
