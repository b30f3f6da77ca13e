/*
 * Lists the live rooms handed in by the caller and enters the room the user taps. start puts the
 * list into the intent as a Serializable extra, and initView reads it back and gives it to
 * FamilyLiveListAdapter on a vertical RecyclerView. On a tap, a LOCK_3P room is entered through
 * enterRoom when the current user is its host, and through enterPrivateRoom with the room's
 * private date price for everyone else; every other mode uses enterRoom.
 */
package com.meldatra.tmyl.view.activity.family;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.response.FamilyMemberLive;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.SecondViewContract;
import com.meldatra.tmyl.presenter.FamilyPresenter;
import com.meldatra.tmyl.view.adapter.FamilyLiveListAdapter;

import java.util.ArrayList;

public class FamilyLiveListActivity extends BaseActivity implements OnItemClickListener, SecondViewContract {
    public static void start(Context a, ArrayList<FamilyMemberLive> data) {
        Intent i = new Intent(a, FamilyLiveListActivity.class);
        // The ArrayList goes in through the Serializable overload, so every element must be
        // serializable for the intent to carry it.
        i.putExtra("data", data);
        a.startActivity(i);
    }

    @BindView(R.id.familylivelist_rv)
    RecyclerView familylivelistRv;

    private ArrayList<FamilyMemberLive> liveList;
    private FamilyLiveListAdapter liveAdapter;

    @Override
    public BasePresenter createPresenter() {
        return createFamilyPresenter();
    }

    public FamilyPresenter createFamilyPresenter() {
        return new FamilyPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_familylivelist;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBarTitle("直播列表");
        // The cast relies on start having stored an ArrayList of FamilyMemberLive under "data".
        liveList = (ArrayList<FamilyMemberLive>) getIntent().getSerializableExtra("data");
        liveAdapter = new FamilyLiveListAdapter(R.layout.item_family_livelist, liveList);
        liveAdapter.setOnItemClickListener(this);
        familylivelistRv.setLayoutManager(new LinearLayoutManager(this));
        familylivelistRv.setAdapter(liveAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The item comes from the adapter, so the position refers to the list the adapter
        // currently holds.
        FamilyMemberLive live = liveAdapter.getItem(position);
        RoomMode roomMode = live.getMode();
        if (roomMode == RoomMode.LOCK_3P) {
            // TextUtils.equals treats two nulls as equal and a single null as unequal.
            if (TextUtils.equals(live.getHostUserId(), UserManager.getInstance().getUser().getId())) {
                RoomManager.getInstance().enterRoom(FamilyLiveListActivity.this, live.getId(), roomMode, null, false);
            } else {
                // Non-hosts of a locked room go through the private-room path, which also takes
                // the room's price.
                RoomManager.getInstance().enterPrivateRoom(FamilyLiveListActivity.this, null, live.getId(), live.getPrivateDatePrice());
            }
        } else {
            RoomManager.getInstance().enterRoom(FamilyLiveListActivity.this, live.getId(), roomMode, null, false);
        }
    }
}
