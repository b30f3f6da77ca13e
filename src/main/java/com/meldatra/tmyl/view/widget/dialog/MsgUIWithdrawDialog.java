/*
 * Shows a centered popup sized to its content, with one button that opens the wallet page through
 * HybridRouter and then closes the dialog. The overridden getters supply the layout, size and
 * gravity to BaseDialog.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.IncomeGroup;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import top.androidman.SuperButton;

public class MsgUIWithdrawDialog extends BaseDialog {
    @BindView(R.id.dialog_msgui_withdraw_btn)
    SuperButton dialogMsguiWithdrawBtn;

    @Override
    protected int getDialogWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_msguiwithdraw;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the dialog is created, or DialogFragment does not apply the no-frame
        // style and theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomInDialog);
    }

    @SingleClick
    @OnClick(R.id.dialog_msgui_withdraw_btn)
    public void onViewClicked() {
        // Casting null to IncomeGroup fixes which openWallet overload is called. The dialog is
        // then dismissed with state loss allowed, so it closes even if the activity has already
        // saved its state.
        HybridRouter.openWallet((Context) getActivity(), (IncomeGroup) null);
        dismissAllowingStateLoss();
    }
}
