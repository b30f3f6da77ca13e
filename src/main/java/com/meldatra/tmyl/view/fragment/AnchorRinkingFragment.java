/*
 * Hosts the anchor ranking screen as two pages, one for the monthly ranking and one for the
 * overall ranking, inside a pager that cannot be swiped. The two header text views act as tabs. A
 * click restyles both tabs and moves the pager to the page whose index equals the chosen
 * RankType's ordinal.
 */
package com.meldatra.tmyl.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.BanSlideViewPager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.RankType;
import com.meldatra.tmyl.view.adapter.RankPagerAdapter;

public class AnchorRinkingFragment extends BaseFragment {

  @BindView(R.id.anchorrinking_month)
  TextView anchorrinkingMonth;

  @BindView(R.id.anchorrinking_total)
  TextView anchorrinkingTotal;

  @BindView(R.id.anchorrinking_viewpager)
  BanSlideViewPager anchorrinkingViewpager;

  private RankPagerAdapter pagerAdapter;

  /**
   * The array order is the page order handed to RankPagerAdapter, and switchRankTab relies on it
   * matching the enum ordinals.
   */
  private RankType[] rankTypes = {RankType.MONTH, RankType.ALL};

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_anchorrinking;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    pagerAdapter = new RankPagerAdapter(getChildFragmentManager(), rankTypes);
    // Swiping is turned off, so pages change only through the two tab views.
    anchorrinkingViewpager.setScrollEnable(false);
    // Setting the limit to the page count keeps every ranking page attached instead of letting the
    // pager destroy it when it is off screen.
    anchorrinkingViewpager.setOffscreenPageLimit(pagerAdapter.getCount());
    anchorrinkingViewpager.setAdapter(pagerAdapter);
  }

  @OnClick({ R.id.anchorrinking_month, R.id.anchorrinking_total })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.anchorrinking_month:
        switchRankTab(RankType.MONTH);
        break;
      case R.id.anchorrinking_total:
        switchRankTab(RankType.ALL);
        break;
    }
  }

  private void switchRankTab(RankType tab) {
    if (tab == RankType.MONTH) {
      // The selected tab gets the rounded grey background on its own side, and the other tab's
      // background is cleared so only one tab looks active.
      anchorrinkingMonth.setBackgroundResource(R.drawable.bg_rect_gray_left_rad30);
      anchorrinkingTotal.setBackground(null);
    } else {
      anchorrinkingMonth.setBackground(null);
      anchorrinkingTotal.setBackgroundResource(R.drawable.bg_rect_gray_right_rad30);
    }
    // The page index is the enum ordinal. This works only while MONTH and ALL have the same
    // ordinals as their positions in rankTypes (0 and 1).
    anchorrinkingViewpager.setCurrentItem(tab.ordinal());
  }
}
