/*
 * Centered, content-sized dialog with one button that asks XXPermissions for a permission through
 * this fragment and then closes itself without waiting for the outcome.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.XXPermissions;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

public class NotificationPermissionDialog extends BaseDialog {
    @BindView(R.id.dialog_noti_permission_open)
    Button dialogNotiPermissionOpen;

    @OnClick(R.id.dialog_noti_permission_open)
    public void onClick() {
        // No callback is passed, so the grant or denial result is not observed here, and the
        // dialog is dismissed as soon as the request call returns.
        XXPermissions.with(this).permission("android.permission.NOTIFICATION_SERVICE").request(null);
        dismissAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_notification_permission;
    }

    @Override
    protected int getDialogWidth() {
        // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT; the height below uses the same
        // value.
        return -2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog window is built, which the fragment does after
        // onCreate, so the frameless ACPLDialog theme takes effect.
        setStyle(STYLE_NO_FRAME, R.style.ACPLDialog);
    }

    @Override
    protected int getDialogHeight() {
        return -2;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.CENTER;
    }
}
