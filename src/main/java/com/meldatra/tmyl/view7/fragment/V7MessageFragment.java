/*
 * Message tab: a non-swipeable two-page ViewPager2 holding the message list and the voice call
 * record, plus buttons for call records and contacts. Views are injected by Butter Knife. After
 * the view is created, the title is padded below the status bar and the pager is built. On lazy
 * init it checks notification permission and may show a guide dialog. The shown and hidden
 * callbacks keep ActivityStack's message-page-showing flag in step and notify MainActivity and the
 * parent BaseHomeFragment.
 */
package com.meldatra.tmyl.view7.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.XXPermissions;
import com.comm.lib.app.ActivityStack;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.view.base.LazyFragment;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.remote.EventTracker;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.activity.message.FloatMessageActivity;
import com.meldatra.tmyl.view.activity.message.FriendActivity;
import com.meldatra.tmyl.view.adapter.FamilyRankingPagerAdapter;
import com.meldatra.tmyl.view.fragment.home.BaseHomeFragment;
import com.meldatra.tmyl.view.fragment.MessageRCFragment;
import com.meldatra.tmyl.view.fragment.user.VoiceFragment;
import com.meldatra.tmyl.view7.activity.V7VoiceActivity;

public class V7MessageFragment extends LazyFragment {

    @BindView(R.id.title_layout)
    ConstraintLayout titleLayout;
    @BindView(R.id.message_contact)
    ImageView messageContact;
    @BindView(R.id.tv_message_tab)
    TextView tvMessageTab;
    @BindView(R.id.message_viewpager)
    ViewPager2 messageViewpager;
    @BindView(R.id.message_call)
    ImageView messageCall;

    /**
     * Order sets the page order: page 0 is MessageRCFragment and page 1 is VoiceFragment.
     */
    private Class[] fragmentClasses = {
            MessageRCFragment.class,
            VoiceFragment.class
    };
    private FamilyRankingPagerAdapter messageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v7message;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The top padding equals the status bar height, so the title row sits below the status
        // bar.
        titleLayout.setPadding(0, ScreenUtil.getStatusBarHeight(requireContext()), 0, 0);
        initViewPager();
    }

    @Override
    public  void lazyInit() {
        super.lazyInit();
        checkNotificationPermission();
    }

    private void initViewPager() {
        messageAdapter = new FamilyRankingPagerAdapter(requireActivity(),fragmentClasses);
        // User swipes are disabled, so the pager stays on whatever page code selects.
        messageViewpager.setUserInputEnabled(false);
        // With the limit set to the item count (2), both pages stay alive off-screen instead of
        // being recreated on each switch.
        messageViewpager.setOffscreenPageLimit(messageAdapter.getItemCount());
        messageViewpager.setAdapter(messageAdapter);
    }

    @Override
    public void onPageHidden() {
        super.onPageHidden();
        ActivityStack.getInstance().setMessagePageShowing(false);
    }

    @Override
    public void onPageShown() {
        super.onPageShown();
        // The flag is set and the tab state refreshed only when this fragment is hosted by
        // MainActivity.
        if(getActivity() instanceof  MainActivity) {
            ActivityStack.getInstance().setMessagePageShowing(true);
            ((MainActivity) getActivity()).refreshTabState();
        }
        // Passes true to the parent's refreshing state; the mine tab passes false.
        if (getParentFragment() instanceof BaseHomeFragment) {
            ((BaseHomeFragment)getParentFragment()).setRefreshing(true);
        }
    }

    private void checkNotificationPermission() {
        if (!XXPermissions.isGranted(getActivity(), "android.permission.NOTIFICATION_SERVICE")) {
            //系统通知未打开，弹窗引导
            ToastHelper.getDialogHelper().showNotificationPermissionDialog(getChildFragmentManager());
        }
    }

    @OnClick({R.id.message_call,R.id.message_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.message_call:
                openActivity(V7VoiceActivity.class);
                break;
            case R.id.message_contact:
                // The second argument tells FriendActivity whether a FloatMessageActivity is
                // already on the activity stack.
                FriendActivity.start(getActivity(), ActivityStack.getInstance().hasActivity(FloatMessageActivity.class));
                EventTracker.getInstance().track("MSG-FRIEND");
                break;
        }
    }
}
