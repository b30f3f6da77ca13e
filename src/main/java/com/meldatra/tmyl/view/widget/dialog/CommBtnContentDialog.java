/*
 * Shows a centered dialog, 300dp wide, with a title, a content text and a single confirm button.
 * Callers pass in the texts and an optional callback through setData before showing it.
 * onViewCreated copies the stored strings into the views and wires the button, which runs the
 * callback and then dismisses the dialog.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.callback.ClickCallback;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

public class CommBtnContentDialog extends BaseDialog {


    @BindView(R.id.dialog_common_btn)
    TextView dialog_common_btn;
    @BindView(R.id.content)
    TextView contentTv;
    @BindView(R.id.title)
    TextView titleTv;
    /**
     * These hold the texts until onViewCreated, because the views do not exist yet when setData is
     * called.
     */
    String content;
    String confirmText;
    String title;
    private ClickCallback callback;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_descriptiondurationlive;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWidth() {
        // Converts 300dp to pixels for the current screen density; the height wraps the content.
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

    /**
     * Only stores the values, so calling it after the view is created does not change the texts
     * already shown.
     */
    public void setData(String title, String content, String confirmText, ClickCallback callback) {
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.callback = callback;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentTv.setText(content);
        titleTv.setText(title);
        dialog_common_btn.setText(confirmText);
        // The button is wired here rather than through the binding class, which only assigns the
        // three fields.
        dialog_common_btn.setOnClickListener(v -> onConfirmClick(v));
    }

    private void onConfirmClick(View v) {
        // The callback is optional; the dialog is dismissed after it either way.
        if (callback != null) {
            callback.onClick(v);
        }
        this.dismissAllowingStateLoss();
    }


}
