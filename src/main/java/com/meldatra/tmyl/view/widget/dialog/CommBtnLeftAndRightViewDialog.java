/*
 * Shows a centered, content-sized dialog with a title, a caller-supplied content view and two text
 * buttons. setDialogData only stores its arguments, so it must be called before the view is
 * created; onViewCreated then copies the stored values into the bound views. A click on either
 * button goes through onClick, which calls the matching listener method and then dismisses the
 * dialog.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

public class CommBtnLeftAndRightViewDialog extends BaseDialog {

    @BindView(R.id.title)
    TextView titleTv;
    @BindView(R.id.dialog_common_btnLeft)
    TextView dialog_common_btnLeft;
    @BindView(R.id.dialog_common_btnRight)
    TextView dialog_common_btnRight;
    @BindView(R.id.addView)
    LinearLayout addView;

    /**
     * Inserted into the addView container in onViewCreated. A view that already has a parent would
     * make LinearLayout.addView throw, so pass a fresh, detached view each time.
     */
    View contentView;
    String title;
    String leftText;
    String rightText;

    ButtonClickListener clickListener;

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the dialog window is built. STYLE_NO_FRAME drops the
        // default frame so the ACPLDialog theme and the layout control the look.
        setStyle(STYLE_NO_FRAME, R.style.ACPLDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comm_btn_left_right_view;
    }

    /**
     * Must be called before show, because onViewCreated reads these fields once. The listener must
     * not be null, since onClick calls it without a check.
     */
    public void setDialogData(String title, View view, String leftText, String rightText, ButtonClickListener clickListener){
        this.title = title;
        this.contentView = view;
        this.leftText = leftText;
        this.rightText = rightText;
        this.clickListener = clickListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addView.addView(contentView);
        titleTv.setText(title);
        dialog_common_btnLeft.setText(leftText);
        dialog_common_btnRight.setText(rightText);
    }

    @OnClick
    @SingleClick
    public void onClick(View view) {
        // An id not matched here skips both callbacks but still reaches the dismiss below.
        switch (view.getId()) {
            case R.id.dialog_common_btnLeft:
                clickListener.onLeftClick();
                break;

            case R.id.dialog_common_btnRight:
                clickListener.onRightClick();
                break;
        }
        // The listener runs first, then the dialog closes. The state-loss variant avoids an
        // exception if the host has already saved its state.
        dismissAllowingStateLoss();
    }

    /**
     * Exactly one method is called per button click, before the dialog is dismissed.
     */
    public interface ButtonClickListener{
        void onLeftClick();
        void onRightClick();
    }

}
