/*
 * Feeds a ViewPager with fragments, either taken from a supplied list or built fresh by reflection
 * from an array of classes. When the class array is set, it wins in both getItem and getCount.
 */
package com.meldatra.tmyl.view.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.weikaiyun.fragmentation.SupportFragment;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {

  protected List<Fragment> fragments;
  protected Class[] fragmentClasses;

  public FragmentListPagerAdapter(FragmentManager fm,
      List<Fragment> fragments) {
    super(fm);
    this.fragments = fragments;
  }

  @Override
  public Fragment getItem(int position) {
    try {
      // Each call builds a new instance through the no-arg constructor; instantiation errors are
      // printed and null is returned.
      if (fragmentClasses != null) {
        return (SupportFragment) fragmentClasses[position].newInstance();
      } else if (fragments != null) {
        return fragments.get(position);
      }
    } catch (InstantiationException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public int getCount() {
    return fragmentClasses == null ? fragments.size() : fragmentClasses.length;
  }
}
