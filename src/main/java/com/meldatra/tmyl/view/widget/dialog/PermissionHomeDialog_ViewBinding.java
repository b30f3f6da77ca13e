/*
 * Connects a PermissionHomeDialog to its layout. The confirm view is both stored in the dialog's
 * permissionConfirm field and given a click listener, while the cancel view only gets a listener.
 * Both listeners forward to onViewClicked. unbind removes the listeners, clears the field, and
 * throws if the bindings were already cleared.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class PermissionHomeDialog_ViewBinding implements Unbinder {
    private PermissionHomeDialog target;

    private View confirmView;
    /**
     * The dialog has no field for the cancel view, so this reference is how unbind reaches it to
     * remove its listener.
     */
    private View cancelView;

    public PermissionHomeDialog_ViewBinding(final PermissionHomeDialog target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.permission_confirm, "field 'permissionConfirm' and method 'onViewClicked'");
        target.permissionConfirm = Utils.castView(view, R.id.permission_confirm, "field 'permissionConfirm'", Button.class);
        this.confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The error message names only the method because no field is bound for this id.
        View view2 = Utils.findRequiredView(source, R.id.permission_cancel, "method 'onViewClicked'");
        this.cancelView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        PermissionHomeDialog permissionHomeDialog = this.target;
        // target is null only after an earlier unbind call.
        if (permissionHomeDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        permissionHomeDialog.permissionConfirm = null;

        // The listeners capture the dialog, so removing them ends the views' hold on it.
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
    }
}
