package com.meldatra.tmyl.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pages made from fragment classes, a new instance per page.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {

    private final Class[] fragmentClasses;

    @SuppressWarnings("deprecation")
    public HomePagerAdapter(FragmentManager fm, Class[] fragmentClasses) {
        super(fm);
        this.fragmentClasses = fragmentClasses;
    }

    @Override
    public Fragment getItem(int position) {
        return FragmentClassPagerAdapter.instantiate(fragmentClasses[position]);
    }

    @Override
    public int getCount() {
        return fragmentClasses.length;
    }
}
