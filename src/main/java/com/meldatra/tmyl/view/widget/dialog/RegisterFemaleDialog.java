/*
 * Shows a centered two-button confirmation dialog built on a plain Dialog. The constructor
 * inflates the layout and binds its clicks, and onStart sizes the window to 300dp wide each time
 * it is shown. The left button only closes the dialog, while the right one closes it and then
 * calls the callback passed to setCallback.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;

public class RegisterFemaleDialog extends Dialog {

    RegisterFemaleDialog.RegisterSuccessCallback callback;

    public RegisterFemaleDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The layout is inflated and bound in the constructor, so the content view exists before
        // the dialog is first shown.
        initView();
    }

    public void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_registerfemale, null);
        setContentView(view);
        ButterKnife.bind(this,view);
    }

    /**
     * Must be set before the right button is tapped, because onClick calls the callback without
     * checking it for null.
     */
    public void setCallback(RegisterFemaleDialog.RegisterSuccessCallback callback) {
        this.callback = callback;
    }

    /**
     * The window size is applied on every start: 300dp wide, converted to pixels for the screen,
     * and as tall as the content needs.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ScreenUtil.dp2px(getContext(), 300.0f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @OnClick({R.id.dialog_common2_left, R.id.dialog_common2_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_common2_left:
                dismiss();
                break;
            case R.id.dialog_common2_right:
                // The dialog is dismissed before the callback runs, so the callback works with the
                // dialog already closed.
                dismiss();
                callback.Success();
                break;
        }
    }

    public interface RegisterSuccessCallback {
        void Success();
    }
}
