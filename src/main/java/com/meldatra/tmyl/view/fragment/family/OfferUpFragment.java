/*
 * Hosts a tabbed pager with one OfferUpSubFragment per FamilyRankType value, built on lazyInit.
 * Each page gets the host fragment's arguments plus its own type under the key "type". The tab
 * strip takes its titles from a fixed array, matched to the pages by position.
 */
package com.meldatra.tmyl.view.fragment.family;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.comm.lib.view.base.BaseLazyFragment;
import com.flyco.tablayout.SlidingTabLayout2;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.FamilyRankType;
import com.meldatra.tmyl.view.adapter.FamilyRankingPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OfferUpFragment extends BaseLazyFragment {
    @BindView(R.id.offerup_tablelayout)
    SlidingTabLayout2 offerupTablelayout;
    @BindView(R.id.offerup_viewpager)
    ViewPager2 offerupViewpager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_offerup;
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
        initViewPager();
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        for (FamilyRankType type : FamilyRankType.values()) {
            OfferUpSubFragment fragment = new OfferUpSubFragment();
            // each page needs its own copy, otherwise all pages share the last type
            Bundle bundle = new Bundle(getArguments());
            bundle.putSerializable("type", type);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // Titles pair with pages by index, so their order has to follow FamilyRankType's
        // declaration order; if the counts differ, tabs and pages no longer line up.
        String[] titles = new String[]{"日榜", "周榜", "总榜"};
        FamilyRankingPagerAdapter adapter = new FamilyRankingPagerAdapter(getActivity(), fragments);
        // Swiping is disabled, so pages change only through the tabs. The offscreen limit equals
        // the page count, which keeps every page alive once it has been created.
        this.offerupViewpager.setUserInputEnabled(false);
        this.offerupViewpager.setOffscreenPageLimit(adapter.getItemCount());
        this.offerupViewpager.setAdapter(adapter);
        this.offerupTablelayout.setViewPager(this.offerupViewpager, titles);
    }
}
