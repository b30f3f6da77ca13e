/*
 * Shows a tabbed pager of audio room lists and, only for a user whose role is ANCHOR, a button
 * that starts room creation. The button opens a creation dialog, and the dialog's title, live id
 * and password flag go to the presenter, after first leaving any room RoomManager reports as
 * current. The presenter answers through the view callbacks. A loaded room opens the audio room
 * screen by its id, and a failure hides the progress dialog and shows the message as a toast.
 */
package com.meldatra.tmyl.view.fragment;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseMvpFragment;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.bean.emums.Role;
import com.meldatra.tmyl.bean.response.RoomInfoResponse;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.contract.VChatContract;
import com.meldatra.tmyl.presenter.VChatPresenter;
import com.meldatra.tmyl.view.activity.dating.AudioRoomActivity;
import com.meldatra.tmyl.view.adapter.FateBaPagerAdapter;
import com.meldatra.tmyl.view.widget.dialog.AlertDialogs;

public class VChatFragment extends BaseMvpFragment<VChatPresenter> implements VChatContract.VChatView {

    @BindView(R.id.vchat_createroom)
    TextView vchatCreateroom;

    @BindView(R.id.vchat_tablelayout)
    TabLayout vchatTablelayout;

    @BindView(R.id.vchat_viewpager)
    ViewPager vchatViewpager;

    private FateBaPagerAdapter pagerAdapter;

    /**
     * Both entries name the same room list fragment class; the array is handed to the pager
     * adapter together with the vchat_title string array.
     */
    private Class[] fragmentClasses = new Class[]{
            AudioRoomListFragment.class,
            AudioRoomListFragment.class
    };

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The role is read from the user held by AppContext; any role other than ANCHOR gets GONE,
        // so the button takes no layout space.
        vchatCreateroom.setVisibility(AppContext.Holder.getInstance().user.getRole() == Role.ANCHOR?View.VISIBLE:View.GONE);
        String[] titleArray = getResources().getStringArray(R.array.vchat_title);
        pagerAdapter = new FateBaPagerAdapter(getChildFragmentManager(), fragmentClasses, titleArray);
        // Setting the offscreen limit to the page count keeps every page alive when tabs switch,
        // instead of letting the ViewPager destroy and rebuild distant pages.
        vchatViewpager.setOffscreenPageLimit(pagerAdapter.getCount());
        vchatViewpager.setAdapter(pagerAdapter);
        // setupWithViewPager takes its tabs from the adapter's page titles, so the adapter has to
        // be set on the pager first.
        vchatTablelayout.setupWithViewPager(vchatViewpager);
    }


    @OnClick(R.id.vchat_createroom) public void onViewClicked() {
        DialogHelper.prepareDialog();
        // The lambda is the dialog's confirm callback; nothing is sent to the presenter until the
        // user submits the dialog.
        AlertDialogs.showCreateRoomDialog(
            getActivity(),
            (title, liveId, isPassword) ->
                dispatchCreateRoom(title, liveId, isPassword));
    }

    /**
     * When a room is already joined, the create request is sent only from the leave callback, so
     * it cannot start before the leave call has reported back; otherwise it is sent at once.
     */
    private void dispatchCreateRoom(String title, String liveId, boolean isPassword) {
        // The base class stores the presenter under its general type, so it is cast here to reach
        // createRoom and getView.
        VChatPresenter presenter = (VChatPresenter) this.presenter;
        if (RoomManager.getInstance().isInRoom()) {
            RoomManager.getInstance().leaveRoom(
                presenter.getView(),
                responseResult ->
                    presenter.createRoom(title, liveId, isPassword));
        } else {
            presenter.createRoom(title, liveId, isPassword);
        }
    }

    @Override
    public void showLoading() {
        super.showLoadingDialog(R.string.waitting);
    }



    @Override
    public void onRequestFailed(String msg) {
        // Hides the progress dialog raised by showLoading before the error message is shown as a
        // toast.
        hideProgress();
        DialogHelper.prepareToast();
        ToastUtil.showToast(getActivity(),msg);
    }


    @Override
    public void onRoomInfoLoaded(RoomInfoResponse roomInfoResponse) {
        // The progress dialog is closed before the room screen opens, and the room is entered by
        // the id from the response.
        hideProgress();
        AudioRoomActivity.joinRoom(getActivity(), roomInfoResponse.getRoomId());
    }


    @Override
    public BasePresenter createPresenter() {
        return new VChatPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vchat;
    }
}
