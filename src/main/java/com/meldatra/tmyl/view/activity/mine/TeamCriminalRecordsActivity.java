package com.meldatra.tmyl.view.activity.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.lib.view.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout2;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.view.adapter.FamilyRankingPagerAdapter;
import com.meldatra.tmyl.view.fragment.mine.DiscipleDetailsFragment;

import java.util.ArrayList;
import java.util.List;

/** The user's own team records, in the two pages the member details screen shows. */
public class TeamCriminalRecordsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teamcriminalrecords;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.criminal_records);
        String uid = UserManager.getInstance().getUserInfo().getId();
        List<Fragment> pages = new ArrayList<>();
        for (String type : new String[]{"1", "2"}) {
            DiscipleDetailsFragment page = new DiscipleDetailsFragment();
            page.setTypeAndUid(type, uid);
            pages.add(page);
        }
        ViewPager2 pager = (ViewPager2) findViewById(R.id.teamcriminalrecords_viewpager);
        pager.setAdapter(new FamilyRankingPagerAdapter(this, pages));
        SlidingTabLayout2 tabs = (SlidingTabLayout2) findViewById(R.id.teamcriminalrecords_tablayout);
        tabs.setViewPager(pager, getResources().getStringArray(R.array.array_disciople));
    }
}
