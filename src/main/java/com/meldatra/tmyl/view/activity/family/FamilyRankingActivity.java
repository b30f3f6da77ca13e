package com.meldatra.tmyl.view.activity.family;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.lib.view.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout2;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.FamilyRankType;
import com.meldatra.tmyl.view.adapter.FamilyRankingPagerAdapter;
import com.meldatra.tmyl.view.fragment.family.FamilyRankingFragment;

import java.util.ArrayList;
import java.util.List;

/** Family rankings by day, week and in total, opened at the page of the given "type". */
public class FamilyRankingActivity extends BaseActivity {

    public static void start(Context context, String familyId, FamilyRankType type) {
        Intent intent = new Intent(context, FamilyRankingActivity.class);
        intent.putExtra("familyId", familyId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_familyranking;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.family_ranking);
        String familyId = getIntent().getStringExtra("familyId");
        FamilyRankType type = (FamilyRankType) getIntent().getSerializableExtra("type");
        List<Fragment> pages = new ArrayList<>();
        for (FamilyRankType t : FamilyRankType.values()) {
            Bundle args = new Bundle();
            args.putString("familyId", familyId);
            args.putSerializable("type", t);
            FamilyRankingFragment page = new FamilyRankingFragment();
            page.setArguments(args);
            pages.add(page);
        }
        ViewPager2 pager = (ViewPager2) findViewById(R.id.familyranking_viewpager);
        pager.setAdapter(new FamilyRankingPagerAdapter(this, pages));
        SlidingTabLayout2 tabs = (SlidingTabLayout2) findViewById(R.id.familyranking_tablayout);
        tabs.setViewPager(pager, new String[]{getString(R.string.rank_day), getString(R.string.rank_week), getString(R.string.rank_total)});
        if (type != null) {
            pager.setCurrentItem(type.ordinal(), false);
        }
    }
}
