/*
 * Connects TeenagerModeControlActivity to its layout. The constructor looks up the two labels, the
 * code widget, the main button, the service text, the QQ text and the service row, and stores each
 * in the activity's fields. The button and the service text share the activity's
 * onViewClicked(View), each through its own debouncing listener that passes the clicked view, so
 * the activity tells them apart by id. unbind clears every field and both listeners, and it throws
 * if called a second time.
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
import com.meldatra.tmyl.view.widget.VerifyCodeView;

public class TeenagerModeControlActivity_ViewBinding implements Unbinder {
    private TeenagerModeControlActivity target;
    /**
     * Both click views are kept so unbind can remove their listeners.
     */
    private View btnView;
    private View serviceView;

    public TeenagerModeControlActivity_ViewBinding(TeenagerModeControlActivity target, View source) {
        this.target = target;
        target.teenagermodeControlText1 = Utils.findRequiredViewAsType(source, R.id.teenagermode_control_text1, "field 'teenagermodeControlText1'", TextView.class);
        target.teenagermodeControlCode = Utils.findRequiredViewAsType(source, R.id.teenagermode_control_code, "field 'teenagermodeControlCode'", VerifyCodeView.class);
        target.teenagermodeControlText2 = Utils.findRequiredViewAsType(source, R.id.teenagermode_control_text2, "field 'teenagermodeControlText2'", TextView.class);
        // A required lookup: a layout without this id fails here with the quoted description,
        // which names both the field and the click method.
        View view = Utils.findRequiredView(source, R.id.teenagermode_control_btn, "field 'teenagermodeControlBtn' and method 'onViewClicked'");
        target.teenagermodeControlBtn = Utils.castView(view, R.id.teenagermode_control_btn, "field 'teenagermodeControlBtn'", Button.class);
        this.btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v lets the activity's switch on view id pick the button branch; the
                // service listener below does the same for its own branch.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.teenagermode_control_service, "field 'teenagermodeControlService' and method 'onViewClicked'");
        target.teenagermodeControlService = Utils.castView(view, R.id.teenagermode_control_service, "field 'teenagermodeControlService'", TextView.class);
        this.serviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.teenagermodeControlQq = Utils.findRequiredViewAsType(source, R.id.teenagermode_control_qq, "field 'teenagermodeControlQq'", TextView.class);
        target.teenagermodeControlServiceLl = Utils.findRequiredViewAsType(source, R.id.teenagermode_control_service_ll, "field 'teenagermodeControlServiceLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TeenagerModeControlActivity target = this.target;
        // target is nulled on the first unbind, so a repeated call lands here and throws instead
        // of clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.teenagermodeControlText1 = null;
            target.teenagermodeControlCode = null;
            target.teenagermodeControlText2 = null;
            target.teenagermodeControlBtn = null;
            target.teenagermodeControlService = null;
            target.teenagermodeControlQq = null;
            target.teenagermodeControlServiceLl = null;
            this.btnView.setOnClickListener(null);
            this.btnView = null;
            this.serviceView.setOnClickListener(null);
            this.serviceView = null;
        }
    }
}
