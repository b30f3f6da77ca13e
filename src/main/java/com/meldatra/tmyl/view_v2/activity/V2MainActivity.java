package com.meldatra.tmyl.view_v2.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.app.AppManager;
import com.comm.lib.bus.EventBus;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.MvpActivity;
import com.comm.lib.view.widgets.BanSlideViewPager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.bean.emums.HomeTabV2;
import com.meldatra.tmyl.bean.emums.Role;
import com.meldatra.tmyl.bean.response.CheckInResponse;
import com.meldatra.tmyl.bean.response.MatchmakerResponse;
import com.meldatra.tmyl.bean.vo.PopupNoticeVO;
import com.meldatra.tmyl.bean.response.UpdateBean;
import com.meldatra.tmyl.bean.rxbus.UnreadMsgEvent;
import com.meldatra.tmyl.contract.MainContract;
import com.meldatra.tmyl.model.AppConfigs;
import com.meldatra.tmyl.presenter.MainPresenter;
import com.meldatra.tmyl.service.DaemonService;
import com.meldatra.tmyl.service.MessageService;
import com.meldatra.tmyl.view.widget.dialog.AlertDialogs;
import com.meldatra.tmyl.view_v2.adapter.MainPagerAdapter;
import com.meldatra.tmyl.view_v2.fragment.V2ExtraFragment;
import com.meldatra.tmyl.view_v2.fragment.V2HomeFragment;
import com.meldatra.tmyl.view_v2.fragment.V2MessageFragment;
import com.meldatra.tmyl.view_v2.fragment.V2MineFragment;

import io.rong.pushperm.ResultCallback;
import io.rong.pushperm.RongPushPremissionsCheckHelper;
import io.rong.pushperm.perm.PermissionStatus;
import io.rong.pushperm.perm.PermissionType;

public class V2MainActivity extends MvpActivity
        implements MainContract.View {
    private Class[] fragmentClasses = new Class[]{
            V2HomeFragment.class, V2MessageFragment.class,
            V2MineFragment.class, V2ExtraFragment.class
    };

    @BindView(R.id.main_tab_home)
    RadioButton mainTabHome;
    @BindView(R.id.main_tab_msg)
    RadioButton mainTabMsg;
    @BindView(R.id.main_msg_unred)
    TextView mainMsgUnred;
    @BindView(R.id.main_tab_mine)
    RadioButton mainTabMine;
    @BindView(R.id.main_viewpager)
    BanSlideViewPager mainViewpager;
    @BindView(R.id.main_tabs)
    LinearLayout mainTabs;

    private MainPagerAdapter pagerAdapter;

    private boolean permissionRequested = false;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_v2main;
    }

    @Override
    public final void initData() {
        // 禁止多个main
        AppManager.getInstance().finishOtherActivity(this);

        V2MainActivityPermissionsDispatcher.startLocationUpdatesWithPermissionCheck(this);

        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragmentClasses);
        mainViewpager.setOffscreenPageLimit(fragmentClasses.length);
        mainViewpager.setScrollEnable(false);
        mainViewpager.setAdapter(pagerAdapter);
        mainViewpager.setCurrentItem(HomeTabV2.HOME.getValue());

        startService(new Intent(this, MessageService.class));
        DaemonService.startDaemon(this);

        // 签到
        ((MainPresenter) presenter).checkIn();
        // 更新
        ((MainPresenter) presenter).checkVersion();
        ((MainPresenter) presenter).registerWeChat();
        ((MainPresenter) presenter).homePopup();
        ((MainPresenter) presenter).matchMaker();

        AppConfigs.Holder.getInstance().preload();
        AppConfigs.Holder.getInstance().preloadData();

        // 延迟执行权限检查
        HandlerUtils.getMainHandler().postDelayed(this::delayedPermissionCheck, 2000);

        if (AppContext.SessionHolder.getInstance().user.isVip() && TextUtils.isEmpty(
                AppContext.SessionHolder.getInstance().user.getMobile())) {
            DialogHelper.prepareDialog();
            AlertDialogs.showBindMobile(this);
        }

    }

    /**
     * 延迟权限检查
     */
    private void delayedPermissionCheck() {
        checkPushPermissions();
    }



    @Override
    public final void bindEvents() {
        EventBus.subscribe(this, UnreadMsgEvent.class, this::updateUnreadCount);
        EventBus.subscribe(this, Role.class, this::applyRole);
    }

    private void updateUnreadCount(UnreadMsgEvent event) throws Exception {
        mainMsgUnred.setVisibility(event.getMessageCount() > 0 ? View.VISIBLE : View.GONE);
        mainMsgUnred.setText(event.getMessageCount() > 99 ? "99" : event.getMessageCount() + "");
    }

    private void applyRole(Role role) throws Exception {
        AppContext.SessionHolder.getInstance().user.setRole(role);
        AppContext.SessionHolder.getInstance().refresh();
        pagerAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.main_tab_home, R.id.main_tab_mine, R.id.main_tab_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_tab_home:
                selectTab(HomeTabV2.HOME);
                break;
            case R.id.main_tab_mine:
                selectTab(HomeTabV2.MINE);
                break;
            case R.id.main_tab_msg:
                selectTab(HomeTabV2.MSG);
                break;
        }
    }

    private void selectTab(HomeTabV2 homeTabV2) {
        switch (homeTabV2) {
            case HOME:
                mainTabHome.setChecked(true);
                mainTabMsg.setChecked(false);
                mainTabMine.setChecked(false);
                break;
            case MSG:
                mainTabHome.setChecked(false);
                mainTabMsg.setChecked(true);
                mainTabMine.setChecked(false);
                break;
            case MINE:
                mainTabHome.setChecked(false);
                mainTabMsg.setChecked(false);
                mainTabMine.setChecked(true);
                break;
        }
        mainViewpager.setCurrentItem(homeTabV2.getValue(),false);
    }


    @Override
    public final BasePresenter createPresenter() {
        return new MainPresenter();
    }

    private long lastBackPressTime = 0;

    final void startLocationUpdates() {
        ((MainPresenter) presenter).startLocationUpdates();
        V2MainActivityPermissionsDispatcher.checkNextPermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        V2MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public final void handleBackPressed() {
        // 首次返回时若通知权限未开启，先引导开启推送权限
        if (!permissionRequested && PermissionStatus.OPENED != RongPushPremissionsCheckHelper.checkPermisson(this, PermissionType.PERM_NOTIFICATION)) {
            permissionRequested = true;
            checkPushPermissions();
            return;
        }

        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            DialogHelper.prepareToast();
            ToastUtil.show(this, getString(R.string.exit_app_pressback_again));
            lastBackPressTime = System.currentTimeMillis();
            return;
        }
        super.handleBackPressed();
    }

    @Override
    public final void showMessage(String message) {
        DialogHelper.prepareToast();
        ToastUtil.show(this, message);
    }

    @Override
    public final void showCheckInResult(CheckInResponse checkInResponse) {
        if (checkInResponse.isShowCheckInTip()) {
            DialogHelper.prepareDialog();
            AlertDialogs.showCheckIn(this, checkInResponse);
        }
    }

    @Override
    public final void showUpdate(UpdateBean updateBean) {
        if (updateBean.isHasNewVersion()) {
            DialogHelper.prepareDialog();
            AlertDialogs.showUpdate(this, updateBean);
        }
    }

    @Override
    public final void showPopupNotice(PopupNoticeVO popupNoticeVO) {
        DialogHelper.prepareDialog();
        getString(R.string.notice);
        AlertDialogs.showNotice(this,
                popupNoticeVO.getContent(),
                popupNoticeVO.getWaitSecond() * 1000,
                false,
                null);
    }

    @Override
    public final void showMatchmaker(MatchmakerResponse matchmakerResponse) {
        DialogHelper.prepareDialog();
        AlertDialogs.showMatchmaker(this, matchmakerResponse, null);
    }

    /**
     * push 权限检查
     */
    private void checkPushPermissions() {
        RongPushPremissionsCheckHelper.checkPermissionsAndShowDialog(this, new ResultCallback() {
            @Override
            public final boolean onBeforeShowDialog(String permissionName) {
                return false;
            }

            @Override
            public final void onGoToSetting(String permission) {
            }

            @Override
            public final void onFailed(String permissionName, ResultCallback.FailedType type) {
            }

            @Override
            public final void onAreadlyOpened(String permissionName) {
            }
        });
    }
}
