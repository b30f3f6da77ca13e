package com.meldatra.tmyl.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * ViewPager2 pages made from fragment classes, a new instance per page.
 */
public class FragmentClassPagerAdapter extends FragmentStateAdapter {

    private final Class[] fragmentClasses;

    public FragmentClassPagerAdapter(FragmentActivity activity, Class[] fragmentClasses) {
        super(activity);
        this.fragmentClasses = fragmentClasses;
    }

    static Fragment instantiate(Class fragmentClass) {
        try {
            return (Fragment) fragmentClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + fragmentClass.getName(), e);
        }
    }

    @Override
    public Fragment createFragment(int position) {
        return instantiate(fragmentClasses[position]);
    }

    @Override
    public int getItemCount() {
        return fragmentClasses.length;
    }
}
