/*
 * Shows the messages screen: the signed-in user's short ID above a two-page tab strip, built from
 * the classes in fragmentClasses and titled from the home_message string array. onViewCreated
 * builds the pager adapter on the child fragment manager, so the page fragments belong to this
 * fragment. initData runs the push-permission check against the host activity. onFragmentVisible
 * and onPageHidden set AppManager's message-tab flag true and false, so the flag follows whether
 * this page is showing.
 */
package com.meldatra.tmyl.view.fragment;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.comm.lib.app.AppManager;
import com.comm.lib.util.ViewUtils;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.BanSlideViewPager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.adapter.FateBaPagerAdapter;

import io.rong.pushperm.RongPushPremissionsCheckHelper;
import io.rong.pushperm.ResultCallback;

/**
 * 消息模块
 */
public class MessageFragment extends BaseFragment {

    @BindView(R.id.message_user_self_id)
    TextView messageUserSelfId;
    @BindView(R.id.message_tablelayout)
    TabLayout messageTablelayout;
    @BindView(R.id.message_viewpager)
    BanSlideViewPager messageViewpager;

    private FateBaPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty or null short ID leaves the label with the text it already has from the layout.
        String shortId = AppContext.SessionHolder.getSession().userInfo.getShortId();
        if (!TextUtils.isEmpty(shortId)) {
            messageUserSelfId.setText(shortId);
        }

        // fragmentClasses is declared further down, but a field initializer runs when the fragment
        // is constructed, before any view exists, so it is already set here.
        pagerAdapter = new FateBaPagerAdapter(getChildFragmentManager(), fragmentClasses, getResources().getStringArray(R.array.home_message));
        // The offscreen limit equals the page count, so neither page is torn down when the user
        // switches tabs.
        messageViewpager.setOffscreenPageLimit(pagerAdapter.getCount());
        messageViewpager.setAdapter(pagerAdapter);
        messageTablelayout.setupWithViewPager(messageViewpager);
        ViewUtils.adjustTabLayout(messageTablelayout);
    }

    /**
     * The array order is the tab order: the conversation list first, then the voice page.
     */
    private Class[] fragmentClasses = new Class[]{MessageRCFragment.class, VoiceFragment.class};

    @Override
    public final void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // All four callbacks are empty and onBeforeShowDialog returns false; the result of the
        // check is not used by this fragment.
        RongPushPremissionsCheckHelper.checkPermissionsAndShowDialog(getActivity(), new ResultCallback() {
            @Override
            public boolean onBeforeShowDialog(String content) {
                return false;
            }

            @Override
            public void onGoToSetting(String content) {
            }

            @Override
            public void onAreadlyOpened(String content) {
            }

            @Override
            public void onFailed(String content, FailedType type) {
            }
        });
    }

    @Override
    public final void onPageHidden() {
        super.onPageHidden();
        AppManager.getInstance().setMessageTab(false);
    }

    @Override
    public final void onFragmentVisible() {
        super.onFragmentVisible();
        // The cast means this fragment must be hosted by MainActivity, or it throws a
        // ClassCastException when shown.
        AppManager.getInstance().setMessageTab(true);
        ((MainActivity) getActivity()).refreshMessageTab();
    }

}
