/*
 * Connects NotificationPermissionDialog to its inflated layout. The constructor finds the open
 * button in the given root view, stores it in the dialog's field and routes its clicks to the
 * dialog's onClick, and unbind undoes all of that. The constructor must run before unbind, and
 * unbind may run only once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class NotificationPermissionDialog_ViewBinding implements Unbinder {
    private NotificationPermissionDialog target;
    private View openView;

    public NotificationPermissionDialog_ViewBinding(final NotificationPermissionDialog notificationPermissionDialog, View view) {
        this.target = notificationPermissionDialog;
        // Throws with this description if the root has no view with this id; castView also fails
        // if the view found is not a Button.
        View openButton = Utils.findRequiredView(view, R.id.dialog_noti_permission_open, "field 'dialogNotiPermissionOpen' and method 'onClick'");
        notificationPermissionDialog.dialogNotiPermissionOpen = Utils.castView(openButton, R.id.dialog_noti_permission_open, "field 'dialogNotiPermissionOpen'", Button.class);
        this.openView = openButton;
        // The debouncing listener drops a further click that arrives before the previous one has
        // been handled, so onClick is not run twice for a double tap.
        openButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                notificationPermissionDialog.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        NotificationPermissionDialog notificationPermissionDialog = this.target;
        if (notificationPermissionDialog == null) {
            // target is cleared on the first unbind, so a second call ends up here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        notificationPermissionDialog.dialogNotiPermissionOpen = null;
        // Removing the listener stops a late click from calling into a dialog whose fields are now
        // null.
        this.openView.setOnClickListener(null);
        this.openView = null;
    }
}
