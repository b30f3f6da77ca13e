/*
 * Shows a frameless dialog with two buttons. A tap on either button is passed to a LeaveListener
 * as onShare or onExit, and the dialog then closes. The listener only receives taps if it was set
 * through setExitShareListener beforehand. The width, height, gravity and layout hooks give
 * BaseDialog wrap-content sizes, centered placement and the layout resource.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.callback.LeaveListener;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import top.androidman.SuperButton;

public class LeaveAppShareDialog extends BaseDialog {

    /**
     * This stays null until setExitShareListener is called, and the click handler checks it, so a
     * tap with no listener only dismisses the dialog.
     */
    private LeaveListener exitShareListener;

    @BindView(R.id.dialog_las_share)
    SuperButton dialogLasShare;
    @BindView(R.id.dialog_las_exit)
    SuperButton dialogLasExit;

    @SingleClick
    @OnClick({
            R.id.dialog_las_share,
            R.id.dialog_las_exit
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_las_share:
                if (null != exitShareListener) {
                    exitShareListener.onShare();
                }
                break;
            case R.id.dialog_las_exit:
                if (null != exitShareListener) {
                    exitShareListener.onExit();
                }
                break;
        }
        // This runs for either button after the listener call, so the dialog closes whether or not
        // a listener is set. The state-loss variant avoids an exception if the host has already
        // saved its state.
        dismissAllowingStateLoss();
    }

    public void setExitShareListener(LeaveListener exitShareListener) {
        this.exitShareListener = exitShareListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomInDialog);
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_leaveappshare;
    }

}
