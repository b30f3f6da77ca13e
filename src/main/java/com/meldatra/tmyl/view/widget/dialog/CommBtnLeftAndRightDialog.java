/*
 * Shows a centered dialog, 300dp wide, with a title, content, an optional description and two
 * buttons, and reports which button was tapped through OnBtnClickListener. setData stores the
 * texts and the listener; onViewCreated applies them to the views. onClick handles the left, right
 * and close views, calls the matching listener method and then dismisses the dialog in every case.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

public class CommBtnLeftAndRightDialog extends BaseDialog {


    @BindView(R.id.dialog_common_btnLeft)
    TextView dialog_common_btnLeft;
    @BindView(R.id.dialog_common_btnRight)
    TextView dialog_common_btnRight;
    @BindView(R.id.content)
    TextView contentTv;
    @BindView(R.id.title)
    TextView titleTv;
    @BindView(R.id.des)
    TextView desTv;
    /**
     * Stored by setData and read only in onViewCreated, so they must be set before the dialog is
     * shown.
     */
    String content;
    String title;
    String des;
    String leftText;
    String rightText;
   OnBtnClickListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comm_btn_left_right;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWidth() {
        return ScreenUtil.dp2px(getActivity(), 300.0F);
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.ACPLDialog);
    }

    public void setData(String title, String content, String des, String leftText, String rightText, OnBtnClickListener onBtnClickListener) {
        this.title = title;
        this.content = content;
        this.des = des;
        this.leftText = leftText;
        this.rightText = rightText;
        this.listener = onBtnClickListener;
    }

    /**
     * Exactly one of these methods runs per tap on a side button, before the dialog is dismissed;
     * the close view calls neither.
     */
    public interface OnBtnClickListener {
        void onLeftClick();
        void onRightClick();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentTv.setText(content);
        // TextUtils.isEmpty treats null and "" alike, so either value hides the description row
        // rather than showing it blank.
        if (TextUtils.isEmpty(des))
            desTv.setVisibility(View.GONE);
        else {
            desTv.setVisibility(View.VISIBLE);
            desTv.setText(des);
        }
        titleTv.setText(title);
        dialog_common_btnLeft.setText(leftText);
        dialog_common_btnRight.setText(rightText);
    }

    /**
     * The close id matches no case, so a tap on it only dismisses the dialog. For the side buttons
     * the listener runs first, then the dismissal.
     */
    @OnClick({R.id.dialog_common_btnRight,R.id.dialog_common_btnLeft,R.id.close})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.dialog_common_btnLeft:
                listener.onLeftClick();
                break;
            case R.id.dialog_common_btnRight:
                listener.onRightClick();
                break;
        }
        this.dismissAllowingStateLoss();
    }
}
