/*
 * Connects TeenagerModeActivity to its inflated layout. The constructor looks up the open layout,
 * the close text and the button by id and stores them in the activity's fields. It then routes the
 * button's clicks through a debouncing listener to the activity's no-argument onViewClicked.
 * unbind reverses this, and a second unbind call throws because target is already null.
 */
package com.meldatra.tmyl.view.activity.other;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class TeenagerModeActivity_ViewBinding implements Unbinder {
    private TeenagerModeActivity target;
    /**
     * Kept so unbind can detach the click listener after the activity's fields are cleared.
     */
    private View clickedView;

    public TeenagerModeActivity_ViewBinding(TeenagerModeActivity target, View source) {
        this.target = target;
        target.teenagermodeOpenLayout = Utils.findRequiredViewAsType(source, R.id.teenagermode_open_layout, "field 'teenagermodeOpenLayout'", LinearLayout.class);
        target.teenagermodeCloseLayout = Utils.findRequiredViewAsType(source, R.id.teenagermode_close_layout, "field 'teenagermodeCloseLayout'", TextView.class);
        // A required lookup fails with the quoted description if the layout lacks this id, so a
        // layout change shows up here rather than as a later null field.
        View view = Utils.findRequiredView(source, R.id.teenagermode_btn, "field 'teenagermodeBtn' and method 'onViewClicked'");
        target.teenagermodeBtn = Utils.castView(view, R.id.teenagermode_btn, "field 'teenagermodeBtn'", Button.class);
        this.clickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TeenagerModeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.teenagermodeOpenLayout = null;
            target.teenagermodeCloseLayout = null;
            target.teenagermodeBtn = null;
            this.clickedView.setOnClickListener(null);
            this.clickedView = null;
        }
    }
}
