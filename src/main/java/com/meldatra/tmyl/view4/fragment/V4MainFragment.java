package com.meldatra.tmyl.view4.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.lib.presenter.BasePresenter;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.HomeTab;
import com.meldatra.tmyl.bean.emums.MainTabFragment;
import com.meldatra.tmyl.bean.response.CheckInResponse;
import com.meldatra.tmyl.bean.response.DailyCheckInDetailResponse;
import com.meldatra.tmyl.bean.response.MobileBindingGuideResponse;
import com.meldatra.tmyl.presenter.HomePresenter;
import com.meldatra.tmyl.view.fragment.home.BaseHomeFragment;

/**
 * Main screen of the versioned UIs: a bottom bar of radio buttons over a pager of tab fragments.
 * Subclasses pick the tabs in initTabs(); tabFragments and tabButtons are parallel arrays.
 */
public class V4MainFragment extends BaseHomeFragment implements View.OnClickListener {
    protected RadioButton mainTabHome;
    protected RadioButton mainTabRoom;
    protected RadioButton mainTabMoment;
    protected RadioButton mainTabMsg;
    protected RadioButton mainTabMine;
    protected LinearLayout mainTabHomeLl;
    protected LinearLayout mainTabRoomLl;
    protected LinearLayout mainTabMomentLl;
    protected View mainTabMomentCheckin;
    protected ViewPager2 mainViewpager;

    protected MainTabFragment[] tabFragments;
    protected RadioButton[] tabButtons;
    protected boolean showRoom;
    protected boolean isShowRoom;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v4main;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView(View view) {
        mainTabHome = view.findViewById(R.id.main_tab_home);
        mainTabRoom = view.findViewById(R.id.main_tab_room);
        mainTabMoment = view.findViewById(R.id.main_tab_moment);
        mainTabMsg = view.findViewById(R.id.main_tab_msg);
        mainTabMine = view.findViewById(R.id.main_tab_mine);
        mainTabHomeLl = view.findViewById(R.id.main_tab_home_ll);
        mainTabRoomLl = view.findViewById(R.id.main_tab_room_ll);
        mainTabMomentLl = view.findViewById(R.id.main_tab_moment_ll);
        mainTabMomentCheckin = view.findViewById(R.id.main_tab_moment_checkin);
        mainViewpager = view.findViewById(R.id.main_viewpager);

        initTabs();
        for (RadioButton button : tabButtons) {
            button.setOnClickListener(this);
        }
        mainViewpager.setUserInputEnabled(false);
        mainViewpager.setOffscreenPageLimit(tabFragments.length);
        mainViewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                try {
                    return (Fragment) tabFragments[position].getCls().newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public int getItemCount() {
                return tabFragments.length;
            }

            @Override
            public long getItemId(int position) {
                return tabFragments[position].getId();
            }

            @Override
            public boolean containsItem(long itemId) {
                for (MainTabFragment tab : tabFragments) {
                    if (tab.getId() == itemId) {
                        return true;
                    }
                }
                return false;
            }
        });
        selectDefaultTab();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ((HomePresenter) presenter).loadDailyCheckIn();
    }

    protected void initTabs() {
        mainTabRoomLl.setVisibility(View.VISIBLE);
        tabFragments = new MainTabFragment[]{MainTabFragment.V4_RECOMMEND, MainTabFragment.V4_LIVE,
                MainTabFragment.V4_MOMENT, MainTabFragment.MESSAGE, MainTabFragment.V4_MINE};
        tabButtons = new RadioButton[]{mainTabHome, mainTabRoom, mainTabMoment, mainTabMsg, mainTabMine};
    }

    public void selectDefaultTab() {
        selectIndex(0);
    }

    @Override
    public void selectTab(HomeTab homeTab) {
        RadioButton button;
        switch (homeTab) {
            case ROOM:
                button = mainTabRoom;
                break;
            case MSG:
                button = mainTabMsg;
                break;
            case MINE:
                button = mainTabMine;
                break;
            default:
                button = mainTabHome;
        }
        for (int i = 0; i < tabButtons.length; i++) {
            if (tabButtons[i] == button) {
                selectIndex(i);
                return;
            }
        }
    }

    protected void selectIndex(int index) {
        for (int i = 0; i < tabButtons.length; i++) {
            tabButtons[i].setChecked(index == i);
        }
        if (mainViewpager.getCurrentItem() != index) {
            mainViewpager.setCurrentItem(index, false);
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabButtons.length; i++) {
            if (tabButtons[i] == v) {
                if (v == mainTabHome) {
                    selectTab(HomeTab.HOME);
                } else if (v == mainTabRoom) {
                    selectTab(HomeTab.ROOM);
                } else if (v == mainTabMsg) {
                    selectTab(HomeTab.MSG);
                } else if (v == mainTabMine) {
                    selectTab(HomeTab.MINE);
                } else {
                    selectIndex(i);
                }
                return;
            }
        }
    }

    public View getMainTabMomentCheckin() {
        return mainTabMomentCheckin;
    }

    /** The check-in mark on the moment tab shows until today's check-in is done. */
    public void showCheckInDetail(DailyCheckInDetailResponse data) {
        mainTabMomentCheckin.setVisibility(data.isCheckInToday() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
    }

    @Override
    public void showCheckIn(CheckInResponse response) {
        ((HomePresenter) presenter).loadDailyCheckIn();
    }

    @Override
    public void showDailyCheckInDetail(DailyCheckInDetailResponse response) {
        showCheckInDetail(response);
    }

    @Override
    public void showMobileBindingGuide(MobileBindingGuideResponse response) {
    }

    @Override
    public void onLoadStart() {
        showLoading();
    }

    @Override
    public void onLoadNoData() {
    }

    @Override
    public void showCheckInMessage(String message, String action) {
        if (message != null) {
            showToast(message);
        }
    }
}
