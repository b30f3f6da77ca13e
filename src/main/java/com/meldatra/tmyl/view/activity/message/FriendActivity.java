package com.meldatra.tmyl.view.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.comm.lib.view.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.fragment.message.FriendTypeFragment;

/**
 * My friends: the friends list and the friend requests, one FriendTypeFragment each (a fragment
 * takes its tab from its index). Opened floating over a FloatMessageActivity when asked.
 */
public class FriendActivity extends BaseActivity {
    private static final int[] TAB_TITLES = {R.string.my_friends, R.string.friend_requests};

    RoundKornerRelativeLayout friendContentview;

    public static void start(Context context, boolean isFloat) {
        context.startActivity(new Intent(context, isFloat ? FloatFriendActivity.class : FriendActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Bound first: the floating subclass rounds it before initViews runs.
        friendContentview = findViewById(R.id.friend_contentview);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        findViewById(R.id.friend_back).setOnClickListener(v -> goBack());
        ViewPager pager = findViewById(R.id.friend_viewpager);
        TabLayout tabs = findViewById(R.id.friend_tablayout);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return new FriendTypeFragment();
            }

            @Override
            public int getCount() {
                return TAB_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TAB_TITLES[position]);
            }
        });
        tabs.setupWithViewPager(pager);
    }
}
