/*
 * Hosts three invite pages in swipeable tabs: recent contacts, friends and fans. Each page is the
 * same fragment type, set up with its invitation type and the family id taken from the intent. The
 * tab strip is tied to the pager, with titles in the same order as the pages.
 */
package com.meldatra.tmyl.view.activity.family;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.comm.lib.view.base.BaseSimpleActivity;
import com.flyco.tablayout.SlidingTabLayout2;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.InvitationPeopleType;
import com.meldatra.tmyl.view.adapter.FamilyRankingPagerAdapter;
import com.meldatra.tmyl.view.fragment.family.InviteUser2FamilyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用: 邀请用户加入家族
 */
 public class InviteUser2FamilyActivity extends BaseSimpleActivity {

    @BindView(R.id.iu2f_tablelayout)
    SlidingTabLayout2 iu2fTablelayout;
    @BindView(R.id.iu2f_viewpager)
    ViewPager2 iu2fViewpager;

    /**
     * Titles are matched to pages by index, so this order must stay the same as the order the
     * fragments are added.
     */
    String[] titles = {"最近", "好友", "我的粉丝"};
    private String familyId;

    @Override
    public void initContent(Bundle bundle) {
        setTitleText("邀请用户");
        familyId = getIntent().getStringExtra("familyId");
        // Runs after familyId is read, because each page receives it.
        initViewPager();
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();

        InviteUser2FamilyFragment fragment1 = new InviteUser2FamilyFragment();
        // Parameters are set before the pager attaches the fragment, which is when the page can
        // first use them.
        fragment1.setInviteParams(InvitationPeopleType.LATELY, familyId);
        fragments.add(fragment1);

        InviteUser2FamilyFragment fragment2 = new InviteUser2FamilyFragment();
        fragment2.setInviteParams(InvitationPeopleType.FRIEND, familyId);
        fragments.add(fragment2);

        InviteUser2FamilyFragment fragment3 = new InviteUser2FamilyFragment();
        fragment3.setInviteParams(InvitationPeopleType.FANS, familyId);
        fragments.add(fragment3);

        FamilyRankingPagerAdapter adapter = new FamilyRankingPagerAdapter(this, fragments);
        iu2fViewpager.setUserInputEnabled(true);
        // Set to the page count, which is 3 here, so all three pages stay alive while the user
        // swipes between tabs.
        iu2fViewpager.setOffscreenPageLimit(adapter.getItemCount());

        iu2fViewpager.setAdapter(adapter);
        // Called after setAdapter, so the tab strip connects to a pager that already has its
        // pages.
        iu2fTablelayout.setViewPager(iu2fViewpager, titles);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inviteuser2family;
    }
}
