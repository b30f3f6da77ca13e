/*
 * Attaches SystemWarningDialog's five views from its inflated layout and detaches them again on
 * unbind. All five are looked up and type-checked by id; the close icon and the action button also
 * get debouncing listeners that call the dialog's onViewClicked. The binder keeps those two views
 * itself, so unbind can clear their listeners after nulling the dialog's fields. unbind works
 * once; a second call throws.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class SystemWarningDialog_ViewBinding implements Unbinder {
    /**
     * Non-null only between the constructor and the first unbind.
     */
    private SystemWarningDialog target;

    private View systemwarningCloseView;

    private View systemwarningBtnView;

    public SystemWarningDialog_ViewBinding(SystemWarningDialog target, View source) {
        this.target = target;

        View view;
        // If the id is absent from source or the view is not an ImageView, the lookup or cast
        // throws with the quoted field name.
        view = Utils.findRequiredView(source, R.id.systemwarning_close, "field 'systemwarningClose' and method 'onViewClicked'");
        target.systemwarningClose = Utils.castView(view, R.id.systemwarning_close, "field 'systemwarningClose'", ImageView.class);
        systemwarningCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.systemwarningIcon = Utils.findRequiredViewAsType(source, R.id.systemwarning_icon, "field 'systemwarningIcon'", ImageView.class);
        target.systemwarningTitle = Utils.findRequiredViewAsType(source, R.id.systemwarning_title, "field 'systemwarningTitle'", BTextView.class);
        target.systemwarningDes = Utils.findRequiredViewAsType(source, R.id.systemwarning_des, "field 'systemwarningDes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.systemwarning_btn, "field 'systemwarningBtn' and method 'onViewClicked'");
        target.systemwarningBtn = Utils.castView(view, R.id.systemwarning_btn, "field 'systemwarningBtn'", TextView.class);
        systemwarningBtnView = view;
        // Both listeners go to the same onViewClicked. That method tells them apart by id and
        // dismisses the dialog for either one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SystemWarningDialog target = this.target;
        // A repeated unbind is rejected here, because the first call already set this.target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.systemwarningClose = null;
        target.systemwarningIcon = null;
        target.systemwarningTitle = null;
        target.systemwarningDes = null;
        target.systemwarningBtn = null;

        // The listeners captured the dialog. Removing them keeps the detached views from holding
        // on to it.
        systemwarningCloseView.setOnClickListener(null);
        systemwarningCloseView = null;
        systemwarningBtnView.setOnClickListener(null);
        systemwarningBtnView = null;
    }
}
