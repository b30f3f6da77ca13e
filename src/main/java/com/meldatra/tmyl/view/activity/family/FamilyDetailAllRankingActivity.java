/*
 * Shows a two-page ranking screen for one family, with a contribution ranking page and a friend
 * ranking page. start packs the family id and the initial tab index into the intent, and initView
 * reads them back to set the title and build the pager. The radio group is the only way to change
 * pages, since swiping is turned off. Both pages get the family id and preMode false, which puts
 * the fragments into their full, scrollable, paged mode.
 */
package com.meldatra.tmyl.view.activity.family;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.adapter.FamilyRankingPagerAdapter;
import com.meldatra.tmyl.view.fragment.family.FriendRankingFragment;

import java.util.Arrays;

public class FamilyDetailAllRankingActivity extends BaseActivity {

    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager2;
    @BindView(R.id.rb_gongxian)
    RadioButton rbGongxian;
    @BindView(R.id.rb_friend)
    RadioButton rbFriend;

    /**
     * Family id taken from the intent extra; it is passed unchanged to both page fragments.
     */
    private String familyId;
    /**
     * Initial tab index; 0 selects the contribution page and any other value checks the friend
     * button.
     */
    private int index;

    @Override
    public int getLayoutId() {
        return R.layout.activity_familydetailallranking;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        familyId = getIntent().getStringExtra("familyId");
        // Defaults to 0 when the extra is missing, so the contribution page is shown.
        index = getIntent().getIntExtra("index", 0);
        setTitleText("排行榜");
        setupViewPager(familyId, index);
    }

    private void setupViewPager(String familyId, int index) {
        // The button is checked before the listener is attached, so this initial check does not
        // move the pager; the pager position is set separately at the end of the method.
        if (index == 0) {
            rbGongxian.setChecked(true);
        } else {
            rbFriend.setChecked(true);
        }
        rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            // Switches pages without animation; a checked id that matches neither button is
            // ignored.
            switch (checkedId) {
                case R.id.rb_gongxian:
                    viewpager2.setCurrentItem(0, false);
                    break;
                case R.id.rb_friend:
                    viewpager2.setCurrentItem(1, false);
                    break;
            }
        });

        FamilyGxRankingFragment rankingFragment = new FamilyGxRankingFragment();
        Bundle gxBundle = new Bundle();
        gxBundle.putString("familyId", familyId);
        // preMode false turns on vertical scrolling and load-more in the fragment; the fragment
        // itself would default to true if this key were absent.
        gxBundle.putBoolean("preMode", false);
        rankingFragment.setArguments(gxBundle);

        FriendRankingFragment friendFragment = new FriendRankingFragment();
        Bundle friendBundle = new Bundle();
        friendBundle.putString("familyId", familyId);
        friendBundle.putBoolean("preMode", false);
        friendFragment.setArguments(friendBundle);

        FamilyRankingPagerAdapter adapter = new FamilyRankingPagerAdapter(this, Arrays.<Fragment>asList(rankingFragment, friendFragment));
        // Swiping is turned off so the page can change only through the radio group, which keeps
        // the selected button and the visible page together.
        viewpager2.setUserInputEnabled(false);
        // A limit equal to the page count, 2 here, keeps both fragments alive, so switching tabs
        // does not destroy and reload a page.
        viewpager2.setOffscreenPageLimit(adapter.getItemCount());
        viewpager2.setAdapter(adapter);
        // Index 0 or 1 opens that page; any index above 1 opens page 0.
        viewpager2.setCurrentItem(index > 1 ? 0 : index, false);
    }

    /**
     * Extra keys must match the keys read in initView; startActivity from a non-activity context
     * may need a new-task flag that is not added here.
     */
    public static void start(Context context, String familyId, int index) {
        Intent intent = new Intent(context, FamilyDetailAllRankingActivity.class);
        intent.putExtra("familyId", familyId);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

}
