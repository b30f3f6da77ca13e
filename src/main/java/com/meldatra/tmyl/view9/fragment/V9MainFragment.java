/*
 * Runs the four-tab V9 home screen on top of V4MainFragment. It sets dark status-bar text on
 * attach, and pairs the recommend, live, message and mine fragments with the home, room, message
 * and mine radio buttons. initTabs fills the parallel tabFragments and tabButtons arrays, so the
 * index chosen in selectTab must line up with both. Choosing the room tab tells MainActivity
 * before the pager moves.
 */
package com.meldatra.tmyl.view9.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.gyf.barlibrary.ImmersionBar;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.HomeTab;
import com.meldatra.tmyl.bean.emums.MainTabFragment;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view4.fragment.V4MainFragment;

public class V9MainFragment extends V4MainFragment {
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The cast requires the attaching context to be an Activity.
    ImmersionBar.with((Activity) context).statusBarDarkFont(true).init();
  }
  @Override
  public int getLayoutId() {
    return R.layout.fragment_v9main;
  }

  @Override
  protected void initTabs() {
    // The room tab container is shown and the moment container hidden, because only four tabs are
    // mapped.
    mainTabRoomLl.setVisibility(View.VISIBLE);
    mainTabMomentLl.setVisibility(View.GONE);

    tabFragments = new MainTabFragment[]{
            MainTabFragment.V9_RECOMMEND,
            MainTabFragment.V9_LIVE,
            MainTabFragment.V9_MESSAGE,
            MainTabFragment.V9_MINE
    };
    tabButtons = new RadioButton[]{mainTabHome, mainTabRoom, mainTabMsg, mainTabMine};
  }

  @Override
  public void selectDefaultTab() {
    selectTab(HomeTab.HOME);
  }

  @Override
  public void selectTab(HomeTab currentTab) {
    int index;
    switch (currentTab) {
      case HOME:
        index = 0;
        break;
      case ROOM:
        index = 1;
        break;
      case MSG:
        index = 2;
        break;
      case MINE:
        index = 3;
        break;
      default:
        throw new IllegalStateException("Unexpected value: " + currentTab);
    }

    // Buttons are re-checked even when the pager is already on that page, so repeating a select
    // still fixes the radio state. It skips the room notice and the page change.
    for (int i = 0; i < tabButtons.length; i++) {
      tabButtons[i].setChecked(index == i);
    }
    if (mainViewpager.getCurrentItem() == index) {
      return;
    }
    if (currentTab == HomeTab.ROOM && getActivity() instanceof MainActivity) {
      ((MainActivity) getActivity()).onSwitchToRoomTab(true);
    }
    // false switches pages without the scroll animation.
    mainViewpager.setCurrentItem(index, false);
  }
}
