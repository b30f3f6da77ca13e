/*
 * Lets the user configure and open a live room. The static launch fetches the available room types
 * from the server, then starts the activity with the response under "data" and an optional
 * requested LiveType under "type". initData turns that response into two parallel lists, one of
 * live types and one of their mode lists, and asks for permissions. Only once permissions are
 * granted does initView start the mirrored local camera preview, build one tab per live type and
 * fill the mode picker for the chosen tab. Start live sends the selected mode to the room manager;
 * on success this screen closes and the new room is entered.
 */
package com.meldatra.tmyl.view.activity.dating;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.faceunity.ui.control.BeautyControlView;
import com.flyco.tablayout.SlidingTabLayout2;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.kyleduo.switchbutton.SwitchButton;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.LiveType;
import com.meldatra.tmyl.bean.request.OpenRoomRequest;
import com.meldatra.tmyl.bean.response.GetRoomTypesResponse;
import com.meldatra.tmyl.bean.response.RoomInfoResponse;
import com.meldatra.tmyl.bean.vo.RoomModeVO;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.chatroom.callback.RoomCallback;
import com.meldatra.tmyl.comm.BeautyEngine;
import com.meldatra.tmyl.comm.LogManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.ViewStateContract;
import com.meldatra.tmyl.video.LocalVideoManager;
import com.meldatra.tmyl.presenter.DefaultPresenter;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.message.content.RoomBeAngelMessage;
import com.meldatra.tmyl.message.content.RoomBecomeGuardMessage;
import com.meldatra.tmyl.message.content.RoomLuckRedPacketMessage;
import com.meldatra.tmyl.message.content.RoomMemberCountInfoMessage;
import com.meldatra.tmyl.message.content.RoomMicPositionControlMessage;
import com.meldatra.tmyl.view.activity.base.RoomActivityBase;
import com.meldatra.tmyl.view.adapter.FamilyRankingPagerAdapter;
import com.meldatra.tmyl.view.adapter.OpenRoomTypeAdapter;
import com.meldatra.tmyl.view.fragment.others.EmptyFragment;

import io.agora.rtc.IRtcEngineEventHandler;
import io.reactivex.disposables.Disposable;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class OpenRoomActivity extends RoomActivityBase implements OnItemClickListener, ViewStateContract {
    @BindView(R.id.openroom_beautyview)
    BeautyControlView openroomBeautyView;
    @BindView(R.id.openroom_framelayout)
    FrameLayout openroomFramelayout;
    @BindView(R.id.openroom_recyclerview)
    RecyclerView openroomRecyclerview;
    @BindView(R.id.openroom_beautyfilter)
    TextView openroomBeautyfilter;
    @BindView(R.id.openroom_start_live)
    Button openroomStartLive;
    @BindView(R.id.openroom_roommode)
    SlidingTabLayout2 openroomRoommode;
    @BindView(R.id.openroom_viewpager_empty)
    ViewPager2 openroomViewpagerEmpty;
    @BindView(R.id.openroom_showinlist)
    SwitchButton openroomShowinlist;
    @BindView(R.id.openroom_showinlist_ll)
    LinearLayout openroomShowinlistLl;
    @BindView(R.id.openroom_container)
    FrameLayout openroomContainer;


    /**
     * Created in initView after permissions are granted; onItemClick and getSelectedRoomMode both
     * read it.
     */
    private OpenRoomTypeAdapter roomTypeAdapter;
    /**
     * Type requested by the caller; it may stay null, in which case initView falls back to a
     * default tab.
     */
    private LiveType liveType;
    /**
     * One request object reused across start-live clicks; each click overwrites the mode before
     * sending.
     */
    private OpenRoomRequest openRoomRequest = new OpenRoomRequest();
    private GetRoomTypesResponse roomTypesResponse;
    /**
     * Parallel to roomModeLists: entry i of liveTypes names the tab whose modes are entry i of
     * roomModeLists, and both are filled in the same order in which the tabs are later built.
     */
    private List<LiveType> liveTypes = new ArrayList<>();
    private ArrayList<ArrayList<RoomModeVO>> roomModeLists = new ArrayList<>();

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    public DefaultPresenter createPresenter() {
        return new DefaultPresenter();
    }

    @Override
    public void initData() {
        // The "type" extra is absent or null when launch was given no type, so the field keeps its
        // null default.
        if (getIntent().getExtras().getSerializable("type") != null) {
            liveType = (LiveType) getIntent().getExtras().getSerializable("type");
        }
        roomTypesResponse = (GetRoomTypesResponse) getIntent().getExtras().getSerializable("data");


        // Only non-empty lists become tabs, so every stored mode list has at least one entry, and
        // the XP list is shown as LIVE_9P. Example: a response with 1P and XP lists and an empty
        // 3P list gives liveTypes [LIVE_1P, LIVE_9P].
        if (roomTypesResponse.getList_1P() != null && roomTypesResponse.getList_1P().size() > 0) {
            roomModeLists.add(roomTypesResponse.getList_1P());
            liveTypes.add(LiveType.LIVE_1P);
        }
        if (roomTypesResponse.getList_3P() != null && roomTypesResponse.getList_3P().size() > 0) {
            roomModeLists.add(roomTypesResponse.getList_3P());
            liveTypes.add(LiveType.LIVE_3P);
        }
        if (roomTypesResponse.getList_XP() != null && roomTypesResponse.getList_XP().size() > 0) {
            roomModeLists.add(roomTypesResponse.getList_XP());
            liveTypes.add(LiveType.LIVE_9P);
        }

        // With no usable room type the screen closes with a hint; permissions, and so the preview,
        // are requested only otherwise.
        if (liveTypes.size() == 0) {
            ToastHelper.getToast().showToastRes(this, R.string.hint_error_no_roomtype);
            finish();
        } else {
            OpenRoomPermissionHelper.requestPermissions(this);
        }

        // The filter toggle is shown only when the beauty helper is enabled, matching initView,
        // which wires the beauty panel only in that case.
        openroomBeautyfilter.setVisibility(BeautyEngine.getInstance().getBeautyHelper().isEnabled() ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.openroom_beautyfilter, R.id.openroom_close, R.id.openroom_start_live})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.openroom_beautyfilter: {
                openroomBeautyView.setVisibility(openroomBeautyView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            }
            case R.id.openroom_close: {
                closePage();
                break;
            }
            case R.id.openroom_start_live: {
                // Reads whichever mode is marked selected in the adapter; loadRoomModes marks the
                // first mode of a tab, so null here means the current list held no selected mode.
                RoomModeVO modeVO = getSelectedRoomMode();
                if (modeVO == null) {
                    ToastHelper.getToast().showToast(this, "room mode null!");
                    return;
                }
                openRoomRequest.setMode(modeVO.getMode());
                // The show-in-list choice is sent only when its row is visible, which initView
                // ties to isShowInListBtn; otherwise the request keeps whatever value it already
                // holds.
                if (openroomShowinlistLl.getVisibility() == View.VISIBLE) {
                    openRoomRequest.setShowInList(openroomShowinlist.isChecked());
                }
                createRoom(openRoomRequest);
                break;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Single selection: the tapped position becomes the only selected mode, and the whole list
        // is redrawn so the previous selection clears. Example: tapping position 2 of four modes
        // leaves only index 2 selected.
        for (int j = 0; j < roomTypeAdapter.getData().size(); j++) {
            roomTypeAdapter.getData().get(j).setSelected(j == i);
        }
        roomTypeAdapter.notifyDataSetChanged();
    }

    /**
     * The room message and RTC callbacks required by the base class do nothing on this setup
     * screen.
     */
    @Override
    public void onMessageEvent(Message message) {

    }

    @Override
    public void onBecomeGuardMessage(RoomBecomeGuardMessage message2) {

    }

    @Override
    public void onBeAngelMessage(RoomBeAngelMessage message2) {

    }

    @Override
    public void onLuckRedPacketMessage(RoomLuckRedPacketMessage message2) {

    }

    @Override
    public void onMicPositionControlMessage(RoomMicPositionControlMessage message2) {

    }

    /**
     * Denial closes the screen with the live-permission hint, exactly as never-ask-again does
     * below.
     */
    void onPermissionDenied() {
        ToastHelper.getToast().showToastRes(this, R.string.hint_live_permission);
        finish();
    }

    /**
     * Grant is the only path to initView, so the preview, tabs and mode picker exist only after
     * this call.
     */
    void onPermissionsGranted() {
        initView();
    }

    void onPermissionNeverAskAgain() {
        ToastHelper.getToast().showToastRes(this, R.string.hint_live_permission);
        finish();
    }

    @Override
    public void onMessageReceived(Message message, String jsonStr) {

    }

    @Override
    public void onMemberCountInfoMessage(RoomMemberCountInfoMessage message) {

    }

    @Override
    public void onUserJoined() {

    }

    @Override
    public void onUserLeft() {

    }

    @Override
    public void onRoomStatusChanged() {

    }

    @Override
    public void onLiveStarted() {

    }

    @Override
    public void onLiveStopped() {

    }

    @Override
    public void onNetworkQuality(int type, int quality) {

    }

    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] infos, int mCurrentVolumePeak) {

    }

    private void initView() {
        // isShowInListBtn from the server decides whether the show-in-list switch is offered at
        // all.
        openroomShowinlistLl.setVisibility(roomTypesResponse.isShowInListBtn() == true ? View.VISIBLE : View.GONE);
        // The local preview fills the frame layout and is mirrored; the capture started here is
        // stopped in realOnDestroy.
        RCRTCVideoView localVideoView = new RCRTCVideoView(this);
        localVideoView.setMirror(true);
        openroomFramelayout.addView(localVideoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        LocalVideoManager.getInstance().startCapture(null, localVideoView, false);

        if (BeautyEngine.getInstance().getBeautyHelper().isEnabled()) {
            openroomBeautyView.setOnFUControlListener(BeautyEngine.getInstance().getBeautyHelper().getControlListener());
        }

        // Horizontal list of modes for the current tab; item taps go to onItemClick.
        roomTypeAdapter = new OpenRoomTypeAdapter(R.layout.item_openroomtype);
        openroomRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        roomTypeAdapter.setOnItemClickListener(this);
        openroomRecyclerview.setAdapter(roomTypeAdapter);

        // One empty page per live type, only to drive the tab layout
        List<Fragment> fragments = new ArrayList<>();
        String[] titles = new String[liveTypes.size()];
        for (int i = 0; i < liveTypes.size(); i++) {
            fragments.add(new EmptyFragment());
            titles[i] = liveTypes.get(i).getDesc();
        }

        FamilyRankingPagerAdapter adapter = new FamilyRankingPagerAdapter(this, fragments);

        // Keeping every page offscreen means all empty pages stay built, so switching tabs does
        // not recreate them.
        openroomViewpagerEmpty.setOffscreenPageLimit(adapter.getItemCount());
        openroomViewpagerEmpty.setAdapter(adapter);
        openroomRoommode.setViewPager(openroomViewpagerEmpty, titles);

        // Each tab switch reloads the mode list for that position, which works because tab order
        // matches roomModeLists.
        openroomRoommode.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                loadRoomModes(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Default tab: the requested type if offered, else LIVE_3P, else LIVE_9P, else the first
        // tab. Example: liveTypes [LIVE_1P, LIVE_9P] with no requested type selects tab 1.
        if (liveType != null && liveTypes.contains(liveType)) {
            openroomRoommode.setCurrentTab(liveTypes.indexOf(liveType));
        } else if (liveTypes.contains(LiveType.LIVE_3P)) {
            openroomRoommode.setCurrentTab(liveTypes.indexOf(LiveType.LIVE_3P));
        } else if (liveTypes.contains(LiveType.LIVE_9P)) {
            openroomRoommode.setCurrentTab(liveTypes.indexOf(LiveType.LIVE_9P));
        } else {
            openroomRoommode.setCurrentTab(0);
        }

        // Fills the mode picker for the starting tab directly rather than through the tab
        // listener.
        loadRoomModes(openroomRoommode.getCurrentTab());
    }

    /**
     * Replaces the picker with the modes of the given tab and marks the first mode selected and
     * the rest unselected, so start live has a default choice for a non-empty list.
     */
    private void loadRoomModes(int index) {
        if (roomModeLists.size() < index)
            return;

        ArrayList<RoomModeVO> modeVOS = roomModeLists.get(index);
        for (int i = 0; i < modeVOS.size(); i++) {
            modeVOS.get(i).setSelected(i == 0);
        }
        roomTypeAdapter.replaceData(modeVOS);
    }


    /**
     * Returns the first mode flagged selected, or null when none is.
     */
    private RoomModeVO getSelectedRoomMode() {
        for (RoomModeVO roomModeVO : roomTypeAdapter.getData()) {
            if (roomModeVO.isSelected())
                return roomModeVO;
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_openroom;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        OpenRoomPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * Shows a loading dialog when the call starts and dismisses it on either outcome; on error the
     * message is toasted and the screen stays open for another try.
     */
    public void createRoom(final OpenRoomRequest request) {
        final Dialog dialog = ToastHelper.getDialog().createLoadingDialog(this, getString(R.string.room_creating));
        RoomManager.getInstance().openRoom(null, request, new RoomCallback<RoomInfoResponse>() {
            @Override
            public void onSuccess(RoomInfoResponse result) {
                handleRoomInfo(result);
            }

            @Override
            public void onStart() {
                dialog.show();
            }

            public void handleRoomInfo(RoomInfoResponse roomInfoResponse) {
                // Finishes this screen before entering the room, passing the new room's id and the
                // mode that was requested.
                dialog.dismiss();
                OpenRoomActivity.this.finish();
                RoomManager.getInstance().enterRoom(OpenRoomActivity.this.getActivity(), roomInfoResponse.getId(), request.getMode(), null, false);
            }

            @Override
            public void onError(String message) {
                dialog.dismiss();
                ToastHelper.getToast().showToast(OpenRoomActivity.this.getActivity(), message);
            }
        });

    }

    @Override
    protected void realOnDestroy() {
        super.realOnDestroy();
        // Stops the camera capture that initView started for the preview.
        LocalVideoManager.getInstance().stopCapture();
    }


    /**
     * Entry point for opening a room: room types are fetched first, and the activity starts only
     * when that call succeeds; on error the loading dialog is dismissed and the error message is
     * toasted.
     */
    public static void launch(final Context context, final LiveType liveType) {
        final Dialog dialog = ToastHelper.getDialog().createLoadingDialog(context, context.getString(R.string.waitting));
        ChatApi.getInstance().getRoomTypes(new ResponseObserver<GetRoomTypesResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                dialog.show();
            }

            @Override
            public void onSuccess(GetRoomTypesResponse response) {
                handleRoomTypes(response);
            }

            public void handleRoomTypes(GetRoomTypesResponse roomTypesResponse) {
                dialog.dismiss();
                Intent intent = new Intent(context, OpenRoomActivity.class);
                Bundle bundle = new Bundle();
                // These keys must match the ones initData reads back.
                bundle.putSerializable("data", roomTypesResponse);
                bundle.putSerializable("type", liveType);
                intent.putExtras(bundle);
                context.startActivity(intent);
                LogManager.logInfo("enter open room activity");
            }

            @Override
            public void onError(ApiError e) {
                dialog.dismiss();
                ToastHelper.getToast().showToast(context, e.getErrorMessage());
            }
        });
    }
}
