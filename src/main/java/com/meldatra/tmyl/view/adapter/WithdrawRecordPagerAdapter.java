package com.meldatra.tmyl.view.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meldatra.tmyl.bean.emums.WithdrawState;
import com.meldatra.tmyl.view.fragment.WithdrawRecordFragment;

/**
 * One withdraw record page per withdraw state, titled with the state's text.
 */
public class WithdrawRecordPagerAdapter extends FragmentPagerAdapter {

    private final WithdrawState[] states = WithdrawState.values();

    @SuppressWarnings("deprecation")
    public WithdrawRecordPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new WithdrawRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", states[position].name());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return states.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return states[position].getDesc();
    }
}
