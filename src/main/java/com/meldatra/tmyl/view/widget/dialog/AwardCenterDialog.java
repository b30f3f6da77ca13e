/*
 * Shows a full-width award center sheet pinned to the bottom of the screen. Its close control
 * dismisses it, and each of its two "look" controls opens an in-app web page and then dismisses
 * it. BaseDialog takes the window size, gravity and layout from the overridden getters.
 * AwardCenterDialog_ViewBinding connects the annotated views to onViewClicked.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

public class AwardCenterDialog extends BaseDialog {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, after super, so the dialog window gets it when it is
        // built.
        setStyle(STYLE_NO_FRAME, R.style.BottomInDialog);
    }

    @Override
    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_awardcenter;
    }

    @OnClick({R.id.awardcenter_close, R.id.awardcenter_option1_look, R.id.awardcenter_option2_look})
    public void onViewClicked(View view) {
        // Every branch ends with dismissAllowingStateLoss, so any bound click closes the sheet
        // without throwing if the fragment state is already saved; the default branch covers any
        // id other than the three listed.
        switch (view.getId()) {
            case R.id.awardcenter_close:
                dismissAllowingStateLoss();
                break;
            case R.id.awardcenter_option1_look:
                // The route is passed as a hash path. Both options pass the same null and flag
                // arguments, so they differ only in the route.
                HybridRouter.openWebPage(getActivity(), null, "h5/#/pages/hoster/subsidy/subsidy", true, true);
                dismissAllowingStateLoss();
                break;
            case R.id.awardcenter_option2_look:
                HybridRouter.openWebPage(getActivity(), null, "h5/#/pages/hoster/bonus/bonus", true, true);
                dismissAllowingStateLoss();
                break;
            default:
                dismissAllowingStateLoss();
                break;
        }
    }
}
