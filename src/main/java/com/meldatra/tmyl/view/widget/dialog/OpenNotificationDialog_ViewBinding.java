/*
 * Connects OpenNotificationDialog to its inflated layout. The constructor finds the go button and
 * the close icon, stores them in the dialog's fields and routes clicks on both to the same
 * onViewClicked, which tells them apart by id. It also binds the title text view without a
 * listener. unbind nulls the three fields and removes both listeners, and may run only once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class OpenNotificationDialog_ViewBinding implements Unbinder {
    private OpenNotificationDialog target;
    private View goView;
    private View closeView;

    public OpenNotificationDialog_ViewBinding(final OpenNotificationDialog openNotificationDialog, View view) {
        this.target = openNotificationDialog;
        // Fails with this description if the id is missing, and castView fails if the view is not
        // a Button.
        View goButton = Utils.findRequiredView(view, R.id.dialog_notification_go, "field 'dialogNotificationGo' and method 'onViewClicked'");
        openNotificationDialog.dialogNotificationGo = Utils.castView(goButton, R.id.dialog_notification_go, "field 'dialogNotificationGo'", Button.class);
        this.goView = goButton;
        // The clicked view is passed on so that onViewClicked can switch on its id. Debouncing
        // drops a repeat click that arrives before the first one is handled.
        goButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                openNotificationDialog.onViewClicked(view);
            }
        });
        // Same pattern for the close icon, which must be an ImageView.
        View closeButton = Utils.findRequiredView(view, R.id.dialog_notification_close, "field 'dialogNotificationClose' and method 'onViewClicked'");
        openNotificationDialog.dialogNotificationClose = Utils.castView(closeButton, R.id.dialog_notification_close, "field 'dialogNotificationClose'", ImageView.class);
        this.closeView = closeButton;
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                openNotificationDialog.onViewClicked(view);
            }
        });
        // The title is looked up only so the dialog has a reference to it; no listener is
        // attached.
        openNotificationDialog.dialogNotificationTitle = Utils.findRequiredViewAsType(view, R.id.dialog_notification_title, "field 'dialogNotificationTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        OpenNotificationDialog openNotificationDialog = this.target;
        if (openNotificationDialog == null) {
            // target is cleared on the first call, so a repeated unbind throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        openNotificationDialog.dialogNotificationGo = null;
        openNotificationDialog.dialogNotificationClose = null;
        openNotificationDialog.dialogNotificationTitle = null;
        // Both listeners are removed so that a late click cannot call onViewClicked on a dialog
        // whose fields are now null.
        this.goView.setOnClickListener(null);
        this.goView = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
    }
}
