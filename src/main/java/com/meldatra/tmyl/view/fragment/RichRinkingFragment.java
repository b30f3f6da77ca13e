/*
 * Shows a ranking with two pages, monthly and all-time, in a pager whose swiping is turned off.
 * The month and total labels are therefore the only way to switch. The tapped label gets the
 * highlight background and the pager jumps to the matching page.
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
import com.meldatra.tmyl.view.adapter.RankingPagerAdapter;

public class RichRinkingFragment extends BaseFragment {

  @BindView(R.id.richrinking_month)
  TextView richrinkingMonth;
  @BindView(R.id.richrinking_total)
  TextView richrinkingTotal;
  @BindView(R.id.richrinking_viewpager)
  BanSlideViewPager richrinkingViewpager;
  private RankType[] rankTypes = new RankType[]{RankType.MONTH, RankType.ALL};
  private RankingPagerAdapter pagerAdapter;

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_richrinking;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    pagerAdapter = new RankingPagerAdapter(getChildFragmentManager(), rankTypes);
    richrinkingViewpager.setScrollEnable(false);
    // The offscreen limit equals the page count, so both pages stay alive once they are created.
    richrinkingViewpager.setOffscreenPageLimit(pagerAdapter.getCount());
    richrinkingViewpager.setAdapter(pagerAdapter);
  }

  @OnClick
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.richrinking_month:
        selectRankType(RankType.MONTH);
        break;
      case R.id.richrinking_total:
        selectRankType(RankType.ALL);
        break;
    }
  }

  private void selectRankType(RankType rankType) {
    if (rankType == RankType.MONTH) {
      richrinkingMonth.setBackgroundResource(R.drawable.bg_rect_gray_left_rad30);
      richrinkingTotal.setBackground(null);
    } else {
      richrinkingMonth.setBackground(null);
      richrinkingTotal.setBackgroundResource(R.drawable.bg_rect_gray_right_rad30);
    }
    // The page index is the enum's ordinal, so this relies on the pager's pages being in RankType
    // declaration order, as rankTypes lists them.
    richrinkingViewpager.setCurrentItem(rankType.ordinal());
  }
}
