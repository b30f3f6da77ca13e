package com.meldatra.tmyl.view.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.lib.bus.RxBus;
import com.comm.lib.presenter.BasePresenter;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.HomeTab;
import com.meldatra.tmyl.bean.emums.MainTabFragment;
import com.meldatra.tmyl.bean.response.CheckInResponse;
import com.meldatra.tmyl.bean.response.DailyCheckInDetailResponse;
import com.meldatra.tmyl.bean.response.MobileBindingGuideResponse;
import com.meldatra.tmyl.bean.rxbus.UnreadMsgEvent;
import com.meldatra.tmyl.presenter.HomePresenter;

/**
 * Main screen of the first UI version: a bar of five tabs (lottie icon over a checkable label)
 * above a pager of the tab fragments, plus the bind-phone banner.
 */
public class MainFragment extends BaseHomeFragment {
    LinearLayout mainTabHome;
    LottieAnimationView mainTabHomeAnim;
    CheckBox mainTabHomeTv;
    LottieAnimationView mainTabRoomAnim;
    CheckBox mainTabRoomTv;
    LinearLayout mainTabRoom;
    LottieAnimationView mainTabMomentAnim;
    LottieAnimationView mainTabMomentCheckin;
    CheckBox mainTabMomentTv;
    LinearLayout mainTabMoment;
    LottieAnimationView mainTabMsgAnim;
    CheckBox mainTabMsgTv;
    LinearLayout mainTabMsg;
    TextView mainMsgUnred;
    LottieAnimationView mainTabMineAnim;
    CheckBox mainTabMineTv;
    LinearLayout mainTabMine;
    LinearLayout mainTabs;
    ViewPager2 mainViewpager;
    View mainDivider;
    ImageView bindPhoneIcon;
    TextView member;
    TextView bindPhoneShengyushijain;
    TextView bindPhoneReceive;
    RelativeLayout mainBindPhone;

    private final MainTabFragment[] tabFragments = {MainTabFragment.RECOMMEND_NEW, MainTabFragment.LIVE,
            MainTabFragment.MOMENT, MainTabFragment.MESSAGE, MainTabFragment.MINE};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView(View view) {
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
        mainBindPhone.setVisibility(View.GONE);
        mainMsgUnred.setVisibility(View.GONE);
        selectIndex(0);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter.loadDailyCheckIn();
        presenter.loadMobileBindingGuide();
    }

    @Override
    protected void registerRxBus() {
        RxBus.subscribe(this, UnreadMsgEvent.class, e -> {
            int count = e.getMessageCount();
            mainMsgUnred.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            mainMsgUnred.setText(count > 99 ? "99+" : String.valueOf(count));
        });
    }

    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.main_tab_home) {
            selectIndex(0);
        } else if (id == R.id.main_tab_room) {
            selectIndex(1);
        } else if (id == R.id.main_tab_moment) {
            selectIndex(2);
        } else if (id == R.id.main_tab_moment_checkin) {
            presenter.submitCheckIn();
        } else if (id == R.id.main_tab_msg) {
            selectIndex(3);
        } else if (id == R.id.main_tab_mine) {
            selectIndex(4);
        } else if (id == R.id.bind_phone_receive) {
            presenter.bindMobile();
        } else if (id == R.id.bind_phone_close) {
            mainBindPhone.setVisibility(View.GONE);
        }
    }

    private void selectIndex(int index) {
        CheckBox[] labels = {mainTabHomeTv, mainTabRoomTv, mainTabMomentTv, mainTabMsgTv, mainTabMineTv};
        LottieAnimationView[] anims = {mainTabHomeAnim, mainTabRoomAnim, mainTabMomentAnim, mainTabMsgAnim, mainTabMineAnim};
        for (int i = 0; i < labels.length; i++) {
            labels[i].setChecked(i == index);
            if (i == index) {
                anims[i].playAnimation();
            } else {
                anims[i].cancelAnimation();
            }
        }
        if (mainViewpager.getCurrentItem() != index) {
            mainViewpager.setCurrentItem(index, false);
        }
    }

    @Override
    public void selectTab(HomeTab homeTab) {
        switch (homeTab) {
            case ROOM:
                selectIndex(1);
                break;
            case MSG:
                selectIndex(3);
                break;
            case MINE:
                selectIndex(4);
                break;
            default:
                selectIndex(0);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
    }

    @Override
    public void showCheckIn(CheckInResponse response) {
        hideLoading();
        presenter.loadDailyCheckIn();
    }

    /** The check-in mark on the moment tab shows until today's check-in is done. */
    @Override
    public void showDailyCheckInDetail(DailyCheckInDetailResponse response) {
        mainTabMomentCheckin.setVisibility(response.isCheckInToday() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showMobileBindingGuide(MobileBindingGuideResponse response) {
        mainBindPhone.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadStart() {
        showLoading();
    }

    @Override
    public void onLoadNoData() {
        showLoading();
    }

    /** Result of binding the phone: both values set means it is bound, and the banner goes. */
    @Override
    public void showCheckInMessage(String message, String action) {
        if (message != null && action != null) {
            mainBindPhone.setVisibility(View.GONE);
        }
    }
}
