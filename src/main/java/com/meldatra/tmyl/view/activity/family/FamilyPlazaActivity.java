package com.meldatra.tmyl.view.activity.family;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.lib.view.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout2;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.WeekStar;
import com.meldatra.tmyl.view.adapter.FamilyRankingPagerAdapter;
import com.meldatra.tmyl.view.fragment.family.FamilyPlazaFragment;

import java.util.ArrayList;
import java.util.List;

/** The family plaza: this week's and last week's star families, one page each. */
public class FamilyPlazaActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, FamilyPlazaActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_familyplaza;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.family_plaza);
        List<Fragment> pages = new ArrayList<>();
        for (WeekStar star : WeekStar.values()) {
            Bundle args = new Bundle();
            args.putString("weekStar", star.name());
            FamilyPlazaFragment page = new FamilyPlazaFragment();
            page.setArguments(args);
            pages.add(page);
        }
        ViewPager2 pager = (ViewPager2) findViewById(R.id.familyplaza_viewpager);
        pager.setAdapter(new FamilyRankingPagerAdapter(this, pages));
        SlidingTabLayout2 tabs = (SlidingTabLayout2) findViewById(R.id.familyplaza_tablayout);
        tabs.setViewPager(pager, new String[]{getString(R.string.week_star_this), getString(R.string.week_star_last)});
    }
}
