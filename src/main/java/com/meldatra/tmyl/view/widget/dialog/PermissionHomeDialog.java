/*
 * Shows a centred, frameless permission prompt with a confirm button and a cancel control. It
 * reports the choice through an optional callback and then closes itself. The window width,
 * height, gravity and layout come from overrides of BaseDialog hooks. The callback must be set
 * before a click for the choice to be reported.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

public class PermissionHomeDialog extends BaseDialog {

    @BindView(R.id.permission_confirm)
    Button permissionConfirm;

    /**
     * May stay null; a click then only dismisses the dialog.
     */
    private PermissionHomeCallback callback;

    public interface PermissionHomeCallback {
        void cancel();
        void onConfirm();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has an effect only before the fragment creates its dialog, so it is called here
        // in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ACPLDialog);
    }

    public void setCallback(PermissionHomeCallback callback) {
        this.callback = callback;
    }

    @Override
    protected int getWindowWidth() {
        // A fixed 300 dp width, converted to pixels for the current screen.
        return ScreenUtil.dp2px(getActivity(), 300.0F);
    }

    @Override
    protected int getWindowHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_permission;
    }

    @OnClick({R.id.permission_confirm, R.id.permission_cancel})
    public void onViewClicked(View view) {
        // The ids are wired to this method by the matching _ViewBinding class, which forwards
        // clicks from both views.
        switch (view.getId()) {
            case R.id.permission_cancel:
                if (callback != null) {
                    callback.cancel();
                }
                break;
            case R.id.permission_confirm:
                if (callback != null) {
                    callback.onConfirm();
                }
                break;
            default:
                break;
        }
        // Runs for every click, including unknown ids, so the dialog closes after the callback
        // whichever option was chosen.
        dismiss();
    }
}
