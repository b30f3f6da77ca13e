package com.meldatra.tmyl.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 pages from fragment instances, or from fragment classes made one per page.
 */
public class FamilyRankingPagerAdapter extends FragmentStateAdapter {

    private final List<? extends Fragment> fragments;
    private final Class[] fragmentClasses;

    public FamilyRankingPagerAdapter(FragmentActivity activity, List<? extends Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
        this.fragmentClasses = null;
    }

    public FamilyRankingPagerAdapter(FragmentActivity activity, Class[] fragmentClasses) {
        super(activity);
        this.fragments = new ArrayList<>();
        this.fragmentClasses = fragmentClasses;
    }

    @Override
    public Fragment createFragment(int position) {
        if (fragmentClasses != null) {
            return FragmentClassPagerAdapter.instantiate(fragmentClasses[position]);
        }
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentClasses != null ? fragmentClasses.length : fragments.size();
    }
}
