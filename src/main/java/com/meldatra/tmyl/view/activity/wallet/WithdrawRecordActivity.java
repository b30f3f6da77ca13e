/*
 * Shows the user's withdrawal history as tabs over a pager whose pages come from
 * WithdrawRecordPagerAdapter. initView builds the adapter, attaches it to the pager and links the
 * tab bar to the pager, so the tab titles and count follow the adapter.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.comm.lib.util.TabLayoutUtil;
import com.comm.lib.view.widgets.BanSlideViewPager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.adapter.WithdrawRecordPagerAdapter;
import com.comm.lib.view.base.BaseActivity;

/**
 * 提现记录
 */
public class WithdrawRecordActivity extends BaseActivity {

    @BindView(R.id.withdrawrecord_amount)
    public TextView withdrawrecordAmount;
    @BindView(R.id.withdrawrecord_tablelayout)
    TabLayout withdrawrecordTablelayout;
    @BindView(R.id.withdrawrecord_viewpager)
    BanSlideViewPager withdrawrecordViewpager;

    private WithdrawRecordPagerAdapter pagerAdapter;

    @Override
    public final void initView(Bundle savedInstanceState) {
        setTitle(R.string.withdraw_record);
        pagerAdapter = new WithdrawRecordPagerAdapter(this, getSupportFragmentManager());
        // The offscreen limit equals the page count, so every page stays alive and switching tabs
        // does not rebuild them.
        withdrawrecordViewpager.setOffscreenPageLimit(pagerAdapter.getCount());
        withdrawrecordViewpager.setAdapter(pagerAdapter);
        // Must run after setAdapter so the tab bar can build one tab per adapter page.
        withdrawrecordTablelayout.setupWithViewPager(withdrawrecordViewpager);
        TabLayoutUtil.setup(withdrawrecordTablelayout);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_withdrawrecord;
    }
}
