/*
 * Hosts the message screen: when its view is created it puts one V9MessageFragment2 into the
 * fl_content container, and on lazy init it checks notification permission. Visibility callbacks
 * keep a page-visible flag in ActivityStack up to date. On becoming visible it also asks a
 * MainActivity host to refresh its tabs and a BaseHomeFragment parent to start refreshing.
 */
package com.meldatra.tmyl.view9.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.hjq.permissions.XXPermissions;
import com.comm.lib.app.ActivityStack;
import com.comm.lib.view.base.BaseLazyFragment;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.fragment.home.BaseHomeFragment;

public class V9MessageFragment extends BaseLazyFragment {
    @BindView(R.id.title_layout)
    ConstraintLayout titleLayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_v9message;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adds a new child only when the child manager does not already hold one.
        if (getChildFragmentManager().findFragmentById(R.id.fl_content) == null) {
            // On recreation the child manager restores the earlier child into fl_content, so
            // without the check a second copy would be stacked over it.
            getChildFragmentManager().beginTransaction().add(R.id.fl_content,new V9MessageFragment2()).commit();
        }
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
        requestNotificationPermission();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // The flag is cleared on every hide, but onVisible sets it again only when the host is a
        // MainActivity.
        ActivityStack.getInstance().setPageVisible(false);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (getActivity() instanceof MainActivity) {
            ActivityStack.getInstance().setPageVisible(true);
            ((MainActivity) getActivity()).refreshTabs();
        }
        // This runs separately from the check above, so a BaseHomeFragment parent is refreshed
        // whatever the host activity is.
        if (getParentFragment() instanceof BaseHomeFragment){
            ((BaseHomeFragment) getParentFragment()).setRefreshing(true);
        }
    }

    private void requestNotificationPermission() {
        // Prompt the user when notifications are not allowed
        if (!XXPermissions.isGranted(getActivity(), "android.permission.NOTIFICATION_SERVICE"))
            ToastHelper.getDialogHelper().showNotificationPermissionDialog(getChildFragmentManager());
    }
}
