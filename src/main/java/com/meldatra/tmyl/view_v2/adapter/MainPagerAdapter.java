package com.meldatra.tmyl.view_v2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pages of the V2 main screen, one fragment made from each class, in order.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    private final Class[] fragmentClasses;

    public MainPagerAdapter(FragmentManager fm, Class[] fragmentClasses) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentClasses = fragmentClasses;
    }

    @Override
    public Fragment getItem(int position) {
        try {
            return (Fragment) fragmentClasses[position].newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getCount() {
        return fragmentClasses.length;
    }
}
