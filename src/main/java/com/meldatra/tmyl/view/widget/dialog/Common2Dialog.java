/*
 * Shows a centered, fixed-width dialog with an image, a title, content text and two buttons.
 * Callers store the data and a listener with setDialogData before the view exists, and
 * onViewCreated then copies the stored values into the bound views. A click on either button goes
 * through onViewClicked to the matching listener method, and then the dialog dismisses itself.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

public class Common2Dialog extends BaseDialog {


    @BindView(R.id.dialog_common2_img)
    ImageView dialogCommon2Img;
    @BindView(R.id.dialog_common2_title)
    TextView dialogCommon2Title;
    @BindView(R.id.dialog_common2_content)
    TextView dialogCommon2Content;
    @BindView(R.id.dialog_common2_left)
    TextView dialogCommon2Left;
    @BindView(R.id.dialog_common2_right)
    TextView dialogCommon2Right;

    /**
     * Drawable resource for the top image. A value of 0 means no image was given, so the image
     * from the layout stays.
     */
    private int imageResId;


    private String title;
    private String content;
    private String leftText;
    private String rightText;

    /**
     * Only stores the values. The views are filled in onViewCreated, so this must be called before
     * the dialog's view is created or the data will not show.
     */
    public void setDialogData(int imageResId, String title, String content, String leftText, String rightText, OnButtonClickListener listener) {
        this.imageResId = imageResId;
        this.title = title;
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
        this.listener = listener;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common2;
    }

    @Override
    protected int getDialogWidth() {
        // Fixed width of 270 dp, converted to pixels by ScreenUtil for the current activity. The
        // height wraps its content.
        return ScreenUtil.dp2px(getActivity(), 270.0f);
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (imageResId != 0) {
            dialogCommon2Img.setImageResource(imageResId);
        }
        dialogCommon2Title.setText(title);
        dialogCommon2Content.setText(content);
        dialogCommon2Left.setText(leftText);
        dialogCommon2Right.setText(rightText);
    }

    private OnButtonClickListener listener;

    @OnClick({R.id.dialog_common2_left, R.id.dialog_common2_right})
    @SingleClick()
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_common2_left:
                if (listener != null) {
                    listener.onLeftClick(view);
                }
                break;
            case R.id.dialog_common2_right:
                if (listener != null) {
                    listener.onRightClick(view);
                }
                break;
        }
        // Runs after the listener for either button, so the dialog closes even when no listener is
        // set. The state-loss variant avoids an exception if the host has already saved its state.
        dismissAllowingStateLoss();
    }



    public interface OnButtonClickListener {
        void onLeftClick(View view);

        void onRightClick(View view);
    }
}
