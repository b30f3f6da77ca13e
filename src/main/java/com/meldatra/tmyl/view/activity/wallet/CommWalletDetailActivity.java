/*
 * Shows a tabbed wallet-detail screen for the RecordDetailType passed in the intent. setupView
 * reads the type and picks the title. It then calls initViewPager, which builds a
 * WalletDetailPagerAdapter for that type and sets it on the ViewPager2. TabLayoutMediator links
 * the pager to the tab bar and labels each tab from the adapter's titles. start puts in the type
 * extra that setupView needs.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.comm.lib.view.base.BaseSimpleActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.RecordDetailType;
import com.meldatra.tmyl.view.adapter.WalletDetailPagerAdapter;

public class CommWalletDetailActivity extends BaseSimpleActivity {

    @BindView(R.id.commwalletdetail_tablelayout)
    TabLayout commwalletdetailTablelayout;

    @BindView(R.id.commwalletdetail_viewpager)
    ViewPager2 commwalletdetailViewpager;

    /**
     * Read once from the intent. It picks the title and is passed to the pager adapter.
     */
    private RecordDetailType type;
    private WalletDetailPagerAdapter pagerAdapter;

    @Override
    public void setupView(Bundle state) {
        type = (RecordDetailType) getIntent().getExtras().getSerializable("type");

        // type must not be null, since switching on a null enum throws NullPointerException. A
        // value not listed here keeps the default title.
        switch (type) {
            case COINS:
                setTitle(R.string.coin_detail);
                break;
            case INCOME_AMOUNT:
                setTitle(R.string.wallet_detail);
                break;
            case TALENT_COINS:
                setTitle(R.string.gold_detail);
                break;
            case DIAMONDDETAILS:
                setTitleText(getString(R.string.topUpConsumptionDetails));
                break;
        }

        initViewPager();
    }

    private void initViewPager() {
        pagerAdapter = new WalletDetailPagerAdapter(this, type);
        // Setting the offscreen limit to the page count keeps every page alive, so switching tabs
        // does not recreate them.
        commwalletdetailViewpager.setOffscreenPageLimit(pagerAdapter.getItemCount());
        commwalletdetailViewpager.setAdapter(pagerAdapter);
        // attach runs after setAdapter, because the mediator reads the adapter when it attaches.
        new TabLayoutMediator(commwalletdetailTablelayout, commwalletdetailViewpager, (tab, position) -> {
            bindTabTitle(tab, position);
        }).attach();
    }

    private void bindTabTitle(TabLayout.Tab tab, int position) {
        // The titles array needs at least as many entries as the adapter has pages, or this index
        // goes out of bounds.
        tab.setText(pagerAdapter.getTitles()[position]);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commwalletdetail;
    }

    public static void start(Context context, RecordDetailType type) {
        Intent intent = new Intent(context, CommWalletDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
