/*
 * Connects RegisterFemaleDialog's two buttons to its onClick method through debouncing listeners.
 * The dialog keeps no view fields, so the binding only stores the two clicked views and detaches
 * their listeners in unbind, which may run only once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class RegisterFemaleDialog_ViewBinding implements Unbinder {
    private RegisterFemaleDialog target;

    /**
     * Kept only so that unbind can remove the listeners; no field of the dialog is set.
     */
    private View leftClickView;
    private View rightClickView;

    public RegisterFemaleDialog_ViewBinding(RegisterFemaleDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message naming onClick if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.dialog_common2_left, "method 'onClick'");
        leftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_common2_right, "method 'onClick'");
        rightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        leftClickView.setOnClickListener(null);
        leftClickView = null;
        rightClickView.setOnClickListener(null);
        rightClickView = null;
    }
}
