/*
 * Shows a bottom sheet of room members split into tabs, each a RoomUserListFragment, and acts on
 * the member picked in the visible tab. The host must call setRoomParams before the view is
 * created, because onViewCreated runs initView, which copies roomId, gender and micPosition into
 * every tab's arguments. On confirm, the selected member gets either a mic command through
 * RoomManager or a date invite through ChatApi, and the dialog closes at once without waiting for
 * the reply. The room mode sets the page count: LOCK_3P rooms get three tabs and other rooms four.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.util.ScreenUtil;
import com.flyco.tablayout.SlidingTabLayout2;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.MicCmd;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.vo.MemberVO;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.chatroom.callback.RoomCallback;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.view.adapter.FamilyRankingPagerAdapter;
import com.meldatra.tmyl.view.fragment.dating.RoomUserListFragment;
import com.meldatra.tmyl.view.widget.BTextView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class RoomUserListDialog extends DialogFragment {
    protected Unbinder unbinder;
    private View contentView;
    @BindView(R.id.room_userlist_sex)
    TextView roomUserlistSex;
    @BindView(R.id.room_userlist_tablayout)
    SlidingTabLayout2 roomUserlistTablayout;
    @BindView(R.id.room_userlist_viewpager)
    ViewPager2 roomUserlistViewpager;
    @BindView(R.id.room_userlist_cancle)
    BTextView roomUserlistCancle;
    @BindView(R.id.room_userlist_confirm)
    BTextView roomUserlistConfirm;
    /**
     * Pages in tab order. The confirm handler indexes this list with the tab layout's current tab,
     * so its order must match the titles handed to the tab layout.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FamilyRankingPagerAdapter pagerAdapter;
    private String roomId;
    /**
     * Boxed, but initView unboxes it into each page's Bundle, so it must be set before the view is
     * created.
     */
    private Integer micPosition;
    private Gender gender;
    /**
     * Index into fragments that is selected once the pager is wired up.
     */
    private int initialTab = 0;


    @SingleClick
    @OnClick({R.id.room_userlist_cancle, R.id.room_userlist_confirm, R.id.dialog_a_key_to_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.room_userlist_cancle:
                dismissAllowingStateLoss();
                break;
            case R.id.room_userlist_confirm:
                // Reads the choice from the page behind the current tab. A null result means
                // nothing was picked in that tab, so the dialog stays open and shows a hint.
                MemberVO memberVO = ((RoomUserListFragment) fragments.get(roomUserlistTablayout.getCurrentTab())).getSelectedMember();
                if (memberVO == null) {
                    ToastHelper.getToastUtil().showToast(getContext(), R.string.hint_please_choose_roomuser);
                    return;
                }

                // A member flagged as applying gets a mic command unless the room is LOCK_3P.
                // Every other case, including all LOCK_3P rooms, goes through the date invite
                // call.
                if (memberVO.isApply() && RoomManager.getInstance().getRoomInfo().getMode() != RoomMode.LOCK_3P) {
                    sendMicCommand(memberVO);
                } else {
                    inviteMember(memberVO);
                }
                // Dismissed right after the request is sent, which is why the callbacks toast
                // through the application context rather than this dialog's.
                dismissAllowingStateLoss();
                break;
        }
    }

    private void sendMicCommand(MemberVO memberVO) {
        // UP for LOCK_3P rooms, INVITE otherwise. micPosition is passed through unchanged as the
        // target position.
        MicCmd micCmd = RoomManager.getInstance().getRoomInfo().getMode() == RoomMode.LOCK_3P ? MicCmd.UP : MicCmd.INVITE;
        RoomManager.getInstance().sendMicCmd(null, micPosition, memberVO.getId(), micCmd, new RoomCallback<Object>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object obj) {
                ToastHelper.getToastUtil().showToast(ToastHelper.getAppContext(), R.string.operate_success);
            }

            @Override
            public void onError(String msg) {
                ToastHelper.getToastUtil().showMessage(ToastHelper.getAppContext(), msg);
            }
        });
    }

    private void inviteMember(MemberVO memberVO) {
        ChatApi.getInstance().inviteDate(roomId, memberVO.getId(), new ResponseObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Object o) {
                ToastHelper.getToastUtil().showToast(ToastHelper.getAppContext(), R.string.invite_success);
            }

            @Override
            public void onError(ApiError apiError) {
                ToastHelper.getToastUtil().showMessage(ToastHelper.getAppContext(), apiError.getMessage());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window feature has to be requested before the dialog's content view is attached, so
        // this runs before inflating.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = inflater.inflate(R.layout.dialog_room_userlist, container);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow(); //获得dialog的window窗口
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //设置window背景
        DisplayMetrics outMetrics = new DisplayMetrics(); //创建DisplayMetrics对象
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics); //获得窗口尺寸
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获得窗口属性

        lp.gravity = Gravity.BOTTOM; //设置窗口位置

        // The window spans the full screen width, is pinned to the bottom, and is as tall as the
        // screen minus 150dp as converted by ScreenUtil.dpToPx.
        lp.width = ScreenUtil.getScreenWidth(getContext()); //设置窗口宽度为充满全屏
        lp.height = ScreenUtil.getScreenHeight(getContext()) - ScreenUtil.dpToPx(getActivity(), 150); //设置窗口高度
        dialogWindow.setAttributes(lp); //设置生效
    }

    @Override
    public void onDestroyView() {
        // unbinder is set only after onCreateView has bound the views, hence the null check.
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Must be called before the dialog is shown. initView calls gender.name() and unboxes
     * micPosition, so a null for either throws there.
     */
    public void setRoomParams(String roomId, Integer micPosition, Gender gender, int initialTab) {
        this.roomId = roomId;
        this.micPosition = micPosition;
        this.gender = gender;
        this.initialTab = initialTab;
    }

    private void initView() {
        // LOCK_3P rooms skip the index-1 page and use the shorter title array, so tabs 0 to 2 map
        // to pages with index 2 to 4. Otherwise tabs 0 to 3 map to index 1 to 4.
        String[] mTitles;
        if (RoomManager.getInstance().getRoomInfo().getMode() == RoomMode.LOCK_3P) {
            mTitles = getResources().getStringArray(R.array.array_room_userlist1);
        } else {
            mTitles = getResources().getStringArray(R.array.array_room_userlist);
            RoomUserListFragment fragment1 = new RoomUserListFragment();
            // Each page's close listener simply dismisses this dialog.
            fragment1.setCloseListener((CloseListener) () -> dismissOnTab1());
            // Arguments for each page: its own index plus the shared room id, sex name and mic
            // position.
            Bundle bundle1 = new Bundle();
            bundle1.putInt("index", 1);
            bundle1.putString("roomId", roomId);
            bundle1.putString("sex", gender.name());
            bundle1.putInt("micPosition", micPosition);
            fragment1.setArguments(bundle1);
            fragments.add(fragment1);
        }

        RoomUserListFragment fragment2 = new RoomUserListFragment();
        fragment2.setCloseListener((CloseListener) () -> dismissOnTab2());
        Bundle bundle2 = new Bundle();
        bundle2.putInt("index", 2);
        bundle2.putString("roomId", roomId);
        bundle2.putString("sex", gender.name());
        bundle2.putInt("micPosition", micPosition);
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);

        RoomUserListFragment fragment3 = new RoomUserListFragment();
        fragment3.setCloseListener((CloseListener) () -> dismissOnTab3());
        Bundle bundle3 = new Bundle();
        bundle3.putInt("index", 3);
        bundle3.putString("roomId", roomId);
        bundle3.putString("sex", gender.name());
        bundle3.putInt("micPosition", micPosition);
        fragment3.setArguments(bundle3);
        fragments.add(fragment3);

        RoomUserListFragment fragment4 = new RoomUserListFragment();
        fragment4.setCloseListener((CloseListener) () -> dismissOnTab4());
        Bundle bundle4 = new Bundle();
        bundle4.putInt("index", 4);
        bundle4.putString("roomId", roomId);
        bundle4.putString("sex", gender.name());
        bundle4.putInt("micPosition", micPosition);
        fragment4.setArguments(bundle4);
        fragments.add(fragment4);

        pagerAdapter = new FamilyRankingPagerAdapter(getActivity(), fragments);
        // ViewPager2 rejects 0 as a limit, so an empty adapter falls back to -1, its default.
        // Otherwise every page stays alive; for example, 4 pages give a limit of 4, so a selection
        // made on one tab is still there after switching tabs.
        roomUserlistViewpager.setOffscreenPageLimit(pagerAdapter.getItemCount() == 0 ? -1 : pagerAdapter.getItemCount());
        roomUserlistViewpager.setAdapter(pagerAdapter);
        // Titles are paired with pages by position, so the array needs one entry per page.
        roomUserlistTablayout.setViewPager(roomUserlistViewpager, mTitles);
        roomUserlistTablayout.setCurrentTab(initialTab);
    }

    private void dismissOnTab1() {
        dismiss();
    }

    private void dismissOnTab2() {
        dismiss();
    }

    private void dismissOnTab3() {
        dismiss();
    }

    private void dismissOnTab4() {
        dismiss();
    }

    /**
     * Callback a page can fire to close this dialog; initView wires each page's listener to
     * dismiss().
     */
    public interface CloseListener {
        void Close();
    }
}
