package com.meldatra.tmyl.view.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meldatra.tmyl.bean.emums.RankType;
import com.meldatra.tmyl.view.fragment.RichRinkingSubFragment;

/**
 * One rich ranking page per rank type; the page reads its type from the "type" argument.
 */
public class RankingPagerAdapter extends FragmentPagerAdapter {

    private final RankType[] rankTypes;

    @SuppressWarnings("deprecation")
    public RankingPagerAdapter(FragmentManager fm, RankType[] rankTypes) {
        super(fm);
        this.rankTypes = rankTypes;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new RichRinkingSubFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", rankTypes[position].name());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return rankTypes.length;
    }
}
