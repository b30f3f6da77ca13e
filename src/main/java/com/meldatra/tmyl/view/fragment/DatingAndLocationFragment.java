/*
 * Hosts a two-page pager of dating lists with tabs above it, a city label and an add button. When
 * the view is created, the pager adapter is built on the child fragment manager from the two page
 * classes and the dating_title strings. The tabs are then tied to the pager and the label shows
 * the session user's city. Resuming clears the message-tab flag and asks the host activity to
 * refresh its tabs, and the add button opens the publishing screen.
 */
package com.meldatra.tmyl.view.fragment;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.app.AppManager;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.BanSlideViewPager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.activity.dating.PublishDatingActivity;
import com.meldatra.tmyl.view.adapter.DatingPagerAdapter;

public class DatingAndLocationFragment extends BaseFragment {
    private DatingPagerAdapter pagerAdapter;
    @BindView(R.id.datingandlocation_add)
    ImageView datingandlocationAdd;
    @BindView(R.id.datingandlocation_indicator)
    TabLayout datingandlocationIndicator;
    @BindView(R.id.datingandlocation_switch)
    TextView datingandlocationSwitch;
    @BindView(R.id.datingandlocation_viewpager)
    BanSlideViewPager datingandlocationViewpager;
    /**
     * Page order here sets tab order: index 0 is DatingFragment, index 1 DatingThemeFragment.
     */
    private Class[] fragmentClasses = {DatingFragment.class, DatingThemeFragment.class};

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.pagerAdapter = new DatingPagerAdapter(getChildFragmentManager(), this.fragmentClasses, getResources().getStringArray(R.array.dating_title));
        // With the limit equal to the page count, 2 here, both pages stay created while the user
        // switches tabs.
        this.datingandlocationViewpager.setOffscreenPageLimit(this.pagerAdapter.getCount());
        this.datingandlocationViewpager.setAdapter(this.pagerAdapter);
        this.datingandlocationIndicator.setupWithViewPager(this.datingandlocationViewpager);
        this.datingandlocationSwitch.setText(AppContext.SessionHolder.getInstance().userInfo.getCity());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_datingandlocation;
    }

    @Override
    public final void onFragmentResume() {
        super.onFragmentResume();
        // The host is cast to MainActivity, so this fragment must only be shown inside it; the
        // flag is set before the tab update so the update sees it.
        AppManager.getInstance().setMessageTab(false);
        ((MainActivity) getActivity()).updateTabState();
    }

    @OnClick({R.id.datingandlocation_switch, R.id.datingandlocation_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.datingandlocation_add:
                launchActivity(PublishDatingActivity.class);
                return;
            case R.id.datingandlocation_switch:
            default:
                return;
        }
    }
}
