package com.meldatra.tmyl.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.comm.lib.app.ActivityStack;
import com.comm.lib.app.AppManager;
import com.comm.lib.bus.EventBus;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.MvpActivity;
import com.comm.lib.view.widgets.BanSlideViewPager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.HomeTab;
import com.meldatra.tmyl.bean.response.CheckInResponse;
import com.meldatra.tmyl.bean.response.MatchmakerResponse;
import com.meldatra.tmyl.bean.response.UpdateBean;
import com.meldatra.tmyl.bean.rxbus.MainTabRefreshEvent;
import com.meldatra.tmyl.bean.rxbus.UnreadMsgEvent;
import com.meldatra.tmyl.bean.vo.PopupNoticeVO;
import com.meldatra.tmyl.contract.MainContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.MainPresenter;
import com.meldatra.tmyl.service.MessageService;
import com.meldatra.tmyl.view.fragment.home.BaseHomeFragment;
import com.meldatra.tmyl.view.widget.dialog.AlertDialogs;

/**
 * The home screen. It hosts the UI version's main fragment (HybridRouter.createMainFragment),
 * which draws the main tabs; the extras of HybridRouter.openHomeTab/openMessageTab/openRoomChat
 * pick the tab. Tab pages report back here to refresh the unread badge and the room-tab flag.
 */
public class MainActivity extends MvpActivity implements MainContract.View {
    RadioButton mainTabHome;
    RadioButton mainTabMoment;
    RadioButton mainTabFateba;
    RadioButton mainTabMsg;
    TextView mainMsgUnred;
    RadioButton mainTabMine;
    LinearLayout mainTabs;
    BanSlideViewPager mainViewpager;
    View mainDivider;

    private BaseHomeFragment mainFragment;
    /** Set when the user taps the room tab; the room list sends it once with its next load. */
    private boolean tapTab;
    private int unreadCount;
    private long lastBackPressTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public BasePresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initData() {
        // Only one main screen: an older one (e.g. from a notification) is closed.
        Activity old = ActivityStack.getInstance().findActivity(getClass());
        if (old != null && old != this) {
            old.finish();
        }
        // The version's main fragment draws its own tab bar.
        mainTabs.setVisibility(View.GONE);
        mainDivider.setVisibility(View.GONE);
        mainViewpager.setScrollEnable(false);
        mainViewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                mainFragment = HybridRouter.createMainFragment();
                return mainFragment;
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return PagerAdapter.POSITION_NONE;
            }
        });
        startService(new Intent(this, MessageService.class));

        MainPresenter p = (MainPresenter) presenter;
        p.checkIn();
        p.checkVersion();
        p.registerWeChat();
        p.homePopup();
        p.matchMaker();
        p.startLocationUpdates();
        handleTabExtras(getIntent());
    }

    @Override
    protected void bindEvents() {
        EventBus.subscribe(this, UnreadMsgEvent.class, e -> {
            unreadCount = e.getMessageCount();
            refreshTabState();
        });
        // Sent after an auth changes what the user may see: rebuild the tabs.
        EventBus.subscribe(this, MainTabRefreshEvent.class, e -> mainViewpager.getAdapter().notifyDataSetChanged());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleTabExtras(intent);
    }

    private void handleTabExtras(Intent intent) {
        final HomeTab tab;
        if (intent.getBooleanExtra("TAG_MSG", false)) {
            tab = HomeTab.MSG;
        } else if (intent.getBooleanExtra("TAG_ROOMCHAT", false)) {
            tab = HomeTab.ROOM;
        } else if (intent.getBooleanExtra("TAG_HOME", false)) {
            tab = HomeTab.HOME;
        } else {
            return;
        }
        // The main fragment's views exist only after the pager has added it.
        mainViewpager.post(() -> selectTab(tab));
    }

    public void selectTab(HomeTab tab) {
        if (mainFragment != null && mainFragment.getView() != null) {
            mainFragment.selectTab(tab);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_tab_home:
                selectTab(HomeTab.HOME);
                break;
            case R.id.main_tab_fateba:
                onSwitchToRoomTab(true);
                selectTab(HomeTab.ROOM);
                break;
            case R.id.main_tab_msg:
                selectTab(HomeTab.MSG);
                break;
            case R.id.main_tab_mine:
                selectTab(HomeTab.MINE);
                break;
        }
    }

    public void onSwitchToRoomTab(boolean tapTab) {
        this.tapTab = tapTab;
    }

    public boolean isTapTab() {
        return tapTab;
    }

    public void setTapTab(boolean tapTab) {
        this.tapTab = tapTab;
    }

    // The tab pages of the UI versions read and clear the flag under these names.
    public boolean getTapTab() { return tapTab; }
    public boolean getInterceptDone() { return tapTab; }
    public void setInterceptDone(boolean v) { tapTab = v; }
    public boolean getCurrentTab() { return tapTab; }
    public void setTabChanged(boolean v) { tapTab = v; }
    public void setTabSwipeEnabled(boolean v) { tapTab = v; }

    /** Shows the unread count on the message tab; hidden while the message page is open. */
    public void refreshTabState() {
        boolean show = unreadCount > 0 && !AppManager.getInstance().isMessageTab();
        mainMsgUnred.setVisibility(show ? View.VISIBLE : View.GONE);
        mainMsgUnred.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
    }

    // The tab pages of the UI versions ask for the same refresh under these names.
    public void refreshTabs() { refreshTabState(); }
    public void updateTabs() { refreshTabState(); }
    public void updateTabState() { refreshTabState(); }
    public void updateMessageTab() { refreshTabState(); }
    public void refreshMessageTab() { refreshTabState(); }
    public void updateMessageBadge() { refreshTabState(); }
    public void onMomentPageVisible() { refreshTabState(); }

    @Override
    public void handleBackPressed() {
        // A second back within two seconds leaves; the app keeps running behind.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtil.show(this, getString(R.string.exit_app_pressback_again));
            return;
        }
        moveTaskToBack(true);
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.show(this, message);
    }

    @Override
    public void showCheckInResult(CheckInResponse checkInResponse) {
        if (checkInResponse.isShowCheckInTip()) {
            AlertDialogs.showCheckIn(this, checkInResponse);
        }
    }

    @Override
    public void showUpdate(UpdateBean updateBean) {
        if (updateBean.isHasNewVersion()) {
            AlertDialogs.showUpdate(this, updateBean);
        }
    }

    @Override
    public void showPopupNotice(PopupNoticeVO popupNoticeVO) {
        AlertDialogs.showNotice(this, popupNoticeVO.getContent(), popupNoticeVO.getWaitSecond() * 1000, false, null);
    }

    @Override
    public void showMatchmaker(MatchmakerResponse matchmakerResponse) {
        AlertDialogs.showMatchmaker(this, matchmakerResponse, null);
    }
}
