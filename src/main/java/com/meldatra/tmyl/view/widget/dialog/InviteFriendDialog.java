package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import butterknife.OnClick;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

/**
 * Centred, wrap-content dialog with one button that opens the invite web page.
 */
public class InviteFriendDialog extends BaseDialog {
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_invitefriend;
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, and before the dialog is built, so the frameless style and
        // enter animation apply.
        setStyle(STYLE_NO_FRAME, R.style.BottomInDialog);
    }

    @OnClick({R.id.dialog_invite_friend_ok})
    @SingleClick
    public void onViewClicked() {
        HybridRouter.openWebPage(getActivity(), null, "h5/#/pages/other/invite/invite", true, false);
        // Allows state loss so closing still works if the activity has already saved its state
        // after the web page opened.
        dismissAllowingStateLoss();
    }
}
