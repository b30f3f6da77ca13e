package com.meldatra.tmyl.view.adapter;

import androidx.fragment.app.FragmentManager;

/**
 * Pages made from fragment classes, with one title per page.
 */
public class FateBaPagerAdapter extends HomePagerAdapter {

    private final String[] titles;

    public FateBaPagerAdapter(FragmentManager fm, Class[] fragmentClasses, String[] titles) {
        super(fm, fragmentClasses);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
