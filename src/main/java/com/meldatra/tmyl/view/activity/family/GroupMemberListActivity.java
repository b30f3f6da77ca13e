/*
 * Lets the user pick a member of a room as a gift recipient and returns the choice over RxBus
 * before closing. One request object, holding the room id and sort 0, is used for the first load
 * and for retries. The presenter delivers an optional top group, which is shown in a header list
 * inside the main list, and the full member list. A letter side bar jumps the main list to the
 * first member whose name word starts with that letter. A tap on either list posts the same event
 * and finishes.
 */
package com.meldatra.tmyl.view.activity.family;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.bus.RxBus;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.widgets.WaveSideBar;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.request.GroupMemberListRequest;
import com.meldatra.tmyl.bean.response.GroupMemberListResponse;
import com.meldatra.tmyl.bean.rxbus.FamilyGoodFriendListEvent;
import com.meldatra.tmyl.bean.vo.MemberListVO;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.GroupMemberListContract;
import com.meldatra.tmyl.presenter.GroupMemberPresenter;
import com.meldatra.tmyl.view.adapter.family.FamilyGifMemberAdapter;

import java.util.List;

public class GroupMemberListActivity
            extends BaseActivity
            implements OnItemClickListener, com.meldatra.tmyl.contract.GroupMemberTypeContract.GroupMemberView {

    @BindView(R.id.friendList)
    RecyclerView friendList;
    @BindView(R.id.slidebar)
    WaveSideBar slidebar;

    /**
     * The main list, which also hosts headerView as its header.
     */
    private FamilyGifMemberAdapter memberAdapter;
    /**
     * Holds the top group shown inside the header. It is built with true, while the main list uses
     * false.
     */
    private FamilyGifMemberAdapter headerAdapter;
    private LoadingAndRetryManager loadingRetryHelper;

    /**
     * Reused by the retry handler, so retries send the same group id and sort as the first load.
     */
    private GroupMemberListRequest request = new GroupMemberListRequest();
    /**
     * Read from the "roomId" extra and sent to the presenter as the group id.
     */
    private String roomId;
    private View headerView;

    @Override
    public BasePresenter providePresenter() {
        return createPresenter();
    }

    public GroupMemberPresenter createPresenter() {
        return new GroupMemberPresenter();
    }

    @Override
    public void initView(Bundle bundle) {
        setTitleText("选择送礼的人");
        roomId = getIntent().getStringExtra("roomId");

        // Created on the whole activity, so its loading, empty and retry views cover the screen.
        loadingRetryHelper = LoadingAndRetryManager.create(this, new LoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View view) {
                view.setOnClickListener(V -> retryLoad(V));
            }

            private void retryLoad(View view) {
                ((GroupMemberPresenter) presenter).loadFamilyRoomMembers(true, request);
            }
        });

        memberAdapter = new FamilyGifMemberAdapter(R.layout.item_familymember_gif, false);
        memberAdapter.setOnItemClickListener(this);

        friendList.setLayoutManager(new LinearLayoutManager(getActivity()));
        friendList.setAdapter(memberAdapter);

        // Inflated with no parent, and shown only through the main adapter's header.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_groupmember_list, null);
        RecyclerView headerList = headerView.findViewById(R.id.header_groupmember_list_rv);
        // The nested header list does not scroll vertically itself, so vertical scrolling is left
        // to the outer list.
        headerList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        headerAdapter = new FamilyGifMemberAdapter(R.layout.item_familymember_gif, true);
        headerAdapter.setOnItemClickListener((adapter, view, position) -> {
            onHeaderItemClick(adapter, view, position);
        });
        headerList.setAdapter(headerAdapter);
        memberAdapter.addHeaderView(headerView);

        slidebar.setOnSelectIndexItemListener(letter -> {
            scrollToLetter(letter);
        });

        request.setSort(0);
        request.setGroupId(roomId);
        ((GroupMemberPresenter) presenter).loadFamilyRoomMembers(true, request);
    }

    private void onHeaderItemClick(BaseQuickAdapter adapter, View view, int position) {
        finishWithMember(headerAdapter.getData().get(position));
    }

    /**
     * Linear scan that stops at the first member whose name word, upper-cased, starts with the
     * letter. For example, with names "alice" and "bob", "B" scrolls to index 1. Nothing happens
     * when no name matches.
     */
    private void scrollToLetter(String letter) {
        List<MemberListVO> data = memberAdapter.getData();
        if (data == null || data.size() == 0) {
            return;
        }

        int size = data.size();
        for (int i = 0; i < size; i++) {
            String substring = data.get(i).getNameWord().substring(0, 1).toUpperCase();
            if (substring.equals(letter)) {
                LinearLayoutManager lm = (LinearLayoutManager) friendList.getLayoutManager();
                // An offset of 0 puts the matching row at the top of the list.
                lm.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    @Override
    public void onLoadEnd() {
        // Shows the full-screen loading view each time this callback arrives.
        loadingRetryHelper.showLoading();
    }

    @Override
    public void showError(String message) {
        // Rows already on screen are covered by the retry view, and tapping it reloads with the
        // same request.
        loadingRetryHelper.showRetry();
        ToastHelper.getInstance().showToast(getActivity(), message);
    }

    @Override
    public void showMemberList(boolean isRefresh, List<MemberListVO> topDatas, GroupMemberListResponse response) {
        // The empty view appears only when both the top group and the members are empty. Either
        // list alone is enough for content.
        if((topDatas == null || topDatas.size() == 0)
                && (response.getMembers() == null || response.getMembers().size() == 0)){
            loadingRetryHelper.showEmpty();
        }else{
            loadingRetryHelper.showContent();
        }

        // The header is made visible here but is never hidden, so an empty top group leaves the
        // previous one on screen.
        if (topDatas != null && topDatas.size() > 0) {
            headerView.setVisibility(View.VISIBLE);
            headerAdapter.replaceData(topDatas);
        }
        // A null member list leaves the current rows unchanged. An empty list clears them.
        if (response.getMembers() != null) {
            memberAdapter.replaceData(response.getMembers());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        finishWithMember(memberAdapter.getData().get(position));
    }

    /**
     * The chosen member goes back to the caller only through the posted event, and the event is
     * posted before the activity closes.
     */
    private void finishWithMember(MemberListVO memberListVO) {
        RxBus.post(new FamilyGoodFriendListEvent(memberListVO));
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_groupmember_list;
    }
}
